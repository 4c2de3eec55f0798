/*
 * Defines the HTTP contract between the app and its backend as one Retrofit interface, where each
 * suspend method stands for one endpoint. A caller invokes a method from a coroutine. Retrofit
 * builds the request from the annotations, sends it, and suspends until the reply is decoded into
 * a BaseResponse that wraps the typed payload. Inputs reach the server in two ways: as a request
 * object serialized into the POST body, or as query parameters appended to the URL. The only
 * shared state is the BASE_URL constant at the end of the interface, which every path is resolved
 * against.
 */
package com.dorterio.ruitong.net

import com.dorterio.ruitong.PolyVideoToken
import com.dorterio.ruitong.net.bean.BaseResponse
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
import com.dorterio.ruitong.ui.jangwutang.request.ActivityNumRequest
import com.dorterio.ruitong.ui.jangwutang.request.ActivityShareRequest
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Because these are suspend methods that return the body type rather than Response<T>, Retrofit
 * throws to the caller instead of returning a value in two cases: an HttpException for a non-2xx
 * status, and an IOException for a transport failure. Kotlin fills in default argument values at
 * the call site before Retrofit sees them. An empty-string default is still sent, because Retrofit
 * skips only null query values. For example, courseList() requests
 * classifyId=&pageNum=1&pageSize=10&classifyIds=, and version() sends type=2. Endpoints declared
 * with BaseResponse<Any> leave the payload untyped, so callers can rely only on the wrapper's own
 * fields.
 */
interface API {

    //注册界面  验证码登录界面   验证码 6位
    @POST("/user/wx/verifyCode")
    suspend fun verifyCode(
        @Body map: VerifyCodeRequest
    ): BaseResponse<Any>

    //注册界面 获取短信验证码 用于忘记密码验证码
    @POST("/user/wx/sendCode")
    suspend fun getSMSCode(
        @Body map: MsmCodeRequest
    ): BaseResponse<Any>

    //注册界面
    @POST("/user/user/auth")
    suspend fun accountLogin(
        @Body map: AccountLoginRequest,
    ): BaseResponse<UserLoginInfoBean>

    /**
     * 版本更新
     * 1 ios标识 2 安卓标识
     */
    @GET("/myRuiTong/app/version")
    suspend fun version(
        @Query("type") type: Int = 2,
    ): BaseResponse<UpdateAppBean>

    @POST("/myRuiTong/dataAnalysis/saveLearningPlatFormPointData")
    suspend fun saveLearnData(
        @Body map: Map<String, @JvmSuppressWildcards Any>,
    ): BaseResponse<Any>

    /**
     * Shares the /myRuiTong/learn prefix with freeVideo below, but uses its own request type and
     * decodes into PayVideoBean. Swapping the two methods would send the wrong body shape and
     * decode the reply into the wrong payload class.
     */
    @POST("/myRuiTong/learn/chargeVideo")
    suspend fun chargeVideo(
        @Body map: ChargeVideoRequest,
    ): BaseResponse<PayVideoBean>

    /**
     * Posts a FreeVideoRequest and decodes the payload as FreeVideoBean. Apart from the path and
     * the two types, it behaves exactly like chargeVideo above.
     */
    @POST("/myRuiTong/learn/freeVideo")
    suspend fun freeVideo(
        @Body map: FreeVideoRequest,
    ): BaseResponse<FreeVideoBean>

    //通过微课编号获取细分章节
    @POST("/myRuiTong/learn/chargeWyVideo")
    suspend fun chargeWyVideo(
        @Body map: ChargeWyVideoRequest,
    ): BaseResponse<MutableList<ReviewVideo>>

    /**
     * Shares the chargeWyVideo path stem, but takes a WyCourseDirectoryRequest and decodes into
     * WeKeVideoDirectory entries instead of ReviewVideo items. Code that handles one list cannot
     * be reused for the other without mapping the types. The MutableList result lets callers edit
     * the decoded list in place.
     */
    @POST("/myRuiTong/learn/chargeWyVideoTile")
    suspend fun chargeWyVideoTile(@Body map: WyCourseDirectoryRequest): BaseResponse<MutableList<WeKeVideoDirectory>>

    //我的任务
    @POST("/myRuiTong/mobileCenter/courseTask")
    suspend fun courseTask(
        @Body map: CourseTaskRequest,
    ): BaseResponse<CourseListBean>

    //查询证书
    @GET("/myRuiTong/mobileCenter/certificate")
    suspend fun certificate(
        @Query("classId") classId: String,
    ): BaseResponse<CourseLicenceBean>

