/*
 * Backs a course detail screen by turning course data, network replies and local download records
 * into LiveData for the UI. The tab builders and the detail, feedback, download-list and
 * last-video loaders each launch a coroutine, call APIRepository or build a list, and pass the
 * result to a LiveData through post. getReviewVideoList checks each course leaf against the Room
 * download table on IO, waits for all checks, then parses the list into tree nodes.
 * findNodeAndExpand later works on such a node list, clearing leaf selection, selecting one match
 * and setting its ancestors' expansion.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.dorterio.ruitong.data.RoomDao
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.download.bean.VideoListBean
import com.dorterio.ruitong.ui.learn.adapter.tree.CourseVideoTreeUtils
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.ui.learn.bean.CourseDownloadRequest
import com.dorterio.ruitong.ui.learn.bean.CourseFeedbackBean
import com.dorterio.ruitong.ui.learn.bean.LastVideoBean
import com.dorterio.ruitong.ui.learn.bean.LearnCourseTypeBean
import com.dorterio.ruitong.ui.learn.bean.QueryLastVideoRequest
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo
import com.dorterio.ruitong.ui.learn.bean.SelectCourseDetailRequest
import com.dorterio.ruitong.ui.learn.bean.tree.FourthNode
import com.dorterio.ruitong.util.post
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class CourseDetailViewModel : ViewModel() {
    /**
     * Each LiveData is exposed read-only but created as MutableLiveData, so only this class writes
     * to it, through post.
     */
    val courseTypeLiveData: LiveData<List<LearnCourseTypeBean>> = MutableLiveData()
    val courseDetailLiveData: LiveData<CourseCalendarBean> = MutableLiveData()
    val reviewVideoListLiveData: LiveData<Pair<List<BaseNode>, Int>> = MutableLiveData()
    val courseFeedbackLiveData: LiveData<CourseFeedbackBean> = MutableLiveData()
    private val videoLiveData: LiveData<List<VideoListBean>> = MutableLiveData()
    val lastVideoBeanLiveData: LiveData<LastVideoBean?> = MutableLiveData()
    /**
     * Holds the latest tree-building coroutine, so that a new getReviewVideoList call cancels the
     * previous parse and post before starting its own.
     */
    private var reviewListJob: Job? = null


    /**
     * Always posts four tabs in a fixed order with codes "1", "2", "3" and "5"; each tab's flag is
     * true only when its source list has at least one item.
     */
    fun getCourseTypeData(
        reviewList: List<ReviewVideo>,
        previewList: List<ReviewVideo>,
        liveList: List<ReviewVideo>,
        courseList: List<ReviewVideo>
    ) = viewModelScope.launch {
        val list = listOf(
            LearnCourseTypeBean("复习视频", "1", reviewList.isEmpty().not()),
            LearnCourseTypeBean("预习视频", "2", previewList.isEmpty().not()),
            LearnCourseTypeBean("课程回放", "3", liveList.isEmpty().not()),
            LearnCourseTypeBean("课程视频", "5", courseList.isEmpty().not())
        )
        courseTypeLiveData.post(list)
    }

    /**
     * Same as getCourseTypeData but posts only two tabs, codes "4" and "3", again flagged by
     * whether each list is non-empty.
     */
    fun getLBCourseTypeData(
        recordVideoList: List<ReviewVideo>,
        liveList: List<ReviewVideo>
    ) = viewModelScope.launch {
        val list = listOf(
            LearnCourseTypeBean("录播视频", "4", recordVideoList.isEmpty().not()),
            LearnCourseTypeBean("课程回放", "3", liveList.isEmpty().not())
        )
        courseTypeLiveData.post(list)
    }

    /**
     * Only success posts a detail; on failure or error the WaitDialog is dismissed and observers
     * get no new value.
     */
    fun getCourseDetail(courseDetailRequest: SelectCourseDetailRequest) = viewModelScope.launch {
        APIRepository.selectMyCourseDetail(courseDetailRequest)
            .onSuccess { courseDetailLiveData.post(it) }
            .onFailed {
                WaitDialog.dismiss()
            }
            .onError { WaitDialog.dismiss() }
    }

    /**
     * For type 1 the list is walked three levels deep, and every leaf gets lbType "5" and its own
     * IO lookup by title and user id. Any non-empty result sets downLoadState to 1. Any other
     * type, including null, copies the list unchanged.
     */
    fun getReviewVideoList(type: Int? = 0, reviewVideoList: List<ReviewVideo>) {
        val list = mutableListOf<ReviewVideo>()
        reviewListJob?.cancel()
        val jobs = mutableListOf<Job>()
        when (type) {
            1 -> {//课程
                for (i in reviewVideoList.indices) {
                    for (j in 0 until reviewVideoList[i].children.size) {
                        for (k in 0 until reviewVideoList[i].children[j].children.size) {
                            reviewVideoList[i].children[j].children[k].lbType = "5"
                            // mark videos that already exist in the local download records
                            jobs += CoroutineScope(Dispatchers.IO).launch {
                                if (!TextUtils.isEmpty(
                                        RoomDao.courseResourceDao.getCourseResourceByName(
                                            reviewVideoList[i].children[j].children[k].title,
                                            UserRepository.mId
                                        )
                                    )
                                ) {
                                    reviewVideoList[i].children[j].children[k].downLoadState = 1
                                }
                            }
                        }
                    }
                    // Indices are added in ascending order into a list that starts empty, so this
                    // appends: item 0 goes to index 0, item 1 to index 1.
                    list.add(i, reviewVideoList[i])
                }
            }

            else -> {
                list.addAll(reviewVideoList)
            }
        }
        reviewListJob = viewModelScope.launch {
            // Waiting for every lookup first ensures downLoadState is set before the tree is
            // parsed.
            jobs.joinAll()
            val pair = CourseVideoTreeUtils.parse(type, list)
            reviewVideoListLiveData.post(pair)
        }
    }

    /**
     * Only a successful reply is posted; failures and errors leave the LiveData unchanged.
     */
    fun getCourseFeedback(bh: String) = viewModelScope.launch {
        APIRepository.findFeedBack(bh).onSuccess {
            courseFeedbackLiveData.post(it)
        }
    }

    /**
     * Launched on Dispatchers.IO, so the request and post run off the main thread.
     */
    fun getVideoList(
        classNo: String,
        courseCode: String,
        courseId: String,
        incomeCode: String,
        type: Int,
        classId: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        val request =
            CourseDownloadRequest(classNo, courseCode, courseId, incomeCode, type, classId)
        APIRepository.selectCourseDownloadData(request).onSuccess {
            videoLiveData.post(it)
        }
    }

    fun queryLastVideo(courseId: String, classId: String) = viewModelScope.launch {
        val request = QueryLastVideoRequest(courseId, classId)
        APIRepository.queryLastVideo(request)
            .onSuccess {
                // Both branches post the reply as it is, and failures and errors also post null,
                // so observers can treat null as meaning there is no last video.
                if (it != null) lastVideoBeanLiveData.post(it) else lastVideoBeanLiveData.post(null)
            }
            .onFailed { lastVideoBeanLiveData.post(null) }
            .onError { lastVideoBeanLiveData.post(null) }
    }

    /**
     * Returns the same list instance with a match selected, or null when nothing matches. In that
     * case parentNodes stays empty and no expansion changes.
     */
    fun findNodeAndExpand(
        list: List<BaseNode>,
        expand: Boolean,
        equals: (node: BaseNode) -> Boolean
    ): Pair<List<BaseNode>, BaseNode?> {
        val parentNodes = ArrayList<BaseExpandNode>()
        //设置所有都不选中
        setDefault(list, false)
        //递归树找到该节点，并维护父节点的展开结构
        val foundNode = loopFindNodeAndSetDefault(list, parentNodes, equals)
        //设置父节点的展开
        parentNodes.forEach { it.isExpanded = expand }
        return list to foundNode
    }

    /**
     * Only FourthNode leaves change. Expandable nodes are descended into through childNode, and a
     * null or empty list does nothing.
     */
    private fun setDefault(list: List<BaseNode>?, flag: Boolean) {
        if (!list.isNullOrEmpty()) {
            for (node in list) {
                if (node is BaseExpandNode) {
                    setDefault((node as BaseExpandNode).childNode, flag)
                } else {
                    if (node is FourthNode) node.isSelected = flag
                }
            }
        }
    }

    /**
     * Searches depth-first and stops at the first leaf that passes equals; expandable nodes
     * themselves are never tested. Ancestors are added as the recursion unwinds, so for the path A
     * > B > leaf, parentNodes becomes [B, A].
     */
    private fun loopFindNodeAndSetDefault(
        list: List<BaseNode>?,
        parentNodes: MutableList<BaseExpandNode>,
        equals: (node: BaseNode) -> Boolean
    ): BaseNode? {
        if (!list.isNullOrEmpty()) {
            for (node in list) {
                if (node is BaseExpandNode) {
                    val foundNode = loopFindNodeAndSetDefault(node.childNode, parentNodes, equals)
                    if (foundNode != null) {
                        parentNodes.add(node)
                        return foundNode
                    }
                } else if (equals(node)) {
                    if (node is FourthNode) node.isSelected = true
                    return node
                }
            }
        }
        return null
    }
}
