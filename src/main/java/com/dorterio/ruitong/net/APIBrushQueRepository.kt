/*
 * Wraps each endpoint of the question-bank backend in a suspend function that delegates to the
 * lazily built APIBrush proxy through the shared apiCall helper. apiCall runs the request via
 * HttpManager.call, then unwraps the BaseResponse envelope into one of three ResponseData
 * outcomes: success with the payload, failed when the server answered but set success to false, or
 * error when the call itself did not succeed. Both non-success paths are also reported to
 * ExceptionRepository along with HttpManager.url before the result is returned.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.net.base.HttpManager
import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.net.bean.ResponseData
import com.dorterio.ruitong.repository.ExceptionRepository

/**刷题库业务接口*/
object APIBrushQueRepository {

    /**
     * Built on first use, so HttpManager is not asked for the proxy until some endpoint is first
     * called; later calls reuse the same instance.
     */
    private val api: APIBrush by lazy { HttpManager.createBrush(APIBrush::class.java) }

    suspend fun getTestCourse() = apiCall { getTestCourse() }

    /**
     * Passing false skips the loading indicator for this request; every wrapper that omits the
     * argument gets the default of true.
     */
    suspend fun dataStatistics(courseId: String) = apiCall(false) { dataStatistics(courseId) }

    suspend fun getTestPaper(courseId: String, center: Int) = apiCall { testPaper(courseId, center) }

    /**
     * The wrapper takes courseId first, but the APIBrush method expects paging arguments first, so
     * the order is rearranged here.
     */
    suspend fun getTestPaperList(courseId: String, pageNum: Int, pageSize: Int) =
        apiCall { getTestPaperList(pageNum, pageSize, courseId) }

    suspend fun getCollectionList(courseId: String, pageNum: Int, pageSize: Int) =
        apiCall { showFavoriteQuestionAction(pageNum, pageSize, courseId) }

    suspend fun getAllFavoriteQuestion(courseId: String) = apiCall { getAllFavoriteQuestion(courseId) }

    /**
     * This paged overload and the three-argument overload below both return wrong questions
     * filtered by chapterId and testId; they call different endpoints, one paged and one returning
     * everything.
     */
    suspend fun getErrorQueList(courseId: String, pageNum: Int, pageSize: Int, chapterId: String, testId: String) =
        apiCall {
            errorQueListPage(
                pageNum, pageSize, courseId, chapterId, testId
            )
        }

    suspend fun getErrorQueList(courseId: String, chapterId: String, testId: String) =
        apiCall {
            errorQueListAll(courseId, chapterId, testId)
        }

    suspend fun getWrongDetail(questionId: String) = apiCall { wrongDetail(questionId) }

    suspend fun getFavoriteInfoAction(questionId: String, testId: String) =
        apiCall { getFavoriteInfoAction(questionId, testId) }

    suspend fun getClassify(courseId: String) = apiCall(false) { getClassify(courseId) }

    /**
     * This overload differs from the paged getTestPaperList only by its parameter types, so the
     * chosen endpoint depends on which arguments the caller passes.
     */
    suspend fun getTestPaperList(courseId: String, type: String, chapterId: String) =
        apiCall { getTestpaperList(courseId, type, chapterId) }

    suspend fun getShowMockExam(courseId: String) = apiCall { getShowMockExam(courseId) }

    suspend fun getDoTestPaperNew(courseId: String, mediaId: String, testpaperType: Int) =
        apiCall { doTestPaperNew(courseId, mediaId, testpaperType) }

    suspend fun getTestResultAction(id: String) = apiCall { testResultAction(id) }

    suspend fun postTestSuspendNewAction(id: String, answer: String, questionId: String) =
        apiCall { testSuspendNewAction(id, answer, questionId) }

    suspend fun getSelectedTestPaperAction(courseId: String, mediaId: String) =
        apiCall { getSelectedTestPaperAction(courseId, mediaId) }

    suspend fun getDoWrongTestPaper(courseId: String) = apiCall { doWrongTestPaper(courseId) }

    suspend fun getShowMockTestInfo(courseId: String) = apiCall { getShowMockTestInfo(courseId) }

    suspend fun doSolveQuestion(id: String, answer: String, questionId: String, questionType: String) =
        apiCall(false) { doSolveQuestion(id, answer, questionId, questionType) }

    suspend fun favoriteQuestionAction(targetType: String, targetId: String, id: String) =
        apiCall { favoriteQuestionAction(targetType, targetId, id) }

    suspend fun unFavoriteQuestionAction(targetType: String, targetId: String, id: String) =
        apiCall { unFavoriteQuestionAction(targetType, targetId, id) }

    suspend fun deleteErrorQue(questionId: String) = apiCall { unshowWrongQuestionAction(questionId) }

    suspend fun submitTestNewAction(testResultId: String, usedTime: String, testpaperType: Int) =
        apiCall { submitTestNewAction(testResultId, usedTime, testpaperType) }

    suspend fun suspendTestAction(testResultId: String, usedTime: String) =
        apiCall { suspendTestAction(testResultId, usedTime) }

    /** 获取每日一练信息 */
    suspend fun getDailyPractice(courseBM: String) = apiCall { getDailyPractice(courseBM) }

    /** 执行每日一练 */
    suspend fun doDailyPractice(courseBM: String, timeDay: String) = apiCall { doDailyPractice(courseBM, timeDay) }

    /** 每日一练暂存答案 */
    suspend fun testPaperSuspendDaily(id: String, answer: String, questionId: String) =
        apiCall { testPaperSuspendDaily(id, answer, questionId) }

    /** 每日一练答题交卷 */
    suspend fun submitTestPaperDaily(testResultId: String, testPaperType: Int) =
        apiCall { submitTestPaperDaily(testResultId, testPaperType) }

    /** 每日一练结果 */
    suspend fun testResultDaily(id: String) = apiCall { testResultDaily(id) }

    /**批量删除错题*/
    suspend fun batchDeleteWrongQuestion(questionIds: String) = apiCall { batchDeleteWrongQuestion(questionIds) }

    /**
     * function is an extension lambda on APIBrush, which lets each wrapper name the endpoint
     * directly, as in getTestCourse() inside the braces.
     */
    private suspend fun <T> apiCall(
        showLoading: Boolean = true,
        function: suspend APIBrush.() -> BaseResponse<T>
    ): ResponseData<T> {
        // Transport-level success or failure comes from HttpManager.call; isSuccess only says that
        // call worked, not that the server accepted the request.
        val result = HttpManager.call(showLoading) { api.function() }
        return if (result.isSuccess) {
            // The envelope's success flag is checked separately, because a delivered response can
            // still carry a business failure code.
            if (result.data.success) {
                ResponseData.success(result.data.data)
            } else {
                // A null server message is turned into an empty string for both the report and the
                // returned failure.
                ExceptionRepository.onFailed(result.data.code, result.data.message ?: "", HttpManager.url)
                ResponseData.failed(result.data.code, result.data.message ?: "")
            }

        } else {
            // The error object from HttpManager.call is passed on unchanged in ResponseData.error,
            // after its code and msg are reported.
            ExceptionRepository.onError(result.error.code, result.error.msg, HttpManager.url)
            ResponseData.error(result.error)
        }
    }

}
