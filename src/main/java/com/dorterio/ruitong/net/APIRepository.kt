/*
 * Gives the rest of the app one suspend function per backend endpoint; each runs a call on a
 * lazily created API service and turns the reply into a ResponseData. Every public function only
 * picks the showLoading flag passed to HttpManager.call and which API member to invoke, and hands
 * both to the private apiCall helper. apiCall runs the lambda through HttpManager.call and
 * separates errors where isSuccess is false from server replies. It then separates server success
 * (code 200) from server failure and reports each non-success to ExceptionRepository before
 * returning. apiCallThird follows the same path for replies without the BaseResponse envelope,
 * returning the raw body as success data. The only state held here is the lazily built api
 * instance.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.PolyVideoToken
import com.dorterio.ruitong.net.base.HttpManager
import com.dorterio.ruitong.net.base.HttpManager.get
import com.dorterio.ruitong.net.bean.BaseResponse
import com.dorterio.ruitong.net.bean.ResponseData
import com.dorterio.ruitong.repository.ExceptionRepository
import com.dorterio.ruitong.ui.download.bean.CourseNoBean
import com.dorterio.ruitong.ui.download.bean.SaveDownloadRecordRequest
import com.dorterio.ruitong.ui.download.bean.VideoListBean
import com.dorterio.ruitong.ui.download.bean.WyCourseDirectoryRequest
import com.dorterio.ruitong.ui.home.bean.AuditionListBean
import com.dorterio.ruitong.ui.home.bean.ConsultantAddress
import com.dorterio.ruitong.ui.home.bean.ContactFromCityPhoneBean
import com.dorterio.ruitong.ui.home.bean.ContactPhoneBean
import com.dorterio.ruitong.ui.home.bean.CourseClassify
import com.dorterio.ruitong.ui.home.bean.CoursePlanBean
import com.dorterio.ruitong.ui.home.bean.FreeVideoBean
import com.dorterio.ruitong.ui.home.bean.HomeBannerBean
import com.dorterio.ruitong.ui.home.bean.HomeCourseListBean
import com.dorterio.ruitong.ui.home.bean.HomeDetailBean
import com.dorterio.ruitong.ui.home.bean.HotActBean
import com.dorterio.ruitong.ui.home.bean.JwtDetailBean
import com.dorterio.ruitong.ui.home.bean.MyInterestBean
import com.dorterio.ruitong.ui.home.bean.PayVideoBean
import com.dorterio.ruitong.ui.home.bean.UpdateMenuIconBean
import com.dorterio.ruitong.ui.home.request.ActivityDetailRequest
import com.dorterio.ruitong.ui.home.request.ChargeVideoRequest
import com.dorterio.ruitong.ui.home.request.FreeVideoRequest
import com.dorterio.ruitong.ui.home.request.HomeBannerRequest
import com.dorterio.ruitong.ui.integral.bean.ExchangeShopBean
import com.dorterio.ruitong.ui.integral.bean.IntegralDetailBean
import com.dorterio.ruitong.ui.integral.bean.IntegralInfoBean
import com.dorterio.ruitong.ui.integral.bean.IntegralInviteFriendBean
import com.dorterio.ruitong.ui.integral.bean.IntegralShopBean
import com.dorterio.ruitong.ui.integral.bean.ShareCodeBean
import com.dorterio.ruitong.ui.integral.bean.VirtualShopBean
import com.dorterio.ruitong.ui.integral.request.VirtualExchangeRequest
import com.dorterio.ruitong.ui.integral.request.VirtualProductRequest
import com.dorterio.ruitong.ui.jangwutang.bean.ActShareImageBean
import com.dorterio.ruitong.ui.jangwutang.bean.ActShareInfoBean
import com.dorterio.ruitong.ui.jangwutang.bean.ActShareListBean
import com.dorterio.ruitong.ui.jangwutang.bean.JwtActNumBean
import com.dorterio.ruitong.ui.jangwutang.bean.JwtActSearchInfoBean
import com.dorterio.ruitong.ui.jangwutang.bean.JwtListBean
import com.dorterio.ruitong.ui.jangwutang.bean.OrderStateBean
import com.dorterio.ruitong.ui.jangwutang.request.ActScoreInfoRequest
import com.dorterio.ruitong.ui.jangwutang.request.ActivityListRequest
import com.dorterio.ruitong.ui.learn.bean.BoughtCourseDetailRequest
import com.dorterio.ruitong.ui.learn.bean.ChargeWyVideoRequest
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarBean
import com.dorterio.ruitong.ui.learn.bean.CourseCalendarResult
import com.dorterio.ruitong.ui.learn.bean.CourseDownloadRequest
import com.dorterio.ruitong.ui.learn.bean.CourseFeedbackBean
import com.dorterio.ruitong.ui.learn.bean.CourseLicenceBean
import com.dorterio.ruitong.ui.learn.bean.CourseListBean
import com.dorterio.ruitong.ui.learn.bean.CourseSendBean
import com.dorterio.ruitong.ui.learn.bean.CourseTaskRequest
import com.dorterio.ruitong.ui.learn.bean.EditNoteRequest
import com.dorterio.ruitong.ui.learn.bean.GetCourseCodeRequest
import com.dorterio.ruitong.ui.learn.bean.LastVideoBean
import com.dorterio.ruitong.ui.learn.bean.MyNoteBean
import com.dorterio.ruitong.ui.learn.bean.MyNoteDetailBean
import com.dorterio.ruitong.ui.learn.bean.MyNoteListBeanRequest
import com.dorterio.ruitong.ui.learn.bean.NoteDetailRequest
import com.dorterio.ruitong.ui.learn.bean.QueryLastVideoRequest
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo
import com.dorterio.ruitong.ui.learn.bean.SaveDeviceTokenRequest
import com.dorterio.ruitong.ui.learn.bean.SaveVideoRecordRequest
import com.dorterio.ruitong.ui.learn.bean.SelectCourseDetailRequest
import com.dorterio.ruitong.ui.learn.bean.SelectCourseListRequest
import com.dorterio.ruitong.ui.learn.bean.SendEmailRequest
import com.dorterio.ruitong.ui.learn.bean.WeKeData
import com.dorterio.ruitong.ui.learn.bean.WeKeVideoDirectory
import com.dorterio.ruitong.ui.login.AccountLoginRequest
import com.dorterio.ruitong.ui.login.CodeLoginRequest
import com.dorterio.ruitong.ui.login.ForgetPwdRequest
import com.dorterio.ruitong.ui.login.MsmCodeRequest
import com.dorterio.ruitong.ui.login.OneKeyLoginRequest
import com.dorterio.ruitong.ui.login.UserDetailInfoBean
import com.dorterio.ruitong.ui.login.UserLoginInfoBean
import com.dorterio.ruitong.ui.login.VerifyCodeRequest
import com.dorterio.ruitong.ui.my.bean.AssetsBean
import com.dorterio.ruitong.ui.my.bean.CompanyNameBean
import com.dorterio.ruitong.ui.my.bean.EditMyMaterialInfoRequest
import com.dorterio.ruitong.ui.my.bean.ExamCityBean
import com.dorterio.ruitong.ui.my.bean.ExamDetailBean
import com.dorterio.ruitong.ui.my.bean.ExamRemarkBean
import com.dorterio.ruitong.ui.my.bean.ExamTimeBean
import com.dorterio.ruitong.ui.my.bean.FeedbackRequest
import com.dorterio.ruitong.ui.my.bean.MyExamListBean
import com.dorterio.ruitong.ui.my.bean.MyListBean
import com.dorterio.ruitong.ui.my.bean.MyListBean2
import com.dorterio.ruitong.ui.my.bean.MyMaterialBean
import com.dorterio.ruitong.ui.my.bean.MyScholarshipActionRequest
import com.dorterio.ruitong.ui.my.bean.UpdateUserEmailRequest
import com.dorterio.ruitong.ui.my.request.CompanyNameRequest
import com.dorterio.ruitong.ui.my.request.ExamDetailRequest
import com.dorterio.ruitong.ui.my.request.ExamListRequest
import com.dorterio.ruitong.ui.my.request.ExamRemarkRequest
import com.dorterio.ruitong.ui.my.request.ExamYyRequest
import com.dorterio.ruitong.ui.order.bean.OrderInfoRequest
import com.dorterio.ruitong.ui.order.bean.PayOrderBean
import com.dorterio.ruitong.ui.order.bean.PayOrderRequest
import com.dorterio.ruitong.ui.practise.bean.ExamByClassBean
import com.dorterio.ruitong.ui.technology.PostClassifyRequest
import com.dorterio.ruitong.ui.updateapp.UpdateAppBean

/**
 * A singleton, so every caller shares one api instance; all functions are suspend and must be
 * called from a coroutine or another suspend function.
 */
