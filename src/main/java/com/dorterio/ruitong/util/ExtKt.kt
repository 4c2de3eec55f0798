/*
 * Gathers top-level helpers that Android screens call directly: they post to LiveData from any
 * thread, show toasts and tip dialogs, load images through PolyvImageLoader or Glide, toggle view
 * visibility, inflate ViewBinding classes by reflection, and format dates, numbers and random
 * passwords. Each helper is stateless and works only on its receiver or arguments. The one
 * exception is mobileFour, which also reads UserRepository.mobile. Most helpers come in pairs: an
 * extension function, plus a plain function marked @JvmName that gives Java callers a distinct
 * static name for the same body.
 */
package com.dorterio.ruitong.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.easefun.polyvsdk.util.PolyvImageLoader
import com.dorterio.ruitong.repository.UserRepository
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

import java.lang.reflect.ParameterizedType
import java.security.InvalidParameterException
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description:   存放扩展函数的地方
 */
infix fun <T> LiveData<T>.post(data: T) {
    // Only MutableLiveData exposes setValue/postValue, so a read-only LiveData fails at call time
    // rather than silently dropping the value.
    if (this !is MutableLiveData) {
        throw ExceptionInInitializerError("You Must Use 'MutableLiveData' Init")
    } else {
        // On the main thread setValue delivers immediately. Elsewhere, postValue queues the value
        // for the main thread, and several posts made before it runs keep only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.setValue(data)
        } else {
            this.postValue(data)
        }
    }
}

/**
 * These wrappers add no behaviour. They exist only so Java sees a static method named postTo,
 * tipWarningOf and so on, instead of the extension's mangled form.
 */
@JvmName("postTo")
fun <T> post(liveData: LiveData<T>, data: T) = liveData.post(data)


fun Activity.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(msg: String) {
    // requireActivity throws if the fragment is not attached, so calling this after detach crashes
    // instead of showing nothing.
    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
}

fun Activity.tipWarning(msg: String) {
    // TipDialog.show is static, so the Activity or Fragment receiver only scopes where the helper
    // can be called and is not passed on.
    TipDialog.show(msg, WaitDialog.TYPE.WARNING)
}

fun Fragment.tipWarning(msg: String) {
    TipDialog.show(msg, WaitDialog.TYPE.WARNING)
}

@JvmName("tipWarningOf")
fun tipWarning(activity: Activity, msg: String) = activity.tipWarning(msg)

@JvmName("tipWarningOf")
fun tipWarning(fragment: Fragment, msg: String) = fragment.tipWarning(msg)

fun Activity.tipSuccess(msg: String) {
    TipDialog.show(msg, WaitDialog.TYPE.SUCCESS)
}

fun Fragment.tipSuccess(msg: String) {
    TipDialog.show(msg, WaitDialog.TYPE.SUCCESS)
}

fun Activity.tipError(msg: String) {
    TipDialog.show(msg, WaitDialog.TYPE.ERROR)
}

fun Fragment.tipError(msg: String) {
    TipDialog.show(msg, WaitDialog.TYPE.ERROR)
}


fun ImageView.load(url: String) {
    // An empty URL returns before the loader is asked, so the view keeps whatever image it already
    // had, including one from a recycled row.
    if (TextUtils.isEmpty(url)) {
        return
    }
    PolyvImageLoader.getInstance().loadImage(context, url, this)

}

/**
 * Resource-id overloads skip the emptiness check and hand the int straight to the loader.
 */
fun ImageView.load(url: Int) {
    PolyvImageLoader.getInstance().loadImage(context, url, this)
}

fun ImageView.load(url: String, img: Int) {
    if (TextUtils.isEmpty(url)) {
        return
    }
    PolyvImageLoader.getInstance().loadImage(context, url, img, this)
}

fun ImageView.loadGif(url: String) {
    PolyvImageLoader.getInstance().loadGifImage(context, url, this)
}

fun ImageView.loadRoundedCorners(url: String?, round: Int) {
    if (TextUtils.isEmpty(url)) {
        return
    }
    PolyvImageLoader.getInstance().loadRoundedCorners(context, url, this, round)
}