    //老师关于我们获取联系方式
    @GET("/myRuiTong/course/getStuGw")
    suspend fun getStuGw(): BaseResponse<ContactPhoneBean>

    //查询收支信息
    @POST("/myRuiTong/helpSalary/queryIncomeAndExpenditureInfo")
    suspend fun queryIncomeAndExpenditureInfo(@Body map: MyScholarshipActionRequest): BaseResponse<AssetsBean>

    /**
     * 1.0.4及之前的版本用
     */
    @Deprecated("1.0.4\u53ca\u4e4b\u524d\u7684\u7248\u672c\u7528")
    @POST("/myRuiTong/mobileCenter/myFunction")
    suspend fun myFunction(): BaseResponse<MutableList<MyListBean>>

    @POST("/myRuiTong/mobileCenter/myFunction2")
    suspend fun myFunction2(): BaseResponse<MutableList<MyListBean2>>

    //保存兴趣 用于初次使用首页调用 根据选择的兴趣 显示不同的值
    @POST("/myRuiTong/app/saveInterest")
    suspend fun saveInterest(
        @Body map: PostClassifyRequest,
    ): BaseResponse<UserLoginInfoBean>

    //获取兴趣
    @POST("/myRuiTong/app/myInterest")
    suspend fun myInterest(): BaseResponse<MutableList<MyInterestBean>>

    //我的课表---我的课程---已过期
    @POST("/myRuiTong/mobileCenter/aclist")
    suspend fun allCourseList(
        @Body map: SelectCourseListRequest,
    ): BaseResponse<MutableList<CourseListBean>>

    //我的课表/我的学习---取消关注
    @POST("/myRuiTong/mobileCenter/logout")
    suspend fun logout(): BaseResponse<Any>

    //我的课表---我的课程---未过期 获取日历
    @POST("/myRuiTong/mobileCenter/courseCalendar")
    suspend fun getCourseCalender(): BaseResponse<CourseCalendarResult>

    // 我的课表---我的课程---未过期
    @GET("/myRuiTong/mobileCenter/isValid")
    suspend fun isValid(): BaseResponse<MutableList<CourseListBean>>

    // 我的课表---我的课程---未过期
    @POST("/myRuiTong/mobileCenter/tCourseDetail")
    suspend fun selectMyCourseDetail(
        @Body map: SelectCourseDetailRequest,
    ): BaseResponse<CourseCalendarBean>

    /**
     * 我的课表---我的课程---点击学习按钮 调用接口跳转
     * 获取学习地址
     */
    @POST("/myRuiTong/mobileCenter/jump")
    suspend fun jump(
        @Body map: CourseTaskRequest,
    ): BaseResponse<Any>

    /**
     * bh is non-null, so Retrofit always appends it as ?bh=<value>, URL-encoded. An empty string
     * still produces "bh=" rather than leaving the parameter out.
     */
    @GET("/myRuiTong/mobileCenter/findFeedBack")
    suspend fun findFeedBack(
        @Query("bh") bh: String,
    ): BaseResponse<CourseFeedbackBean>

    //我的学习--下载练习
    @POST("/myRuiTong/myCenter/exercisesDown")
    suspend fun exercisesDown(
        @Body map: SendEmailRequest,
    ): BaseResponse<Any>

    //我的学习/保存课程观看记录【记录播放视频的详细情况】
    @POST("/myRuiTong/dataAnalysis/videoRecord")
    suspend fun videoRecord(
        @Body map: CourseSendBean,
    ): BaseResponse<Any>

    //保存视频学习记录
    @POST("/myRuiTong/myCenter/saveMemberVideoRecord")
    suspend fun saveVideoRecord(
        @Body map: SaveVideoRecordRequest,
    ): BaseResponse<Any>

    //我的学习--获取笔记列表
    @POST("/myRuiTong/videoStudyNote/findStudyNoteList")
    suspend fun getMyNoteList(
        @Body map: MyNoteListBeanRequest,
    ): BaseResponse<MutableList<MyNoteBean>>

    //我的学习--获取笔记详情
    @POST("/myRuiTong/videoStudyNote/findStudyNote")
    suspend fun getMyNoteDetail(
        @Body map: NoteDetailRequest,
    ): BaseResponse<MyNoteDetailBean>

    //我的学习--编辑笔记
    @POST("/myRuiTong/videoStudyNote/editStudyNote")
    suspend fun editNote(
        @Body map: EditNoteRequest,
    ): BaseResponse<Any>