object APIRepository {

    /**
     * Built on first access by HttpManager.get from the API interface and API.BASE_URL. Kotlin's
     * default lazy is synchronized, so concurrent first calls still create a single instance.
     * Because apiCall reads it inside the block passed to HttpManager.call, creation happens the
     * first time that block runs, not when this object is initialized.
     */
    internal val api: API by lazy { get(API::class.java, API.BASE_URL) }

    /**
     * Passes false positionally as showLoading, like the other wrappers that write false before
     * the lambda; wrappers that name only function keep the default of true.
     */
    suspend fun getPolyvToken(
    ): ResponseData<PolyVideoToken> = apiCall(false, { getPolyvToken() })

    /**
     * Naming only function leaves showLoading at its default true. The lambda's receiver is API,
     * the innermost implicit receiver, so getSMSCode(map) binds to the API member and not back to
     * this wrapper.
     */
    suspend fun getSMSCode(map: MsmCodeRequest): ResponseData<Any> =
        apiCall(
            function = { getSMSCode(map) }
        )

    suspend fun loginAccount(map: AccountLoginRequest): ResponseData<UserLoginInfoBean> =
        apiCall(
            function = { accountLogin(map) }
        )

    suspend fun codeAuthLogin(map: CodeLoginRequest): ResponseData<UserLoginInfoBean> =
        apiCall(
            function = { codeAuthLogin(map) }
        )