fun ImageView.loadRoundedDrawableCorners(drawable: Drawable?, round: Int) {
    if (drawable == null) {
        return
    }
    PolyvImageLoader.getInstance().loadRoundedDrawableCorners(context, drawable, this, round)
}

fun ImageView.loadBlurTrans(url: String) {
    if (TextUtils.isEmpty(url)) {
        return
    }
    // Glide.with(this) ties the request to the view's lifecycle, and the blur radius here is 200
    // versus 150 for the resource-id overload.
    Glide.with(this)
        .load(url).apply(RequestOptions.bitmapTransform(BlurTransformation(200)))
        .into(this)

}

fun ImageView.loadBlurTrans(url: Int) {
    Glide.with(this)
        .load(url).apply(RequestOptions.bitmapTransform(BlurTransformation(150)))
        .into(this)
}

fun ImageView.loadRoundedCorners(url: Int, round: Int) {
    PolyvImageLoader.getInstance().loadRoundedCorners(context, url, this, round)
}

fun ImageView.loadCircle(url: Int) {
    PolyvImageLoader.getInstance().loadCircle(context, url, this)
}

fun ImageView.loadCircle(url: String) {
    if (TextUtils.isEmpty(url)) {
        return
    }
    PolyvImageLoader.getInstance().loadCircle(context, url, this)
}

@JvmName("loadCircleInto")
fun loadCircle(imageView: ImageView, url: String) = imageView.loadCircle(url)

fun ImageView.loadCircle(url: String, errorImg: Int) {
    if (TextUtils.isEmpty(url)) {
        return
    }
    PolyvImageLoader.getInstance().loadCircle(context, url, this, errorImg)
}

/**
 * 显示在线视频缩略图
 */
fun ImageView.showVideoThumbnail(url: String) {
    // Only URLs that start with "http" and end with ".mp4" are handled; any other string leaves
    // the view untouched.
    if (url.startsWith("http") && url.endsWith(".mp4")) {
        // Frame extraction is network and decode work, so it runs on IO, and only setImageBitmap
        // hops back to Main because views must be touched there.
        MainScope().launch(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(url, emptyMap())
                // A time of -1 lets the retriever pick a representative frame instead of one at a
                // set position.
                val frameAtTime = retriever.getFrameAtTime(-1)
                withContext(Dispatchers.Main) {
                    setImageBitmap(frameAtTime)
                }
            } catch (e: Exception) {
            } finally {
                // release runs even when setDataSource or getFrameAtTime throws, and those
                // exceptions leave the image unchanged.
                retriever.release()
            }
        }
    }
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()

fun View.toggleShow() {
    // INVISIBLE counts as not visible, so it becomes VISIBLE; only VISIBLE goes to GONE.
    this.visibility = if (this.visibility == View.VISIBLE) View.GONE else View.VISIBLE
}


inline fun <VB> RecyclerView.Adapter<*>.viewBinding(parent: ViewGroup): VB {
    // Reads the adapter's direct generic superclass and takes its first type argument that is a
    // ViewBinding subclass. An adapter that is not declared as a parameterized subclass throws
    // ClassCastException, and one with no such argument throws NoSuchElementException.
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first {
        val clazz = it as Class<*>
        ViewBinding::class.java.isAssignableFrom(clazz)
    } as Class<*>
    // Boolean::class.java is the primitive boolean, which matches the generated static
    // inflate(LayoutInflater, ViewGroup, boolean). The false argument creates the layout against
    // parent without attaching it, as RecyclerView requires.
    val method = type.getDeclaredMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
}

inline fun <VB> BaseItemBinder<*, *>.viewBinding(parent: ViewGroup): VB {
    // Same lookup as the adapter version, but keyed on the item binder's generic superclass.
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first {
        val clazz = it as Class<*>
        ViewBinding::class.java.isAssignableFrom(clazz)
    } as Class<*>
    val method = type.getDeclaredMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
}

