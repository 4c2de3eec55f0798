/*
 * Keeps the user's chosen columns as one JSON object string that maps column id to name. It offers
 * several views of it: a request body, home list beans, and comma-joined ids or names. Every
 * getter re-parses courseClassify on each call, so a write through the setter shows up at once.
 */
package com.dorterio.ruitong.repository

import com.blankj.utilcode.util.GsonUtils
import com.dorterio.ruitong.ui.home.bean.HomeCourseClassifyBean
import com.dorterio.ruitong.ui.technology.MyInterest
import com.dorterio.ruitong.ui.technology.PostClassifyRequest

/**
 * @Description: 知识库栏目选择数据存储
 */
object LikeCourseClassifyRepository : BaseRepository() {

    override fun mMKVId(): String {
        return "courseClassify"
    }

    fun getClassifyList(): PostClassifyRequest {
        val classify = courseClassify
        // An empty string parses to null, and entries.orEmpty() then gives no iterations.
        // Malformed JSON throws and is not caught here.
        val map = GsonUtils.fromJson(classify, Map::class.java)

        val myInterestList: MutableList<MyInterest> = mutableListOf()
        for (entry in map?.entries.orEmpty()) {
            // Keys and values pass through toString(). A numeric JSON value such as 5 becomes
            // "5.0", because Gson reads numbers in a raw Map as Double.
            val id = entry.key?.toString()?:""
            val name = entry.value?.toString()?:""
            val myInterest = MyInterest(id, name)
            myInterestList.add(myInterest)
        }

        return PostClassifyRequest(myInterestList)
    }

    /**
     * Passes the name first and the id second, with an empty list. It produces the same result as
     * getHomeClassifyList.
     */
    fun getClassifyHomeList(): List<HomeCourseClassifyBean> {
        val classify = courseClassify
        val map = GsonUtils.fromJson(classify, Map::class.java)

        val myInterestList: MutableList<HomeCourseClassifyBean> = mutableListOf()
        for (entry in map?.entries.orEmpty()) {
            val id = entry.key?.toString()?:""
            val name = entry.value?.toString()?:""
            val myInterest = HomeCourseClassifyBean(
                name,
                id,
                listOf()
            )
            myInterestList.add(myInterest)
        }

        return myInterestList
    }

    fun getClassifyId(): String {
        var ids = ""
        val classify = courseClassify
        val map = GsonUtils.fromJson(classify, Map::class.java)

        // For {"3":"Math","7":"Art"} this returns "3,7," with a trailing comma; an empty store
        // returns "".
        for (entry in map?.entries.orEmpty()) {
            val id = entry.key?.toString()?:""
            ids += "$id,"
        }
        return ids
    }

    fun getClassifyName(): String {
        var ids = ""
        val classify = courseClassify
        val map = GsonUtils.fromJson(classify, Map::class.java)

        for (entry in map?.entries.orEmpty()) {
            val name = entry.value?.toString()?:""
            ids += "$name,"
        }
        return ids
    }

    fun getHomeClassifyList(): List<HomeCourseClassifyBean> {
        val classify = courseClassify
        val map = GsonUtils.fromJson(classify, Map::class.java)

        val myInterestList: MutableList<HomeCourseClassifyBean> = mutableListOf()
        for (entry in map?.entries.orEmpty()) {
            val id = entry.key?.toString()?:""
            val name = entry.value?.toString()?:""
            val myInterest = HomeCourseClassifyBean(
                name,
                id,
                listOf()
            )
            myInterestList.add(myInterest)
        }

        return myInterestList
    }

    private const val USER_COURSE_CLASSIFY = "user_course_classify"
    var courseClassify: String
        get() = kv.decodeString(USER_COURSE_CLASSIFY, "") ?: ""
        set(value) {
            kv.encode(USER_COURSE_CLASSIFY, value)
        }
}
