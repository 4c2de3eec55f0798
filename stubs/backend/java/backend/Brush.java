package backend;

import static backend.Beans.fill;
import static backend.Beans.fillAll;
import static backend.Beans.num;
import static backend.Db.*;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The question-bank API (base B of the app): papers are answered in attempts that keep each answer,
 * are graded from the answer key on submit, and feed history, statistics, wrong questions and
 * daily practice.
 */
final class Brush {
    private static final int DAILY = 6, WRONG = 5, RANDOM_MOCK = 3, COMBINED = 4;
    private final Db db;
    private final JsonObject bank;

    Brush(Db db) {
        this.db = db;
        this.bank = obj(db.seed, "brush");
    }

    void register(Map<String, Route> m) {
        String p = "/Evaluation/TestPaper/";
        m.put(p + "getTestCourse", r -> fillAll("QuestionListBean", objs(bank.getAsJsonArray("courses"))));
        m.put(p + "getTestCata", r -> {
            JsonObject c = course(r.s("courseId"));
            JsonArray out = new JsonArray();
            for (JsonObject ch : objs(arr(c, "chapters"))) {
                JsonArray kids = new JsonArray();
                int seq = 0;
                for (JsonObject k : objs(arr(ch, "children")))
                    kids.add(o("id", str(k, "id"), "title", str(k, "title"), "mediaId", str(k, "mediaId"), "chapterId", str(ch, "id"), "parentId", str(ch, "id"),
                        "courseId", str(c, "id"), "seq", String.valueOf(++seq), "type", str(ch, "type"), "polyvVid", ""));
                out.add(fill("ChapterTestBean", o("id", str(ch, "id"), "title", str(ch, "title"), "type", str(ch, "type"), "courseId", str(c, "id"), "parentId", "0",
                    "seq", String.valueOf(out.size() + 1), "child", kids)));
            }
            return out;
        });
        m.put(p + "showMockExam", r -> {
            JsonObject c = course(r.s("courseId"));
            JsonArray papers = new JsonArray();
            for (String id : strs(arr(c, "mockPapers"))) papers.add(o("id", id, "name", str(paper(id), "name")));
            JsonObject data = papers.isEmpty() ? null : o("courseId", str(c, "id"), "title", str(c, "title"), "testpapers", papers);
            return fill("MockExamBean", o("data", data, "duRation", num(c.get("mockHours")), "num", num(c.get("mockNum"))));
        });
        m.put(p + "doTestpaperNew", r -> {
            JsonObject u = r.me();
            String courseId = r.s("courseId"), testId = String.join(",", csv(r.s("mediaId")));
            int type = r.i("testpaperType", 0);
            JsonObject a = open(u, courseId, testId, type);
            if (a == null) {
                List<String> ids = csv(testId);
                if (ids.isEmpty()) throw new Fail(500, "试卷不存在");
                int minutes = 0;
                for (String id : ids) minutes += (int) num(paper(id).get("minutes"));
                a = create(u, courseId, type, testId, ids.size() == 1 ? str(paper(ids.get(0)), "name") : "综合练习", items(ids), type == 0 ? minutes * 60 : 0);
            }
            return questionBean(a, u);
        });
        m.put(p + "showMockTestInfo", r -> {
            JsonObject u = r.me(), c = course(r.s("courseId"));
            JsonObject a = open(u, str(c, "id"), null, RANDOM_MOCK);
            if (a == null) {
                List<String[]> pool = new ArrayList<>();
                Set<String> seen = new HashSet<>();
                for (JsonObject pp : objs(bank.getAsJsonArray("papers")))
                    if (str(pp, "courseId").equals(str(c, "id"))) for (String q : strs(arr(pp, "questions"))) if (seen.add(q)) pool.add(new String[] {q, str(pp, "id")});
                Collections.shuffle(pool, RANDOM);
                pool = pool.subList(0, Math.min(pool.size(), (int) num(c.get("mockNum"))));
                String id = db.next("");
                a = create(u, str(c, "id"), RANDOM_MOCK, "M" + id, "随机模拟考试", pool, (int) (num(c.get("mockHours")) * 3600));
            }
            return questionBean(a, u);
        });
        m.put(p + "getSelectedTestPaperAction", r -> {
            JsonObject u = r.me();
            List<String> ids = csv(r.s("mediaId"));
            if (ids.isEmpty()) throw new Fail(500, "请选择要练习的试卷");
            String testId = String.join(",", ids);
            JsonObject a = open(u, r.s("courseId"), testId, COMBINED);
            if (a == null) a = create(u, r.s("courseId"), COMBINED, testId, "综合练习", items(ids), 0);
            return questionBean(a, u);
        });
        m.put(p + "doWrongTestPaper", r -> {
            JsonObject u = r.me();
            String courseId = r.s("courseId");
            JsonObject a = open(u, courseId, null, WRONG);
            if (a != null) {
                boolean allAnswered = true;
                for (JsonObject it : objs(arr(a, "items"))) allAnswered &= obj(a, "answers").has(str(it, "qid"));
                if (!allAnswered) return questionBean(a, u);
                // every question answered but not handed in: the app offers to hand it in
                return fill("QuestionBean", o("data", new JsonArray(), "examTotalTime", 0, "testResultId", str(a, "id"), "time", elapsed(a)));
            }
            List<String[]> wrong = new ArrayList<>();
            for (JsonObject w : wrongs(u, courseId, "", "")) wrong.add(new String[] {str(w, "questionId"), str(w, "testId")});
            if (wrong.size() < 2) return null;
            a = create(u, courseId, WRONG, "W" + db.next(""), "错题练习", wrong, 0);
            return questionBean(a, u);
        });
        m.put(p + "testSuspendNewAction", r -> save(r, false));
        m.put(p + "testpaperSuspendDaily", r -> save(r, false));
        m.put(p + "doSolveQuestion", r -> save(r, true));
        m.put(p + "suspendTestAction", r -> {
            JsonObject a = attempt(r, r.s("testResultId"));
            if (!"finished".equals(str(a, "status"))) {
                a.addProperty("used", used(a, r.s("usedTime")));
                a.remove("openedAt");
            }
            return null;
        });
        m.put(p + "submitTestpaperNewAction", r -> submit(r, attempt(r, r.s("testResultId")), r.s("usedTime")));
        m.put(p + "submitTestpaperDaily", r -> submit(r, attempt(r, r.s("testResultId")), ""));
        m.put(p + "testResultAction", r -> {
            JsonObject a = attempt(r, r.s("id"));
            JsonArray data = questions(a, r.user);
            int right = count(a, true);
            return fill("TestResultBean", o("data", data, "examTotalTime", num(a.get("limit")), "rightCount", String.valueOf(right), "totalScore", score(a),
                "usedTime", str(a, "usedTime").isEmpty() ? hms(elapsed(a)) : str(a, "usedTime"), "wrongCount", data.size() - right));
        });
        m.put(p + "testPaperList", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : attempts(r.me())) if (str(a, "courseId").equals(r.s("courseId")) && a.get("type").getAsInt() != DAILY) mine.add(a);
            mine.sort(Comparator.comparing((JsonObject a) -> str(a, "begin")).thenComparingLong(a -> Long.parseLong(str(a, "id"))).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : Beans.slice(mine, r.i("pageNum", 1), r.i("pageSize", 20)))
                rows.add(o("id", str(a, "id"), "beginTime", str(a, "begin"), "endTime", str(a, "end"), "paperName", str(a, "name"), "testId", str(a, "testId"),
                    "status", "finished".equals(str(a, "status")) ? "finished" : "doing", "testpaperType", str(a, "type")));
            return fill("HistoryRecordBean", o("data", fillAll("HistoryRecordListBean", rows), "courseId", r.s("courseId"), "doTestCount", String.valueOf(mine.size())));
        });
        m.put(p + "dataStatistics", r -> {
            int answered = 0, right = 0, done = 0;
            for (JsonObject a : attempts(r.me())) {
                if (!str(a, "courseId").equals(r.s("courseId")) || a.get("type").getAsInt() == DAILY) continue;
                answered += obj(a, "answers").size();
                right += count(a, true);
                if ("finished".equals(str(a, "status"))) done++;
            }
            return fill("DataStatisticsBean", o("accuracy", (answered == 0 ? 0 : right * 100 / answered) + "%", "doTestpaperNum", done, "questionNum", answered));
        });
        m.put(p + "getAllWrongQuestions", r -> wrongList(r, wrongs(r.me(), r.s("courseId"), r.s("chapterId"), r.s("testId"))));
        m.put(p + "showWrongQuestionList", r -> wrongList(r, Beans.slice(wrongs(r.me(), r.s("courseId"), r.s("chapterId"), r.s("testId")), r.i("pageNum", 1), r.i("pageSize", 20))));
        m.put(p + "getClassify", r -> {
            Set<String> chapters = new LinkedHashSet<>();
            for (JsonObject w : wrongs(r.me(), r.s("courseId"), "", "")) chapters.add(str(paper(str(w, "testId")), "chapterId"));
            JsonArray out = new JsonArray();
            for (JsonObject ch : objs(arr(course(r.s("courseId")), "chapters")))
                if (chapters.contains(str(ch, "id"))) out.add(fill("ClassifyBean", o("id", str(ch, "id"), "name", str(ch, "title"), "type", str(ch, "type"))));
            return out;
        });
        m.put(p + "getTestpaperList", r -> {
            Set<String> papers = new LinkedHashSet<>();
            for (JsonObject w : wrongs(r.me(), r.s("courseId"), r.s("chapterId"), "")) papers.add(str(w, "testId"));
            JsonArray out = new JsonArray();
            for (String id : papers) out.add(fill("TestBean", o("testId", id, "name", str(paper(id), "name"))));
            return out;
        });
        m.put(p + "unshowWrongQuestionAction", r -> dropWrong(r.me(), List.of(r.s("questionId"))));
        m.put(p + "batchDeleteWrongQuestion", r -> dropWrong(r.me(), csv(r.s("questionIds"))));
        m.put(p + "wrongDetail", r -> detail(r.me(), r.s("questionId"), ""));
        m.put(p + "favoriteInfoAction", r -> detail(r.me(), r.s("questionId"), r.s("testId")));
        m.put(p + "favoriteQuestionAction", r -> {
            JsonObject u = r.me();
            JsonObject q = question(r.s("id"));
            if (fav(u, str(q, "id")) == null) {
                String testId = r.s("targetId");
                JsonObject pp = find(bank.getAsJsonArray("papers"), "id", testId);
                if (pp == null) pp = homePaper(str(q, "id"));
                db.list("favorites").add(o("memberId", str(u, "memberId"), "questionId", str(q, "id"), "testId", pp == null ? testId : str(pp, "id"),
                    "courseId", str(pp, "courseId"), "favoriteCreatedTime", now()));
            }
            return null;
        });
        m.put(p + "unFavoriteQuestionAction", r -> {
            JsonObject f = fav(r.me(), r.s("id"));
            if (f != null) db.list("favorites").remove(f);
            return null;
        });
        m.put(p + "getAllFavoriteQuestion", r -> favorites(r.me(), r.s("courseId"), 1, Integer.MAX_VALUE));
        m.put(p + "showFavoriteQuestionAction", r -> favorites(r.me(), r.s("courseId"), r.i("pageNum", 1), r.i("pageSize", 20)));

        // ---- daily practice ----
        m.put(p + "getDailyPractice", r -> {
            JsonObject u = r.me();
            String bm = r.s("courseBM");
            JsonArray week = new JsonArray();
            LocalDate today = LocalDate.now();
            for (int back = 6; back >= 0; back--) {
                LocalDate d = today.minusDays(back);
                JsonObject latest = null, submitted = null;
                for (JsonObject a : daily(u, bm, d.toString())) {
                    latest = a;
                    if ("finished".equals(str(a, "status"))) submitted = a;
                }
                String status = latest == null ? "noFinished" : "finished".equals(str(latest, "status")) ? "finished" : "doing";
                JsonObject shown = submitted != null ? submitted : latest;
                week.add(o("accuracy", submitted == null ? 0 : accuracy(submitted), "date", d.toString().substring(5), "dateY", d.toString(),
                    "signed", submitted == null ? 0 : 1, "status", status, "testId", "D-" + bm + "-" + d, "testpaperResultId", shown == null ? "" : str(shown, "id"),
                    "week", back == 0 ? "今" : "一二三四五六日".substring(d.getDayOfWeek().getValue() - 1, d.getDayOfWeek().getValue()), "isSubmit", submitted == null ? 0 : 1));
            }
            Set<String> signed = signedDays(u, bm);
            int streak = 0;
            for (LocalDate d = signed.contains(today.toString()) ? today : today.minusDays(1); signed.contains(d.toString()); d = d.minusDays(1)) streak++;
            return fill("DailyPracticeBean", o("signedCount", signed.size(), "signedDay", streak, "signedWeek", week));
        });
        m.put(p + "doDailyPractice", r -> {
            JsonObject u = r.me();
            String bm = r.s("courseBM");
            LocalDate day;
            try {
                day = LocalDate.parse(r.s("timeDay"));
            } catch (DateTimeParseException e) {
                throw new Fail(500, "日期格式不正确");
            }
            if (day.isAfter(LocalDate.now())) throw new Fail(500, "还未到该日期");
            List<String> pool = strs(obj(bank, "daily").getAsJsonArray(bm));
            if (pool.isEmpty()) throw new Fail(500, "暂无题目");
            List<JsonObject> tries = daily(u, bm, day.toString());
            JsonObject a = tries.isEmpty() || "finished".equals(str(tries.get(tries.size() - 1), "status")) ? null : tries.get(tries.size() - 1);
            if (a == null) {
                List<String[]> picked = new ArrayList<>();
                int n = Math.min(pool.size(), (int) num(bank.get("dailyCount"))), from = (int) (day.toEpochDay() % pool.size());
                for (int i = 0; i < n; i++) picked.add(new String[] {pool.get((from + i) % pool.size()), "D-" + bm + "-" + day});
                a = create(u, bm, DAILY, "D-" + bm + "-" + day, "每日一练 " + day, picked, 0);
                a.addProperty("day", day.toString());
            }
            return questions(a, u);
        });
        m.put(p + "testResultDaily", r -> {
            JsonObject a = attempt(r, r.s("id"));
            return fill("PracticeTestResultBean", o("accuracy", accuracy(a), "data", questions(a, r.user), "signedCount", signedDays(r.user, str(a, "courseId")).size(),
                "count", arr(a, "items").size()));
        });
    }

    // ---- bank ----

    private JsonObject course(String id) {
        JsonObject c = find(bank.getAsJsonArray("courses"), "id", id);
        if (c == null) throw new Fail(500, "题库不存在");
        return c;
    }

    private JsonObject paper(String id) {
        JsonObject p = find(bank.getAsJsonArray("papers"), "id", id);
        if (p == null) throw new Fail(500, "试卷不存在");
        return p;
    }

    private JsonObject homePaper(String qid) {
        for (JsonObject p : objs(bank.getAsJsonArray("papers"))) if (strs(arr(p, "questions")).contains(qid)) return p;
        return null;
    }

    private JsonObject question(String id) {
        JsonObject q = find(bank.getAsJsonArray("questions"), "id", id);
        if (q == null) throw new Fail(500, "题目不存在");
        return q;
    }

    private List<String[]> items(List<String> paperIds) {
        List<String[]> l = new ArrayList<>();
        for (String id : paperIds) for (String q : strs(arr(paper(id), "questions"))) l.add(new String[] {q, id});
        return l;
    }

    // ---- attempts ----

    private List<JsonObject> attempts(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : objs(db.list("attempts"))) if (str(a, "memberId").equals(str(u, "memberId"))) l.add(a);
        return l;
    }

    private List<JsonObject> daily(JsonObject u, String bm, String day) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : attempts(u)) if (a.get("type").getAsInt() == DAILY && str(a, "courseId").equals(bm) && str(a, "day").equals(day)) l.add(a);
        return l;
    }

    private Set<String> signedDays(JsonObject u, String bm) {
        Set<String> s = new HashSet<>();
        for (JsonObject a : attempts(u)) if (a.get("type").getAsInt() == DAILY && str(a, "courseId").equals(bm) && "finished".equals(str(a, "status"))) s.add(str(a, "day"));
        return s;
    }

    /** The caller's unfinished attempt of this kind (and paper, when given). */
    private JsonObject open(JsonObject u, String courseId, String testId, int type) {
        for (JsonObject a : attempts(u))
            if (a.get("type").getAsInt() == type && str(a, "courseId").equals(courseId) && !"finished".equals(str(a, "status")) && (testId == null || str(a, "testId").equals(testId))) return a;
        return null;
    }

    private JsonObject create(JsonObject u, String courseId, int type, String testId, String name, List<String[]> items, int limitSeconds) {
        if (items.isEmpty()) throw new Fail(500, "暂无题目");
        JsonArray list = new JsonArray();
        for (String[] it : items) list.add(o("qid", question(it[0]).get("id").getAsString(), "testId", it[1]));
        JsonObject a = o("id", db.next(""), "memberId", str(u, "memberId"), "courseId", courseId, "type", type, "testId", testId, "name", name, "items", list,
            "answers", new JsonObject(), "looked", new JsonObject(), "status", "doing", "begin", now(), "end", "", "used", 0, "limit", limitSeconds);
        db.list("attempts").add(a);
        return a;
    }

    private JsonObject attempt(Req r, String id) {
        JsonObject a = find(db.list("attempts"), "id", id);
        if (a == null || !str(a, "memberId").equals(str(r.me(), "memberId"))) throw new Fail(500, "答题记录不存在");
        return a;
    }

    private static long elapsed(JsonObject a) {
        long open = a.has("openedAt") ? (System.currentTimeMillis() - a.get("openedAt").getAsLong()) / 1000 : 0;
        return a.get("used").getAsLong() + open;
    }

    private JsonElement questionBean(JsonObject a, JsonObject u) {
        if (!a.has("openedAt")) a.addProperty("openedAt", System.currentTimeMillis());
        long limit = a.get("limit").getAsLong();
        int type = a.get("type").getAsInt();
        long time = type == 0 || type == RANDOM_MOCK ? Math.max(0, limit - elapsed(a)) : elapsed(a);
        return fill("QuestionBean", o("data", questions(a, u), "examTotalTime", limit, "testResultId", str(a, "id"), "time", time));
    }

    private static boolean right(JsonObject a, JsonObject q) {
        JsonElement given = obj(a, "answers").get(str(q, "id"));
        return given != null && new HashSet<>(strs(given.getAsJsonArray())).equals(new HashSet<>(strs(q.getAsJsonArray("answer"))));
    }

    private int count(JsonObject a, boolean wantRight) {
        int n = 0;
        for (JsonObject it : objs(arr(a, "items"))) {
            JsonObject q = question(str(it, "qid"));
            if (obj(a, "answers").has(str(q, "id")) && right(a, q) == wantRight) n++;
        }
        return n;
    }

    private int score(JsonObject a) {
        int s = 0;
        for (JsonObject it : objs(arr(a, "items"))) {
            JsonObject q = question(str(it, "qid"));
            if (right(a, q)) s += (int) num(q.get("score"));
        }
        return s;
    }

    private int accuracy(JsonObject a) {
        int n = arr(a, "items").size();
        return n == 0 ? 0 : count(a, true) * 100 / n;
    }

    private JsonArray questions(JsonObject a, JsonObject u) {
        JsonArray out = new JsonArray();
        int seq = 0;
        for (JsonObject it : objs(arr(a, "items"))) {
            JsonObject q = question(str(it, "qid"));
            String qid = str(q, "id"), testId = str(it, "testId");
            JsonElement given = obj(a, "answers").get(qid);
            String status = given == null ? "noAnswer" : right(a, q) ? "right" : "wrong";
            JsonObject result = o("answer", given == null ? new JsonArray() : given, "cTime", str(a, "begin"), "id", str(a, "id") + "-" + qid,
                "isLookAnalysis", obj(a, "looked").has(qid) ? "1" : "0", "isStudent", "1", "isWrong", "wrong".equals(status) ? "1" : "0", "itemId", testId + "-" + qid,
                "questionId", qid, "score", "right".equals(status) ? str(q, "score") : "0", "status", status, "teacherSay", "", "testId", testId,
                "testPaperResultId", str(a, "id"), "uTime", str(a, "end"), "userId", str(u, "memberId"));
            JsonObject question = q.deepCopy();
            question.add("metas", o("choices", q.get("choices")));
            question.add("testResult", result);
            for (String k : new String[] {"difficulty", "questionBankType", "categoryId"}) question.addProperty(k, "1");
            question.addProperty("userId", str(u, "memberId"));
            out.add(fill("QuestionList", o("favorites", fav(u, qid) == null ? 0 : 1, "id", testId + "-" + qid, "isStudent", "1", "missScore", "0", "parentId", "0",
                "question", question, "questionId", qid, "questionType", str(q, "type"), "score", str(q, "score"), "seq", String.valueOf(++seq), "testId", testId)));
        }
        return out;
    }

    /** Stores one answer of an unfinished attempt; "view analysis" also marks the analysis seen. */
    private JsonElement save(Req r, boolean look) {
        JsonObject a = attempt(r, r.s("id"));
        String qid = r.s("questionId");
        JsonObject it = find(arr(a, "items"), "qid", qid);
        if (it == null) throw new Fail(500, "题目不在本次答题中");
        if ("finished".equals(str(a, "status"))) throw new Fail(500, "已交卷，不能再作答");
        JsonObject q = question(qid);
        List<String> answer = csv(r.s("answer"));
        int options = q.getAsJsonArray("choices").size();
        for (String x : answer) if (!x.matches("\\d+") || Integer.parseInt(x) >= options) throw new Fail(500, "答案选项不存在");
        if (!answer.isEmpty() && "single_choice".equals(str(q, "type")) && answer.size() != 1) throw new Fail(500, "单选题只能选择一个答案");
        if (answer.isEmpty() && !look) throw new Fail(500, "至少有一个选项");
        if (!answer.isEmpty()) obj(a, "answers").add(qid, jarr(answer));
        if (look) obj(a, "looked").addProperty(qid, true);
        return null;
    }

    private JsonElement submit(Req r, JsonObject a, String usedTime) {
        if (!"finished".equals(str(a, "status"))) {
            long used = used(a, usedTime);
            a.addProperty("used", used);
            a.remove("openedAt");
            a.addProperty("usedTime", hms(used));
            a.addProperty("status", "finished");
            a.addProperty("end", now());
            if (a.get("type").getAsInt() != DAILY)
                for (JsonObject it : objs(arr(a, "items"))) {
                    JsonObject q = question(str(it, "qid"));
                    if (!obj(a, "answers").has(str(q, "id")) || right(a, q)) continue;
                    boolean known = false;
                    for (JsonObject w : wrongs(r.user, str(a, "courseId"), "", "")) known |= str(w, "questionId").equals(str(q, "id"));
                    if (known) continue;
                    db.list("wrongs").add(o("wrongItemId", db.next("W"), "memberId", str(r.user, "memberId"), "courseId", str(a, "courseId"), "questionId", str(q, "id"),
                        "testId", str(it, "testId"), "name", str(find(bank.getAsJsonArray("papers"), "id", str(it, "testId")), "name"), "stem", str(q, "stem")));
                }
        }
        return new JsonPrimitive(str(a, "id"));
    }

    /** Seconds used, from the timer the app shows and sends: mock exams count down, so theirs is the time left. */
    private static long used(JsonObject a, String shown) {
        long s = seconds(shown, -1);
        if (s < 0) return elapsed(a);
        int type = a.get("type").getAsInt();
        return type == 0 || type == RANDOM_MOCK ? Math.max(0, a.get("limit").getAsLong() - s) : s;
    }

    /** Seconds from "HH:MM:SS", "MM:SS" or plain seconds; the fallback when unreadable. */
    private static long seconds(String s, long fallback) {
        try {
            long t = 0;
            for (String part : s.trim().split(":")) t = t * 60 + Long.parseLong(part.trim());
            return t;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String hms(long s) {
        return String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    // ---- wrong questions and favourites ----

    private List<JsonObject> wrongs(JsonObject u, String courseId, String chapterId, String testId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : objs(db.list("wrongs"))) {
            if (!str(w, "memberId").equals(str(u, "memberId")) || !str(w, "courseId").equals(courseId)) continue;
            if (!testId.isEmpty() && !str(w, "testId").equals(testId)) continue;
            JsonObject pp = find(bank.getAsJsonArray("papers"), "id", str(w, "testId"));
            if (!chapterId.isEmpty() && (pp == null || !str(pp, "chapterId").equals(chapterId))) continue;
            l.add(w);
        }
        return l;
    }

    private JsonElement wrongList(Req r, List<JsonObject> items) {
        int favs = 0;
        for (JsonObject f : objs(db.list("favorites"))) if (str(f, "memberId").equals(str(r.user, "memberId")) && str(f, "courseId").equals(r.s("courseId"))) favs++;
        return fill("ErrorDataBean", o("data", fillAll("ErrorListBean", items), "favoriteCount", String.valueOf(favs)));
    }

    private JsonElement dropWrong(JsonObject u, List<String> qids) {
        if (qids.isEmpty()) throw new Fail(500, "请选择要删除的错题");
        db.list("wrongs").asList().removeIf(w -> str(w.getAsJsonObject(), "memberId").equals(str(u, "memberId")) && qids.contains(str(w.getAsJsonObject(), "questionId")));
        return null;
    }

    private JsonObject fav(JsonObject u, String qid) {
        for (JsonObject f : objs(db.list("favorites"))) if (str(f, "memberId").equals(str(u, "memberId")) && str(f, "questionId").equals(qid)) return f;
        return null;
    }

    private JsonElement favorites(JsonObject u, String courseId, int pageNum, int pageSize) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : objs(db.list("favorites")))
            if (str(f, "memberId").equals(str(u, "memberId")) && str(f, "courseId").equals(courseId)) {
                JsonObject x = f.deepCopy();
                x.addProperty("name", str(find(bank.getAsJsonArray("papers"), "id", str(f, "testId")), "name"));
                x.addProperty("stem", str(question(str(f, "questionId")), "stem"));
                l.add(x);
            }
        return fillAll("CollectionListBean", pageSize == Integer.MAX_VALUE ? l : Beans.slice(l, pageNum, pageSize));
    }

    /** A question with the caller's record on it: answered and right counts, last answer, favourite flag. */
    private JsonElement detail(JsonObject u, String qid, String testId) {
        JsonObject q = question(qid), x = q.deepCopy();
        int done = 0, right = 0;
        JsonObject last = null;
        for (JsonObject a : attempts(u))
            if (obj(a, "answers").has(qid)) {
                done++;
                if (right(a, q)) right++;
                last = a;
            }
        JsonObject pp = find(bank.getAsJsonArray("papers"), "id", testId.isEmpty() && fav(u, qid) != null ? str(fav(u, qid), "testId") : testId);
        if (pp == null) pp = homePaper(qid);
        x.add("metas", o("choices", q.get("choices")));
        x.addProperty("favorite", fav(u, qid) == null ? 0 : 1);
        x.addProperty("doQuestionTotal", done);
        x.addProperty("doRightQuestionTotal", right);
        x.add("testResult", last == null ? new JsonArray() : obj(last, "answers").get(qid));
        x.addProperty("status", last == null ? "noAnswer" : right(last, q) ? "right" : "wrong");
        x.addProperty("resultFinishTime", last == null ? "" : str(last, "end"));
        x.addProperty("testId", pp == null ? testId : str(pp, "id"));
        x.addProperty("testPaperName", str(pp, "name"));
        x.addProperty("finishedTimes", String.valueOf(done));
        x.addProperty("passedTimes", String.valueOf(right));
        return fill("ErrorDetailBean", x);
    }
}
