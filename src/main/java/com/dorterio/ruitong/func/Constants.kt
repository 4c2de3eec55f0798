/*
 * Holds the app-wide intent extra keys, relative page paths, base hosts and integer codes as
 * internal compile-time constants shared across the package. Keys name values passed between
 * screens, while path fragments are meant to be joined onto a base host. Values ending in "=" or
 * "?" expect the caller to append an id or query right after them. The release and test host pairs
 * let the same relative paths point at either server.
 */
package com.dorterio.ruitong.func

/// 课程id
internal const val COURSE_ID = "courseId"

/// 考试类型
internal const val DO_TEST_TYPE = "testpaperType"

/// 视频参数
internal const val SCREEN_VIDEO_PARAM = "screenVideoParamBean"

/// 视频播放结束, 刷新列表数据
internal const val ACTIVITY_RESULT_REFRESH_DATA = "activity_result_refresh_data"

//  考试问题反馈
internal const val EXAM_FEEDBACK_URL = "mMyRuiTong/myDorterio/testFeedback/handleTest?pubCode="

//  报名表
internal const val BAO_MING_BIAO_URL = "mMyRuiTong/myDorterio/applyForm/applyDetail"

//  系统设置-第三方SDK URL
internal const val THREE_SDK_URL = "mobile/app/androidThirdPartyShareList"

//  系统设置-用户协议 URL
internal const val USER_XY_URL = "mobile/app/serviceAgreement"

//  系统设置-隐私策略
internal const val YS_URL = "mobile/app/privacyPolicy"

//  正式服务器URL
internal const val RELEASE_URL = "https://m.eduportal.example/"

//  测试服务器URL
internal const val TEST_URL = "http://test7.eduportal.example/"

//  测试题服务器URL
internal const val EXAM_URL = "https://api.eduportal.example/"

//  课程详情URL
internal const val COURSE_DETAIL_URL = "mobile/selectCourse/courseDetail?cid="

//  web URL
internal const val WEB_URL = "web_url"

// 跳转form页面
internal const val FROM_TO = "from_to"

// 跳转到微信小程序主页
internal const val GO_TO_WX_PAY = "pages/index/index.html?"

// 跳转到微信预购激活小程序
internal const val GO_TO_ACTIVE_WECHAT = "pages/activeCode/activeCode.html?"
/**
 * Ends in "?" like the other mini-program page paths, so query parameters are concatenated
 * directly onto it.
 */
internal const val GO_TO_MASTER_WECHAT = "pages/courseCode/courseCode.html?"

// 做题类型
internal const val DO_MOCK_CHOICE = 0
/**
 * These practice-mode codes are plain Ints matched by value, so each must stay distinct from the
 * others.
 */
internal const val DO_TEST = 2
internal const val DO_MOCK_TEST = 3
internal const val DO_ZONG_HE = 4
internal const val DO_ERROR_QUE = 5

// 备案 跳转链接
internal const val BEI_AN_URL = "https://beian.miit.gov.cn/#/home"

//  数据库名称
internal const val DATABASE_NAME = "ruitong_db"

//  视频厂商URL 用于刷数据
internal const val BRUSH_IMG_URL = "https://st.eduportal.example/files/"

//  视频厂商主页URL 用于请求视频数据
internal const val BRUSH_HOME_IMG_URL = "http://edm.eduportal.example/"

//  授权请求页
internal const val CISP_URL = "https://www.eduportal.example/"
/**
 * Release and test variants end in "rid=", so the caller appends the id straight after the chosen
 * one.
 */
internal const val CISP_URL_RELEASE = "https://www.eduportal.example/landPage/cispAuthenForm?rid="
internal const val CISP_URL_TEST = "http://test4.eduportal.example/landPage/cispAuthenForm?rid="

//  积分规则
internal const val INTEGRAL_RULES = "mMyRuiTong/myDorterio/integral/integral-rules"

//  积分商店
internal const val INTEGRAL_SHOP = "http://shop525.pointsmall.example/html/m2/?code="

//  分发系数提醒页面
internal const val SCHOOL_MONEY_RULE = "mMyRuiTong/disRule"