fun RecyclerView.setItemDecoration(decoration: RecyclerView.ItemDecoration) {
    // Adds the decoration only when none is present, so calling this again on rebind does not
    // stack spacing.
    if (itemDecorationCount <= 0)
        addItemDecoration(decoration)
}


/**
 * Activity的ViewBinding
 */
inline fun <VB> Activity.viewBinding(): VB {
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first {
        val clazz = it as Class<*>
        ViewBinding::class.java.isAssignableFrom(clazz)
    } as Class<*>
    // Uses the one-argument inflate, so the root has no parent and the caller must pass
    // binding.root to setContentView (or return it from onCreateView).
    val method = type.getDeclaredMethod("inflate", LayoutInflater::class.java)
    return method.invoke(null, LayoutInflater.from(this)) as VB
}

/**
 * Fragment的ViewBinding
 */
inline fun <VB> Fragment.viewBinding(): VB {
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first {
        val clazz = it as Class<*>
        ViewBinding::class.java.isAssignableFrom(clazz)
    } as Class<*>
    val method = type.getDeclaredMethod("inflate", LayoutInflater::class.java)
    // requireContext throws if the fragment is not attached, so this must run from onCreateView or
    // later.
    return method.invoke(null, LayoutInflater.from(requireContext())) as VB
}

/**
 * 点击后关闭所在的Activity
 */
fun View.clickFinish() {
    // The check runs when the listener is set, so a view whose context is not an Activity throws
    // InvalidParameterException immediately rather than on click.
    if (context is Activity) {
        setOnClickListener {
            (context as Activity).finish()
        }
    } else {
        throw InvalidParameterException("$this context not is activity!")
    }
}

@JvmName("clickFinishView")
fun clickFinish(view: View) = view.clickFinish()


/**
 * toast居中显示
 */
fun toastCenterShow(mess: String?) {
    // The background is an ARGB colour, translucent black, and the toast is centred with zero
    // offsets. mess may be null and is passed to ToastUtils as is.
    ToastUtils().setBgColor(Color.parseColor("#CC000000"))
        .setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0).show(mess)
}

@JvmName("toastCenterShowText")
fun String.toastCenterShow() = toastCenterShow(this)

/**
 * 启动拨打电话页面
 */
fun callPhone(context: Context, mobile: String) {
    // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE permission; without
    // it startActivity throws SecurityException.
    val intent = Intent(Intent.ACTION_CALL)
    val data = Uri.parse("tel:$mobile")
    intent.data = data
    context.startActivity(intent)
}

@JvmName("callPhoneFrom")
fun Context.callPhone(mobile: String) = callPhone(this, mobile)

/**
 * 复制文本
 */
fun copyText(context: Context, copyText: String) {
    // 创建一个ClipboardManager对象
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // 创建剪贴板数据
    val clipData = ClipData.newPlainText("腾讯会议号", copyText)
    // 设置剪贴板数据
    clipboardManager.setPrimaryClip(clipData)
    // The confirmation toast is shown once the clip has been set, whatever text was copied.
    toastCenterShow("复制成功")
}

@JvmName("copyTextFrom")
fun Context.copyText(copyText: String) = copyText(this, copyText)


fun mobileFour(phone: String): String {
    // The gate checks the stored user's mobile, not the phone argument, so with no stored mobile
    // every input yields "".
    if (TextUtils.isEmpty(UserRepository.mobile)) return ""
    //是否为手机号

    return if (phone.length == 11) {
        // An 11-character string keeps indices 7 to 10, its last four characters; any other length
        // comes back whole.
        phone.substring(7, 11)
    } else {
        phone

    }

}

@JvmName("mobileFourOf")
fun String.mobileFour() = mobileFour(this)

fun getWeek(date: Date): String {
    val t: String
    val weekarr: Array<String> = arrayOf("日", "一", "二", "三", "四", "五", "六")
    val calendar = Calendar.getInstance()
    calendar.time = date
    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so w indexes weekarr from 0 to 6. A
    // Wednesday gives 4 - 1 = 3, which is "三".
    val w = calendar[Calendar.DAY_OF_WEEK] - 1
    t = if (w < 0) {
        weekarr[0]
    } else {
        weekarr[w]
    }
    return t
}