    //获取保利威视token
    @GET("/myRuiTong/learn/getEncryptPolyv")
    suspend fun getPolyvToken(): BaseResponse<PolyVideoToken>

    //找回密码页面 修改密码输入 调用的接口
    @POST("/user/user/reset")
    suspend fun resetPwd(
        @Body map: ForgetPwdRequest,
    ): BaseResponse<Any>

    //验证码登录
    @POST("/user/user/codeAuth")
    suspend fun codeAuthLogin(
        @Body map: CodeLoginRequest,
    ): BaseResponse<UserLoginInfoBean>

    /**
     * 单点登录 后 转登录 验证code 返回 用户信息
     */
    @POST("/user/user/getLogin")
    suspend fun getLogin(): BaseResponse<UserDetailInfoBean>

    /**
     * Decodes into UserLoginInfoBean, the same payload type returned by accountLogin,
     * codeAuthLogin and saveInterest. Code after login can therefore handle the result the same
     * way whichever login route produced it. getLogin is the exception, since it yields
     * UserDetailInfoBean.
     */
    @POST("/user/user/oneClickLogin")
    suspend fun oneClickLogin(@Body map: OneKeyLoginRequest): BaseResponse<UserLoginInfoBean>

    //修改邮箱
    @POST("/myRuiTong/members/updEmail")
    suspend fun updEmail(@Body map: UpdateUserEmailRequest): BaseResponse<Any>

    //全部商品
    @POST("/integral/integralVirtualProduct/integralVirtualProductByPage")
    suspend fun selectIntegralVirtualProductByPage(@Body map: VirtualProductRequest): BaseResponse<VirtualShopBean>

    /**
     * 问题反馈
     */
    @POST("/myRuiTong/questionFeedback/feedback")
    suspend fun feedback(@Body map: FeedbackRequest): BaseResponse<Any>

    //兑换
    @POST("/integral/integralVirtualProduct/exchange")
    suspend fun exchangeVirtualProduct(@Body map: VirtualExchangeRequest): BaseResponse<ExchangeShopBean>

    //兑换申请
    @POST("/integral/integralVirtualProduct/productMaterial")
    suspend fun productMaterial(@Body map: VirtualExchangeRequest): BaseResponse<ExchangeShopBean>

    //兑换 我的积分
    @GET("/integral/members/membersInfo")
    suspend fun membersInfo(): BaseResponse<IntegralShopBean>

    //兑换 获取积分信息
    @GET("/integral/members/integralInfo")
    suspend fun integralInfo(): BaseResponse<IntegralInfoBean>

    //兑换 积分详情
    @POST("/integral/members/integralRecordInfo")
    suspend fun integralRecordInfo(@Body map: VirtualProductRequest): BaseResponse<IntegralDetailBean>

    /**
     *邀请好友
     */
    @GET("/integral/integral/getActivityInfo")
    suspend fun getActivityInfo(
        @Query("type") type: Int = 0,
    ): BaseResponse<IntegralInviteFriendBean>

    /**
     * Takes the same ActScoreInfoRequest as checkShareInfo below, so one request object can be
     * passed to both methods. This endpoint returns an ActShareInfoBean payload.
     */
    @POST("/integral/integral/getIntegralInfo")
    suspend fun getIntegralInfo(@Body map: ActScoreInfoRequest): BaseResponse<ActShareInfoBean>

    /**
     * Posts the same ActScoreInfoRequest as getIntegralInfo, but to the /integral/sourceInfo path.
     * The payload is untyped, so callers can only read the BaseResponse wrapper's own fields.
     */
    @POST("/integral/sourceInfo/checkIntegralInfo")
    suspend fun checkShareInfo(@Body map: ActScoreInfoRequest): BaseResponse<Any>

    //商城邀请好友
    @GET("/integral/integral/activityRelationList")
    suspend fun activityRelationList(@Query("activityId") activityId: String): BaseResponse<ActShareListBean>

    //课程下载列表
    @POST("/myRuiTong/myCenter/selectCourseDownloadDataNew")
    suspend fun selectCourseDownloadData(@Body map: CourseDownloadRequest): BaseResponse<MutableList<VideoListBean>>

    //课程下载记录保存
    @POST("/myRuiTong/videoDownloadRecord/saveDownloadRecord")
    suspend fun saveDownloadRecord(@Body map: SaveDownloadRecordRequest): BaseResponse<Any>

