/*
 * Declares the evaluation module's HTTP endpoints as Retrofit suspend functions: mock and chapter
 * exams, exam history, the wrong-question book, favourites and daily practice. Each call is
 * awaited inside a coroutine and decodes the reply into a BaseResponse envelope whose payload type
 * is set per method. The exam methods are linked by the identifiers they pass along. Starting or
 * resuming a paper returns a QuestionBean, single answers are stored by id and questionId, and
 * pausing and submitting both send a testResultId with the elapsed usedTime. testResultAction then
 * reads the outcome by id. Daily practice follows the same store, submit and result pattern
 * through its own endpoints, keyed by courseBM and timeDay.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.ui.evaluation.bean.ChapterTestBean
import com.dorterio.ruitong.ui.evaluation.bean.ClassifyBean
import com.dorterio.ruitong.ui.evaluation.bean.CollectionListBean
import com.dorterio.ruitong.ui.evaluation.bean.DataStatisticsBean
import com.dorterio.ruitong.ui.evaluation.bean.ErrorDataBean
import com.dorterio.ruitong.ui.evaluation.bean.ErrorDetailBean
import com.dorterio.ruitong.ui.evaluation.bean.HistoryRecordBean
import com.dorterio.ruitong.ui.evaluation.bean.MockExamBean
import com.dorterio.ruitong.ui.evaluation.bean.QuestionBean
import com.dorterio.ruitong.ui.evaluation.bean.QuestionList
import com.dorterio.ruitong.ui.evaluation.bean.QuestionListBean
import com.dorterio.ruitong.ui.evaluation.bean.TestBean
import com.dorterio.ruitong.ui.evaluation.bean.TestResultBean
import com.dorterio.ruitong.ui.practise.bean.DailyPracticeBean
import com.dorterio.ruitong.ui.practise.bean.PracticeTestResultBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Methods marked FormUrlEncoded send their Field values as a form-encoded POST body. Plain GET
 * methods put every Query value into the URL, so answer text sent by testSuspendNewAction,
 * testPaperSuspendDaily and doSolveQuestion travels URL-encoded in the query string. Every path
 * begins with a slash, so Retrofit resolves it against the host root of the base URL and drops any
 * path segment that base URL carries. For suspend methods Retrofit returns the decoded body on a
 * 2xx status and throws HttpException otherwise, so callers must catch failures.
 * batchDeleteWrongQuestion takes all ids as one already-joined string, so callers must join them
 * before the call.
 */
interface APIBrush {
    // 考试   首页考试列表
    @FormUrlEncoded
    @POST("/Evaluation/TestPaper/showMockExam")
    suspend fun showMockExam(
        @Field("courseId") courseId: String
    ): BaseResponse<MockExamBean>

    // 考试   获取测评课程列表
    @GET("/Evaluation/TestPaper/getTestCourse")
    suspend fun getTestCourse(
    ): BaseResponse<List<QuestionListBean>>

    // 考试   获取测评章节分类
    @GET("/Evaluation/TestPaper/getTestCata")
    suspend fun getTestCate(
        @Query("courseId") courseId: String,
        @Query("center") center: Int
    ): BaseResponse<List<ChapterTestBean>>

    // 考试   获取所有考试
    @GET("/Evaluation/TestPaper/getTestpaperList")
    suspend fun getTestpaperList(
        @Query("courseId") courseId: String,
        @Query("type") type: String,
        @Query("chapterId") chapterId: String
    ): BaseResponse<List<TestBean>>

    // 考试   单个课程考试详情
    @FormUrlEncoded
    @POST("/Evaluation/TestPaper/showMockTestInfo")
    suspend fun showMockTestInfo(
        @Field("courseId") courseId: String
    ): BaseResponse<QuestionBean>

    // 考试   开始测试
    @FormUrlEncoded
    @POST("/Evaluation/TestPaper/getSelectedTestPaperAction")
    suspend fun getSelectedTestPaperAction(
        @Field("courseId") courseId: String,
        @Field("mediaId") mediaId: String
    ): BaseResponse<QuestionBean>

    // 考试   开始做题
    @GET("/Evaluation/TestPaper/doTestpaperNew")
    suspend fun doTestPaperNew(
        @Query("courseId") courseId: String,
        @Query("mediaId") mediaId: String,
        @Query("testpaperType") testPaperType: Int
    ): BaseResponse<QuestionBean>

    // 考试   暂存单题答案
    @GET("/Evaluation/TestPaper/testSuspendNewAction")
    suspend fun testSuspendNewAction(
        @Query("id") id: String,
        @Query("answer") answer: String,
        @Query("questionId") questionId: String
    ): BaseResponse<Any>

    // 考试   提交考卷
    @FormUrlEncoded
    @POST("/Evaluation/TestPaper/submitTestpaperNewAction")
    suspend fun submitTestNewAction(
        @Field("testResultId") testResultId: String,
        @Field("usedTime") usedTime: String,
        @Field("testpaperType") testpaperType: Int
    ): BaseResponse<Any>

    // 考试   暂停考试
    @FormUrlEncoded
    @POST("/Evaluation/TestPaper/suspendTestAction")
    suspend fun suspendTestAction(
        @Field("testResultId") testResultId: String,
        @Field("usedTime") usedTime: String
    ): BaseResponse<Any>

    // 考试   考试结果
    @GET("/Evaluation/TestPaper/testResultAction")
    suspend fun testResultAction(
        @Query("id") id: String
    ): BaseResponse<TestResultBean>

