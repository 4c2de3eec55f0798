/*
 * The app's main screen: a bottom-navigation shell over a NavHostFragment that starts push,
 * registers a network receiver, and shows a daily login banner and update dialogs. initView wires
 * the views, and initData subscribes to MainViewModel for update info and menu icons and installs
 * the tab-selection handler. On each onResume, the activity asks for an update check, acts on
 * navigation extras in the intent and decides whether to show the banner. The icon lists filled by
 * the menu observer are reused on every tab switch. The back key either goes to HomeFragment or
 * follows a double-press-to-exit rule.
 */
package com.dorterio.ruitong.ui

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.dorterio.ruitong.R
import com.dorterio.ruitong.databinding.ActivityMainBinding
import com.dorterio.ruitong.receiver.NetworkChangeReceiver
import com.dorterio.ruitong.repository.DialogAgreeRepository
import com.dorterio.ruitong.repository.LoginPopRepository
import com.dorterio.ruitong.repository.UpdateAppRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.home.HomeFragment
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.updateapp.UpdateAppDialogFragment
import com.dorterio.ruitong.util.BottomNavigationViewHelper
import com.dorterio.ruitong.util.gone
import com.dorterio.ruitong.util.visible
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.umeng.message.PushAgent
import timber.log.Timber

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Registered in initView and unregistered in onDestroy, so both calls must stay paired.
     */
    private lateinit var netWorkChangeReceiver: NetworkChangeReceiver
    private var isLearn = false
    private var isFromUM = false

    private var isMain = false
    /**
     * The order must match the child order of the bottom menu, because clearToast pairs ids[i]
     * with the i-th item view.
     */
    private var ids = mutableListOf(R.id.navigation_find, R.id.navigation_learn, R.id.navigation_my)
    var checked = 1

    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Parallel to listNormal: both lists are appended in the same order by the menu observer and
     * handed together to BottomNavigationViewHelper.
     */
    private val listSelect = ArrayList<String>() // 存放选中时图标
    private val listNormal = ArrayList<String>() // 存放正常状态图标

    private val navController by lazy {
        findNavController(R.id.nav_host_fragment_activity_main)
    }

    override fun isInitTitleBarColor(): Boolean = false

    override fun initView() {
        // Push start-up and notification channel creation only run once
        // DialogAgreeRepository.isAgree is set.
        if (DialogAgreeRepository.isAgree) {
            PushAgent.getInstance(this).onAppStart();
            // Multi-process mode lets other processes of the app read and write the same flag.
            val mmkv = MMKV.mmkvWithID("isFirstApp", MMKV.MULTI_PROCESS_MODE)
            val isFirstApp = mmkv.decodeBool("isFirstApp", false)
            if (isFirstApp) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        "CHANNEL_ID", "yingyongbao", NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.setShowBadge(true)
                    val manager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    manager.createNotificationChannel(channel)
                }
                // Clearing the flag after creating the channel keeps this block from running again
                // on later launches.
                mmkv.encode("isFirstApp", false)
            }
        }

        //广播
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        netWorkChangeReceiver = NetworkChangeReceiver()
        //注册
        this.registerReceiver(netWorkChangeReceiver, intentFilter)

        // Passes null for the "lastVideo" key each time the main screen is built.
        UserRepository.setArray<Any>(null, "lastVideo")
        // 将 BottomNavigationView 与 NavController 关联，确保导航栏与导航图表的联动
        val navView: BottomNavigationView = binding.navView
        navView.setupWithNavController(navController)
        // Null tint lets the bottom icons show their own image colors instead of a tint.
        binding.navView.itemIconTintList = null

        binding.tvHomeLogin.setOnClickListener {
            ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
        }

        binding.ivClose.setOnClickListener {
            binding.clHomeLogin.gone()
            // Recording the close time hides the banner for the rest of the day, because onResume
            // only shows it when showTime is not today.
            LoginPopRepository.showTime = System.currentTimeMillis()
        }
    }

    override fun initData() {
        // Called before the observers so the sticky push token is picked up as soon as the
        // activity starts observing.
        saveUmToken()
        mainViewModel.updateMenuIcon()
        // 检查版本更新
        mainViewModel.updateAppLiveData.observe(this) {
            if (TextUtils.equals("2", it.isUpdate)) return@observe
            if (TextUtils.isEmpty(it.version)) return@observe

            // Dots are stripped so the server version can be compared as an integer with the app's
            // versionCode, e.g. "2.1.0" becomes 210.
            val serviceVersion = it.version?.replace(".", "") ?: ""
            val lowestVersionService = it.lowestVersion?.replace(".", "") ?: ""
            val appVersion = AppUtils.getAppVersionCode()

            Timber.e("serviceVersion==%s", serviceVersion)
            Timber.e("appVersion==%s", appVersion)

            // A version string containing anything other than digits and dots fails this check and
            // leaves the dialog hidden.
            if (TextUtils.isDigitsOnly(serviceVersion).not()) return@observe
            val serviceVersionInt = serviceVersion.toInt()

            // Example: server 210 against versionCode 205 continues, while 205 or lower stops
            // here.
            if (serviceVersionInt <= appVersion) return@observe
            // 强制更新
            if (it.upgradeType == 1) {
                UpdateAppDialogFragment(
                    it,
                    true
                ).show(
                    supportFragmentManager,
                    "updateApp"
                )
                return@observe
            }

            // 版本号在 lowestVersion 之间强制更新
            if (!TextUtils.isEmpty(it.lowestVersion) && lowestVersionService.toIntOrNull()?.let { lowest -> appVersion <= lowest } == true) {
                UpdateAppDialogFragment(
                    it,
                    true
                ).show(
                    supportFragmentManager,
                    "updateApp"
                )
                return@observe
            }

            // For type 2, showing the dialog depends only on the day: once
            // UpdateAppRepository.updateTime is past and not today, it reappears.
            if (it.upgradeType == 2) {
                // 非强制更新, 当前时间大于上次取消时间并且不是当天
                if (System.currentTimeMillis() > UpdateAppRepository.updateTime && !DateUtils.isToday(
                        UpdateAppRepository.updateTime
                    )
                ) {
                    UpdateAppDialogFragment(
                        it,
                        false
                    ).show(
                        supportFragmentManager,
                        "updateApp"
                    )
                    return@observe
                }
            }

            // For type 3, showing the dialog depends on the version: it appears only for a version
            // string different from UpdateAppRepository.updateVersion.
            if (it.upgradeType == 3) {
                if (it.version != UpdateAppRepository.updateVersion) {
                    // 非强制更新, 上次取消的版本号和本次的版本号不同
                    UpdateAppDialogFragment(
                        it,
                        false
                    ).show(
                        supportFragmentManager,
                        "updateApp"
                    )
                    return@observe
                }
            }
        }

        mainViewModel.updateMenuIconLiveData.observe(this) {
            if (it != null && it.isNotEmpty()) {
                var menu = it
                // Ends up as the color of the last menu item, since every item overwrites it.
                var selectColor = "#FF0200"
                for (item in menu) {
                    // Only the three named menu entries add icons, so the list order follows the
                    // order of the server menu.
                    when (item.name) {
                        "选课" -> {
                            listNormal.add(item.img)
                            listSelect.add(item.img2)
                        }

                        "学习" -> {
                            listNormal.add(item.img)
                            listSelect.add(item.img2)
                        }

                        "我的" -> {
                            listNormal.add(item.img)
                            listSelect.add(item.img2)
                        }
                    }
                    selectColor = item.color
                }

                // The first state matches unchecked items and the second checked ones, so the
                // colors map to the gray color_333 and to selectColor.
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
                )
                val colors = intArrayOf(
                    resources.getColor(R.color.color_333), Color.parseColor(selectColor)
                )
                val myColorStateList = ColorStateList(states, colors)

                binding.navView.itemTextColor = myColorStateList
                BottomNavigationViewHelper.replaceItemImage(binding.navView, listNormal, listSelect)
            }
        }

        // Long-pressing a bottom item would otherwise show a tooltip bubble.
        clearToast(binding.navView, ids)
        binding.navView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_find -> {
                    // Popping before navigating replaces the current top destination instead of
                    // stacking tabs on the back stack.
                    navController.popBackStack()
                    navController.navigate(R.id.navigation_find)
                    // Icons are reapplied after each switch so selected and normal images follow
                    // the new checked item.
                    BottomNavigationViewHelper.replaceItemImage(binding.navView, listNormal, listSelect)
                    true
                }

                R.id.navigation_learn -> {
                    // 判断当前Token是否为空，如果为空跳转登录
                    if (TextUtils.isEmpty(UserRepository.oauth_token)) {
                        ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                        // Returning false keeps the previous tab highlighted while the login
                        // screen opens.
                        false
                    } else {
                        navController.popBackStack()
                        navController.navigate(R.id.navigation_learn)
                        BottomNavigationViewHelper.replaceItemImage(binding.navView, listNormal, listSelect)
                        true
                    }
                }

                R.id.navigation_my -> {
                    navController.popBackStack()
                    navController.navigate(R.id.navigation_my)

                    BottomNavigationViewHelper.replaceItemImage(binding.navView, listNormal, listSelect)
                    true
                }

                else -> false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the update observer can fire again after returning from another
        // screen.
        mainViewModel.updateApp()
        // Uses the activity's current intent, whose extras getData removes after acting on them,
        // so later resumes do not navigate again.
        getData(intent)
        if (UserRepository.oauth_token.isEmpty()) {
            // Example: a banner closed today keeps showTime within today, so it stays hidden until
            // tomorrow.
            if (System.currentTimeMillis() > LoginPopRepository.showTime
                && !DateUtils.isToday(LoginPopRepository.showTime)
            ) {
                binding.clHomeLogin.visible()
            }
        } else {
            binding.clHomeLogin.gone()
        }
    }

    private fun saveUmToken() {
        Timber.d("saveUmToken call")
        // observeSticky also delivers a token posted before this observer was attached.
        LiveEventBus.get<Any>("PushUmToken").observeSticky(this) {
            Timber.d("saveUmToken : $it")

            // The event value is cast to String, so posting any other type on this channel throws
            // a ClassCastException.
            mainViewModel.savaUmToken(it as String)
        }
    }

    /**
     * Zero at start, so the first back press always falls in the "show toast" branch.
     */
    private var lastBackPressed: Long = 0
    private val quitInterval = 2000

    /**
     * 长按导航按钮有气泡提示:修改navView
     */
    @SuppressLint("RestrictedApi")
    private fun clearToast(
        bottomNavigationView: BottomNavigationView?, ids: List<Int>
    ) {
        // The BottomNavigationView's first child is taken as the menu view holding one child per
        // item; a null view throws here.
        val childAt = bottomNavigationView!!.getChildAt(0) as ViewGroup
        for (i in ids.indices) {
            // A listener that returns true consumes the long press, so no tooltip appears.
            childAt.getChildAt(i).findViewById<View>(ids[i]).setOnLongClickListener { true }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Check if the current fragment is HomeFragment ---------------------
        val homeFragment = getFragment(HomeFragment::class.java)
        // While HomeFragment is a child of the nav host, it alone handles every key, including
        // back.
        if (homeFragment != null) return homeFragment.onKeyDown(keyCode, event)
        // -------------------------------------------------------------------
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val currentTime = System.currentTimeMillis()
                // Example: a press at 10000 ms shows the toast; a second press at 11500 ms is
                // within 2000 ms and finishes all activities.
                if (currentTime - lastBackPressed > quitInterval) {
                    lastBackPressed = currentTime
                    Toast.makeText(this, "再按一次退出", Toast.LENGTH_LONG).show()
                } else ActivityUtils.finishAllActivities()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    private fun <F : Fragment> getFragment(fragmentClass: Class<F>): F? {
        // Assumes the first fragment is the NavHostFragment; an empty list throws
        // NoSuchElementException and any other type fails the cast.
        val topFragment = supportFragmentManager.fragments.first() as NavHostFragment
        val fragments = topFragment.childFragmentManager.fragments
        for (fragment in fragments) {
            // isAssignableFrom also matches subclasses of the requested class, and the first match
            // in list order is returned.
            if (fragmentClass.isAssignableFrom(fragment.javaClass)) return fragment as F
        }
        return null
    }

    /**
     * 处理启动时的跳转
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Handles the delivered intent directly; onResume then runs getData again on the
            // activity's own intent.
            getData(intent)
        }
    }

    private fun getData(intent: Intent) {
        isLearn = intent.getBooleanExtra("isLearn", false)
        isFromUM = intent.getBooleanExtra("isFromUM", false)
        isMain = intent.getBooleanExtra("isMain", false)
        if (isLearn) {
            if (isFromUM) {
                val bundle = Bundle()
                // The learn destination receives type "1" and isFromUM as arguments when the
                // launch comes from a push.
                bundle.putString("type", "1")
                bundle.putBoolean("isFromUM", true)
                navController.popBackStack()
                navController.navigate(R.id.navigation_learn, bundle)

            } else {
                navController.popBackStack()
                navController.navigate(R.id.navigation_learn)
            }
            isLearn = false
            // Removing the extra keeps later onResume calls from repeating this navigation.
            intent.removeExtra("isLearn")
        }
        if (isMain) {
            navController.popBackStack()
            // Brings the user back to the find tab, replacing whatever destination was on top.
            navController.navigate(R.id.navigation_find)
            isMain = false
            intent.removeExtra("isMain")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(netWorkChangeReceiver)
    }
}
