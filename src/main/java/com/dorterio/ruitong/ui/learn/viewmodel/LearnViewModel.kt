/*
 * Holds the data for the learning screens as read-only LiveData that Fragments observe. Each
 * public fetch method starts a coroutine in viewModelScope, calls a load or submit helper or
 * APIRepository, and posts the result to the matching field. Results arrive only through these
 * fields, never as return values. The remaining methods work directly on BaseNode trees: they
 * clear selection, find a matching leaf, mark it selected and expand its ancestor chain, or stamp
 * a purchase flag onto every FourthNode.
 */
package com.dorterio.ruitong.ui.learn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.easefun.polyvsdk.bean.PolyVideoListBean
import com.dorterio.ruitong.net.APIRepository
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarResult
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.ui.learn.bean.EditNoteRequest
import com.dorterio.ruitong.ui.learn.bean.LearnCourseTypeBean
import com.dorterio.ruitong.ui.learn.bean.MyNoteBean
import com.dorterio.ruitong.ui.learn.bean.MyNoteDetailBean
import com.dorterio.ruitong.ui.learn.bean.SingleCourse
import com.dorterio.ruitong.ui.learn.bean.tree.FourthNode
import com.dorterio.ruitong.util.post
import kotlinx.coroutines.launch

class LearnViewModel : ViewModel() {

    /**
     * Fields are typed as LiveData so observers cannot write to them; each one is a
     * MutableLiveData that this class fills through the post helper.
     */
    val learnListLiveData: LiveData<Pair<SingleCourse?, List<CourseListBean>>> = MutableLiveData()

    val homeLearnListLiveData: LiveData<Pair<Boolean, List<CourseListBean>>> = MutableLiveData()

    val learnTypeLiveData: LiveData<List<LearnCourseTypeBean>> = MutableLiveData()

    val courseCalendarLiveData: LiveData<CourseCalendarResult> = MutableLiveData()

    val myNoteBean: LiveData<List<MyNoteBean>> = MutableLiveData()

    /**
     * Declared var, so the reference can be swapped. Observers attached to the earlier instance
     * would then stop getting updates.
     */
    var myNoteDetailBean: LiveData<MyNoteDetailBean> = MutableLiveData()

    /**
     * The first value is the success flag and the second is the message to show. Success pairs
     * true with fixed text; failure pairs false with the server's msg.
     */
    val editeNoteLiveData: LiveData<Pair<Boolean, String>> = MutableLiveData()

    val reviewVideoListLiveData: LiveData<Pair<List<BaseNode>, Int>> = MutableLiveData()

    val wyWkListLiveData: LiveData<List<PolyVideoListBean>> = MutableLiveData()

    fun getLearnList(courseType: String, type: String) = viewModelScope.launch {
        loadLearnList(courseType, type)
    }

    fun getActivityList(courseType: String, type: String) = viewModelScope.launch {
        loadActivityList(courseType, type)
    }

    fun getLearnTypeData() = viewModelScope.launch {
        // The list is built locally and involves no network call. The second field of each entry
        // is the type code, posted in this order.
        learnTypeLiveData.post(
            listOf(
                LearnCourseTypeBean("全部", ""),
                LearnCourseTypeBean("课程", "1"),
                LearnCourseTypeBean("活动", "2"),
                LearnCourseTypeBean("微课", "3"),
            )
        )
    }

    fun getBoughtCourseDetail(learnId: String) = viewModelScope.launch {
        loadBoughtCourseDetail(learnId)
    }

    fun getChargeWyVideo(wyCourseId: String, type: Int) = viewModelScope.launch {
        loadChargeWyVideo(wyCourseId, type)
    }

    /**
     * Depth-first walk that sets isWkBuy on every FourthNode at any depth. For example,
     * [A(children F1, F2), F3] with type 1 leaves F1, F2 and F3 all at 1.
     */
    internal tailrec fun forListData(list: List<BaseNode>, type: Int) {
        list.forEach {
            if (it is FourthNode) {
                it.video.isWkBuy = type
            }
            // A node whose childNode is null ends only this iteration; its siblings are still
            // visited.
            forListData(it.childNode ?: return@forEach, type)
        }
    }

    fun getChargeWyVideoTile(wyCourseId: String) = viewModelScope.launch {
        loadChargeWyVideoTile(wyCourseId)
    }

    fun getFreeWeKeNoPage(labelName: String) = viewModelScope.launch {
        loadFreeWeKeNoPage(labelName)
    }

