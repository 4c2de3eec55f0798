package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's bean field lists (JSON name = Kotlin field name, see its net/API.kt beans) and the one
 * routine that writes a stored record out as such a bean: every field present, each with the JSON
 * type the bean declares. Types: S String (default), I/L whole number, D decimal, B boolean,
 * A any (sent as given, "" when absent), [X] list, Name nested bean; a trailing ? keeps null.
 */
final class Beans {
    private static final String[] TABLE = {
        "UserLoginInfoBean|companyMemberId:A expiresIn:I headImg isWxBind memberId mobile name oldToken refreshToken sex token unionId",
        "UserDetailInfoBean|consultant:Consultant email fromChannel:B headImg identity isCompanyVip:I isVip:I memberId:I mobie name popUp popUpMobile scholar:D sex:I teacherType wxHeadImg wxMemberId",
        "Consultant|deptName email gwImg gwtouxiang name phone phonePart",
        "UpdateAppBean|appInfoId:I createAt downloadLink id:I isAudit isUpdate lowestVersion operator publishTime remark state:I type updateAt upgradeType:I version",
        "UpdateMenuIconBean|color createAt digest functionType id:I img img2 isDeleted:B jumpUrl name sort:I type:I updateAt version",
        "HomeBannerBean|advertImg advertPlace appInfoId:I appJumpId:I courseClassifyProductId createTime endTime id:I isDeleted jumpFieldList:[JumpField] jumpName name operator platformType popNum:I? startTime state type updateTime:A url viewType:I",
        "JumpField|appJumpId:A craeteTime:A field fieldName id:A isDeleted updateTime:A value",
        "MyInterestBean|courseClassifyId createAt id:I isDeleted memberId:I name",
        "CourseClassify|courseClassifyList:[HomeCourseClassifyBean] recommendCourseClassifyList:[HomeCourseClassifyBean]",
        "HomeCourseClassifyBean|name id childList:[HomeCourseClassifyBean] createAt digest icon isDeleted:B isRecommend:I parentId sort:I status:I updateAt:A",
        "HomeCourseListBean|pages:I records:[HomeListRecord] total:I",
        "HomeListRecord|classifyId createAt:L id kssj:L name no price saleSum:I",
        "HotActBean|actSettingSketch actType activityType id img isScholar:B name proportion:D setHot startTime startTime1 tariff viewQuantity",
        "HomeDetailBean|course:Course examList:[Exam]",
        "Course|basicInfo certificateExam click:I couIntro courseContent courseOutline courseTime genre id img isCoach isExercises materialTitle materialUrl maxSalePrice memberBase muUrl name no originalId outlineName outlinePdf polyvId rDiscountsPrice rSalePrice salePrice recordsPrice scholar trainTarget",
        "Exam|img isNeed name no",
        "AuditionListBean|child:[HomeChild] courseId id parentId seq title type showItems:B",
        "HomeChild|chapterId child:[A] courseId id parentId polyvVid seq title type isCheck:B",
        "CoursePlanBean|citysList:[Citys] count:I coursePlanList:[CoursePlan] originalslist:[S]",
        "Citys|name py_first_char",
        "CoursePlan|PAGE_ROW_NUMBER:I bh bjid:I bjlx cId:I couIntro courseId:I courseTime imageNumber:I jsemail jssj:L jsxm kcdm kcmc kczt:I kkcs kssj lbmc mss:I page:I price scholar:I sklx:I teacherEmail teacherName tjsj:L train_type webs:I",
        "ConsultantAddress|city",
        "ContactFromCityPhoneBean|sjhm ygbh:I ygxm",
        "ContactPhoneBean|deptName email gwtouxiang name phone phonePart:A",
        "FreeVideoBean|labelList:[S] learnVideoPage:A",
        "VideoRecord|courseId createAt digest discount:A downNum:I downRes:I downResCate:I id isDeleted:B keywords label labelmanagerIds lstvId lstvVu ltime money muUrl name noAgrant:I panGetPwd panUrl playNum:I polyvId remark standardPrice:I status:I teacher updateAt vType vid vidCategory:I vidCompanyCate:I vidSort:I vidTrySee:B vidUrl wyCourseId wyGrant:A buyStatus shopStatus unitId videoType",
        "ReviewVideo|children:[ReviewVideo] courseId expanded id parentId rank title type vType vid catalogVideoManagerId createTime isPlay:B polyvIdEnc source videoManagerId:I chapterId polyvVid seq isWkBuy:I param1 param2 singleUrl? lbType downLoadState:I learnStatus percent",
        "WeKeVideoDirectory|chapterId children:[A] courseId id parentId polyvVid seq title type",
        "CourseListBean|vid name actType applyTable bh cispApplyTable classId courseStatus courseNo courseMark headMasterWx id img wyCourseId date recordDistribute:I sklx1 kclx bzrWx type qno employeeId cispRid studentTeachingType",
        "CourseLicenceBean|JSSJ JSXM KCMC KSSJ PXKS nickName touImg",
        "AssetsBean|agreeBalance scholarPage:A",
        "ScholarRecord|orderId remark salary sourceRemark srMeansEnum:I time",
        "CourseCalendarResult|courseList:[CourseCalendarBean] nearCourseList:[CourseCalendarBean]",
        "CourseCalendarBean|courseResVO:CourseResVO applyTable bzrWx courseStatus date everyHours headMasterWx id joinUrl qno skfsid startCourseClock type wyCourseId bJID brushButton:B classId courseNo brushUrl classNo classNoEncryption classRoom classRoomAddress classRoomType cispRid isShowCisp courseCode courseEndTime courseId courseIdEncryption courseName name bh bzrXm bzrSjhm courseSpeed courseStartTime classTeachingType dateStr effectiveTimeEnd effectiveTimeStart headMasterWechat hourStr img incomeCode incomeEncryption isWyVideo kCID kl kl1 kclx lessonVideoList:[ReviewVideo] masterMobile masterName materialListVOList:[CourseResource] meetingCode tentVideoVid pXKS recentStartTime remoteType reviewVideoList:[ReviewVideo] sFDY smallVideoList:[A] studentMobile tWebExURL teacherImg teacherName teachingType tentVideoList:[ReviewVideo] recordVideoList:[ReviewVideo] courseVideoList:[ReviewVideo] today:B todayEnd:L todayStart:L vid webExURL xYID studentTeachingType examInationInfoListVOList:[ExerciseBean] studentEmail toStudentEmail recordDistribute:I isEnd srbm aType actType:A brushUrlId cispApplyTable courseMark courseQrCode employeeId kcid publishStatus pxks recentStudyPolyVid sfzbdd sklx1 tentId trainFormId",
        "CourseResVO|bh bzrWx bzrXm bzrSjhm cispApplyTable cispRid classId sklx1 kclx sfzbdd classRoomAddress courseEndTime courseNo courseSpeed courseStartTime courseStatus effectiveTimeEnd headMasterWx meetingCode name qno recentStartTime skfsid studentEmail studentMobile studentTeachingType teacherImg teacherName dateStr hourStr recordDistribute:I srbm",
        "CourseResource|materialId fileName materialNo materialName materialUrl singleUrl userId downLoadState:I type",
        "ExerciseBean|exercisesName exercisesNo exercisesUrl",
        "CourseFeedbackBean|award:I code name title url writeStatus",
        "MyNoteBean|chapter:I content createTime imgUrlList:[S] joint:I memberId:I noteId videoId videoTimeNode videoType videoName",
        "MyNoteDetailBean|content imgUrlList:[S] noteId videoId:I videoTimeNode videoType classNo courseId",
        "PolyVideoToken|privateKey secret",
        "VirtualShopBean|resultPage:A source",
        "VirtualRecord|isBuy productId productImg productMoney productName",
        "ExchangeShopBean|integral_product_id:I orderId:I url",
        "IntegralShopBean|code jifen",
        "IntegralInfoBean|consumeJiFen:I jifen obtainJiFen result:[IntegralTaskBean] signInfo:SignInfo todayJiFen:I",
        "IntegralTaskBean|taskIcon:I des integralActivityId:I? source sourceSonId:I state:I title useState:I userInfo:[UserInfo]",
        "UserInfo|activityId:I createAt:A id:I isDeleted:B itemName itemValue:I parentId:I status:A type:I updateAt:A",
        "SignInfo|activityTag day:I des integralActivityId:I signList:[Sign] state:I useState:I",
        "Sign|activityId:I createAt:A id:I isDeleted:B itemName itemValue:I parentId:A status:A type:A updateAt:A",
        "IntegralRecord|activityInfoName activityName createAt digest id:A isDeleted:B isExpiration:A memberId:A orderId remark source sourceExpiration:A sourceId:I sourceSonId:I status:A updateAt:A",
        "IntegralInviteFriendBean|code:I data:InviteFriendBean msg success:B",
        "InviteFriendBean|activityCmsName activityCode activityDes activityName activityPosterUrl activityRefId activitySourceUpper:A activityTagline createAt cycleSourceUpper:I id:I isDeleted:B ruleCycleDays:I sort:I source:I state:B status:A type typeName updateAt",
        "ActShareInfoBean|source tag",
        "ActShareListBean|activityShareRelations:[ShareRelations] applyActivityShareRelations:[ShareRelations] enrollIntegral shareIntegral size sum",
        "ShareRelations|inviteeWxMemberName name createAt source",
        "VideoListBean|id catalogVideoManagerId classNo courseId courseName courseNo polyvId videoId videoName videoType:I isPlay:B keyId:I expireTime classId learnStatus percent learnTime:L newScheduleTime:L time",
        "ExamRemarkBean|downPath downPathList:[A] ksbh ksmc remark subsidiaryId:A",
        "ExamRecord|ddje isAppointment isExam isHavingTicket ksbh ksid ksmc passStatus pubCode qno tempId waitSendId xyid ysje zdrq",
        "MyMaterialBean|nickName email business:[AddressInfoPO] memberInfo:MemberInfo post:[AddressInfoPO]",
        "AddressInfoPO|code name",
        "MemberInfo|birthday business businessId:I channel:I city companyName createAt education email id:I isDeleted:B memberId:I mobile post postId:I status updateAt:A workYear",
        "CourseNoBean|classId classNo",
        "LastVideoBean|classId courseId createTime deleted:I id memberId source totalTime type updateTime vid videoId videoName",
        "WeKeData|singleCourse:SingleCourse? singleCourseList:[SingleCourse]",
        "SingleCourse|createAt id:I money:D name teacher vType:I vid videoType:I wyCourseId",
        "ExamCityBean|city id name province",
        "ExamTimeBean|start_time",
        "ExamDetailBean|city create_at email examCode examCreateAt examDate examName examNumber:I examTicket examTicketStatus exam_id:I id:I ksid:I mobile name payType studentName type:I vaildDate voucher xyid:I zrxs zrxsId:I",
        "CompanyNameBean|data:[CompanyName]",
        "CompanyName|base company_type create_at:L estiblish_time form id:I is_deleted:B legal_person_name name qid reg_capital source status:I type update_at:L",
        "ExamByClassBean|classifyName exam_id id:I name",
        "JwtDetailBean|activity:Activity activityCode:A count:I isDeleted:B isPay mapD:MapD materialBank:MaterialBank materialStatus muUrl vidUrl",
        "Activity|aType1 actSetting actSettingSimple actSettingSketch actType:I activityType:I activityTypeName activityUrl activityVideoId:A address ascription campusId:A city:A cityId:I cityName courseIntroduce createAt digest emailState:I employeeId:I endTime hotTime:A id:I img imgCode isCode:I isDeleted:B isFavourable:I isRecommend:B isTimeLimit:I keyWords label labelmanagerIds money:D name noAgrant:I nxbh openRegistrationMethod:I originalPrice:D payState proportion sType setHot:I sortNumber:D startTime startTime1:A state:I status:I tariff:D text timeLimitEndTime:A timeLimitStartTime:A timeLimitUrl updateAt:L viewQuantity:I",
        "MapD|aType:I aType1 aVideoPayState actSettingSketch actSettingSketch1 actType aid address city cityName id img img1 money:D muUrl name proportion sType startTime startTime1 endTime1 strTime tariff? vidUrl videoMoney viewQuantity:I activityStatus activityType applyStatus imgCode noGrant setHot startDay startHours startMinutes text liveUrl",
        "MaterialBank|activityId activityType:I awardMoney companyName companySimplesId content createAt:L digest employeeCopywrit employeeId:I holdTime:L id:I img imgType:I isDeleted:B isShow:B logoImg memberCopywrit1 memberCopywrit2 memberCopywrit3 name posterWord state:I status:I title type:I updateAt:L url",
        "JwtListBean|curPageSize:I list:[ActList] pageNum:I pageSize:I totalPages:I totalRows:I",
        "ActList|aType1 actSetting actSettingSimple actSettingSketch actType actTypeName activityType activityTypeName activityUrl activityVideoId address ascription buyState campusId city:City cityId cityName courseIntroduce createAt digest emailState employeeId endTime hotTime id img imgCode isCode:D isDeleted:B isFavourable:D isRecommend:B isTimeLimit:D keyWords label labelmanagerIds money:D name noAgrant:D nxbh openRegistrationMethod orderNum originalPrice partEndTime payState proportion setHot sortNumber startTime startTime1 state status tariff:D text timeLimitEndTime timeLimitStartTime timeLimitUrl updateAt viewQuantity",
        "City|areaId createAt digest hasChildren icon id isDeleted:B isShow:B name no parentId parentIds pyFirstChar status updateAt weight",
        "ActShareImageBean|headImg img imgType logoImg name nickName posterWord type wxTicket",
        "JwtActSearchInfoBean|actType:[JwtActivityFilterBean] activityVideosType:[ActivityVideosType] newActivityType:[JwtActivityFilterBean]",
        "JwtActivityFilterBean|id value",
        "ActivityVideosType|id labelName",
        "JwtActNumBean|total:I",
        "ShareCodeBean|img name qrCode",
        "PayOrderBean|courseName everyOrderModelList:[EveryOrderModel] favourable:I grantSum isUseGrant money noAGrant orderNo orderNoUnite totalMoney_discount usedGrants orderId orderOverTime",
        "EveryOrderModel|discount:I grantDiscouont money name teacher",
        "OrderStateBean|state",
        "MyListBean2|createAt digest id:I img img2 isDeleted jumpUrl name sort type:I functionType updateAt",
        "MyListBean|createAt digest endTime id:I isDeleted:B kvKey kvType:I remark startTime state:I status:I updateAt value1 value2",
        // question bank
        "QuestionListBean|id title",
        "ChapterTestBean|child:[ChapterChild] courseId id parentId seq title type showItems:B",
        "ChapterChild|chapterId child:[ChapterChild] courseId id mediaId parentId polyvVid:A seq title type isCheck:B",
        "TestBean|testId name isCheck:B",
        "ClassifyBean|id name type",
        "MockExamBean|data:MockExamListBean? duRation:D? num:I?",
        "MockExamListBean|courseId testpapers:[Testpaper] title showItems:B",
        "Testpaper|id name isCheck:B",
        "QuestionBean|data:[QuestionList] examTotalTime:I testResultId time:I",
        "QuestionList|favorites:I id isStudent missScore owebPriv parentId question:Question questionId questionType score seq testId webCode isCanUp:B isCanDown:B isSeeAnswer:B",
        "Question|adjunctUrl:[A] analysis answer:[S] callNumber categoryId createdTime difficulty finishedTimes id imgURL isFeedback isRecycle metas:Metas owebPriv parentId passedTimes questionBankType releaseNumber score stem strmd5 subCount target testResult:TestResult type updatedTime userId webCode wyzcQid",
        "Metas|choices:[S]",
        "TestResult|answer:[S] cTime id isLookAnalysis isStudent isWrong itemId owebPriv questionId score status teacherSay:A testId testPaperResultId uTime userId webCode",
        "TestResultBean|data:[QuestionList] examTotalTime:I rightCount totalScore:I usedTime wrongCount:I",
        "HistoryRecordBean|data:[HistoryRecordListBean] courseId doTestCount",
        "HistoryRecordListBean|beginTime endTime id paperName status testId testpaperType",
        "ErrorDataBean|data:[ErrorListBean] favoriteCount",
        "ErrorListBean|name questionId stem testId wrongItemId",
        "ErrorDetailBean|stem finishedTimes questionBankType updatedTime isFeedback doQuestionTotal:I strmd5 testPaperName favorite:I parentId releaseNumber webCode doRightQuestionTotal:I testResult:[S] answer:[S] passedTimes createdTime testId adjunctUrl:[A] analysis target owebPriv wyzcQid id subCount type resultFinishTime difficulty callNumber score categoryId status metas:Metas imgURL isRecycle userId",
        "DataStatisticsBean|accuracy doTestpaperNum:I questionNum:I",
        "CollectionListBean|favoriteCreatedTime name testId questionId stem",
        "DailyPracticeBean|signedCount:I signedDay:I signedWeek:[SignedWeek]",
        "SignedWeek|accuracy:I date signed:I status testId dateY testpaperResultId week isSubmit:I",
        "PracticeTestResultBean|accuracy:I data:[QuestionList] signedCount:I count:I",
        "TrackingBean|data code msg",
    };
    private static final Map<String, String[]> FIELDS = new HashMap<>();