    suspend fun getLoginInfo(): ResponseData<UserDetailInfoBean> = apiCall(
        false,
        { getLogin() }
    )

    suspend fun getMyScholarship(map: MyScholarshipActionRequest): ResponseData<AssetsBean> =
        apiCall(
            function = { queryIncomeAndExpenditureInfo(map) }
        )

    suspend fun getResetPwd(map: ForgetPwdRequest): ResponseData<Any> =
        apiCall(
            function = { resetPwd(map) }
        )

    suspend fun updEmail(map: UpdateUserEmailRequest): ResponseData<Any> =
        apiCall(
            function = { updEmail(map) }
        )

    suspend fun selectMyCourseDetail(map: SelectCourseDetailRequest): ResponseData<CourseCalendarBean> =
        apiCall(
            false,
            { selectMyCourseDetail(map) }
        )

    /**
     * The wrapper name differs from the API member it calls, fetchCourseList, so the endpoint is
     * found on API under that name.
     */
    suspend fun getCourseList(map: SelectCourseListRequest): ResponseData<List<CourseListBean>> =
        apiCall(
            false,
            { fetchCourseList(map) }
        )

    suspend fun exercisesDown(map: SendEmailRequest): ResponseData<Any> =
        apiCall(
            function = { exercisesDown(map) }
        )

    suspend fun boughtCourseDetailByMobile(map: BoughtCourseDetailRequest): ResponseData<WeKeData> =
        apiCall(
            function = { boughtCourseDetailByMobile(map) }
        )

    suspend fun chargeWyVideo(map: ChargeWyVideoRequest): ResponseData<List<ReviewVideo>> =
        apiCall(
            function = { chargeWyVideo(map) }
        )

    suspend fun courseTask(map: CourseTaskRequest): ResponseData<CourseListBean> =
        apiCall(
            function = { courseTask(map) }
        )

    suspend fun queryMyMaterialInfo(): ResponseData<MyMaterialBean> =
        apiCall(
            function = { queryMyMaterialInfo() }
        )

    suspend fun editMyMaterialInfo(map: EditMyMaterialInfoRequest): ResponseData<Any> =
        apiCall(
            function = { editMyMaterialInfo(map) }
        )