    fun getCourseCalendar() = viewModelScope.launch {
        // Failure and error results are dropped, so courseCalendarLiveData keeps its previous
        // value.
        APIRepository.getCourseCalendar()
            .onSuccess { courseCalendarLiveData.post(it) }
            .onFailed { }
            .onError { }
    }

    /**
     * 我的笔记列表
     * @param classNo
     * @param courseId
     * @param videoId videoId
     * @param videoSource videoSource
     */
    fun getMyNoteList(
        classNo: String,
        courseId: String,
        videoId: String?,
        orderByType: String,
        videoSource: String
    ) = viewModelScope.launch {
        loadMyNoteList(classNo, courseId, videoId, orderByType, videoSource)
    }

    /**
     * 笔记详情
     */
    fun getMyNoteDetail(
        noteId: String
    ) = viewModelScope.launch {
        loadMyNoteDetail(noteId)
    }

    /**
     * 编辑笔记
     */
    fun editNote(
        noteId: String,
        videoId: String,
        content: String,
        videoType: String,
        videoTimeNode: String,
        classNo: String,
        courseId: String,
        imgUrlList: List<String>,
    ) = viewModelScope.launch {
        // Only success and failed outcomes post to editeNoteLiveData.
        APIRepository.editNote(EditNoteRequest(
            noteId,
            videoId,
            content,
            videoType,
            videoTimeNode,
            classNo,
            courseId,
            imgUrlList
        ))
            .onSuccess { editeNoteLiveData.post(true to "编辑成功") }
            .onFailed { editeNoteLiveData.post(false to it.msg) }
    }

    /**
     * 根据条件查找node对象和展开
     */
    fun findNodeAndExpand(
        list: List<BaseNode>,
        expand: Boolean,
        equals: (BaseNode) -> Boolean
    ): Pair<List<BaseNode>, BaseNode?> {
        // Filled as the recursion unwinds, so the list runs innermost parent first.
        val parentNodes = arrayListOf<BaseExpandNode>()
        // Selection is cleared across the whole tree first, so at most the matched leaf ends up
        // selected.
        setDefault(list, false)
        val find = loopFindNodeAndSetDefault(list, parentNodes, equals)
        // Only ancestors of the match change expansion; every other node keeps its state. With no
        // match this list is empty, and the call returns the list and null.
        parentNodes.forEach {
            it.isExpanded = expand
        }
        return list to find
    }

    /**
     * 子类全部不选中
     */
    private fun setDefault(list: List<BaseNode>?, default: Boolean) {
        // Expandable nodes pass the flag down to their children, FourthNode leaves take it
        // directly, and any other node type is left untouched along with its children.
        if (!list.isNullOrEmpty()) {
            list.forEach {
                when (it) {
                    is BaseExpandNode -> {
                        setDefault(it.childNode, default)
                    }

                    is FourthNode -> {
                        it.isSelected = default
                    }
                }
            }
        }
    }

    /**
     * 根据条件查找node对象
     */
    private tailrec fun loopFindNodeAndSetDefault(
        list: List<BaseNode>?,
        parentNodes: MutableList<BaseExpandNode>,
        equals: (BaseNode) -> Boolean
    ): BaseNode? {
        // Depth-first search where the first match wins and only non-expandable nodes are tested
        // with equals. For Root[Chapter[x]] where x matches, Chapter is added and then Root,
        // giving [Chapter, Root]. Because forEach is inline, each return here leaves the whole
        // function, not just the lambda.
        if (!list.isNullOrEmpty()) {
            list.forEach {
                if (it is BaseExpandNode) {
                    val find = loopFindNodeAndSetDefault(it.childNode, parentNodes, equals)
                    if (find != null) {
                        parentNodes.add(it)
                        return find
                    }
                } else {
                    if (equals.invoke(it)) {
                        val node = when (it) {
                            is FourthNode -> it
                            else -> null
                        }
                        // Only a FourthNode is marked selected; any other matching leaf is
                        // returned unmarked.
                        node?.isSelected = true
                        return it
                    }
                }
            }
        }
        return null
    }

    /**
     * 上传正在播放的视频信息 和 播放进度
     */
    fun saveVideoRecord(
        classId: String,
        courseId: String,
        source: String,
        type: String,
        videoId: String,
        videoName: String,
        totalTime: String,
        vid: String
    ) = viewModelScope.launch {
        // All eight arguments are forwarded in the same order they were received.
        submitVideoRecord(
            classId, courseId, source, type, videoId, videoName, totalTime, vid
        )
    }
}