    //人考服务信息提交
    @POST("/myRuiTong/exam/examTogafOrderInformation/saveOrderInfo")
    suspend fun saveOrderInfo(@Body map: ExamYyRequest): BaseResponse<ExamRemarkBean>

    //查看考试说明
    @POST("/myRuiTong/exam/examCenter/seeExamRemark")
    suspend fun seeExamRemark(@Body map: ExamRemarkRequest): BaseResponse<ExamRemarkBean>

    //报名，2正在缴费,1缴费成功,0缴费失败
    @POST("/myRuiTong/examDetail/appExamList")
    suspend fun myExamList(@Body map: ExamListRequest): BaseResponse<MyExamListBean>

    //获取资料信息
    @POST("/myRuiTong/myMaterial/queryMyMaterialInfo")
    suspend fun queryMyMaterialInfo(): BaseResponse<MyMaterialBean>

    //修改资料信息
    @POST("/myRuiTong/myMaterial/editMyMaterialInfo")
    suspend fun editMyMaterialInfo(@Body map: EditMyMaterialInfoRequest): BaseResponse<Any>

    //根据课程编号去查询classNo
    @POST("/myRuiTong/myCenter/selectClassNoByCourseCode")
    suspend fun getCourseCode(@Body map: GetCourseCodeRequest): BaseResponse<CourseNoBean>

    //租户上次学习视频记录
    @POST("/myRuiTong/myCenter/queryLastVideoRecord")
    suspend fun queryLastVideo(@Body map: QueryLastVideoRequest): BaseResponse<LastVideoBean>

    //更新推送 Token
    @POST("/myRuiTong/umengPush/saveDeviceTokenData")
    suspend fun savaUMDeviceToken(@Body map: SaveDeviceTokenRequest): BaseResponse<Any>

    /**
     * Posts a BoughtCourseDetailRequest and decodes the payload as WeKeData. This is the only
     * endpoint declared with that payload type, so a change to the WeKeData shape affects only
     * this call.
     */
    @POST("/myRuiTong/myCenter/boughtCourseDetailByMobile")
    suspend fun boughtCourseDetailByMobile(@Body map: BoughtCourseDetailRequest): BaseResponse<WeKeData>

    //按城市获取联系方式
    @GET("/ruiTong/course/getSaleByCity")
    suspend fun getSaleByCity(
        @Query("city") city: String = "",
    ): BaseResponse<ContactFromCityPhoneBean>

    /**
     * 获取课程分类
     */
    @GET("/ruiTong/course/appCourseClassify")
    suspend fun courseClassify(@Query("type") type: Int = 0): BaseResponse<CourseClassify>

    /**
     * 展示热门课程列表
     */
    @GET("/ruiTong/course/list")
    suspend fun courseList(
        @Query("classifyId") classId: String = "",
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("classifyIds") classifyIds: String = "",
    ): BaseResponse<HomeCourseListBean>

    /**
     * 课程详情
     */
    @GET("/ruiTong/course/courseDetail")
    suspend fun courseDetail(@Query("id") id: String = ""): BaseResponse<HomeDetailBean>

    /**
     * 课程项目树结构
     */
    @GET("/ruiTong/course/findVideoTree")
    suspend fun findVideoTree(
        @Query("no") no: String,
    ): BaseResponse<MutableList<AuditionListBean>>

    /**
     * 课程计划
     */
    @GET("/ruiTong/course/planCourseNew")
    suspend fun planCourseNew(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("rclKeyWord") rclKeyWord: String,
    ): BaseResponse<CoursePlanBean>

    /**
     * 获取所售卖的城市
     */
    @GET("/ruiTong/course/findSaleCity")
    suspend fun findSaleCity(): BaseResponse<MutableList<ConsultantAddress>>

    /**
     * 立马报名通知 点击的时候调用 记录
     */
    @GET("/myRuiTong/course/sendCode")
    suspend fun sendCode(
        @Query("saleName") saleName: String,
        @Query("salePhone") salePhone: String,
        @Query("courseName") courseName: String,
        @Query("courseId") courseId: String,
    ): BaseResponse<Any>

    /**
     * 1 学习平台首页广告
     */
    @POST("/ruiTong/index/banner")
    suspend fun indexBanner(): BaseResponse<MutableList<HomeBannerBean>>

    /**
     * 2 获取考试城市信息
     */
    @POST("/myRuiTong/exam/examCompanyScheduling/getCityInfo")
    suspend fun getCityInfo(): BaseResponse<MutableList<ExamCityBean>>