    // 考试   我的考试历史列表
    @GET("/Evaluation/TestPaper/testPaperList")
    suspend fun testPaperList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("courseId") courseId: String
    ): BaseResponse<HistoryRecordBean>

    // 考试   错题列表
    @GET("/Evaluation/TestPaper/showWrongQuestionList")
    suspend fun showWrongQuestionList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("courseId") courseId: String,
        @Query("chapterId") chapterId: String,
        @Query("testId") testId: String
    ): BaseResponse<ErrorDataBean>

    // 考试   错题分类
    @GET("/Evaluation/TestPaper/getClassify")
    suspend fun getClassify(
        @Query("courseId") courseId: String
    ): BaseResponse<List<ClassifyBean>>

    // 考试   不再显示错题
    @FormUrlEncoded
    @POST("/Evaluation/TestPaper/unshowWrongQuestionAction")
    suspend fun unshowWrongQuestionAction(
        @Field("questionId") questionId: String
    ): BaseResponse<Any>

    // 考试   数据统计
    @GET("/Evaluation/TestPaper/dataStatistics")
    suspend fun dataStatistics(
        @Query("courseId") courseId: String
    ): BaseResponse<DataStatisticsBean>

    // 考试   获取错题
    @GET("/Evaluation/TestPaper/getAllWrongQuestions")
    suspend fun getAllWrongQuestions(
        @Query("courseId") courseId: String,
        @Query("chapterId") chapterId: String,
        @Query("testId") testId: String
    ): BaseResponse<ErrorDataBean>

    // 考试   做一次错题
    @GET("/Evaluation/TestPaper/doWrongTestPaper")
    suspend fun doWrongTestPaper(
        @Query("courseId") courseId: String
    ): BaseResponse<QuestionBean>

    // 考试   收藏题目
    @FormUrlEncoded
    @POST("/Evaluation/TestPaper/favoriteQuestionAction")
    suspend fun favoriteQuestionAction(
        @Field("targetType") targetType: String,
        @Field("targetId") targetId: String,
        @Field("id") id: String
    ): BaseResponse<Any>

    // 考试   取消收藏
    @FormUrlEncoded
    @POST("/Evaluation/TestPaper/unFavoriteQuestionAction")
    suspend fun unFavoriteQuestionAction(
        @Field("targetType") targetType: String,
        @Field("targetId") targetId: String,
        @Field("id") id: String
    ): BaseResponse<Any>


    // 考试   收藏列表
    @GET("/Evaluation/TestPaper/showFavoriteQuestionAction")
    suspend fun showFavoriteQuestionAction(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("courseId") courseId: String
    ): BaseResponse<List<CollectionListBean>>

    // 考试   收藏列表
    @GET("/Evaluation/TestPaper/getAllFavoriteQuestion")
    suspend fun getAllFavoriteQuestion(
        @Query("courseId") courseId: String
    ): BaseResponse<List<CollectionListBean>>

    // 考试   错题详情
    @GET("/Evaluation/TestPaper/wrongDetail")
    suspend fun wrongDetail(
        @Query("questionId") questionId: String
    ): BaseResponse<ErrorDetailBean>

    // 考试   收藏详情
    @GET("/Evaluation/TestPaper/favoriteInfoAction")
    suspend fun favoriteInfoAction(
        @Query("questionId") questionId: String,
        @Query("testId") testId: String
    ): BaseResponse<ErrorDetailBean>

    // 每日一练   每日一练
    @GET("/Evaluation/TestPaper/getDailyPractice")
    suspend fun getDailyPractice(
        @Query("courseBM") courseBM: String
    ): BaseResponse<DailyPracticeBean>

    // 每日一练   开始做题
    @GET("/Evaluation/TestPaper/doDailyPractice")
    suspend fun doDailyPractice(
        @Query("courseBM") courseBM: String,
        @Query("timeDay") timeDay: String
    ): BaseResponse<List<QuestionList>>

    // 每日一练   单题保存
    @GET("/Evaluation/TestPaper/testpaperSuspendDaily")
    suspend fun testPaperSuspendDaily(
        @Query("id") id: String,
        @Query("answer") answer: String,
        @Query("questionId") questionId: String
    ): BaseResponse<Any>

    // 每日一练   单题保存
    @GET("/Evaluation/TestPaper/doSolveQuestion")
    suspend fun doSolveQuestion(
        @Query("id") id: String,
        @Query("answer") answer: String,
        @Query("questionId") questionId: String,
        @Query("questionType") questionType: String
    ): BaseResponse<Any>

    // 每日一练   提交
    @FormUrlEncoded
    @POST("/Evaluation/TestPaper/submitTestpaperDaily")
    suspend fun submitTestPaperDaily(
        @Field("testResultId") testResultId: String,
        @Field("testpaperType") testpaperType: Int
    ): BaseResponse<Any>

    // 每日一练   每日一练结果
    @GET("/Evaluation/TestPaper/testResultDaily")
    suspend fun testResultDaily(
        @Query("id") id: String
    ): BaseResponse<PracticeTestResultBean>

    // 删除错题
    @FormUrlEncoded
    @POST("/Evaluation/TestPaper/batchDeleteWrongQuestion")
    suspend fun batchDeleteWrongQuestion(
        @Field("questionIds") questionIds: String
    ): BaseResponse<Any>
}
