/*
 * Sends an exercise by email through the API and marks course resources that the current user has
 * already saved in the local Room database. Results reach observers through LiveData via post, so
 * work running on the IO dispatcher can update them. Each method launches in viewModelScope and
 * returns its Job.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorterio.ruitong.data.RoomDao
import com.dorterio.ruitong.data.entities.CourseResource
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.learn.bean.SendEmailRequest
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExerciseViewModel : ViewModel() {
    /**
     * Carries a flag and a message text for the email request.
     */
    val enrollTaskLiveData: LiveData<Pair<Boolean, String>> get() = _enrollTaskLiveData
    private val _enrollTaskLiveData = MutableLiveData<Pair<Boolean, String>>()


    fun sendEmail(exercisesNo: String, email: String) = viewModelScope.launch {

        // Both the success and failure branches post a pair, so the observer reads its message
        // from the second value.
        APIRepository.exercisesDown(SendEmailRequest(email, exercisesNo))
            .onSuccess {
                _enrollTaskLiveData.post(true to "发送成功")

            }
            .onFailed {
                _enrollTaskLiveData.post(true to it.msg)

            }
    }



    val resourceLiveData: LiveData<List<CourseResource>> get() = _resourceLiveData
    private val _resourceLiveData = MutableLiveData<List<CourseResource>>()

    fun getResourceList(resourceList: List<CourseResource>) = viewModelScope.launch(
        Dispatchers.IO) {
        // Entries are changed in place and the same list is posted, so callers holding this list
        // also see downLoadState change.
        resourceList.forEach { kjsj ->
            val courseResourceById = RoomDao.courseResourceDao.getCourseResourceById(kjsj.materialId, UserRepository.mId)
            // A null or empty lookup result leaves the entry unchanged; anything else sets
            // downLoadState to 1.
            if (!TextUtils.isEmpty(courseResourceById)) {
                kjsj.downLoadState = 1
            }
        }
        _resourceLiveData.post(resourceList)
    }

    fun getLuBoResourceList(resourceList: List<CourseResource>) = viewModelScope.launch(
        Dispatchers.IO) {
        // Same as getResourceList, but matches saved resources by fileName rather than materialId.
        resourceList.forEach { kjsj ->
            val courseResourceById = RoomDao.courseResourceDao.getCourseResourceByName(kjsj.fileName, UserRepository.mId)

            Log.e("courseResource",RoomDao.courseResourceDao.toString())
            if (!TextUtils.isEmpty(courseResourceById)) {
                kjsj.downLoadState = 1
            }
        }
        _resourceLiveData.post(resourceList)
    }

    /**
     * Runs on the IO dispatcher, as the other database calls here do.
     */
    fun saveResource(courseResource: CourseResource) = viewModelScope.launch(Dispatchers.IO) {
        RoomDao.courseResourceDao.insertCourseResource(courseResource)
    }
}