    /**
     * 3 根据城市Id获取城市中的报名时间段
     */
    @GET("/myRuiTong/exam/examCompanyScheduling/getDateList")
    suspend fun getDateList(@Query("cityId") cityId: String): BaseResponse<MutableList<ExamTimeBean>>

    /**
     * 5 获取模考信息
     */
    @POST("/myRuiTong/exam/examCenter/getTicketDetail")
    suspend fun getTicketDetail(@Body map: ExamDetailRequest): BaseResponse<ExamDetailBean>

    /**
     * 6 获取公司全称
     */
    @POST("/myRuiTong/companyCenter/findCompanyName")
    suspend fun findCompanyName(@Body map: CompanyNameRequest): BaseResponse<CompanyNameBean>

    //TOGAF热点活动
    @POST("/ruiTong/index/findActivity")
    suspend fun findActivity(): BaseResponse<MutableList<HotActBean>>

    //获取所有的分类以及其考试
    @GET("/ruiTong/index/findExamByClassify")
    suspend fun findExamByClassify(@Query("classifyId") classifyId: String): BaseResponse<MutableList<ExamByClassBean>>

    //热门活动信息
    @POST("/ruiTong/activity/articleDetails")
    suspend fun articleDetails(@Body map: ActivityDetailRequest): BaseResponse<JwtDetailBean>

    //热门活动列表
    @POST("/ruiTong/activity/activityInfoList")
    suspend fun activityInfoList(@Body map: ActivityListRequest): BaseResponse<JwtListBean>

    //热门活动分享
    @POST("/myRuiTong/activity/getQrCodeByActivity")
    suspend fun getQrCodeByActivity(@Body map: ActivityShareRequest): BaseResponse<ActShareImageBean>

    //热门活动的查询条件
    @GET("/ruiTong/activity/getActivitySearchInfo")
    suspend fun getActivitySearchInfo(): BaseResponse<JwtActSearchInfoBean>

    //热门活动 判断是否符合报名条件
    @POST("/myRuiTong/order/activityOrder")
    suspend fun activityOrder(@Body map: ActivityNumRequest): BaseResponse<JwtActNumBean>

    /**
     * 获取二维码
     */
    @GET("/myRuiTong/material/getQrCode")
    suspend fun getQrCode(
        @Query("memberId") memberId: String = "",
    ): BaseResponse<ShareCodeBean>

    /**
     * 支付结果查询
     */
    @POST("/myRuiTong/order/getActivityOrderByMobile")
    suspend fun getActivityOrderByMobile(@Body map: OrderInfoRequest): BaseResponse<PayOrderBean>

    /**
     * 创建订单
     */
    @POST("/myRuiTong/order/payOrder")
    suspend fun payOrder(@Body map: PayOrderRequest): BaseResponse<PayOrderBean>

    /**
     * 跳转支付宝/微信
     */
    @GET("/myRuiTong/orderPay/goPay")
    suspend fun goPay(
        @Query("orderNo") orderNo: String,
        @Query("typeP") typeP: Int,
        @Query("tradeType") tradeType: Int,
    ): BaseResponse<Any>

    /**
     * 开屏广告
     */
    @POST("/ruiTong/index/openAdvert")
    suspend fun openAdvert(@Body map: HomeBannerRequest): BaseResponse<List<HomeBannerBean>>

    /**
     * 学习平台首页广告
     */
    @POST("/ruiTong/index/appBanner")
    suspend fun appBanner(@Body map: HomeBannerRequest): BaseResponse<List<HomeBannerBean>>

    /**
     * 查询订单状态
     */
    @GET("/myRuiTong/order/getOrderStatus")
    suspend fun getOrderStatus(@Query("orderNo") orderNo: String): BaseResponse<OrderStateBean>

    /**
     * 应用图标
     */
    @GET("/ruiTong/index/menus")
    suspend fun appMenus(): BaseResponse<List<UpdateMenuIconBean>>

    /**
     * Holds the base address as a constant on the interface itself, so it can be read as
     * API.BASE_URL without any instance. Because it is a const, its value is inlined at every use
     * site when that code is compiled.
     */
    companion object {
        // The value has no path segment, and every endpoint path above begins with "/". Retrofit
        // therefore resolves each path against the host root, for example host plus
        // "/user/user/auth". If a path segment were added here, Retrofit would require a trailing
        // slash, and these absolute paths would still drop that segment.
        const val BASE_URL = "https://service.app.example"
    }
}