    suspend fun postFeedback(map: FeedbackRequest): ResponseData<Any> =
        apiCall(
            function = { postFeedbackResponse(map) }
        )

    /**
     * myFunction() in the lambda resolves to API's member through the receiver; if API ever lost
     * that member, the same call would bind to this object's myFunction and recurse without end.
     * The annotation uses the default warning level, so calls still compile and run unchanged.
     */
    @Deprecated("1.0.4及之前的版本用")
    suspend fun myFunction(): ResponseData<List<MyListBean>> = apiCall(
        false,
        { myFunction() }
    )

    suspend fun myFunction2(): ResponseData<List<MyListBean2>> = apiCall(
        false,
        { myFunction2() }
    )

    suspend fun selectCourseDownloadData(map: CourseDownloadRequest): ResponseData<List<VideoListBean>> =
        apiCall(
            function = { selectCourseDownloadData(map) }
        )

    suspend fun logout(): ResponseData<Any> =
        apiCall(
            function = { logout() }
        )

    suspend fun updateApp(): ResponseData<UpdateAppBean> = apiCall(
        false,
        { version() }
    )

    suspend fun videoRecord(map: CourseSendBean): ResponseData<Any> =
        apiCall(
            false,
            { videoRecord(map) }
        )

    /**
     * Unlike most wrappers this takes an untyped MutableMap<String, Any> rather than a request
     * bean, so the keys sent are whatever the caller put in it; this wrapper passes the map
     * through without changing it.
     */
    suspend fun saveLearnData(map: MutableMap<String, Any>): ResponseData<Any> =
        apiCall(
            false,
            { saveLearnData(map) }
        )

    suspend fun findFeedBack(bh: String): ResponseData<CourseFeedbackBean> =
        apiCall(
            false,
            { findFeedBack(bh) }
        )

    suspend fun getCertificate(classId: String): ResponseData<CourseLicenceBean> =
        apiCall(
            function = { certificate(classId) }
        )

    suspend fun getExamList(map: ExamListRequest): ResponseData<MyExamListBean> =
        apiCall(
            function = { fetchExamList(map) }
        )

    suspend fun getExamDetail(map: ExamDetailRequest): ResponseData<ExamDetailBean> =
        apiCall(
            function = { fetchExamDetail(map) }
        )

    suspend fun getBanner(): ResponseData<List<HomeBannerBean>> = apiCall(
        function = { indexBanner() }
    )

    /**
     * true is written explicitly here and in getPayWeKe, but it equals the default, so these two
     * behave like the named-argument wrappers.
     */
    suspend fun getFreeWeKe(map: FreeVideoRequest): ResponseData<FreeVideoBean> =
        apiCall(
            true,
            { fetchFreeWeKe(map) }
        )

    suspend fun getPayWeKe(map: ChargeVideoRequest): ResponseData<PayVideoBean> =
        apiCall(
            true,
            { chargeVideo(map) }
        )

    /**
     * The four arguments are forwarded positionally, so their order must match
     * API.fetchHomeCourseList's parameters; swapping classId and classifyIds would still compile,
     * since both are String.
     */
    suspend fun getHomeCourseList(
        classId: String,
        pageNum: Int,
        pageSize: Int,
        classifyIds: String
    ): ResponseData<HomeCourseListBean> = apiCall(
        false,
        { fetchHomeCourseList(classId, pageNum, pageSize, classifyIds) }
    )

    suspend fun getCourseClassify(type: Int): ResponseData<CourseClassify> =
        apiCall(
            function = { courseClassify(type) }
        )

    suspend fun oneClickLogin(map: OneKeyLoginRequest): ResponseData<UserLoginInfoBean> = apiCall(
        false,
        { oneClickLogin(map) }
    )

    /**
     * The declared return type fixes T, so API.postClassifyResponse must return
     * BaseResponse<UserLoginInfoBean>. The same binding holds for every wrapper, and it is where a
     * type mismatch with API shows up.
     */
    suspend fun postClassify(map: PostClassifyRequest): ResponseData<UserLoginInfoBean> =
        apiCall(
            false,
            { postClassifyResponse(map) }
        )

    suspend fun getCityInfo(): ResponseData<List<ExamCityBean>> = apiCall(
        false,
        { getCityInfo() }
    )