    static {
        for (String line : TABLE) {
            String[] p = line.split("\\|");
            FIELDS.put(p[0], p[1].split(" "));
        }
    }

    private Beans() {
    }

    /** Writes {@code v} out as type {@code type} (a bean name, a base letter or [X]). */
    static JsonElement fill(String type, JsonElement v) {
        if (v != null && v.isJsonNull()) v = null;
        if (type.startsWith("[")) {
            JsonArray out = new JsonArray();
            if (v != null && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) out.add(fill(type.substring(1, type.length() - 1), e));
            return out;
        }
        switch (type) {
            case "S": return new JsonPrimitive(v == null ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            case "I": case "L": return new JsonPrimitive((long) num(v));
            case "D": return new JsonPrimitive(num(v));
            case "B": return new JsonPrimitive(v != null && v.isJsonPrimitive() && ("true".equals(v.getAsString()) || "1".equals(v.getAsString())));
            case "A": return v == null ? new JsonPrimitive("") : v;
            default:
        }
        String[] fields = FIELDS.get(type);
        if (fields == null) throw new IllegalArgumentException("no bean " + type);
        JsonObject src = v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
        JsonObject out = new JsonObject();
        for (String f : fields) {
            boolean nullable = f.endsWith("?");
            if (nullable) f = f.substring(0, f.length() - 1);
            int c = f.indexOf(':');
            String name = c < 0 ? f : f.substring(0, c);
            String t = c < 0 ? "S" : f.substring(c + 1);
            JsonElement x = src.get(name);
            out.add(name, nullable && (x == null || x.isJsonNull()) ? JsonNull.INSTANCE : fill(t, x));
        }
        return out;
    }

    static JsonArray fillAll(String type, List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(fill(type, e));
        return a;
    }

    /** A page in the shape the app's page beans share: records of the given bean, paged by current/pages. */
    static JsonObject page(String type, List<? extends JsonElement> all, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize, cur = Math.max(1, pageNum);
        int pages = (all.size() + size - 1) / size;
        JsonObject p = new JsonObject();
        p.addProperty("countId", "");
        p.addProperty("current", cur);
        p.addProperty("maxLimit", "");
        p.addProperty("optimizeCountSql", true);
        p.add("orders", new JsonArray());
        p.addProperty("pages", pages);
        p.add("records", fillAll(type, slice(all, cur, size)));
        p.addProperty("searchCount", true);
        p.addProperty("size", size);
        p.addProperty("total", all.size());
        return p;
    }

    static <T> List<T> slice(List<T> all, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize, from = (Math.max(1, pageNum) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    static double num(JsonElement v) {
        if (v == null || v.isJsonNull() || !v.isJsonPrimitive()) return 0;
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsDouble();
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
