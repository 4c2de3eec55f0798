/*
 * Provides a hidden developer entry where a view counts its clicks and asks for a password at the
 * trigger count. Only an exact password match runs the caller's callback, which receives this
 * component and can use it to show a base-URL switch dialog. The View extension creates a new
 * component on each call, so each binding keeps its own counter.
 */
package com.dorterio.ruitong.func

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import java.util.concurrent.atomic.AtomicInteger

/**
 * 开发相关的组件，如切换服务器的开关等
 * @param context 上下文
 */
class DevComponent(private val context: Context) {
  /**
   * Never reset, so only the click that hits the count exactly prompts; with the default 7, later
   * clicks do nothing.
   */
  private val devTriggerCount = AtomicInteger(0)

  /**
   * 绑定一个view触发开发者事件
   * @param view 被注册事件的view
   * @param releasePwd  验证身份的密码
   * @param triggerCount 开启事件的触发次数
   * @param onShowDevAction 密码验证成功后的开发者事件
   */
  fun bindDevAction(
      view: View,
      releasePwd: String,
      triggerCount: Int = 7,
      onShowDevAction: (devAction: DevComponent) -> Unit
  ): DevComponent {
    // Replaces any click listener already set on the view.
    view.setOnClickListener {
      if (devTriggerCount.addAndGet(1) == triggerCount) {
        // 点了特定次数
        showReleasePwd(releasePwd, onShowDevAction)
      }
    }
    return this
  }

  /**
   * A wrong password just dismisses the dialog, and no new prompt follows because the counter is
   * already past the trigger.
   */
  private fun showReleasePwd(releasePwd: String, onShowDevAction: (devAction: DevComponent) -> Unit) {
    val et = EditText(context)
    AlertDialog.Builder(context)
        .setTitle("输入密码")
        .setView(et)
        .setNegativeButton("确定") { dialog, _ ->
          if (et.text.toString() == releasePwd) {
            onShowDevAction(this)
          }
          dialog.dismiss()
        }
        .create()
        .show()
  }

  /**
   * 显示一个单选框用于快速切换服务器环境
   * @param dialogTitle 弹窗显示的标题
   * @param currentUrl 当前的基础url地址
   * @param menus 候选的基础地址
   * @param onChoiceItem 切换后的回调
   */
  fun showChangeBaseURL(
      dialogTitle: String = "切换服务器环境",
      currentUrl: String,
      menus: List<DevBaseUrl>,
      onChoiceItem: (URL: DevBaseUrl) -> Unit
  ): Boolean {
    // Returns false without showing anything; true at the end means the dialog was shown.
    if (menus.isEmpty()) {
      return false
    }
    // Uses exact string equality, so "a/" against a menu url "a" gives -1 and the method returns
    // false.
    val currentIndex = menus.indexOfFirst { currentUrl == it.url }
    if (currentIndex < 0) {
      return false
    }
    AlertDialog.Builder(context)
        .setTitle(dialogTitle)
        .setSingleChoiceItems(
            menus.map { it.title }.toTypedArray(),
            currentIndex
        ) { dialog, showItem ->
          dialog.dismiss()
          // The index maps back correctly because titles were built in menu order; tapping the
          // already-checked item also fires the callback.
          onChoiceItem(menus[showItem])
        }
        .create()
        .show()
    return true
  }
}

/**
 * 绑定一个view触发开发者事件
 * @param releasePwd  验证身份的密码
 * @param triggerCount 开启事件的触发次数
 * @param onShowDevAction 密码验证成功后的开发者事件
 */
fun View.bindDevAction(
    releasePwd: String,
    triggerCount: Int = 7,
    onShowDevAction: (devAction: DevComponent) -> Unit
): DevComponent {
  // A new instance per call, so two bound views never share a click count.
  val devComponent = DevComponent(this.context)
  devComponent.bindDevAction(this, releasePwd, triggerCount, onShowDevAction)
  return devComponent
}