@JvmName("getWeekOf")
fun Date.getWeek() = getWeek(this)

/*

*获取系统当前时间

*/

fun getCurrentData(): String {
    val calendar = Calendar.getInstance()
    // hh is the 12-hour field with no AM/PM marker, so 15:05 prints as "03:05". There is also a
    // space and colon before the hour, as in "2000-01-01 :03:05:09".
    val sdf = SimpleDateFormat("yyyy-MM-dd :hh:mm:ss")
    val date = calendar.time
    return sdf.format(date)
}

@get:JvmName("currentData")
val currentData: String get() = getCurrentData()

/*
*
* 获取系统当前时间(精确毫秒)
*
*/

fun getCurrentDataSSS(): String {
    val calendar = Calendar.getInstance()
    // Each call builds its own SimpleDateFormat, so no formatter is shared between threads; HH is
    // 24-hour and SSS adds milliseconds.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    val date = calendar.time
    return sdf.format(date)
}

@get:JvmName("currentDataSSS")
val currentDataSSS: String get() = getCurrentDataSSS()

/*
*
* 数字转中文
*
*/
fun numToChinese(number: Int): String {
    var tempString = ""
    var strCN = ""
    strCN = "一二三四五六七八九"
    // The unit is picked by pos, the digit's distance from the right end. An Int has at most 10
    // digits, so pos never passes 9.
    val tempUnit = arrayOf(
        "",
        "十",
        "百",
        "千",
        "万",
        "十",
        "百",
        "千",
        "亿",
        "十",
        "百",
        "千",
        "万亿"
    )

    val str = number.toString().toCharArray()
    for (i in str.indices) {
        val temp = str[i] - '0'
        // Zeros before a nonzero digit give one "零", and 万 and 亿 stay even when their own digit is
        // zero, so 105 gives "一百零五", 12 gives "一十二" and 0 gives "".
        // A leading '-' makes temp negative and the strCN index throws.
        val pos = str.size - i - 1
        if (temp != 0) {
            if (i > 0 && str[i - 1] == '0') tempString += "零"
            tempString += strCN[temp - 1]
            tempString += tempUnit[pos]
        } else if (pos > 0 && pos % 4 == 0 && !tempString.endsWith("亿")) {
            tempString += tempUnit[pos]
        }
    }
    return tempString
}
/*
*
* 获取随机密码
*
*/


fun getRandomPassword():String{

    var randomPassword = makeRandomPassword(16)

    do {

        randomPassword = makeRandomPassword(16)

        val regexLetter = randomPassword.matches(Regex(".*[a-zA-Z]{1,}.*"))

        val regexNum = randomPassword.matches(Regex(".*\\d{1,}.*"))

        // A candidate is kept only if it contains an underscore and at least one letter or digit.
        // For example, "________________" fails and is redrawn, while "a_______________" passes
        // and is returned; otherwise the loop draws again.
        if ((!regexLetter&&!regexNum)||!randomPassword.matches(Regex(".*[_]{1,}.*"))){

            randomPassword = makeRandomPassword(16)

        }else{

            return randomPassword
        }

    }while (true)


}

/**
 * Draws len characters uniformly from the 63-symbol alphabet using SecureRandom. If len is zero or
 * negative, the loop never runs and the result is "".
 */
fun makeRandomPassword(len: Int): String {
    /*大小写英文字母、数字和下划线*/
    val chr =  "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890_".toCharArray()

    val sMakePwd =  StringBuilder()
    val random = SecureRandom()
    var i = 1
    while (i <= len) {
        sMakePwd.append(chr[random.nextInt(chr.size)])
        i++
    }
    return sMakePwd.toString()
}

//跳转浏览器
fun openBrowser(context: Context, url: String){
    val uri = Uri.parse(url)
    // If no installed app handles ACTION_VIEW for the URI, startActivity throws
    // ActivityNotFoundException. A non-Activity context also needs the new-task flag, which this
    // helper does not add.
    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
}

@JvmName("openBrowserFrom")
fun Context.openBrowser(url: String) = openBrowser(this, url)
