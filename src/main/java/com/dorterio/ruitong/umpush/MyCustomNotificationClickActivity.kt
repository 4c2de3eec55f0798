/*
 * Handles a tap on a push notification. It reads the raw JSON message from the "body" extra,
 * reports the click to the Umeng tracker, and converts the message's extras into a
 * PushReceiverBean. The bean's action string picks the screen to open, and each launching branch
 * starts its screen in a new task and then finishes. The two empty branches for live and face
 * classes fall through to open the course detail screen from the same extras. Parse or launch
 * errors are logged and swallowed, and every shown path ends in finish().
 */
package com.dorterio.ruitong.umpush

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.dorterio.ruitong.func.polyv.ScreenVideoParamBean
import com.dorterio.ruitong.ui.MainActivity
import com.dorterio.ruitong.ui.evaluation.BrushQueHomeListActivity
import com.dorterio.ruitong.ui.learn.CourseDetailActivity
import com.dorterio.ruitong.ui.learn.bean.SelectCourseDetailRequest
import com.dorterio.ruitong.ui.play.ActPolyvDetailActivity
import com.umeng.message.UTrack
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import timber.log.Timber

class MyCustomNotificationClickActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.e("MyCustomNotificationClickActivity")
        val intent = intent
        if (intent != null) {
            // With no intent or no body extra, nothing is parsed and control falls straight to the
            // final finish().
            val body = intent.getStringExtra(EXTRA_BODY)
            if (body != null) {
                try {
                    //需要解析自定义的key
                    val msg = UMessage(JSONObject(body))
                    // The click is reported before the action is examined, so it is tracked even
                    // when the action is unknown or converting the extras fails.
                    UTrack
                            .getInstance()
                            .trackMsgClick(msg)

                    // The extras are turned into a string and parsed into PushReceiverBean. A null
                    // result skips all navigation.
                    val pushReceiverBean = GsonUtils.fromJson(msg.extra.toString(), PushReceiverBean::class.java)
                    Timber.e("PushHelper  pushReceiverBean:$pushReceiverBean")
                    if (pushReceiverBean != null) {
                        // Every non-empty branch finishes and returns, so only "pushLiveClass" and
                        // "pushFaceClass" reach the course detail code below. An unknown action
                        // opens nothing.
                        when (pushReceiverBean.action) {
                            "pushLiveClass" -> {
                            }

                            "pushFaceClass" -> {  //跳面授详情
                            }

                            "pushVideo" -> {   //跳精品课程
                                // Opens MainActivity with the isLearn and isFromUM flags set,
                                // which the branch comment ties to the course page.
                                val mIntent = Intent(this, MainActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    putExtra("isLearn", true)
                                    putExtra("isFromUM", true)
                                }
                                startActivity(mIntent)
                                finish()
                                return
                            }

                            "activityAssociationVideo" -> {
                                val intent = Intent(this, ActPolyvDetailActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    // Only vid and activityName come from the push here. Every
                                    // other constructor argument is a fixed value.
                                    putExtra("screenVideoParamBean", ScreenVideoParamBean(
                                            "", "", "", "", 9,
                                            pushReceiverBean.extraStr.vid,
                                            pushReceiverBean.extraStr.activityName,
                                            "1", "5", "", "", ""
                                    ))
                                }
                                startActivity(intent)
                                finish()
                                return
                            }

                            "pushBrush" -> {  //跳线上自测
                                // No extras are passed, so this branch uses nothing from the push
                                // beyond its action.
                                val intent = Intent(this, BrushQueHomeListActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                startActivity(intent)
                                finish()
                                return
                            }
                            "pushEndClass" -> {   //跳全部课程
                                // Opens MainActivity with only isMain set, which the branch
                                // comment ties to the all-courses page.
                                val mIntent = Intent(this, MainActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    putExtra("isMain", true)
                                }
                                startActivity(mIntent)
                                finish()
                                return
                            }
                            else -> {
                                finish()
                                return
                            }
                        }
                        // Built only for the live and face class actions, from classId,
                        // courseCode, qno and recordDistribute in the extras.
                        val selectCourseDetailRequest = pushReceiverBean.extraStr.run {
                            SelectCourseDetailRequest(classId = classId, courseCode = courseCode, qno = qno, recordDistribute = recordDistribute)
                        }
                        //跳去分班详情
                        Intent(this, CourseDetailActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("courseDetail", selectCourseDetailRequest)
                            // recordDistribute is sent twice: inside the request object and again
                            // as its own extra.
                            putExtra("recordDistribute", pushReceiverBean.extraStr.recordDistribute)
                        }.let { startActivity(it) }
                    }
                } catch (e: Exception) {
                    // Errors from JSON parsing, tracking, Gson conversion or starting an activity
                    // land here. They are only logged, and the activity still finishes below.
                    e.printStackTrace()
                    Timber.e("MyCustomNotificationClickActivity" + e.message)
                }

            }
        }
        // Reached after the course detail launch, a missing body, a null bean or a caught
        // exception.
        finish()
    }

    companion object {
        /**
         * Intent extra key under which the notification's raw JSON message is expected.
         */
        const val EXTRA_BODY = "body"
    }
}
