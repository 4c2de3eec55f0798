/*
 * Answers the app's service calls from the seed and Db's in-memory records, with no outside system
 * behind it: each route takes its parameters from Req, takes the signed-in user from Req.me where
 * one is needed, and returns beans built by Beans.fill. Orders, notes, points, bookings and
 * reports are only added to Db's lists or the seeded user objects, so they last until the server
 * stops.
 */
package backend;

import static backend.Beans.fill;
import static backend.Beans.fillAll;
import static backend.Beans.num;
import static backend.Beans.page;
import static backend.Db.*;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The service API (base S of the app): login, home, learning, points, activities, orders, profile, exams. */
final class Service {
    private static final String PHONE = "1\\d{10}", EMAIL = "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+";
    private static final String[] VIDEO_LISTS = {"lesson", "review", "tent", "course", "record"};
    private final Db db;
    private final JsonObject seed;

    Service(Db db) {
        this.db = db;
        this.seed = db.seed;
    }

    private JsonArray seeded(String name) {
        return seed.getAsJsonArray(name);
    }

    void register(Map<String, Route> m) {
        // ---- login, SMS code, password ----
        m.put("/user/wx/sendCode", r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches(PHONE)) throw new Fail(500, "手机号格式不正确");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            db.sms.put(mobile, code);
            // No text message is sent: the code is only printed to standard output, where a tester
            // reads it before calling verifyCode, codeAuth or reset.
            System.out.println("[backend] SMS code for " + mobile + ": " + code);
            return null;
        });
        m.put("/user/wx/verifyCode", r -> {
            checkCode(r.s("mobile"), r.s("code"));
            return null;
        });
        m.put("/user/user/reset", r -> {
            String mobile = r.s("account");
            checkCode(mobile, r.s("validCode"));
            if (r.s("password").length() < 6) throw new Fail(500, "密码至少为6位");
            JsonObject u = find(seeded("users"), "mobile", mobile);
            if (u == null) throw new Fail(500, "该手机号未注册");
            u.addProperty("password", r.s("password"));
            db.sms.remove(mobile);
            return null;
        });
        m.put("/user/user/auth", r -> {
            String phone = first(r, "username", "mobile", "phone", "account");
            JsonObject u = find(seeded("users"), "mobile", phone);
            if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(r.s("password"))) throw new Fail(500, "账号或密码错误");
            return login(u);
        });
        m.put("/user/user/codeAuth", r -> {
            String mobile = r.s("username");
            checkCode(mobile, r.s("code"));
            db.sms.remove(mobile);
            return login(userOrRegister(mobile));
        });
        m.put("/user/user/oneClickLogin", r -> {
            String token = r.s("token");
            if (token.isBlank()) throw new Fail(500, "一键登录失败，请使用验证码登录");
            // The carrier resolves its token to the SIM's number; here a token is either that number or stands for the seeded SIM.
            return login(userOrRegister(token.matches(PHONE) ? token : str(obj(seed, "settings"), "oneKeyMobile")));
        });
        m.put("/user/user/getLogin", r -> {
            JsonObject u = r.me();
            return fill("UserDetailInfoBean", o("consultant", obj(u, "consultant"), "email", str(u, "email"), "headImg", str(u, "headImg"),
                "identity", str(u, "identity"), "memberId", str(u, "memberId"), "mobie", str(u, "mobile"), "name", str(u, "name"), "popUp", "0",
                "scholar", num(u.get("scholar")), "sex", str(u, "sex"), "isVip", 0, "isCompanyVip", 0));
        });
        m.put("/myRuiTong/mobileCenter/logout", r -> {
            JsonObject u = r.me();
            db.logoutAll(u);
            seeded("users").remove(u);
            return null;
        });
        m.put("/myRuiTong/app/saveInterest", r -> {
            JsonObject u = r.me();
            JsonArray list = new JsonArray();
            for (JsonObject i : objs(r.body.getAsJsonArray("myInterestList"))) list.add(o("courseClassifyId", str(i, "courseClassifyId"), "name", str(i, "name")));
            if (list.isEmpty()) throw new Fail(500, "至少要选择一个感兴趣的分类");
            u.add("interests", list);
            return userInfo(u, "");
        });
        m.put("/myRuiTong/app/myInterest", r -> {
            JsonObject u = r.me();
            List<JsonObject> out = new ArrayList<>();
            int n = 0;
            for (JsonObject i : objs(arr(u, "interests")))
                out.add(o("courseClassifyId", str(i, "courseClassifyId"), "name", str(i, "name"), "id", ++n, "memberId", str(u, "memberId"), "isDeleted", "0", "createAt", str(u, "createAt")));
            return fillAll("MyInterestBean", out);
        });
        m.put("/myRuiTong/umengPush/saveDeviceTokenData", r -> {
            r.me().addProperty("umengToken", first(r, "umengToken", "oauth_device_id", "token"));
            return null;
        });

        // ---- home ----
        m.put("/ruiTong/index/menus", r -> fillAll("UpdateMenuIconBean", objs(seeded("menus"))));
        m.put("/myRuiTong/app/version", r -> {
            JsonObject v = find(seeded("versions"), "type", String.valueOf(r.i("type", 2)));
            if (v == null) throw new Fail(500, "暂无版本信息");
            return fill("UpdateAppBean", v);
        });
        m.put("/ruiTong/index/openAdvert", r -> adverts(r.s("type"), r.s("classifys")));
        m.put("/ruiTong/index/appBanner", r -> adverts(r.s("type"), r.s("classifys")));
        m.put("/ruiTong/index/banner", r -> adverts("1", ""));
        m.put("/ruiTong/course/appCourseClassify", r -> {
            List<JsonObject> recommended = new ArrayList<>();
            for (String id : strs(seeded("recommendClassify"))) recommended.add(classify(id));
            return fill("CourseClassify", o("courseClassifyList", seeded("classify"), "recommendCourseClassifyList", fillAll("HomeCourseClassifyBean", recommended)));
        });
        m.put("/ruiTong/course/list", r -> {
            Set<String> ids = new LinkedHashSet<>();
            for (String id : r.s("classifyId").isEmpty() ? csv(r.s("classifyIds")) : List.of(r.s("classifyId"))) {
                ids.add(id);
                JsonObject group = find(seeded("classify"), "id", id);
                if (group != null) for (JsonObject c : objs(group.getAsJsonArray("childList"))) ids.add(str(c, "id"));
            }
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject c : objs(seeded("courses"))) if (ids.isEmpty() || ids.contains(str(c, "classifyId"))) hits.add(c);
            JsonObject p = page("HomeListRecord", hits, r.i("pageNum", 1), r.i("pageSize", 10));
            return fill("HomeCourseListBean", o("pages", p.get("pages"), "total", p.get("total"), "records", p.get("records")));
        });
        m.put("/ruiTong/course/courseDetail", r -> {
            JsonObject c = find(seeded("courses"), "id", r.s("id"));
            if (c == null) throw new Fail(500, "课程不存在");
            return fill("HomeDetailBean", o("course", c, "examList", arr(c, "examList")));
        });
        m.put("/ruiTong/course/findVideoTree", r -> {
            JsonObject c = find(seeded("courses"), "no", r.s("no"));
            return fillAll("AuditionListBean", objs(c == null ? new JsonArray() : arr(c, "tree")));
        });
        m.put("/ruiTong/course/planCourseNew", r -> {
            JsonObject c = find(seeded("courses"), "no", r.s("rclKeyWord"));
            List<JsonObject> plans = new ArrayList<>();
            Set<String> cities = new LinkedHashSet<>();
            int row = 0;
            for (JsonObject p : objs(c == null ? null : arr(c, "plans"))) {
                JsonObject x = p.deepCopy();
                x.addProperty("PAGE_ROW_NUMBER", ++row);
                x.addProperty("courseId", str(c, "id"));
                x.addProperty("cId", str(c, "id"));
                x.addProperty("couIntro", str(c, "couIntro"));
                x.addProperty("page", r.i("page", 1));
                plans.add(x);
                cities.add(str(p, "kkcs"));
            }
            List<JsonObject> citys = new ArrayList<>();
            for (String city : cities) citys.add(o("name", city, "py_first_char", str(obj(seed, "cityPinyin"), city)));
            return fill("CoursePlanBean", o("citysList", fillAll("Citys", citys), "count", plans.size(),
                "coursePlanList", fillAll("CoursePlan", Beans.slice(plans, r.i("page", 1), r.i("pageSize", 20))), "originalslist", new JsonArray()));
        });
        m.put("/ruiTong/course/findSaleCity", r -> fillAll("ConsultantAddress", objs(seeded("saleCities"))));
        m.put("/ruiTong/course/getSaleByCity", r -> {
            JsonObject c = r.s("city").isEmpty() ? objs(seeded("saleCities")).get(0) : find(seeded("saleCities"), "city", r.s("city"));
            if (c == null) throw new Fail(500, "该城市暂无课程顾问");
            return fill("ContactFromCityPhoneBean", c);
        });
        m.put("/myRuiTong/course/getStuGw", r -> fill("ContactPhoneBean", obj(r.me(), "consultant")));
        m.put("/myRuiTong/course/sendCode", r -> {
            r.me();
            if (r.s("salePhone").isEmpty()) throw new Fail(500, "顾问电话为空");
            db.list("consultRequests").add(o("saleName", r.s("saleName"), "salePhone", r.s("salePhone"), "courseName", r.s("courseName"), "courseId", r.s("courseId"), "time", now()));
            return null;
        });
        m.put("/ruiTong/index/findActivity", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : objs(seeded("activities"))) {
                if (!"1".equals(str(a, "setHot")) || ended(a)) continue;
                JsonObject x = actList(a, r.user);
                x.addProperty("actType", str(x, "actTypeName"));
                x.addProperty("activityType", str(x, "activityTypeName"));
                x.addProperty("isScholar", num(a.get("noAgrant")) == 0);
                x.addProperty("proportion", num(a.get("proportion")));
                x.addProperty("tariff", money(num(a.get("tariff"))));
                out.add(fill("HotActBean", x));
            }
            return out;
        });
        m.put("/ruiTong/index/findExamByClassify", r -> {
            String id = r.s("classifyId");
            JsonObject group = find(seeded("classify"), "id", id);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : objs(seeded("examSubjects"))) {
                String c = str(e, "classifyId");
                if (id.isEmpty() || id.equals(c) || group != null && find(group.getAsJsonArray("childList"), "id", c) != null) out.add(e);
            }
            return fillAll("ExamByClassBean", out);
        });

        // ---- micro-lessons ----
        m.put("/myRuiTong/learn/freeVideo", r -> {
            List<String> names = csv(r.s("courseClassifyNames"));
            Set<String> labels = new LinkedHashSet<>();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject l : objs(seeded("lessons"))) {
                if (!l.get("free").getAsBoolean() || !names.isEmpty() && !names.contains(str(l, "classifyName"))) continue;
                labels.add(str(l, "label"));
                if (r.s("labelName").isEmpty() || r.s("labelName").equals(str(l, "label"))) hits.add(videoRecord(l, r.user));
            }
            return fill("FreeVideoBean", o("labelList", jarr(labels), "learnVideoPage", page("VideoRecord", hits, r.i("pageNum", 1), r.i("pageSize", 10))));
        });
        m.put("/myRuiTong/learn/chargeVideo", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject l : objs(seeded("lessons"))) if (!l.get("free").getAsBoolean()) hits.add(videoRecord(l, r.user));
            return page("VideoRecord", hits, r.i("pageNum", 1), r.i("pageSize", 10));
        });
        m.put("/myRuiTong/learn/chargeWyVideo", r -> {
            String wy = r.s("wyCourseId");
            JsonObject lesson = find(seeded("lessons"), "wyCourseId", wy);
            boolean bought = lesson != null && paid(r.user, "lesson", str(lesson, "id"));
            JsonArray out = new JsonArray();
            for (JsonObject n : objs(obj(seed, "wyCourses").getAsJsonArray(wy))) out.add(fill("ReviewVideo", node(n, wy, "0", bought, r.user, bought ? 1 : 0)));
            return out;
        });
        m.put("/myRuiTong/learn/chargeWyVideoTile", r -> {
            String wy = r.s("wyCourseId");
            JsonObject lesson = find(seeded("lessons"), "wyCourseId", wy);
            if (lesson == null || !paid(r.me(), "lesson", str(lesson, "id"))) throw new Fail(500, "请先购买该微课");
            JsonArray out = new JsonArray();
            for (JsonObject ch : objs(obj(seed, "wyCourses").getAsJsonArray(wy)))
                for (JsonObject v : objs(arr(ch, "children")))
                    out.add(fill("WeKeVideoDirectory", o("id", str(v, "id"), "title", str(v, "title"), "polyvVid", str(v, "vid"), "courseId", wy,
                        "chapterId", str(ch, "id"), "parentId", str(ch, "id"), "seq", str(v, "seq"), "type", "2")));
            return out;
        });
        m.put("/myRuiTong/myCenter/boughtCourseDetailByMobile", r -> {
            JsonObject u = r.me();
            JsonArray all = new JsonArray();
            JsonObject one = null;
            for (JsonObject l : objs(seeded("lessons"))) {
                if (!paid(u, "lesson", str(l, "id"))) continue;
                JsonObject c = o("createAt", str(l, "createAt"), "id", str(l, "id"), "money", num(l.get("money")), "name", str(l, "name"), "teacher", str(l, "teacher"),
                    "vType", str(l, "vType"), "vid", str(l, "polyvId"), "videoType", 2, "wyCourseId", str(l, "wyCourseId"));
                all.add(c);
                if (str(l, "id").equals(r.s("learnId"))) one = c;
            }
            return fill("WeKeData", o("singleCourse", one, "singleCourseList", all));
        });

        // ---- my courses ----
        m.put("/myRuiTong/mobileCenter/aclist", r -> {
            JsonObject u = r.me();
            String courseType = r.s("courseType"), status = r.s("type");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : classes(u)) items.add(courseItem(c));
            for (JsonObject ord : objs(db.list("orders"))) {
                if (!str(ord, "memberId").equals(str(u, "memberId")) || !"1".equals(orderState(ord))) continue;
                String kind = str(ord, "kind");
                if (kind.equals("lesson")) {
                    JsonObject l = find(seeded("lessons"), "id", str(ord, "itemId"));
                    if (l != null) items.add(o("type", "3", "id", str(l, "id"), "name", str(l, "name"), "vid", str(l, "polyvId"), "wyCourseId", str(l, "wyCourseId"), "courseStatus", "1", "img", str(l, "img")));
                } else {
                    JsonObject a = kind.equals("replay") ? actByVideo(str(ord, "itemId")) : find(seeded("activities"), "id", str(ord, "itemId"));
                    if (a == null) continue;
                    String st = ended(a) ? "0" : millis(str(a, "start")) > System.currentTimeMillis() ? "2" : "1";
                    items.add(o("type", "2", "id", str(a, "id"), "name", str(a, "name"), "img", str(a, "img"), "actType", str(a, "actType"), "courseStatus", st,
                        "vid", kind.equals("replay") ? str(obj(a, "video"), "vid") : "", "date", String.valueOf(millis(str(a, "start")))));
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : items)
                if ((courseType.isEmpty() || courseType.equals(str(i, "type"))) && (status.isEmpty() || status.equals(str(i, "courseStatus")))) out.add(i);
            return fillAll("CourseListBean", out);
        });
        m.put("/myRuiTong/mobileCenter/courseCalendar", r -> {
            JsonObject u = r.me();
            List<JsonObject> all = new ArrayList<>(), near = new ArrayList<>();
            for (JsonObject c : classes(u)) {
                String next = null;
                for (JsonElement s : arr(c, "sessions")) {
                    String date = LocalDate.now().plusDays(s.getAsLong()).toString();
                    all.add(calendar(c, u, date));
                    if (next == null && date.compareTo(today()) >= 0) next = date;
                }
                if (next != null) near.add(calendar(c, u, next));
            }
            all.sort(Comparator.comparing(x -> str(x, "recentStartTime")));
            near.sort(Comparator.comparing(x -> str(x, "recentStartTime")));
            return fill("CourseCalendarResult", o("courseList", fillAll("CourseCalendarBean", all), "nearCourseList", fillAll("CourseCalendarBean", near.subList(0, Math.min(3, near.size())))));
        });
        m.put("/myRuiTong/mobileCenter/tCourseDetail", r -> {
            JsonObject u = r.me();
            JsonObject c = myClass(u, "classId", r.s("classId"));
            if (c == null) c = myClass(u, "courseNo", r.s("courseCode"));
            if (c == null) throw new Fail(500, "未找到该课程");
            String date = null, last = "";
            for (JsonElement s : arr(c, "sessions")) {
                last = LocalDate.now().plusDays(s.getAsLong()).toString();
                if (date == null && last.compareTo(today()) >= 0) date = last;
            }
            return fill("CourseCalendarBean", calendar(c, u, date == null ? last : date));
        });
        m.put("/myRuiTong/mobileCenter/isValid", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : classes(r.me())) if (str(c, "validUntil").compareTo(today()) >= 0) out.add(courseItem(c));
            return fillAll("CourseListBean", out);
        });
        m.put("/myRuiTong/mobileCenter/courseTask", r -> fill("CourseListBean", courseItem(classByBh(r))));
        m.put("/myRuiTong/mobileCenter/jump", r -> {
            JsonObject c = classByBh(r);
            db.list("jumps").add(o("memberId", str(r.user, "memberId"), "bh", str(c, "bh"), "time", now()));
            return null;
        });
        m.put("/myRuiTong/mobileCenter/findFeedBack", r -> {
            JsonObject c = myClass(r.me(), "bh", r.s("bh"));
            if (c == null) throw new Fail(500, "未找到该班级");
            return fill("CourseFeedbackBean", obj(c, "feedback"));
        });
        m.put("/myRuiTong/mobileCenter/certificate", r -> {
            JsonObject u = r.me(), c = myClass(u, "classId", r.s("classId"));
            if (c == null) throw new Fail(500, "未找到该班级");
            if (!"0".equals(classStatus(c))) throw new Fail(500, "课程尚未结业");
            JsonObject cert = obj(c, "certificate").deepCopy();
            cert.addProperty("nickName", str(u, "name"));
            cert.addProperty("touImg", str(u, "headImg"));
            cert.addProperty("KSSJ", str(c, "start"));
            cert.addProperty("JSSJ", str(c, "end"));
            cert.addProperty("JSXM", str(c, "teacherName"));
            return fill("CourseLicenceBean", cert);
        });
        m.put("/myRuiTong/myCenter/exercisesDown", r -> {
            JsonObject u = r.me();
            if (!r.s("email").matches(EMAIL)) throw new Fail(500, "邮箱格式不正确");
            boolean known = false;
            for (JsonObject c : classes(u)) known |= find(arr(c, "exercises"), "exercisesNo", r.s("exercisesNo")) != null;
            if (!known) throw new Fail(500, "练习不存在");
            db.list("mails").add(o("to", r.s("email"), "exercisesNo", r.s("exercisesNo"), "time", now()));
            return null;
        });
        m.put("/myRuiTong/myCenter/selectCourseDownloadDataNew", r -> {
            JsonObject u = r.me(), c = myClass(u, "classId", r.s("classId"));
            if (c == null) c = myClass(u, "bh", r.s("classNo"));
            if (c == null) c = myClass(u, "courseNo", r.s("courseCode"));
            if (c == null) throw new Fail(500, "未找到该课程");
            JsonArray out = new JsonArray();
            for (int t = 0; t < VIDEO_LISTS.length; t++)
                for (JsonObject ch : objs(obj(c, "videos").getAsJsonArray(VIDEO_LISTS[t])))
                    for (JsonObject v : objs(arr(ch, "children"))) {
                        if (!"0".equals(str(v, "vType"))) continue;
                        boolean learned = learned(u, str(v, "vid"));
                        out.add(fill("VideoListBean", o("id", str(v, "id"), "catalogVideoManagerId", str(ch, "id"), "classNo", str(c, "bh"), "courseId", str(c, "courseId"),
                            "courseName", str(c, "name"), "courseNo", str(c, "courseNo"), "polyvId", str(v, "vid"), "videoId", str(v, "id"), "videoName", str(v, "title"),
                            "videoType", t + 1, "isPlay", playable(c, v), "keyId", str(v, "id"), "expireTime", String.valueOf(millis(str(c, "validUntil") + " 23:59")),
                            "classId", str(c, "classId"), "learnStatus", learned ? "1" : "0", "percent", learned ? "100" : "0", "learnTime", 0, "newScheduleTime", 0, "time", "")));
                    }
            return out;
        });
        m.put("/myRuiTong/myCenter/selectClassNoByCourseCode", r -> {
            JsonObject c = myClass(r.me(), "courseNo", r.s("courseCode"));
            return fill("CourseNoBean", c == null ? o("classId", "0", "classNo", "") : o("classId", str(c, "classId"), "classNo", str(c, "bh")));
        });
        m.put("/myRuiTong/myCenter/saveMemberVideoRecord", r -> {
            JsonObject rec = r.body.deepCopy();
            rec.addProperty("memberId", str(r.me(), "memberId"));
            rec.addProperty("id", db.next("VR"));
            rec.addProperty("createTime", now());
            rec.addProperty("updateTime", now());
            db.list("videoRecords").add(rec);
            return null;
        });
        m.put("/myRuiTong/myCenter/queryLastVideoRecord", r -> {
            JsonObject u = r.me(), last = null;
            for (JsonObject v : objs(db.list("videoRecords")))
                if (str(v, "memberId").equals(str(u, "memberId")) && str(v, "courseId").equals(r.s("courseId")) && (r.s("classId").isEmpty() || str(v, "classId").equals(r.s("classId")))) last = v;
            return last == null ? null : fill("LastVideoBean", last);
        });
        m.put("/myRuiTong/dataAnalysis/videoRecord", r -> report("videoReports", r));
        m.put("/myRuiTong/dataAnalysis/saveLearningPlatFormPointData", r -> report("pointData", r));
        m.put("/myRuiTong/videoDownloadRecord/saveDownloadRecord", r -> report("downloads", r));
        m.put("/myRuiTong/learn/getEncryptPolyv", r -> fill("PolyVideoToken", obj(obj(seed, "settings"), "polyv")));

        // ---- notes ----
        m.put("/myRuiTong/videoStudyNote/findStudyNoteList", r -> {
            JsonObject u = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : objs(db.list("notes"))) {
                if (!str(n, "memberId").equals(str(u, "memberId")) || !str(n, "classNo").equals(r.s("classNo"))) continue;
                if (!r.s("courseId").isEmpty() && !str(n, "courseId").equals(r.s("courseId")) || !r.s("videoId").isEmpty() && !str(n, "videoId").equals(r.s("videoId"))) continue;
                JsonObject x = noteView(n);
                if (r.s("videoSource").isEmpty() || r.s("videoSource").equals(str(x, "source"))) out.add(x);
            }
            if ("1".equals(r.s("orderByType"))) out.sort(Comparator.comparingInt((JsonObject x) -> x.get("chapter").getAsInt()).thenComparingInt(x -> x.get("joint").getAsInt()));
            else out.sort(Comparator.comparing((JsonObject x) -> str(x, "createTime")).reversed());
            return fillAll("MyNoteBean", out);
        });
        m.put("/myRuiTong/videoStudyNote/findStudyNote", r -> fill("MyNoteDetailBean", myNote(r, r.s("noteId"))));
        m.put("/myRuiTong/videoStudyNote/editStudyNote", r -> {
            JsonObject u = r.me();
            JsonArray imgs = r.body.has("imgUrlList") && r.body.get("imgUrlList").isJsonArray() ? r.body.getAsJsonArray("imgUrlList") : new JsonArray();
            if (r.s("content").isBlank() && imgs.isEmpty()) throw new Fail(500, "请输入文字或上传图片");
            if (r.s("content").length() > 1000) throw new Fail(500, "最多输入1000个字");
            JsonObject n;
            if (r.s("noteId").isEmpty()) {
                n = o("noteId", db.next("N"), "memberId", str(u, "memberId"), "createTime", now());
                for (String k : new String[] {"classNo", "courseId", "videoId", "videoType", "videoTimeNode"}) n.addProperty(k, r.s(k));
                db.list("notes").add(n);
            } else n = myNote(r, r.s("noteId"));
            n.addProperty("content", r.s("content"));
            n.add("imgUrlList", imgs.deepCopy());
            return new com.google.gson.JsonPrimitive(str(n, "noteId"));
        });

        // ---- profile ----
        m.put("/myRuiTong/myMaterial/queryMyMaterialInfo", r -> {
            JsonObject u = r.me(), info = obj(u, "material").deepCopy();
            for (String k : new String[] {"email", "mobile", "memberId", "createAt"}) info.addProperty(k, str(u, k));
            info.addProperty("id", str(u, "memberId"));
            info.addProperty("status", str(u, "emailStatus"));
            info.addProperty("channel", 1);
            return fill("MyMaterialBean", o("nickName", str(u, "name"), "email", str(u, "email"), "business", seeded("business"), "post", seeded("posts"), "memberInfo", info));
        });
        m.put("/myRuiTong/myMaterial/editMyMaterialInfo", r -> {
            JsonObject u = r.me(), mat = obj(u, "material");
            u.add("material", mat);
            String code = r.s("code");
            switch (r.s("type")) {
                case "1": mat.addProperty("city", code); break;
                case "2": mat.addProperty("workYear", code); break;
                case "3": case "4": {
                    boolean biz = r.s("type").equals("3");
                    JsonObject item = find(seeded(biz ? "business" : "posts"), "code", code);
                    if (item == null) throw new Fail(500, "选项不存在");
                    mat.addProperty(biz ? "business" : "post", str(item, "name"));
                    mat.addProperty(biz ? "businessId" : "postId", code);
                    break;
                }
                case "5":
                    if (code.isBlank()) throw new Fail(500, "昵称不能为空");
                    u.addProperty("name", code);
                    break;
                case "6": mat.addProperty("education", code); break;
                case "7": mat.addProperty("birthday", r.s("birthday").isEmpty() ? code : r.s("birthday")); break;
                case "8": mat.addProperty("companyName", code); break;
                default: throw new Fail(500, "不支持的修改类型");
            }
            boolean complete = true;
            for (String k : new String[] {"city", "workYear", "business", "post", "education", "birthday", "companyName"}) complete &= !str(mat, k).isEmpty();
            if (complete) task(u, "profile");
            return null;
        });
        m.put("/myRuiTong/members/updEmail", r -> {
            if (!r.s("email").matches(EMAIL)) throw new Fail(500, "邮箱格式不正确");
            JsonObject u = r.me();
            u.addProperty("email", r.s("email"));
            u.addProperty("emailStatus", "1");
            return null;
        });
        m.put("/myRuiTong/companyCenter/findCompanyName", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject c : objs(seeded("companies"))) if (!r.s("name").isBlank() && str(c, "name").contains(r.s("name").trim())) hits.add(c);
            return fill("CompanyNameBean", o("data", fillAll("CompanyName", hits)));
        });
        m.put("/myRuiTong/questionFeedback/feedback", r -> {
            if (r.s("content").isBlank()) throw new Fail(500, "反馈内容不能为空");
            return report("feedbacks", r);
        });
        m.put("/myRuiTong/mobileCenter/myFunction", r -> fillAll("MyListBean", objs(seeded("functionsOld"))));
        m.put("/myRuiTong/mobileCenter/myFunction2", r -> fillAll("MyListBean2", objs(seeded("functions"))));
        m.put("/myRuiTong/helpSalary/queryIncomeAndExpenditureInfo", r -> {
            JsonObject u = r.me();
            List<JsonObject> recs = new ArrayList<>();
            for (JsonObject s : objs(arr(u, "scholarRecords"))) if (str(s, "srMeansEnum").equals(String.valueOf(r.i("type", 1)))) recs.add(s);
            recs.sort(Comparator.comparing((JsonObject x) -> str(x, "time")).reversed());
            return fill("AssetsBean", o("agreeBalance", money(num(u.get("scholar"))), "scholarPage", page("ScholarRecord", recs, r.i("pageNum", 1), r.i("pageSize", 20))));
        });

        // ---- exams ----
        m.put("/myRuiTong/examDetail/appExamList", r -> {
            JsonObject u = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : myExams(u)) {
                JsonObject x = e.deepCopy();
                x.addProperty("isAppointment", obj(u, "bookings").has(str(e, "ksid")) ? "1" : "0");
                out.add(x);
            }
            return page("ExamRecord", out, r.i("pageNum", 1), r.i("pageSize", 20));
        });
        m.put("/myRuiTong/exam/examCenter/seeExamRemark", r -> {
            JsonObject e = null;
            for (JsonObject x : myExams(r.me())) if (str(x, "ksbh").equals(r.s("ksbh"))) e = x;
            if (e == null) throw new Fail(500, "考试不存在");
            return remark(e);
        });
        m.put("/myRuiTong/exam/examCenter/getTicketDetail", r -> {
            JsonObject u = r.me(), e = myExam(u, r.s("examId"));
            JsonObject b = obj(obj(u, "bookings"), str(e, "ksid")), x = e.deepCopy();
            x.addProperty("id", str(e, "ksid"));
            x.addProperty("exam_id", str(e, "ksid"));
            x.addProperty("examName", str(e, "ksmc"));
            x.addProperty("name", str(u, "name"));
            x.addProperty("studentName", b.has("studentName") ? str(b, "studentName") : str(u, "name"));
            x.addProperty("email", b.has("email") ? str(b, "email") : str(u, "email"));
            x.addProperty("mobile", str(b, "mobile"));
            x.addProperty("city", str(b, "cityName"));
            x.addProperty("examDate", b.has("examDate") ? str(b, "examDate") : str(e, "zdrq"));
            x.addProperty("examCreateAt", str(b, "createAt"));
            x.addProperty("create_at", str(b, "createAt"));
            return fill("ExamDetailBean", x);
        });
        m.put("/myRuiTong/exam/examCompanyScheduling/getCityInfo", r -> fillAll("ExamCityBean", objs(seeded("examCities"))));
        m.put("/myRuiTong/exam/examCompanyScheduling/getDateList", r -> {
            JsonArray out = new JsonArray();
            for (String d : strs(arr(find(seeded("examCities"), "id", r.s("cityId")) == null ? new JsonObject() : find(seeded("examCities"), "id", r.s("cityId")), "dates")))
                out.add(fill("ExamTimeBean", o("start_time", d)));
            return out;
        });
        m.put("/myRuiTong/exam/examTogafOrderInformation/saveOrderInfo", r -> {
            JsonObject u = r.me();
            for (String k : new String[] {"studentName", "mobile", "email", "examName", "cityName", "examNo", "cityInformationId", "examDate", "examId"})
                if (r.s(k).isBlank()) throw new Fail(500, "请完善预约信息");
            if (!r.s("mobile").matches(PHONE)) throw new Fail(500, "手机号格式不正确");
            if (!r.s("email").matches(EMAIL)) throw new Fail(500, "邮箱格式不正确");
            JsonObject e = myExam(u, r.s("examId")), city = find(seeded("examCities"), "id", r.s("cityInformationId"));
            if (!str(e, "ksmc").toLowerCase().contains("togaf")) throw new Fail(500, "该考试不支持预约");
            if (obj(u, "bookings").has(str(e, "ksid"))) throw new Fail(500, "考试已预约！");
            if (city == null || !strs(arr(city, "dates")).contains(r.s("examDate"))) throw new Fail(500, "所选考试时间不可预约");
            JsonObject b = r.body.deepCopy();
            b.addProperty("createAt", now());
            JsonObject bookings = obj(u, "bookings");
            bookings.add(str(e, "ksid"), b);
            u.add("bookings", bookings);
            return remark(e);
        });

        // ---- points ----
        m.put("/integral/members/integralInfo", r -> {
            JsonObject u = r.me();
            long got = 0, spent = 0, todayGot = 0;
            for (JsonObject rec : objs(arr(u, "integralRecords"))) {
                long v = (long) num(rec.get("source"));
                if (v >= 0) got += v;
                else spent -= v;
                if (v > 0 && str(rec, "createAt").startsWith(today())) todayGot += v;
            }
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonObject t : objs(obj(seed, "points").getAsJsonArray("tasks"))) {
                JsonObject x = t.deepCopy();
                x.addProperty("state", strs(arr(u, "tasksDone")).contains(str(t, "sourceSonId")) ? 1 : 0);
                x.addProperty("useState", 1);
                tasks.add(x);
            }
            JsonObject sign = obj(obj(seed, "points"), "signInfo").deepCopy();
            sign.addProperty("day", str(u, "signDays"));
            return fill("IntegralInfoBean", o("jifen", str(u, "jifen"), "obtainJiFen", String.valueOf(got), "consumeJiFen", spent, "todayJiFen", todayGot,
                "result", fillAll("IntegralTaskBean", tasks), "signInfo", sign));
        });
        m.put("/integral/members/membersInfo", r -> {
            JsonObject u = r.me();
            return fill("IntegralShopBean", o("code", "MC" + str(u, "memberId") + Integer.toHexString(str(u, "mobile").hashCode()), "jifen", str(u, "jifen")));
        });
        m.put("/integral/members/integralRecordInfo", r -> {
            List<JsonObject> recs = new ArrayList<>();
            int n = 0;
            for (JsonObject rec : objs(arr(r.me(), "integralRecords"))) {
                JsonObject x = rec.deepCopy();
                x.addProperty("id", String.valueOf(++n));
                x.addProperty("memberId", str(r.user, "memberId"));
                recs.add(x);
            }
            recs.sort(Comparator.comparing((JsonObject x) -> str(x, "createAt")).reversed());
            return page("IntegralRecord", recs, r.i("pageNum", 1), r.i("pageSize", 10));
        });
        m.put("/integral/integralVirtualProduct/integralVirtualProductByPage", r -> {
            JsonObject u = r.me();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : objs(obj(seed, "points").getAsJsonArray("products"))) {
                JsonObject x = p.deepCopy();
                x.addProperty("isBuy", obj(u, "prizes").has(str(p, "productId")) ? "1" : "0");
                list.add(x);
            }
            return fill("VirtualShopBean", o("source", str(u, "jifen"), "resultPage", page("VirtualRecord", list, r.i("pageNum", 1), r.i("pageSize", 10))));
        });
        m.put("/integral/integralVirtualProduct/exchange", r -> {
            JsonObject u = r.me(), p = product(r.s("productId")), prizes = obj(u, "prizes");
            if (prizes.has(str(p, "productId"))) throw new Fail(500, "该商品已兑换");
            long cost = (long) num(p.get("productMoney")), have = (long) num(u.get("jifen"));
            if (have < cost) throw new Fail(500, "积分不足");
            u.addProperty("jifen", have - cost);
            prizes.addProperty(str(p, "productId"), db.next(""));
            u.add("prizes", prizes);
            points(u, -cost, "积分兑换", str(p, "productName"));
            return exchanged(u, p);
        });
        m.put("/integral/integralVirtualProduct/productMaterial", r -> {
            JsonObject u = r.me(), p = product(r.s("productId"));
            if (!obj(u, "prizes").has(str(p, "productId"))) throw new Fail(500, "请先兑换该商品");
            return exchanged(u, p);
        });
        m.put("/integral/integral/getActivityInfo", r -> {
            JsonObject inv = find(obj(seed, "points").getAsJsonArray("invites"), "type", String.valueOf(r.i("type", 0)));
            if (inv == null) throw new Fail(500, "暂无该活动");
            return fill("IntegralInviteFriendBean", o("code", 200, "msg", "success", "success", true, "data", inv));
        });
        m.put("/myRuiTong/material/getQrCode", r -> {
            JsonObject u = r.s("memberId").isEmpty() ? r.me() : db.user(r.s("memberId"));
            if (u == null) throw new Fail(500, "用户不存在");
            JsonObject st = obj(seed, "settings");
            return fill("ShareCodeBean", o("img", str(st, "sharePoster"), "name", str(u, "name"), "qrCode", str(st, "qr")));
        });
        m.put("/integral/integral/getIntegralInfo", r -> {
            long pending = 0;
            for (JsonObject s : shares(r.me(), r.s("businessId"))) if (!s.has("claimed")) pending += (long) num(s.get("source"));
            return fill("ActShareInfoBean", o("source", String.valueOf(pending), "tag", "分享奖励"));
        });
        m.put("/integral/sourceInfo/checkIntegralInfo", r -> {
            JsonObject u = r.me();
            long got = 0;
            for (JsonObject s : shares(u, r.s("businessId")))
                if (!s.has("claimed")) {
                    got += (long) num(s.get("source"));
                    s.addProperty("claimed", now());
                }
            if (got == 0) throw new Fail(500, "暂无可领取的积分");
            u.addProperty("jifen", (long) num(u.get("jifen")) + got);
            points(u, got, "分享活动", "分享奖励");
            task(u, "share");
            return null;
        });
        m.put("/integral/integral/activityRelationList", r -> {
            JsonArray share = new JsonArray(), apply = new JsonArray();
            long shareSum = 0, applySum = 0;
            for (JsonObject s : shares(r.me(), r.s("activityId"))) {
                boolean isApply = "apply".equals(str(s, "kind"));
                (isApply ? apply : share).add(fill("ShareRelations", s));
                if (isApply) applySum += (long) num(s.get("source"));
                else shareSum += (long) num(s.get("source"));
            }
            return fill("ActShareListBean", o("activityShareRelations", share, "applyActivityShareRelations", apply, "enrollIntegral", String.valueOf(applySum),
                "shareIntegral", String.valueOf(shareSum), "size", String.valueOf(apply.size()), "sum", String.valueOf(applySum + shareSum)));
        });

        // ---- activities ----
        m.put("/ruiTong/activity/getActivitySearchInfo", r -> fill("JwtActSearchInfoBean", obj(seed, "activitySearch")));
        m.put("/ruiTong/activity/activityInfoList", r -> {
            int days = Map.of("1", 7, "2", 15, "3", 30).getOrDefault(r.s("dateInt"), 0);
            long now = System.currentTimeMillis();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject a : objs(seeded("activities"))) {
                long start = millis(str(a, "start"));
                if (!r.s("actType").isEmpty() && !r.s("actType").equals(str(a, "actType")) || !r.s("activityType").isEmpty() && !r.s("activityType").equals(str(a, "activityType"))) continue;
                if (days > 0 && (start < now || start > now + days * 86_400_000L)) continue;
                hits.add(actList(a, r.user));
            }
            int size = r.i("pageSize", 20), pageNum = Math.max(1, r.i("pageNum", 1));
            JsonArray list = fillAll("ActList", Beans.slice(hits, pageNum, size));
            return fill("JwtListBean", o("curPageSize", list.size(), "list", list, "pageNum", pageNum, "pageSize", size, "totalPages", (hits.size() + size - 1) / size, "totalRows", hits.size()));
        });
        m.put("/ruiTong/activity/articleDetails", r -> {
            String id = first(r, "id", "activityId");
            boolean replay = "1".equals(r.s("type"));
            JsonObject a = replay ? actByVideo(id) : null;
            if (a == null) a = find(seeded("activities"), "id", id);
            if (a == null) throw new Fail(500, "活动不存在");
            return fill("JwtDetailBean", detail(a, replay && a.has("video"), r.user));
        });
        m.put("/myRuiTong/activity/getQrCodeByActivity", r -> {
            JsonObject u = r.me(), a = find(seeded("activities"), "id", r.s("activityId"));
            if (a == null) throw new Fail(500, "活动不存在");
            return fill("ActShareImageBean", o("headImg", str(u, "headImg"), "img", str(a, "img"), "imgType", "1", "logoImg", "", "name", str(a, "name"),
                "nickName", str(u, "name"), "posterWord", str(a, "actSettingSketch"), "type", "1", "wxTicket", str(obj(seed, "settings"), "qr")));
        });
        m.put("/myRuiTong/order/activityOrder", r -> {
            JsonObject u = r.me();
            String kind = "2".equals(first(r, "orderType")) || r.s("orderType").isEmpty() ? "activity" : "lesson", status = r.s("status").isEmpty() ? "1" : r.s("status");
            int total = 0;
            for (JsonObject ord : objs(db.list("orders"))) if (mine(u, ord) && kind.equals(str(ord, "kind")) && status.equals(orderState(ord))) total++;
            return fill("JwtActNumBean", o("total", total));
        });

        // ---- orders ----
        m.put("/myRuiTong/order/payOrder", r -> {
            JsonObject u = r.me();
            String kind, item, name, teacher = "";
            double price;
            String noGrant;
            if (!r.s("learnVideoId").isEmpty()) {
                JsonObject l = find(seeded("lessons"), "id", r.s("learnVideoId"));
                if (l == null || l.get("free").getAsBoolean()) throw new Fail(500, "该微课无需购买");
                kind = "lesson"; item = str(l, "id"); name = str(l, "name"); teacher = str(l, "teacher"); price = num(l.get("money"));
                noGrant = num(l.get("noAgrant")) == 1 ? "1" : "0";
            } else if (!r.s("activityVideoId").isEmpty()) {
                JsonObject a = actByVideo(r.s("activityVideoId"));
                if (a == null) throw new Fail(500, "回放不存在");
                kind = "replay"; item = str(obj(a, "video"), "id"); name = str(obj(a, "video"), "name"); price = num(obj(a, "video").get("money"));
                noGrant = num(a.get("noAgrant")) == 1 ? "1" : "0";
            } else {
                JsonObject a = find(seeded("activities"), "id", r.s("activityId"));
                if (a == null) throw new Fail(500, "活动不存在");
                if (!"1".equals(str(a, "applyStatus")) || ended(a)) throw new Fail(500, "报名已结束");
                kind = "activity"; item = str(a, "id"); name = str(a, "name"); price = num(a.get("tariff"));
                noGrant = num(a.get("noAgrant")) == 1 ? "1" : "0";
            }
            JsonObject ord = null;
            for (JsonObject x : objs(db.list("orders"))) {
                if (!mine(u, x) || !kind.equals(str(x, "kind")) || !item.equals(str(x, "itemId"))) continue;
                if ("1".equals(orderState(x))) throw new Fail(500, kind.equals("activity") ? "您已报名该活动" : "您已购买，无需重复下单");
                if ("0".equals(orderState(x))) ord = x;
            }
            if (ord == null) {
                String no = db.next("");
                ord = o("orderNo", "RT" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + no, "orderId", no, "memberId", str(u, "memberId"),
                    "kind", kind, "itemId", item, "name", name, "teacher", teacher, "money", price, "noAGrant", noGrant, "platform", r.s("platform"), "state", "0",
                    "createAt", now(), "expireAt", System.currentTimeMillis() + (long) num(obj(seed, "settings").get("orderMinutes")) * 60_000L);
                db.list("orders").add(ord);
                // Items priced zero or below are marked paid at once, so their order never waits
                // for payment.
                if (price <= 0) db.complete(ord, false);
            }
            return payBean(ord, u);
        });
        m.put("/myRuiTong/order/getActivityOrderByMobile", r -> {
            JsonObject u = r.me(), ord = find(db.list("orders"), "orderId", r.s("oid"));
            if (ord == null || !mine(u, ord)) throw new Fail(500, "订单不存在");
            return payBean(ord, u);
        });
        m.put("/myRuiTong/orderPay/goPay", r -> {
            JsonObject u = r.me(), ord = find(db.list("orders"), "orderNo", r.s("orderNo"));
            if (ord == null || !mine(u, ord)) throw new Fail(500, "订单不存在");
            String st = orderState(ord);
            if ("1".equals(st)) return null;
            if ("2".equals(st)) throw new Fail(500, "订单已取消");
            boolean useGrant = r.i("typeP", 0) == 1;
            double price = num(ord.get("money")), grant = useGrant ? grant(ord, u) : 0;
            // No payment provider is called, so an order completes only when it is free or the
            // scholarship balance covers the whole price to within half a cent; any remainder that
            // would need WeChat payment is refused with this message.
            if (price - grant > 0.005) throw new Fail(500, useGrant ? "助学金余额不足，请使用微信支付" : "请在微信中完成支付");
            ord.addProperty("grant", grant);
            db.complete(ord, useGrant);
            return null;
        });
        m.put("/myRuiTong/order/getOrderStatus", r -> {
            JsonObject u = r.me(), ord = find(db.list("orders"), "orderNo", r.s("orderNo"));
            if (ord == null || !mine(u, ord)) throw new Fail(500, "订单不存在");
            return fill("OrderStateBean", o("state", orderState(ord)));
        });
    }

    // ---- helpers: users ----

    private String first(Req r, String... names) {
        for (String n : names) if (!r.s(n).isEmpty()) return r.s(n);
        return "";
    }

    private void checkCode(String mobile, String code) {
        String sent = db.sms.get(mobile);
        if (sent == null) throw new Fail(500, "请先获取验证码");
        if (!sent.equals(code)) throw new Fail(500, "验证码错误");
    }

    private JsonObject userOrRegister(String mobile) {
        JsonObject u = find(seeded("users"), "mobile", mobile);
        if (u != null) return u;
        u = o("memberId", db.next(""), "mobile", mobile, "password", "", "name", "学员" + mobile.substring(mobile.length() - 4), "sex", "0", "identity", "学员",
            "headImg", "", "email", "", "emailStatus", "1", "scholar", 0.0, "jifen", 0, "signDays", 0, "createAt", now());
        seeded("users").add(u);
        return u;
    }

    private JsonElement login(JsonObject u) {
        String token = db.login(u);
        task(u, "login");
        return userInfo(u, token);
    }

    private JsonElement userInfo(JsonObject u, String token) {
        return fill("UserLoginInfoBean", o("token", token, "memberId", str(u, "memberId"), "mobile", str(u, "mobile"), "name", str(u, "name"),
            "headImg", str(u, "headImg"), "sex", str(u, "sex"), "expiresIn", 604800, "isWxBind", "0", "refreshToken", token.isEmpty() ? "" : Long.toHexString(RANDOM.nextLong())));
    }

    /** Completes a points task once and books its points. */
    private void task(JsonObject u, String kind) {
        JsonObject t = find(obj(seed, "points").getAsJsonArray("tasks"), "kind", kind);
        if (t == null || strs(arr(u, "tasksDone")).contains(str(t, "sourceSonId"))) return;
        arr(u, "tasksDone").add(str(t, "sourceSonId"));
        long v = (long) num(t.get("source"));
        u.addProperty("jifen", (long) num(u.get("jifen")) + v);
        points(u, v, "新手任务", str(t, "title"));
    }

    private void points(JsonObject u, long v, String activity, String what) {
        arr(u, "integralRecords").add(o("activityName", activity, "activityInfoName", what, "source", (v > 0 ? "+" : "") + v, "createAt", now(), "remark", what));
    }

    private JsonObject product(String id) {
        JsonObject p = find(obj(seed, "points").getAsJsonArray("products"), "productId", id);
        if (p == null) throw new Fail(500, "商品不存在");
        return p;
    }

    private JsonElement exchanged(JsonObject u, JsonObject p) {
        return fill("ExchangeShopBean", o("integral_product_id", str(p, "productId"), "orderId", str(obj(u, "prizes"), str(p, "productId")), "url", str(p, "url")));
    }

    private List<JsonObject> shares(JsonObject u, String activityId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : objs(arr(u, "shareRelations"))) if (str(s, "activityId").equals(activityId)) l.add(s);
        return l;
    }

    private JsonElement report(String list, Req r) {
        JsonObject rec = r.body.deepCopy();
        rec.addProperty("memberId", str(r.user, "memberId"));
        rec.addProperty("time", now());
        db.list(list).add(rec);
        return null;
    }

    // ---- helpers: home ----

    private JsonElement adverts(String type, String classifys) {
        List<String> wanted = csv(classifys);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : objs(seeded("adverts"))) {
            if (!type.equals(str(a, "type"))) continue;
            List<String> own = strs(arr(a, "classifys"));
            boolean hit = own.isEmpty() || wanted.isEmpty();
            for (String w : wanted) hit |= own.contains(w);
            if (!hit) continue;
            JsonObject x = a.deepCopy();
            x.addProperty("platformType", "2");
            for (String k : new String[] {"startTime", "createTime", "updateTime"}) if (!x.has(k)) x.addProperty(k, str(a, "from"));
            if (!x.has("endTime")) x.addProperty("endTime", str(a, "to"));
            x.addProperty("state", "1");
            x.addProperty("isDeleted", "0");
            x.addProperty("courseClassifyProductId", String.join(",", own));
            out.add(x);
        }
        return fillAll("HomeBannerBean", out);
    }

    private JsonObject classify(String id) {
        for (JsonObject g : objs(seeded("classify"))) {
            JsonObject c = find(g.getAsJsonArray("childList"), "id", id);
            if (c != null) return c;
        }
        return o("id", id, "name", id);
    }

    private JsonObject videoRecord(JsonObject l, JsonObject u) {
        JsonObject x = l.deepCopy();
        x.addProperty("buyStatus", paid(u, "lesson", str(l, "id")) ? "1" : "0");
        x.addProperty("shopStatus", "1");
        x.addProperty("status", 1);
        x.addProperty("videoType", l.get("free").getAsBoolean() ? "1" : "2");
        x.addProperty("keywords", str(l, "label"));
        x.addProperty("updateAt", str(l, "createAt"));
        return x;
    }

    // ---- helpers: classes ----

    private List<JsonObject> classes(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : strs(arr(u, "classes"))) {
            JsonObject c = find(seeded("classes"), "classId", id);
            if (c != null) l.add(c);
        }
        return l;
    }

    private JsonObject myClass(JsonObject u, String key, String value) {
        if (value.isEmpty()) return null;
        for (JsonObject c : classes(u)) if (str(c, key).equals(value)) return c;
        return null;
    }

    private JsonObject classByBh(Req r) {
        JsonObject c = myClass(r.me(), "bh", r.s("bh"));
        if (c == null) throw new Fail(500, "未找到该班级");
        return c;
    }

    /** "2" not started, "1" learning, "0" finished. */
    private static String classStatus(JsonObject c) {
        String t = today();
        return t.compareTo(str(c, "start")) < 0 ? "2" : t.compareTo(str(c, "end")) > 0 ? "0" : "1";
    }

    private static boolean luBo(JsonObject c) {
        return "9".equals(str(c, "sfzbdd")) || in(str(c, "sklx1"), "4", "5");
    }

    private static boolean playable(JsonObject c, JsonObject v) {
        return str(c, "validUntil").compareTo(today()) >= 0 && !(v.has("isPlay") && !v.get("isPlay").getAsBoolean());
    }

    private boolean learned(JsonObject u, String vid) {
        for (String list : new String[] {"videoRecords", "videoReports"})
            for (JsonObject v : objs(db.list(list)))
                if (str(v, "memberId").equals(str(u, "memberId")) && (vid.equals(str(v, "vid")) || vid.equals(str(v, "vId")))) return true;
        return false;
    }

    private JsonObject courseItem(JsonObject c) {
        JsonObject x = c.deepCopy();
        x.addProperty("type", "1");
        x.addProperty("id", str(c, "classId"));
        x.addProperty("vid", "");
        x.addProperty("courseStatus", classStatus(c));
        x.addProperty("date", String.valueOf(millis(str(c, "start"))));
        return x;
    }

    /** A catalogue node with the fields the app's ReviewVideo reads, children included. */
    private JsonObject node(JsonObject n, String courseId, String parent, boolean play, JsonObject u, int wkBuy) {
        JsonObject x = n.deepCopy();
        boolean leaf = !n.has("children");
        JsonArray kids = new JsonArray();
        for (JsonObject k : objs(n.has("children") ? n.getAsJsonArray("children") : null)) {
            JsonObject kid = node(k, courseId, str(n, "id"), play, u, wkBuy);
            kid.addProperty("chapterId", str(n, "id"));
            kid.addProperty("catalogVideoManagerId", str(n, "id"));
            kids.add(kid);
        }
        x.add("children", kids);
        x.addProperty("courseId", courseId);
        x.addProperty("parentId", parent);
        x.addProperty("type", leaf ? "2" : "1");
        if (!x.has("vType")) x.addProperty("vType", "0");
        x.addProperty("polyvVid", str(n, "vid"));
        x.addProperty("isPlay", play && !(n.has("isPlay") && !n.get("isPlay").getAsBoolean()));
        x.addProperty("isWkBuy", wkBuy);
        x.addProperty("expanded", "0");
        boolean seen = leaf && u != null && !str(n, "vid").isEmpty() && learned(u, str(n, "vid"));
        x.addProperty("learnStatus", seen ? "1" : "0");
        x.addProperty("percent", seen ? "100" : "0");
        return x;
    }

    private JsonObject calendar(JsonObject c, JsonObject u, String date) {
        JsonObject x = c.deepCopy();
        String t = today(), status = classStatus(c);
        String speed = date.compareTo(t) > 0 ? "0" : date.equals(t) ? "1" : str(c, "tentVideoVid").isEmpty() ? "2" : "3";
        Object[] kv = {"id", str(c, "classId"), "bJID", str(c, "classId"), "classNo", str(c, "bh"), "courseCode", str(c, "courseNo"), "courseName", str(c, "name"),
            "courseStatus", status, "recentStartTime", date, "dateStr", date, "hourStr", str(c, "hours"), "everyHours", str(c, "hours"), "courseStartTime", str(c, "start"),
            "courseEndTime", str(c, "end"), "effectiveTimeStart", str(c, "start"), "effectiveTimeEnd", str(c, "validUntil"), "courseSpeed", speed,
            "isEnd", date.compareTo(t) < 0 ? "1" : "2", "today", date.equals(t), "todayStart", millis(date), "todayEnd", millis(date) + 86_399_999L,
            "studentMobile", str(u, "mobile"), "studentEmail", str(u, "email"), "toStudentEmail", str(u, "email"), "incomeCode", str(c, "srbm"), "kCID", str(c, "courseId"),
            "kcid", str(c, "courseId"), "vid", str(c, "tentVideoVid"), "headMasterWechat", str(c, "bzrWx"), "masterName", str(c, "bzrXm"), "masterMobile", str(c, "bzrSjhm"),
            "pXKS", str(obj(c, "certificate"), "PXKS"), "pxks", str(obj(c, "certificate"), "PXKS"), "type", "1", "date", String.valueOf(millis(str(c, "start"))),
            "brushUrlId", str(c, "brushUrl"), "recentStudyPolyVid", "", "classTeachingType", str(c, "studentTeachingType"), "teachingType", str(c, "studentTeachingType")};
        for (int i = 0; i < kv.length; i += 2) x.add((String) kv[i], o("v", kv[i + 1]).get("v"));
        String[] names = {"lessonVideoList", "reviewVideoList", "tentVideoList", "courseVideoList", "recordVideoList"};
        for (int i = 0; i < VIDEO_LISTS.length; i++) {
            JsonArray out = new JsonArray();
            for (JsonObject n : objs(obj(c, "videos").getAsJsonArray(VIDEO_LISTS[i]))) out.add(node(n, str(c, "courseId"), "0", playable(c, n), u, 0));
            x.add(names[i], out);
        }
        for (JsonObject mtl : objs(arr(x, "materials"))) mtl.addProperty("userId", str(u, "memberId"));
        x.add("materialListVOList", arr(x, "materials"));
        x.add("examInationInfoListVOList", arr(x, "exercises"));
        x.add("courseResVO", x.deepCopy());
        return x;
    }

    /** A stored note with the video's name and place in its class catalogue. */
    private JsonObject noteView(JsonObject n) {
        JsonObject x = n.deepCopy(), c = find(seeded("classes"), "bh", str(n, "classNo"));
        x.addProperty("source", c != null && luBo(c) ? "1" : "0");
        x.addProperty("chapter", 0);
        x.addProperty("joint", 0);
        x.addProperty("videoName", "");
        int chapter = 0;
        if (c != null)
            for (String list : VIDEO_LISTS)
                for (JsonObject ch : objs(obj(c, "videos").getAsJsonArray(list))) {
                    chapter++;
                    List<JsonObject> kids = objs(arr(ch, "children"));
                    for (int j = 0; j < kids.size(); j++)
                        if (str(kids.get(j), "id").equals(str(n, "videoId"))) {
                            x.addProperty("chapter", chapter);
                            x.addProperty("joint", j + 1);
                            x.addProperty("videoName", str(kids.get(j), "title"));
                        }
                }
        return x;
    }

    private JsonObject myNote(Req r, String noteId) {
        JsonObject n = find(db.list("notes"), "noteId", noteId);
        if (n == null || !str(n, "memberId").equals(str(r.me(), "memberId"))) throw new Fail(500, "笔记不存在");
        return n;
    }

    // ---- helpers: exams ----

    private List<JsonObject> myExams(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : strs(arr(u, "exams"))) {
            JsonObject e = find(seeded("exams"), "ksid", id);
            if (e != null) l.add(e);
        }
        return l;
    }

    private JsonObject myExam(JsonObject u, String ksid) {
        for (JsonObject e : myExams(u)) if (str(e, "ksid").equals(ksid)) return e;
        throw new Fail(500, "考试不存在");
    }

    private JsonElement remark(JsonObject e) {
        JsonArray paths = new JsonArray();
        if (!str(e, "downPath").isEmpty()) paths.add(str(e, "downPath"));
        return fill("ExamRemarkBean", o("downPath", str(e, "downPath"), "downPathList", paths, "ksbh", str(e, "ksbh"), "ksmc", str(e, "ksmc"), "remark", str(e, "remark")));
    }

    // ---- helpers: activities and orders ----

    private JsonObject actByVideo(String videoId) {
        for (JsonObject a : objs(seeded("activities"))) if (videoId.equals(str(obj(a, "video"), "id"))) return a;
        return null;
    }

    private static boolean ended(JsonObject a) {
        return millis(str(a, "end")) < System.currentTimeMillis();
    }

    private String filterName(String list, String id) {
        return str(find(obj(seed, "activitySearch").getAsJsonArray(list), "id", id), "value");
    }

    private JsonObject actList(JsonObject a, JsonObject u) {
        JsonObject x = a.deepCopy();
        x.addProperty("actTypeName", filterName("actType", str(a, "actType")));
        x.addProperty("activityTypeName", filterName("newActivityType", str(a, "activityType")));
        x.addProperty("startTime", str(a, "start"));
        x.addProperty("startTime1", str(a, "start"));
        x.addProperty("endTime", str(a, "end"));
        x.addProperty("money", num(a.get("tariff")));
        x.addProperty("originalPrice", money(num(a.get("tariff"))));
        x.addProperty("buyState", paid(u, "activity", str(a, "id")) ? "1" : "0");
        x.add("city", o("name", str(a, "cityName"), "id", str(a, "cityId")));
        x.addProperty("activityVideoId", str(obj(a, "video"), "id"));
        x.addProperty("state", "1");
        x.addProperty("status", "1");
        return x;
    }

    private JsonObject detail(JsonObject a, boolean replay, JsonObject u) {
        long start = millis(str(a, "start")), left = start - System.currentTimeMillis();
        int signed = 0;
        for (JsonObject ord : objs(db.list("orders"))) if ("activity".equals(str(ord, "kind")) && str(a, "id").equals(str(ord, "itemId")) && "1".equals(orderState(ord))) signed++;
        double tariff = num(a.get("tariff"));
        boolean online = "1".equals(str(a, "actType"));
        JsonObject video = obj(a, "video");
        JsonObject mapD = a.deepCopy();
        Object[] kv = {"aid", str(a, "id"), "id", replay ? str(video, "id") : str(a, "id"), "name", replay ? str(video, "name") : str(a, "name"),
            "actType", replay ? (online ? "1" : "0") : filterName("actType", str(a, "actType")), "activityType", filterName("newActivityType", str(a, "activityType")),
            "aType", str(a, "activityType"), "sType", replay ? "1" : "2", "city", str(a, "cityName"), "img1", str(a, "img"), "money", tariff,
            "tariff", tariff > 0 ? money(tariff) : null, "videoMoney", str(video, "money"), "vidUrl", str(video, "vid"),
            "startTime", str(a, "start"), "startTime1", str(a, "start"), "endTime1", str(a, "end"), "strTime", str(a, "start"),
            "activityStatus", ended(a) ? "2" : "1", "applyStatus", "1".equals(str(a, "applyStatus")) && !ended(a) ? "1" : "2",
            "noGrant", num(a.get("noAgrant")) == 1 ? "1" : "0", "startDay", left > 0 ? String.valueOf(left / 86_400_000L) : "",
            "startHours", left > 0 ? String.valueOf(left % 86_400_000L / 3_600_000L) : "", "startMinutes", String.valueOf(Math.max(0, left / 60_000L)),
            "aVideoPayState", paid(u, "replay", str(video, "id")) ? "1" : "0"};
        for (int i = 0; i < kv.length; i += 2) mapD.add((String) kv[i], o("v", kv[i + 1]).get("v"));
        JsonObject act = a.deepCopy();
        act.addProperty("startTime", str(a, "start"));
        act.addProperty("endTime", str(a, "end"));
        act.addProperty("activityTypeName", filterName("newActivityType", str(a, "activityType")));
        act.addProperty("money", tariff);
        act.addProperty("sType", replay ? "1" : "2");
        act.addProperty("activityVideoId", str(video, "id"));
        boolean isPay = replay ? paid(u, "replay", str(video, "id")) : paid(u, "activity", str(a, "id"));
        return o("activity", act, "activityCode", str(a, "imgCode"), "count", (long) num(a.get("baseCount")) + signed, "isDeleted", false, "isPay", isPay ? "1" : "0",
            "mapD", mapD, "materialBank", o("activityId", str(a, "id"), "name", str(a, "name"), "img", str(a, "img"), "title", str(a, "name"), "posterWord", str(a, "actSettingSketch"), "state", 1),
            "materialStatus", str(a, "materialStatus"), "muUrl", "", "vidUrl", str(video, "vid"));
    }

    private static boolean mine(JsonObject u, JsonObject ord) {
        return u != null && str(u, "memberId").equals(str(ord, "memberId"));
    }

    /** "1" paid, "0" waiting for payment, "2" cancelled because its time ran out. */
    static String orderState(JsonObject ord) {
        if ("0".equals(str(ord, "state")) && ord.has("expireAt") && ord.get("expireAt").getAsLong() < System.currentTimeMillis()) return "2";
        return str(ord, "state");
    }

    private boolean paid(JsonObject u, String kind, String item) {
        if (u == null || item.isEmpty()) return false;
        for (JsonObject ord : objs(db.list("orders"))) if (mine(u, ord) && kind.equals(str(ord, "kind")) && item.equals(str(ord, "itemId")) && "1".equals(orderState(ord))) return true;
        return false;
    }

    /** The scholarship part an order may use now: all of its price the balance covers, none when the item takes no scholarship. */
    private static double grant(JsonObject ord, JsonObject u) {
        if ("1".equals(str(ord, "noAGrant"))) return 0;
        return Math.max(0, Math.min(num(u.get("scholar")), num(ord.get("money"))));
    }

    private JsonElement payBean(JsonObject ord, JsonObject u) {
        double price = num(ord.get("money")), grant = "1".equals(orderState(ord)) ? num(ord.get("grantUsed")) : grant(ord, u);
        long left = "0".equals(orderState(ord)) ? Math.max(0, ord.get("expireAt").getAsLong() - System.currentTimeMillis()) : 0;
        JsonObject line = o("discount", 0, "grantDiscouont", money(grant), "money", money(price), "name", str(ord, "name"), "teacher", str(ord, "teacher"));
        JsonArray lines = new JsonArray();
        lines.add(line);
        return fill("PayOrderBean", o("courseName", str(ord, "name"), "everyOrderModelList", lines, "favourable", 0, "grantSum", money(num(u.get("scholar"))),
            "isUseGrant", grant > 0 ? "1" : "0", "money", money(price), "noAGrant", str(ord, "noAGrant"), "orderNo", str(ord, "orderNo"), "orderNoUnite", str(ord, "orderNo"),
            "totalMoney_discount", money(Math.max(0, price - grant)), "usedGrants", money(grant), "orderId", str(ord, "orderId"), "orderOverTime", String.valueOf(left)));
    }
}