    suspend fun getDateList(cityId: String): ResponseData<List<ExamTimeBean>> = apiCall(
        false,
        { getDateList(cityId) }
    )

    suspend fun getExamRemark(map: ExamRemarkRequest): ResponseData<ExamRemarkBean> = apiCall(
        false,
        { fetchExamRemark(map) }
    )

    suspend fun saveOrderInfo(map: ExamYyRequest): ResponseData<ExamRemarkBean> =
        apiCall(
            function = { saveOrderInfo(map) }
        )

    suspend fun getStuGw(): ResponseData<ContactPhoneBean> =
        apiCall(
            function = { getStuGw() }
        )

    suspend fun getFindSaleCity(): ResponseData<List<ConsultantAddress>> =
        apiCall(
            function = { fetchFindSaleCity() }
        )

    suspend fun getSaleByCity(city: String): ResponseData<ContactFromCityPhoneBean> =
        apiCall(
            function = { getSaleByCity(city) }
        )

    /**
     * All four String arguments go through in order, and mixing them up compiles silently, for
     * example salePhone in the saleName slot.
     */
    suspend fun sendCode(
        saleName: String,
        salePhone: String,
        courseName: String,
        courseId: String,
    ): ResponseData<Any> =
        apiCall(
            function = {
                sendCode(
                    saleName,
                    salePhone,
                    courseName,
                    courseId
                )
            }
        )

    suspend fun getCourseDetail(id: String): ResponseData<HomeDetailBean> =
        apiCall(
            function = { fetchCourseDetail(id) }
        )

    suspend fun findVideoTree(no: String): ResponseData<List<AuditionListBean>> = apiCall(
        false,
        { findVideoTree(no) }
    )

    suspend fun planCourseNew(
        page: Int,
        pageSize: Int,
        rclKeyWord: String
    ): ResponseData<CoursePlanBean> = apiCall(
        false,
        { planCourseNew(page, pageSize, rclKeyWord) }
    )

    suspend fun payOrder(map: PayOrderRequest): ResponseData<PayOrderBean> =
        apiCall(
            function = { payOrder(map) }
        )

    suspend fun getActivityOrderByMobile(
        map: OrderInfoRequest
    ): ResponseData<PayOrderBean> =
        apiCall(
            function = { getActivityOrderByMobile(map) }
        )

    /**
     * Inside the lambda, this is the API instance, so goPayCall receives the service object
     * explicitly along with orderNo and typeP. Its result must be usable as BaseResponse<Any> for
     * apiCall to unwrap.
     */
    suspend fun goPay(orderNo: String, typeP: Int): ResponseData<Any> = apiCall(
        function = {
            goPayCall(
                this,
                orderNo,
                typeP
            )
        }
    )

    suspend fun myInterest(): ResponseData<List<MyInterestBean>> =
        apiCall(
            false,
            { myInterest() }
        )

    suspend fun appBanner(map: HomeBannerRequest): ResponseData<List<HomeBannerBean>> = apiCall(
        false,
        { appBanner(map) }
    )

    suspend fun openAdvert(map: HomeBannerRequest): ResponseData<List<HomeBannerBean>> =
        apiCall(
            function = { openAdvert(map) }
        )

    suspend fun articleDetails(map: ActivityDetailRequest): ResponseData<JwtDetailBean> =
        apiCall(
            function = { articleDetails(map) }
        )

    suspend fun integralInfo(): ResponseData<IntegralInfoBean> =
        apiCall(
            function = { integralInfo() }
        )

    suspend fun membersInfo(): ResponseData<IntegralShopBean> =
        apiCall(
            function = { membersInfo() }
        )

    suspend fun selectIntegralVirtualProductByPage(
        map: VirtualProductRequest
    ): ResponseData<VirtualShopBean> =
        apiCall(
            function = { selectIntegralVirtualProductByPage(map) }
        )

    suspend fun exchangeVirtualProduct(map: VirtualExchangeRequest): ResponseData<ExchangeShopBean> =
        apiCall(
            function = { exchangeVirtualProduct(map) }
        )

    suspend fun integralRecordInfo(map: VirtualProductRequest): ResponseData<IntegralDetailBean> =
        apiCall(
            function = { integralRecordInfo(map) }
        )

