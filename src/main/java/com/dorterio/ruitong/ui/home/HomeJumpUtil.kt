/*
 * Turns a home banner entry into navigation. jumpTo chooses a destination from the entry's
 * jumpName, reads the values it needs from the entry's field/value list and starts the matching
 * activity with them in a bundle. For contactConsultant, the whole entry goes to the caller's
 * callback instead. For practise and integralPrize, the login screen opens when no token is
 * stored. The object keeps no state of its own and reads only the token from UserRepository.
 */
package com.dorterio.ruitong.ui.home

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.WebViewActivity
import com.dorterio.ruitong.ui.home.bean.HomeBannerBean
import com.dorterio.ruitong.ui.integral.BonusPointsActivity
import com.dorterio.ruitong.ui.jangwutang.JwtDetailActivity
import com.dorterio.ruitong.ui.jangwutang.NewJwtActDetailActivity
import com.dorterio.ruitong.ui.login.OneKeyLoginActivity
import com.dorterio.ruitong.ui.play.HomeCourseDetailActivity
import com.dorterio.ruitong.ui.practise.DailyPracticeActivity

object HomeJumpUtil {

    /**
     * 1 获取值
     * 2 赋值
     * 2.1 H5 使用title url
     * 2.2 courseDetail 使用courseId courseName no
     * 2.3 activityPlayback 使用id
     * 2.4 activityDetail 使用id
     * 3 跳转
     */

    fun jumpTo(
        homeBannerBean: HomeBannerBean,
        classifyId: String = "",
        isAdvertisePage: Boolean = false,
        onButtonCallBackClick: ((HomeBannerBean) -> Unit)
    ) {

        // classifyId is used only by the practise case. isAdvertisePage is passed only by the H5,
        // courseDetail and activityPlayback cases.
        val jumpType = homeBannerBean.jumpName

        // Matching is exact and case-sensitive, and a jumpName matching no case causes no
        // navigation.
        when (jumpType) {

            "H5" -> {
                //1
                var url = ""
                var title = ""
                // Every entry is scanned with no early exit, so when a field name repeats, the
                // last value wins, and a null field or value counts as empty. For example, entries
                // url=a, title=T, url=b give url b and title T.
                homeBannerBean.jumpFieldList.forEach {
                    if ((it.field ?: "") == "url") {
                        url = it.value ?: ""
                    }
                    if ((it.field ?: "") == "title") {
                        title = it.value ?: ""
                    }
                }
                //2 3
                ActivityUtils.startActivity(
                    bundleOf(
                        "web_url" to url,
                        "title" to title,
                        "fromTo" to 1,
                        "isAdvertisePage" to isAdvertisePage
                    ),
                    WebViewActivity::class.java
                )

            }

            "courseDetail" -> {
                //1
                var courseId = ""
                var courseName = ""
                var no = ""
                // Fields that are absent leave their variable empty, and it is still put in the
                // bundle.
                homeBannerBean.jumpFieldList.forEach {
                    if ((it.field ?: "") == "courseId") {
                        courseId = it.value ?: ""
                    }
                    if ((it.field ?: "") == "courseName") {
                        courseName = it.value ?: ""
                    }
                    if ((it.field ?: "") == "no") {
                        no = it.value ?: ""
                    }
                }
                //2 3
                ActivityUtils.startActivity(
                    bundleOf(
                        "courseId" to courseId,
                        "courseName" to courseName,
                        "no" to no,
                        "isAdvertisePage" to isAdvertisePage,
                    ),
                    HomeCourseDetailActivity::class.java
                )

            }

            "activityPlayback" -> {
                //1
                var id = ""
                // Playback and detail both read only the id field, but only playback adds type "1"
                // and isAdvertisePage, and each opens a different activity.
                homeBannerBean.jumpFieldList.forEach {
                    if ((it.field ?: "") == "id") {
                        id = it.value ?: ""
                    }
                }
                //2 3
                ActivityUtils.startActivity(
                    bundleOf("id" to id, "type" to "1", "isAdvertisePage" to isAdvertisePage),
                    JwtDetailActivity::class.java
                )

            }

            "activityDetail" -> {
                //1
                var id = ""
                homeBannerBean.jumpFieldList.forEach {
                    if ((it.field ?: "") == "id") {
                        id = it.value ?: ""
                    }
                }
                //2 3
                ActivityUtils.startActivity(
                    bundleOf("id" to id),
                    NewJwtActDetailActivity::class.java
                )

            }

            "contactConsultant" -> {
                // No screen opens here; the caller decides what happens with the banner entry.
                onButtonCallBackClick(homeBannerBean)
            }

            "practise" -> {
                // An empty token sends the user to login instead of the practice screen, and
                // classifyId is then unused.
                if (UserRepository.oauth_token.isEmpty()) {
                    ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(
                        bundleOf("classifyId" to classifyId), DailyPracticeActivity::class.java
                    )
                }
            }

            "integralPrize" -> {
                // The same login check guards the prize screen, which takes no parameters.
                if (UserRepository.oauth_token.isEmpty()) {
                    ActivityUtils.startActivity(OneKeyLoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(BonusPointsActivity::class.java)
                }
            }

        }
    }

}
