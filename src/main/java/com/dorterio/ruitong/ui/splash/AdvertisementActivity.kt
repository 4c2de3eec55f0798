/*
 * Shows one advertisement image after the splash screen, then moves on to interest selection,
 * login or the main screen. The view model's first banner decides whether the ad is shown at all,
 * and a three-second countdown gives the skip button its label. Skipping, the countdown ending and
 * an empty banner list all lead to goToActivity. Tapping the image cancels the timer and opens the
 * banner's own target instead. The timer is cancelled on destroy so it cannot navigate after the
 * activity is gone.
 */
package com.dorterio.ruitong.ui.splash

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.databinding.ActivityAdvertisementBinding
import com.dorterio.ruitong.repository.LikeCourseClassifyRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.base.BaseActivity
import com.dorterio.ruitong.ui.home.HomeJumpUtil
import com.dorterio.ruitong.ui.home.bean.HomeBannerBean
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.technology.TechnologyTypeActivity
import com.dorterio.ruitong.util.load

/**
 * 广告界面
 *
 */
class AdvertisementActivity : BaseActivity<ActivityAdvertisementBinding>() {

    /**
     * Created in initData and set back to null once cancelled, so later ?. calls do nothing.
     */
    private var countDownTimer: CountDownTimer?=null
    //点击广告跳转
    private var homeBannerBean: HomeBannerBean?=null
    private val viewModel: SplashViewModel by viewModels()

    override fun initView() {

    }

    /**
     * The observer calls countDownTimer?.start(), which has no effect until the timer is assigned
     * below.
     */
    override fun initData() {
        viewModel.getAdvertiseData()
        viewModel.homeBannerLiveData.observe(this){
           // With no ad, navigation happens at once and the timer is never started.
           if (it.isNullOrEmpty()){
               goToActivity()
           }else{
               countDownTimer?.start()
               // Only the first banner is used, and it is the one opened when the image is tapped.
               homeBannerBean = it[0]
               binding.ivAvImg.load(it[0].advertImg)
           }
        }
        //计时器
        countDownTimer = countDownTimer {
            if (it.first) {
                goToActivity()
            } else {
                // 计时中...
                binding.tvAdJump.text = it.second
            }
        }
        binding.tvAdJump.setOnClickListener {
            //跳过
            goToActivity()
        }

        // The tap does nothing until a banner has arrived, because homeBannerBean is still null.
        binding.ivAvImg.setOnClickListener {
            homeBannerBean?.run {
                //移除计时器
                countDownTimer?.cancel()
                countDownTimer = null
                HomeJumpUtil.jumpTo(this, "", true) {

                }
                finish()
            }
        }
    }

    /**
     * Checks the saved course classification first, then the login token.
     */
    private fun goToActivity() {
        if (TextUtils.isEmpty(LikeCourseClassifyRepository.courseClassify)){
            ActivityUtils.startActivity(TechnologyTypeActivity::class.java)
            finish()
        }else{
            if (UserRepository.oauth_token.isNullOrEmpty()){
                //没登陆，跳往登录页
                ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                finish()
            }else{
                ActivityUtils.startActivity(MainActivity::class.java)
                finish()
            }
        }
    }


    private fun countDownTimer(onTick: (Pair<Boolean, String>) -> Unit): CountDownTimer {
        return object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 rounds the seconds up, so about 2999 ms left gives "3s跳过".
                onTick(Pair(false, "${(millisUntilFinished / 1000) + 1}s跳过"))
            }
            override fun onFinish() {
                onTick(Pair(true,"0s跳过"))
            }
        }
    }

    /**
     * Stops the countdown so no callback can run after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //移除计时器
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun isInitTitleBarColor()=false
}