    suspend fun productMaterial(map: VirtualExchangeRequest): ResponseData<ExchangeShopBean> =
        apiCall(
            function = { productMaterial(map) }
        )

    suspend fun getActivityInfo(type: Int): ResponseData<IntegralInviteFriendBean> =
        apiCall(
            function = { getActivityInfo(type) }
        )

    /**
     * Same pattern as goPay: getShareQrCodeCall gets the API instance as this plus memberId, and
     * its result must fit BaseResponse<ShareCodeBean>.
     */
    suspend fun getShareQrCode(memberId: String): ResponseData<ShareCodeBean> =
        apiCall(
            function = { getShareQrCodeCall(this, memberId) }
        )

    suspend fun findExamByClassify(
        classifyId: String
    ): ResponseData<List<ExamByClassBean>> = apiCall(
        function = { findExamByClassify(classifyId) }
    )

    suspend fun findCompanyName(map: CompanyNameRequest): ResponseData<CompanyNameBean> =
        apiCall(
            function = { findCompanyName(map) }
        )

    suspend fun appMenus(): ResponseData<List<UpdateMenuIconBean>> =
        apiCall(
            false,
            { appMenus() }
        )

    suspend fun jump(map: CourseTaskRequest): ResponseData<Any> =
        apiCall(
            function = { jump(map) }
        )

    suspend fun isValid(): ResponseData<List<CourseListBean>> =
        apiCall(
            function = { isValid() }
        )

    /**
     * The wrapper is spelled Calendar but calls API's getCourseCalender, so a rename on either
     * side must keep the other in step.
     */
    suspend fun getCourseCalendar(): ResponseData<CourseCalendarResult> =
        apiCall(
            false,
            { getCourseCalender() }
        )

    suspend fun getMyNoteList(map: MyNoteListBeanRequest): ResponseData<List<MyNoteBean>> =
        apiCall(
            function = { getMyNoteList(map) }
        )

    suspend fun getNoteDetail(map: NoteDetailRequest): ResponseData<MyNoteDetailBean> =
        apiCall(
            function = { getMyNoteDetail(map) }
        )

    suspend fun editNote(map: EditNoteRequest): ResponseData<Any> =
        apiCall(
            function = { editNote(map) }
        )

    suspend fun getCourseCode(map: GetCourseCodeRequest): ResponseData<CourseNoBean> =
        apiCall(
            false,
            { getCourseCode(map) }
        )

    suspend fun saveVideoRecord(map: SaveVideoRecordRequest): ResponseData<Any> =
        apiCall(
            function = { saveVideoRecord(map) }
        )

    suspend fun queryLastVideo(map: QueryLastVideoRequest): ResponseData<LastVideoBean> =
        apiCall(
            function = { queryLastVideo(map) }
        )

    suspend fun savaUMDeviceToken(map: SaveDeviceTokenRequest): ResponseData<Any> =
        apiCall(
            false,
            { savaUMDeviceToken(map) }
        )

    suspend fun saveDownloadRecord(map: SaveDownloadRecordRequest): ResponseData<Any> =
        apiCall(
            false,
            { saveDownloadRecord(map) }
        )

    suspend fun chargeWyVideoTile(map: WyCourseDirectoryRequest): ResponseData<List<WeKeVideoDirectory>> =
        apiCall(
            function = { chargeWyVideoTile(map) }
        )

    suspend fun verifyCode(map: VerifyCodeRequest): ResponseData<Any> =
        apiCall(
            function = { verifyCode(map) }
        )

    suspend fun findActivity(): ResponseData<List<HotActBean>> =
        apiCall(
            function = { findActivity() }
        )

    suspend fun activityInfoList(map: ActivityListRequest): ResponseData<JwtListBean> =
        apiCall(
            function = { activityInfoList(map) }
        )

    /**
     * ActivityOrderCall() creates an instance, and the second pair of parentheses calls its invoke
     * operator with the API instance; a new instance is made on every activityOrder call.
     */
    suspend fun activityOrder(): ResponseData<JwtActNumBean> =
        apiCall(
            function = {
                ActivityOrderCall()(this)
            }
        )

    suspend fun getActivitySearchInfo(): ResponseData<JwtActSearchInfoBean> =
        apiCall(
            function = {
                getActivitySearchInfo()
            }
        )

    suspend fun activityRelationList(activityId: String): ResponseData<ActShareListBean> =
        apiCall(
            function = {
                activityRelationList(activityId)
            }
        )

    /**
     * getQrCodeByActivity is called here with two arguments, this being the API instance. That
     * separates it from this one-argument wrapper of the same name, so it does not call back into
     * itself.
     */
    suspend fun getQrCodeByActivity(activityId: String): ResponseData<ActShareImageBean> =
        apiCall(
            function = {
                getQrCodeByActivity(this, activityId)
            }
        )

    suspend fun checkShareInfo(map: ActScoreInfoRequest): ResponseData<Any> =
        apiCall(
            function = {
                checkShareInfo(map)
            }
        )

    suspend fun getIntegralInfo(map: ActScoreInfoRequest): ResponseData<ActShareInfoBean> =
        apiCall(
            function = {
                getIntegralInfo(map)
            }
        )

    suspend fun getOrderStatus(orderNo: String): ResponseData<OrderStateBean> =
        apiCall(
            function = {
                getOrderStatus(orderNo)
            }
        )

    // Unwraps the server envelope: code 200 is success, any other code is reported as a failure.
    private suspend fun <T> apiCall(
        showLoading: Boolean = true,
        function: suspend API.() -> BaseResponse<T>
    ): ResponseData<T> {
        // The api property is read inside the block, so its lazy creation happens within
        // HttpManager.call; result supplies isSuccess, data and error for the branches below.
        val result = HttpManager.call(showLoading) { function(api) }
        // The false branch uses result.error instead of an envelope, so a server code is checked
        // only when isSuccess holds.
        return if (result.isSuccess) {
            val responseBean = result.data
            // Only exactly 200 counts as success; 201 or any other value goes to the failure
            // branch, even when data is present.
            if (responseBean.code == 200) {
                ResponseData.success(responseBean.data)
            } else {
                // 401 always gets the fixed not-logged-in-or-token-expired text, whatever the
                // server sent. Other codes keep the server msg, which may be null. For example,
                // code 401 with msg "x" yields the fixed text, while code 500 with a null msg
                // yields null here and the fallback below.
                val msg = if (responseBean.code == 401) "暂未登录或token已经过期" else responseBean.msg
                // Reporting happens before the failure is returned, with the same code and message
                // the caller receives; HttpManager.url is read at this point, after the call has
                // completed.
                ExceptionRepository.onFailed(
                    responseBean.code,
                    msg ?: "请求错误",
                    HttpManager.url
                )
                // This elvis fallback repeats the one above, so the caller and ExceptionRepository
                // see identical text. For example, code 500 with a null msg gives "请求错误" in both.
                ResponseData.failed(responseBean.code, msg ?: "请求错误")
            }
        } else {
            // Here the code and message come from result.error rather than from a server envelope.
            // onError is used instead of onFailed, so ExceptionRepository receives these cases
            // through a separate entry point from server-declared failures.
            ExceptionRepository.onError(result.error.code, result.error.msg, HttpManager.url)
            // The whole error object is passed on, not just its code and message.
            ResponseData.error(result.error)
        }
    }

    // For third-party endpoints whose response has no server envelope.
    private suspend fun <T> apiCallThird(
        showLoading: Boolean = false,
        url: String = "",
        function: suspend API.() -> T
    ): ResponseData<T> {
        // Same call path as apiCall, but function returns T directly, so result.data is the body
        // itself with no code to check.
        val result = HttpManager.call(showLoading) { function(api) }
        return if (result.isSuccess) {
            // Any reply that makes isSuccess true counts as success. There is no 200 or 401
            // handling here, and nothing is reported to ExceptionRepository on this branch.
            ResponseData.success(result.data)
        } else {
            // The url argument is what gets reported here, not HttpManager.url. A caller that
            // leaves the default produces a report with no endpoint in it.
            ExceptionRepository.onError(result.error.code, result.error.msg, url)
            // Returns the error object unchanged, mirroring the error branch of apiCall.
            ResponseData.error(result.error)
        }
    }

}
