// Stand-in for the school backend: its state (from seed.json) and every endpoint the app calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static backend.SchoolServer.IM;
import static backend.SchoolServer.P;
import static backend.SchoolServer.WORK;

/**
 * Part of the school backend stand-in (see {@link SchoolServer}): the state, loaded from seed.json,
 * and every endpoint of the app's ApiService, ApiFeedbackService, ApiNoticesService,
 * QuestionApiService, IMApiService and ApiWorkHandService, each computing its answer from the
 * state and the request. Codes: 1101 success, 1102 refused (msg tells why), 1103 unknown user,
 * 1104 wrong password, 1106 unreadable request, 1107 no token, 1108 unknown token, 1110 no
 * student bound. Paper recognition is not rebuilt: DistinguishPaper numbers an uploaded page as
 * the first page of the template still missing, not from the picture.
 */
public class SchoolApi {

    /** Timestamps are sent in seconds. */
    static final long TIME_UNIT = 1000L;
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("([@#])(-?\\d+)d(\\d\\d:\\d\\d)?");
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(P + "Users/Login", P + "Users/LoginByVerifyCode",
            P + "Users/Register", P + "Common/SendSmsCode", P + "Common/VerifySmsCode", P + "Users/ResetPassword"));

    private final JsonObject seed;
    private final Gson gson = new Gson();
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<Integer, String> attends = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100000;

    interface Api {
        Object call(Req r);
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its parameters, the caller's account (null on public endpoints) and the answer's msg. */
    class Req {
        final Map<String, String> params;
        final String token;
        JsonObject account;
        String msg = "成功";

        Req(Map<String, String> params, String token) {
            this.params = params;
            this.token = token;
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                throw new Fail(1102, "参数错误：" + key);
            }
        }

        JsonObject student() {
            JsonObject student = find("students", "id", s(account, "currentStudent"));
            if (student == null) {
                throw new Fail(1110, "请先绑定学生");
            }
            return student;
        }

        String sid() {
            return s(student(), "id");
        }

        /** The current student's records of a collection. */
        List<JsonObject> mine(String collection) {
            String sid = sid();
            return filter(list(seed, collection), o -> sid.equals(s(o, "studentId")));
        }

        JsonObject mine(String collection, String key, String value) {
            for (JsonObject o : mine(collection)) {
                if (s(o, key).equals(value)) {
                    return o;
                }
            }
            throw new Fail(1102, "记录不存在");
        }
    }

    SchoolApi(JsonObject seed) {
        this.seed = (JsonObject) relativeTimes(seed);
        users();
        mine();
        home();
        works();
        problems();
        relearnAndTutor();
        feedbackAndQuestions();
        notices();
        im();
        workHand();
    }

    JsonObject call(String path, Map<String, String> params, String token) {
        Api api = apis.get(path);
        if (api == null) {
            return envelope(1102, "接口不存在：" + path, null);
        }
        if (params == null) {
            return envelope(1106, "参数为空", null);
        }
        Req r = new Req(params, token);
        if (!PUBLIC.contains(path)) {
            JsonObject denied = checkToken(token);
            if (denied != null) {
                return denied;
            }
            r.account = find("accounts", "accountId", sessions.get(token));
        }
        try {
            Object data = api.call(r);
            return envelope(1101, r.msg, data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    /** Null when the token names a session, else the session-ended answer. */
    JsonObject checkToken(String token) {
        if (token == null || token.isEmpty()) {
            return envelope(1107, "登录失效，请重新登录", null);
        }
        if (!sessions.containsKey(token)) {
            return envelope(1108, "登录已过期，请重新登录", null);
        }
        return null;
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    String articleHtml(String id) {
        JsonObject article = find("articles", "id", id);
        return article == null ? null : s(article, "html");
    }

    // ---------------------------------------------------------------- Users / Common

    private void users() {
        apis.put(P + "Users/Login", r -> {
            JsonObject account = registered(r.p("mobile"));
            if (!s(account, "password").equalsIgnoreCase(r.p("password"))) {
                throw new Fail(1104, "手机号或密码错误");
            }
            return login(account);
        });
        apis.put(P + "Users/LoginByVerifyCode", r -> {
            JsonObject account = registered(r.p("mobile"));
            checkCode(r.p("mobile"), "107", r.p("code"));
            return login(account);
        });
        apis.put(P + "Users/Register", r -> {
            if (find("accounts", "mobile", r.p("mobile")) != null) {
                throw new Fail(1102, "该手机号已注册");
            }
            checkCode(r.p("mobile"), r.p("smsCodeType"), r.p("smsCode"));
            String id = String.valueOf(nextId++);
            JsonObject account = obj("accountId", id, "mobile", r.p("mobile"), "password", r.p("password"), "name", "",
                    "imid", "parent_" + id, "rongToken", "rong_token_" + id, "headPath", "", "students", new JsonArray(), "currentStudent", "");
            add(seed, "accounts", account, false);
            return login(account);
        });
        apis.put(P + "Common/SendSmsCode", r -> {
            String mobile = r.p("mobile");
            String type = r.p("type");
            boolean known = find("accounts", "mobile", mobile) != null;
            if (known && (type.equals("101") || type.equals("106"))) {
                throw new Fail(1102, "该手机号已注册");
            }
            if (!known && !(type.equals("101") || type.equals("106") || type.equals("103"))) {
                throw new Fail(1102, "该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile + "|" + type, code);
            System.out.println("[backend] SMS code for " + mobile + " (type " + type + "): " + code);
            r.msg = "验证码已发送";
            return new JsonObject();
        });
        apis.put(P + "Common/VerifySmsCode", r -> {
            checkCode(r.p("mobile"), r.p("type"), r.p("smsCode"));
            verified.add(r.p("mobile") + "|" + r.p("type"));
            return null;
        });
        apis.put(P + "Users/ResetPassword", r -> {
            JsonObject account = registered(r.p("mobile"));
            if (!verified.remove(r.p("mobile") + "|104") && !verified.remove(r.p("mobile") + "|102")) {
                throw new Fail(1102, "请先验证手机号");
            }
            account.addProperty("password", r.p("newPassword"));
            r.msg = "密码修改成功";
            return null;
        });
        apis.put(P + "Users/Logout", r -> {
            sessions.remove(r.token);
            return null;
        });
    }

    private JsonObject registered(String mobile) {
        JsonObject account = find("accounts", "mobile", mobile);
        if (account == null) {
            throw new Fail(1103, "该手机号未注册");
        }
        return account;
    }

    private void checkCode(String mobile, String type, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile + "|" + type))) {
            throw new Fail(1102, "验证码错误");
        }
    }

    private JsonObject login(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(account, "accountId"));
        JsonObject student = find("students", "id", s(account, "currentStudent"));
        return obj("token", token, "accountId", s(account, "accountId"), "mobile", s(account, "mobile"), "imid", s(account, "imid"),
                "rongToken", s(account, "rongToken"), "studentId", student == null ? "" : s(student, "id"),
                "studentName", student == null ? "" : s(student, "name"), "headPath", s(account, "headPath"));
    }

    // ---------------------------------------------------------------- Mine

    private void mine() {
        apis.put(P + "Mine/Students", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : strings(r.account, "students")) {
                JsonObject st = find("students", "id", id);
                out.add(obj("id", s(st, "id"), "name", s(st, "name"), "head256", s(st, "head256"),
                        "isCurrent", s(st, "id").equals(s(r.account, "currentStudent")) ? 1 : 0));
            }
            if (out.isEmpty()) {
                throw new Fail(1110, "请先绑定学生");
            }
            return out;
        });
        apis.put(P + "Mine/SwitchStudent", r -> {
            if (!bound(r.account, r.p("studentId"))) {
                throw new Fail(1102, "未绑定该学生");
            }
            r.account.addProperty("currentStudent", r.p("studentId"));
            return null;
        });
        apis.put(P + "Mine/QueryStudent", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : filter(list(seed, "students"), o -> s(o, "mobile").equals(r.p("mobile")))) {
                out.add(obj("id", s(st, "id"), "name", s(st, "name"), "head256", s(st, "head256"),
                        "isBind", bound(r.account, s(st, "id")) ? 1 : 0));
            }
            return out;
        });
        apis.put(P + "Mine/BindStudent", r -> {
            if (find("students", "id", r.p("studentId")) == null) {
                throw new Fail(1102, "学生不存在");
            }
            if (bound(r.account, r.p("studentId"))) {
                throw new Fail(1102, "该学生已绑定");
            }
            addId(r.account, "students", r.p("studentId"));
            r.account.addProperty("currentStudent", r.p("studentId"));
            r.msg = "绑定成功";
            return null;
        });
        apis.put(P + "Mine/Info", r -> {
            JsonObject st = r.student();
            String classNames = classesOf(st).stream().map(c -> s(c, "className")).collect(Collectors.joining("、"));
            return obj("student", obj("serial", s(st, "serial"), "head256", s(st, "head256"), "name", s(st, "name"),
                    "sex", s(st, "sex"), "classNames", classNames, "campus", s(st, "campus")));
        });
        apis.put(P + "Mine/UpdateInfo", r -> {
            JsonObject st = r.student();
            for (String key : new String[]{"name", "sex", "head256"}) {
                if (!r.p(key).isEmpty()) {
                    st.addProperty(key, key.equals("head256") ? url(r.p(key)) : r.p(key));
                }
            }
            return null;
        });
        apis.put(P + "Mine/ChangeMobile", r -> {
            if (find("accounts", "mobile", r.p("newMobile")) != null) {
                throw new Fail(1102, "该手机号已注册");
            }
            r.account.addProperty("mobile", r.p("newMobile"));
            r.msg = "手机号修改成功";
            return null;
        });
        apis.put(P + "Mine/CurrentClasses", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : classesOf(r.student())) {
                if (!finished(c)) {
                    out.add(obj("id", n(c, "id"), "name", s(c, "className")));
                }
            }
            return out;
        });
        apis.put(P + "Mine/Classes", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : classesOf(r.student())) {
                JsonObject teacher = find("teachers", "phone", s(c, "teacherMobile"));
                long started = filter(list(seed, "lessons"), l -> n(l, "classId") == n(c, "id") && t(l, "startTime") <= now()).size();
                out.add(obj("className", s(c, "className"), "teacherName", s(teacher, "name"), "openDate", t(c, "openDate"),
                        "finishedDate", t(c, "finishedDate"), "isFinished", finished(c) ? 1 : 0,
                        "lessonIndex", String.valueOf(started), "lessonCount", s(c, "lessonCount")));
            }
            return page(out, r);
        });
        apis.put(P + "Mine/Lessons", r -> {
            boolean history = r.i("isHistory") == 1;
            String sid = r.sid();
            List<JsonObject> lessons = filter(lessonsOf(r.student()), l -> (t(l, "endTime") < now()) == history);
            lessons.sort(Comparator.comparingLong(l -> history ? -t(l, "startTime") : t(l, "startTime")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : lessons) {
                out.add(obj("className", s(find("classes", "id", s(l, "classId")), "className"), "courseName", s(l, "courseName"),
                        "lessonName", s(l, "lessonName"), "startTime", t(l, "startTime"), "endTime", t(l, "endTime"),
                        "isFinished", history ? 1 : 0, "isSign", strings(l, "signed").contains(sid) ? 1 : 0));
            }
            return page(out, r);
        });
        apis.put(P + "Mine/PaperStatistics", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject paper : r.mine("papers")) {
                if (paper.has("exam") && (r.p("classId").isEmpty() || r.p("classId").equals(s(paper, "classId")))) {
                    JsonObject exam = paper.getAsJsonObject("exam");
                    out.add(obj("id", s(paper, "id"), "title", s(paper, "name"), "totalScore", s(exam, "totalScore"), "date", s(exam, "date"),
                            "myScore", s(paper, "score"), "maxScoreInClass", s(exam, "maxScoreInClass"), "maxScoreInAll", s(exam, "maxScoreInAll"),
                            "rankingInClass", n(exam, "rankingInClass"), "rankingInAll", n(exam, "rankingInAll")));
                }
            }
            out.sort(Comparator.comparing((JsonObject o) -> s(o, "date")).reversed());
            return page(out, r);
        });
    }

    private boolean bound(JsonObject account, String studentId) {
        return strings(account, "students").contains(studentId);
    }

    private List<JsonObject> classesOf(JsonObject student) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : strings(student, "classIds")) {
            out.add(find("classes", "id", id));
        }
        return out;
    }

    private List<JsonObject> lessonsOf(JsonObject student) {
        Set<String> classIds = classesOf(student).stream().map(c -> s(c, "id")).collect(Collectors.toSet());
        return filter(list(seed, "lessons"), l -> classIds.contains(s(l, "classId")));
    }

    private boolean finished(JsonObject c) {
        return t(c, "finishedDate") > 0 && t(c, "finishedDate") < now();
    }

    // ---------------------------------------------------------------- News

    private void home() {
        apis.put(P + "News/Banners", r -> list(seed, "banners"));
        apis.put(P + "News/RecommendArticles", r -> {
            JsonArray lessons = new JsonArray();
            JsonArray tutor = new JsonArray();
            if (find("students", "id", s(r.account, "currentStudent")) != null) {
                List<JsonObject> coming = filter(lessonsOf(r.student()), l -> t(l, "endTime") >= now());
                coming.sort(Comparator.comparingLong(l -> t(l, "startTime")));
                for (JsonObject l : coming.subList(0, Math.min(3, coming.size()))) {
                    JsonObject lesson = l.deepCopy();
                    lesson.addProperty("className", s(find("classes", "id", s(l, "classId")), "className"));
                    lessons.add(lesson);
                }
                List<JsonObject> relearns = r.mine("relearns");
                relearns.subList(0, Math.min(2, relearns.size())).forEach(tutor::add);
            }
            JsonArray articles = new JsonArray();
            for (JsonObject a : list(seed, "articles")) {
                articles.add(obj("title", s(a, "title"), "cover", s(a, "cover"), "url", s(a, "url")));
            }
            return obj("lessons", lessons, "tutor", tutor, "articles", articles);
        });
    }

    // ---------------------------------------------------------------- Works

    private void works() {
        apis.put(P + "Works/GetStudentPaperList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject paper : r.mine("papers")) {
                if (matches(r.p("classId"), Set.of(s(paper, "classId")))
                        && matches(r.p("templateTypeId"), Set.of(s(paper, "templateTypeId")))
                        && s(paper, "name").contains(r.p("templateName"))) {
                    out.add(work(paper));
                }
            }
            return page(out, r);
        });
        apis.put(P + "Works/GetPaperQueryCondition", r -> {
            List<JsonObject> papers = r.mine("papers");
            // Each list begins with "all", of the unset id -1 that the paper list reads as no filter.
            JsonArray types = new JsonArray();
            types.add(obj("templateTypeId", -1, "templateTypeName", "全部", "templateCount", papers.size()));
            for (JsonObject type : list(seed, "templateTypes")) {
                JsonObject t = type.deepCopy();
                t.addProperty("templateCount", filter(papers, p -> s(p, "templateTypeId").equals(s(type, "templateTypeId"))).size());
                types.add(t);
            }
            JsonArray classes = new JsonArray();
            classes.add(obj("id", -1, "className", "全部"));
            for (JsonObject c : classesOf(r.student())) {
                classes.add(obj("id", n(c, "id"), "className", s(c, "className")));
            }
            return obj("TemplateTypeList", types, "ClassInfoList", classes);
        });
        apis.put(P + "Works/Submit", r -> {
            JsonObject paper = r.mine("papers", "id", r.p("workId"));
            paper.addProperty("status", 0);
            paper.addProperty("images", urls(r.p("images")));
            return null;
        });
        apis.put(P + "Works/AnsweredInfo", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : list(r.mine("papers", "id", r.p("workId")), "paperQuestion")) {
                out.add(obj("answerId", s(q, "answerId"), "questionSerial", s(q, "questionSerial"), "isRight", right(q) ? 1 : 0));
            }
            return out;
        });
        apis.put(P + "Works/GetStudentPaperAnswer", r -> {
            JsonObject paper = r.mine("papers", "templateHomeworkInfoId", r.p("paperId"));
            return obj("workName", s(paper, "name"), "templateTypeId", n(paper, "templateTypeId"), "score", s(paper, "score"),
                    "width", n(paper, "width"), "paperQuestion", list(paper, "paperQuestion"));
        });
        apis.put(P + "Works/GetStudentCheckImage", r -> {
            List<JsonObject> images = checkImages(r);
            if (images.isEmpty()) {
                throw new Fail(1102, "暂无批改图片");
            }
            return s(images.get(0), "ImagePath");
        });
        apis.put(P + "Works/GetStudentCheckImageNew", r -> {
            int page = r.i("paperPage");
            return filter(checkImages(r), o -> page == 0 || n(o, "Page") == page);
        });
    }

    private List<JsonObject> checkImages(Req r) {
        JsonObject paper = r.mine("papers", "id", r.p("paperId"));
        return list(paper, r.i("isRevisedPaper") == 1 ? "revisedCheckImages" : "checkImages");
    }

    private JsonObject work(JsonObject paper) {
        JsonObject w = paper.deepCopy();
        for (String key : new String[]{"paperQuestion", "exam", "checkImages", "revisedCheckImages"}) {
            w.remove(key);
        }
        w.addProperty("className", s(find("classes", "id", s(paper, "classId")), "className"));
        w.addProperty("templateTypeName", s(find("templateTypes", "templateTypeId", s(paper, "templateTypeId")), "templateTypeName"));
        return w;
    }

    private static boolean right(JsonObject question) {
        for (JsonObject a : list(question, "myAnswer")) {
            if ("0".equals(s(a, "isRigth"))) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- Problems (wrong questions)

    private void problems() {
        apis.put(P + "Problems/GetQuestionExtendTypeList", r -> list(seed, "questionTypes"));
        apis.put(P + "Problems/GetKnowledgePointList", r -> list(seed, "knowledgePoints"));
        apis.put(P + "Problems/GetWrongReasonList", r -> list(seed, "wrongReasons"));
        apis.put(P + "Problems/GetRecommendKnowledgePoint", r -> {
            Set<String> used = new HashSet<>();
            for (JsonObject q : wrongQuestions(r)) {
                used.addAll(strings(q, "knowledgePointIds"));
            }
            for (JsonObject q : r.mine("outsideQuestions")) {
                used.addAll(strings(q, "knowledgePointIds"));
            }
            return usedTree("knowledgePoints", "KnowledgePointID", used);
        });
        apis.put(P + "Problems/GetRecommendReason", r -> {
            Set<String> used = new HashSet<>();
            for (JsonObject q : wrongQuestions(r)) {
                list(q, "myAnswer").forEach(a -> used.add(s(a, "wrongReasonId")));
            }
            return usedTree("wrongReasons", "WrongReasonID", used);
        });
        apis.put(P + "Problems/GetInsideQuestionList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : wrongQuestions(r)) {
                JsonObject problem = problem(q);
                Set<String> reasons = new HashSet<>();
                list(q, "myAnswer").forEach(a -> reasons.add(s(a, "wrongReasonId")));
                if (matches(r.p("questionExtendTypeIds"), Set.of(s(q, "questionExtendTypeId")))
                        && matches(r.p("knowledgePointIds"), strings(q, "knowledgePointIds"))
                        && matches(r.p("wrongReasonIds"), reasons) && mastered(r, problem)) {
                    out.add(problem);
                }
            }
            return page(out, r);
        });
        apis.put(P + "Problems/GetOutsideQuestionList", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> own = r.mine("outsideQuestions");
            own.sort(Comparator.comparing(o -> s(o, "createDate"), Comparator.reverseOrder()));
            for (JsonObject q : own) {
                JsonObject problem = q.deepCopy();
                problem.addProperty("knowledgePoints", names(strings(q, "knowledgePointIds")));
                if (matches(r.p("questionExtendTypeIds"), Set.of(s(q, "questionExtendTypeId")))
                        && matches(r.p("knowledgePointIds"), strings(q, "knowledgePointIds")) && mastered(r, problem)) {
                    out.add(problem);
                }
            }
            return page(out, r);
        });
        apis.put(P + "Problems/AddOutsideQuestion", r -> {
            if (r.p("questionContent").isEmpty()) {
                throw new Fail(1106, "参数为空");
            }
            JsonArray points = new JsonArray();
            for (String id : r.p("knowledgePointIds").split(",")) {
                if (!id.trim().isEmpty()) {
                    points.add(id.trim());
                }
            }
            add(seed, "outsideQuestions", obj("id", nextId++, "studentId", r.sid(), "isSysQuestion", "0", "isQuestionText", "0",
                    "questionContent", urls(r.p("questionContent")), "answerContent", r.p("answerContent"),
                    "analysisContent", r.p("analysisContent"), "questionExtendTypeId", r.p("questionExtendTypeID"),
                    "studentNote", r.p("studentNote"), "knowledgePointIds", points, "isMastered", 0, "createDate", format(LocalDateTime.now())), false);
            r.msg = "添加成功";
            return new JsonArray();
        });
        apis.put(P + "Problems/OutsideQuestionIsMaster", r -> {
            r.mine("outsideQuestions", "id", r.p("id")).addProperty("isMastered", r.i("isMaster"));
            return null;
        });
        apis.put(P + "Problems/InsideQuestionIsMaster", r -> {
            paperQuestion(r, "answerId", r.p("id")).addProperty("isMastered", r.i("isMaster"));
            return null;
        });
        apis.put(P + "Problems/TopWrongWork", r -> problem(paperQuestion(r, "templateStemQuestionId", r.p("templateStemQuestionId"))));
    }

    /** The questions the current student answered wrong in corrected papers. */
    private List<JsonObject> wrongQuestions(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject paper : r.mine("papers")) {
            out.addAll(filter(list(paper, "paperQuestion"), q -> !right(q)));
        }
        return out;
    }

    /** A question of the current student's papers; a sub-question's answerId finds its question. */
    private JsonObject paperQuestion(Req r, String key, String value) {
        for (JsonObject paper : r.mine("papers")) {
            for (JsonObject q : list(paper, "paperQuestion")) {
                if (s(q, key).equals(value) || list(q, "children").stream().anyMatch(c -> s(c, key).equals(value))) {
                    return q;
                }
            }
        }
        throw new Fail(1102, "题目不存在");
    }

    /** A paper question in the wrong-question form (ProblemsEntity / WorDetailsEntity). */
    private JsonObject problem(JsonObject q) {
        JsonObject paper = null;
        for (JsonObject p : list(seed, "papers")) {
            if (list(p, "paperQuestion").contains(q)) {
                paper = p;
            }
        }
        Set<String> reasons = new HashSet<>();
        list(q, "myAnswer").forEach(a -> reasons.add(s(a, "wrongReason")));
        reasons.remove("");
        List<JsonObject> right = list(q, "rightAnswer");
        boolean text = n(q, "isText") == 1;
        return obj("id", n(q, "answerId"), "isSysQuestion", "1", "questionId", s(q, "templateStemQuestionId"), "stem", "",
                "isQuestionText", text ? "1" : "0", "questionContent", text ? s(q, "questionContent") : s(q, "questionContentImage"),
                "isAnalysisText", "1", "analysisContent", right.isEmpty() ? "" : s(right.get(0), "analysis"),
                "answerId", s(q, "answerId"), "questionSerial", s(q, "questionSerial"), "wrongReason", String.join("、", reasons),
                "width", paper == null ? 0 : n(paper, "width"), "height", n(q, "height"), "rightAnswer", right,
                "myAnswer", list(q, "myAnswer"), "myRevisedAnswer", list(q, "myRevisedAnswer"), "optionCount", "",
                "studentNote", "", "isMastered", n(q, "isMastered"), "knowledgePoints", names(strings(q, "knowledgePointIds")),
                "questionExtendTypeId", s(q, "questionExtendTypeId"), "difficultyLevelId", "", "isDisplaySimilar", n(q, "isDisplaySimilar"));
    }

    /** isMastered filter: "" or "-1" = all, else one or both of "1", "0". */
    private static boolean mastered(Req r, JsonObject problem) {
        return matches(r.p("isMastered"), Set.of(s(problem, "isMastered")));
    }

    /** A comma-separated filter: empty or "-1" = all, else any of the values is in it. */
    private static boolean matches(String filter, Set<String> values) {
        if (filter.isEmpty() || filter.equals("-1")) {
            return true;
        }
        for (String f : filter.split(",")) {
            if (values.contains(f.trim())) {
                return true;
            }
        }
        return false;
    }

    /** The knowledge points' names for their ids. */
    private String names(Set<String> ids) {
        List<String> out = new ArrayList<>();
        for (JsonObject parent : list(seed, "knowledgePoints")) {
            for (JsonObject child : list(parent, "ChildNodeJson")) {
                if (ids.contains(s(child, "KnowledgePointID"))) {
                    out.add(s(child, "Name"));
                }
            }
        }
        return String.join("、", out);
    }

    /** The two-level tree keeping only the children whose id is used, and the parents that keep any. */
    private List<JsonObject> usedTree(String collection, String idKey, Set<String> used) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject parent : list(seed, collection)) {
            JsonArray children = new JsonArray();
            list(parent, "ChildNodeJson").stream().filter(c -> used.contains(s(c, idKey))).forEach(children::add);
            if (children.size() > 0) {
                JsonObject copy = parent.deepCopy();
                copy.add("ChildNodeJson", children);
                out.add(copy);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- Relearn / Tutor / Tencent

    private void relearnAndTutor() {
        apis.put(P + "Relearn/Notifications", r -> page(r.mine("relearns"), r));
        apis.put(P + "Relearn/Lessons", r -> {
            JsonObject c = studentClass(r, r.p("classId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : filter(list(seed, "lessons"), l -> s(l, "classId").equals(s(c, "id")))) {
                out.add(obj("id", n(l, "id"), "name", s(l, "lessonName")));
            }
            r.msg = out.isEmpty() ? "该班级暂无课时" : "成功";
            return out;
        });
        apis.put(P + "Relearn/LessonTime", r -> {
            Map<String, Map<String, Map<String, JsonArray>>> tree = new TreeMap<>();
            for (JsonObject period : list(seed, "relearnPeriods")) {
                LocalDate date = LocalDate.parse(s(period, "date"));
                if (date.isAfter(LocalDate.now())) {
                    tree.computeIfAbsent(String.valueOf(date.getYear()), k -> new TreeMap<>())
                            .computeIfAbsent(String.format("%02d", date.getMonthValue()), k -> new TreeMap<>())
                            .computeIfAbsent(String.format("%02d", date.getDayOfMonth()), k -> new JsonArray())
                            .add(obj("id", n(period, "id"), "time", s(period, "time")));
                }
            }
            List<JsonObject> years = new ArrayList<>();
            tree.forEach((year, months) -> {
                JsonArray monthList = new JsonArray();
                months.forEach((month, days) -> {
                    JsonArray dayList = new JsonArray();
                    days.forEach((day, times) -> dayList.add(obj("day", day, "times", times)));
                    monthList.add(obj("month", month, "days", dayList));
                });
                years.add(obj("year", year, "months", monthList));
            });
            return years;
        });
        apis.put(P + "Relearn/LessonInfo", r -> {
            JsonObject relearn = r.mine("relearns", "id", r.p("id"));
            JsonObject paper = find("papers", "id", s(relearn, "workId"));
            return obj("id", n(relearn, "id"), "title", s(relearn, "title"), "content", s(relearn, "content"),
                    "onLineEndDate", t(relearn, "onlineEndDate"), "resource", list(relearn, "resource"),
                    "work", paper == null ? JsonNull.INSTANCE : work(paper));
        });
        apis.put(P + "Relearn/Apply", r -> {
            JsonObject c = studentClass(r, r.p("classId"));
            JsonObject lesson = find("lessons", "id", r.p("lessonId"));
            if (lesson == null || !s(lesson, "classId").equals(s(c, "id"))) {
                throw new Fail(1102, "请选择补课课时");
            }
            boolean online = r.i("isOnline") == 1;
            String offlineDate = "";
            if (!online) {
                JsonObject period = find("relearnPeriods", "id", r.p("periodId"));
                if (period == null) {
                    throw new Fail(1102, "请选择补课时间");
                }
                offlineDate = s(period, "date") + " " + s(period, "time");
            }
            long end = online ? LocalDateTime.now().plusDays(7).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / TIME_UNIT : 0;
            add(seed, "relearns", obj("id", nextId++, "studentId", r.sid(), "type", 1, "title", "补课申请：" + s(lesson, "lessonName"),
                    "remark", r.p("remark"), "course", s(c, "className"), "courseCover", "", "isOnLine", online ? "1" : "0",
                    "onlineEndDate", end, "offlineLessonDate", offlineDate, "content", "", "resource", new JsonArray(),
                    "lessonId", n(lesson, "id"), "viewed", new JsonArray()), true);
            r.msg = "补课申请已提交";
            return null;
        });
        apis.put(P + "Relearn/Record", r -> {
            JsonObject relearn = r.mine("relearns", "id", r.p("tutorId"));
            addId(relearn, "viewed", r.p("sourceId"));
            return null;
        });
        apis.put(P + "Tutor/Notifications", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject tutor : r.mine("tutors")) {
                JsonObject n = tutor.deepCopy();
                n.remove("records");
                n.addProperty("tutorTimes", String.valueOf(list(tutor, "records").size()));
                n.addProperty("studentName", s(r.student(), "name"));
                out.add(n);
            }
            return page(out, r);
        });
        apis.put(P + "Tutor/Info", r -> {
            JsonObject tutor = r.mine("tutors", "id", r.p("id"));
            return obj("title", s(tutor, "title"), "status", n(tutor, "status"), "teacherImId", s(tutor, "teacherImId"),
                    "tencentRoom", s(tutor, "tencentRoom"), "studentName", s(r.student(), "name"), "records", list(tutor, "records"));
        });
        apis.put(P + "Tutor/RecordAttend", r -> {
            JsonObject record = record(r, r.p("recordId"));
            addId(record, "attended", s(r.account, "accountId"));
            return null;
        });
        apis.put(P + "Tutor/RecordVideoView", r -> {
            for (JsonObject tutor : r.mine("tutors")) {
                for (JsonObject rec : list(tutor, "records")) {
                    for (JsonObject video : list(rec, "videos")) {
                        if (s(video, "id").equals(r.p("videoId"))) {
                            video.addProperty("views", n(video, "views") + 1);
                            return null;
                        }
                    }
                }
            }
            throw new Fail(1102, "视频不存在");
        });
        apis.put(P + "Tutor/JoinClass", r -> {
            record(r, r.p("recordId"));
            int attendId = nextId++;
            attends.put(attendId, r.p("recordId"));
            return String.valueOf(attendId);
        });
        apis.put(P + "Tutor/GetLessonStatus", r -> s(record(r, r.p("recordId")), "lessonStatus"));
        apis.put(P + "Tutor/QuitClass", r -> {
            if (attends.remove(r.i("attendId")) == null) {
                throw new Fail(1102, "未进入课堂");
            }
            return "";
        });
        apis.put(P + "Tencent/GetImInfo", r -> obj("accountId", s(r.account, "accountId"), "imId", s(r.account, "imid"),
                "userSig", "sig_" + s(r.account, "imid") + "_" + Instant.now().getEpochSecond(), "userSigCreateDate", format(LocalDateTime.now())));
        apis.put(P + "Tencent/pullParentAccountToGroup", r -> {
            JsonObject tutor = r.mine("tutors", "id", r.p("tutorInfoId"));
            if (!r.p("parentAccountId").equals(s(r.account, "accountId"))) {
                throw new Fail(1102, "账号不符");
            }
            join(tutor, r);
            return "";
        });
    }

    private JsonObject studentClass(Req r, String classId) {
        for (JsonObject c : classesOf(r.student())) {
            if (s(c, "id").equals(classId)) {
                return c;
            }
        }
        throw new Fail(1102, "请选择班级");
    }

    private JsonObject record(Req r, String recordId) {
        for (JsonObject tutor : r.mine("tutors")) {
            for (JsonObject rec : list(tutor, "records")) {
                if (s(rec, "id").equals(recordId)) {
                    return rec;
                }
            }
        }
        throw new Fail(1102, "辅导记录不存在");
    }

    private void join(JsonObject tutor, Req r) {
        addId(tutor, "members", s(r.account, "accountId"));
    }

    // ---------------------------------------------------------------- Feedback / Question

    private void feedbackAndQuestions() {
        apis.put(P + "Feedback/GetFeedbackTypeList", r -> list(seed, "feedbackTypes"));
        apis.put(P + "Feedback/GetFeedbackList", r -> {
            List<JsonObject> out = r.mine("feedbacks");
            out.sort(Comparator.comparing(o -> s(o, "feedbackDateStr"), Comparator.reverseOrder()));
            return page(out, r);
        });
        apis.put(P + "Feedback/GetFeedbackDetail", r -> {
            JsonObject feedback = r.mine("feedbacks", "id", r.p("id"));
            String first = s(feedback, "answerIds").split(",")[0];
            return obj("feedbackDto", feedback, "questionDto", problem(paperQuestion(r, "answerId", first)));
        });
        apis.put(P + "Feedback/AddFeedback", r -> {
            if (r.p("answerIds").isEmpty() || r.p("feedbackTypeId").isEmpty()) {
                throw new Fail(1106, "参数为空");
            }
            add(seed, "feedbacks", obj("id", nextId++, "studentId", r.sid(), "status", 0, "feedbackContent", r.p("feedbackContent"),
                    "feedbackDateStr", format(LocalDateTime.now()), "handleDateStr", "", "handleResult", "",
                    "answerIds", r.p("answerIds"), "feedbackTypeId", r.p("feedbackTypeId")), false);
            r.msg = "反馈已提交";
            return null;
        });
        apis.put(P + "Feedback/GetChildQuestionDetail", r -> {
            JsonObject q = paperQuestion(r, "answerId", r.p("answerId"));
            List<JsonObject> children = list(q, "children");
            return children.isEmpty() ? List.of(obj("answerId", s(q, "answerId"), "questionSerial", s(q, "questionSerial"))) : children;
        });
        apis.put(P + "Question/List", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> own = r.mine("questions");
            own.sort(Comparator.comparing(o -> s(o, "createDate"), Comparator.reverseOrder()));
            for (JsonObject q : own) {
                if (s(q, "title").contains(r.p("keywords")) || s(q, "content").contains(r.p("keywords"))) {
                    out.add(question(q));
                }
            }
            return page(out, r);
        });
        apis.put(P + "Question/Info", r -> question(r.mine("questions", "id", r.p("questionId"))));
        apis.put(P + "Question/Add", r -> {
            studentClass(r, r.p("classId"));
            if (r.p("title").isEmpty()) {
                throw new Fail(1106, "参数为空");
            }
            JsonObject q = obj("id", nextId++, "studentId", r.sid(), "classId", r.i("classId"), "title", r.p("title"),
                    "content", r.p("content"), "images", urls(r.p("images")), "createDate", format(LocalDateTime.now()), "answers", new JsonArray());
            add(seed, "questions", q, false);
            r.msg = "提问成功，老师会尽快回答";
            return question(q);
        });
    }

    private JsonObject question(JsonObject q) {
        JsonObject out = q.deepCopy();
        out.addProperty("answerStatusName", list(q, "answers").isEmpty() ? "待回答" : "已回答");
        return out;
    }

    // ---------------------------------------------------------------- Notices / External

    private void notices() {
        apis.put(P + "Mine/Notices", r -> {
            List<JsonObject> own = r.mine("notices");
            own.sort(Comparator.comparing(o -> s(o, "createDate"), Comparator.reverseOrder()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : own) {
                String link = s(n, "link");
                out.add(obj("id", s(n, "id"), "title", s(n, "title"), "content", s(n, "content"), "createDate", s(n, "createDate"),
                        "isRead", s(n, "isRead"), "url", "sjscheme://com.synetor/" + link + (link.contains("?") ? "&" : "?") + "messageId=" + s(n, "id")));
            }
            return page(out, r);
        });
        apis.put(P + "Mine/ReadMessage", r -> {
            r.mine("notices", "id", r.p("messageId")).addProperty("isRead", "1");
            return null;
        });
        apis.put(P + "Mine/UnReadMessageCount", r -> obj("count", filter(r.mine("notices"), n -> "0".equals(s(n, "isRead"))).size()));
        apis.put(P + "External/getChengJiLast3Info", r -> {
            JsonObject paper = noticePaper(r);
            JsonObject exam = paper.getAsJsonObject("exam");
            JsonObject c = find("classes", "id", s(paper, "classId"));
            List<JsonObject> images = list(paper, "checkImages");
            int fromEnd = n(exam, "classSize") - n(exam, "rankingInClass") + 1;
            return obj("paperImage", images.isEmpty() ? "" : s(images.get(0), "ImagePath"), "teacherMobile", s(c, "teacherMobile"),
                    "templateTitle", s(paper, "name"), "sortDescTitle", "班级倒数第" + fromEnd + "名", "score", s(paper, "score"),
                    "className", s(c, "className"));
        });
        apis.put(P + "External/getCuoTiLvErrorInfo", r -> {
            JsonObject paper = noticePaper(r);
            JsonObject c = find("classes", "id", s(paper, "classId"));
            List<JsonObject> questions = new ArrayList<>(list(paper, "paperQuestion"));
            questions.sort(Comparator.comparingDouble(q -> -q.get("wrongRate").getAsDouble()));
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject q : questions.subList(0, Math.min(3, questions.size()))) {
                top.add(obj("templateStemQuestionId", s(q, "templateStemQuestionId"), "questionSerialTitle", "第" + s(q, "questionSerial") + "题",
                        "questionExtendTypeName", s(q, "questionType"), "wrongRate", q.get("wrongRate").getAsDouble()));
            }
            return obj("info", obj("paperId", n(paper, "templateHomeworkInfoId"), "teacherMobile", s(c, "teacherMobile"),
                    "templateTitle", s(paper, "name"), "className", s(c, "className")), "list", top);
        });
        apis.put(P + "External/ChengJiErrorInfo", r -> {
            JsonObject notice = notice(r);
            JsonObject c = find("classes", "id", s(notice, "classId"));
            List<JsonObject> exams = filter(r.mine("papers"), p -> p.has("exam") && s(p, "classId").equals(s(c, "id")));
            exams.sort(Comparator.comparing(p -> s(p.getAsJsonObject("exam"), "date")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : exams) {
                rows.add(obj("paperId", n(p, "templateHomeworkInfoId"), "templateTitle", s(p, "name"),
                        "rightRateClassOrder", s(p.getAsJsonObject("exam"), "rankingInClass"), "studentScore", s(p, "score")));
            }
            int change = exams.size() < 2 ? 0 : n(exams.get(exams.size() - 1).getAsJsonObject("exam"), "rankingInClass")
                    - n(exams.get(exams.size() - 2).getAsJsonObject("exam"), "rankingInClass");
            return obj("info", obj("teacherMobile", s(c, "teacherMobile"), "className", s(c, "className"), "orderChange", change,
                    "examCountTitle", "最近" + exams.size() + "次考试"), "list", rows);
        });
    }

    private JsonObject notice(Req r) {
        return r.mine("notices", "msgId", r.p("msgId"));
    }

    private JsonObject noticePaper(Req r) {
        return r.mine("papers", "id", s(notice(r), "paperId"));
    }

    // ---------------------------------------------------------------- RongService (IM)

    private void im() {
        apis.put(IM + "GetParentMailList", r -> {
            Map<String, JsonObject> teachers = new LinkedHashMap<>();
            for (JsonObject c : classesOf(r.student())) {
                JsonObject t = find("teachers", "phone", s(c, "teacherMobile"));
                teachers.put(s(t, "imid"), obj("accountName", s(t, "name"), "imid", s(t, "imid"), "phone", s(t, "phone")));
            }
            return new ArrayList<>(teachers.values());
        });
        apis.put(IM + "GetTeacherInfoByImid", r -> teacher("imid", r.p("imid")));
        apis.put(IM + "GetTeacherInfoByPhone", r -> teacher("phone", r.p("phone")));
        apis.put(IM + "GetRongAccountInfo", r -> {
            JsonObject t = find("teachers", "imid", r.p("imid"));
            if (t != null) {
                return obj("accountName", s(t, "name"), "headPath", s(t, "headPath"));
            }
            JsonObject a = find("accounts", "imid", r.p("imid"));
            if (a == null) {
                throw new Fail(1102, "账号不存在");
            }
            return obj("accountName", s(a, "name").isEmpty() ? s(a, "mobile") : s(a, "name"), "headPath", s(a, "headPath"));
        });
        apis.put(IM + "GetToken", r -> s(r.account, "rongToken"));
        apis.put(IM + "AddUserToRongGroup", r -> {
            join(group(r), r);
            r.msg = "已加入" + r.p("rongGroupName");
            return null;
        });
        apis.put(IM + "UpdateJoinStatus", r -> {
            group(r).addProperty("joinStatus", 1);
            return null;
        });
        apis.put(IM + "GetTutorDetailInfo", r -> {
            JsonObject tutor = group(r);
            return obj("title", s(tutor, "title"), "teacherName", s(tutor, "teacherName"), "beginDate", s(tutor, "beginDate"),
                    "content", s(tutor, "content"), "isMaster", s(tutor, "isMaster"));
        });
        apis.put(IM + "UpdateTutorMasterStatus", r -> {
            group(r).addProperty("isMaster", r.p("isMaster"));
            return null;
        });
    }

    private JsonObject teacher(String key, String value) {
        JsonObject t = find("teachers", key, value);
        if (t == null) {
            throw new Fail(1102, "老师不存在");
        }
        return obj("name", s(t, "name"), "phone", s(t, "phone"), "imid", s(t, "imid"));
    }

    private JsonObject group(Req r) {
        for (JsonObject tutor : r.mine("tutors")) {
            if (s(tutor, "rongGroupId").equals(r.p("rongGroupId"))) {
                return tutor;
            }
        }
        throw new Fail(1102, "群组不存在");
    }

    // ---------------------------------------------------------------- WorkService (handwritten homework)

    private void workHand() {
        apis.put(WORK + "GetTemplateList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : r.mine("templates")) {
                if (!t.get("submitted").getAsBoolean()) {
                    out.add(template(t));
                }
            }
            return page(out, r);
        });
        apis.put(WORK + "GetTemplateDetail", r -> template(r.mine("templates", "templateId", r.p("templateId"))));
        apis.put(WORK + "DeletePaperFile", r -> {
            JsonObject t = r.mine("templates", "templateId", r.p("templateId"));
            JsonArray files = t.getAsJsonArray("listPaperFile");
            for (int i = 0; i < files.size(); i++) {
                if (s(files.get(i).getAsJsonObject(), "page").equals(r.p("page"))) {
                    files.remove(i);
                    return null;
                }
            }
            throw new Fail(1102, "该页未上传");
        });
        apis.put(WORK + "DistinguishPaper", r -> {
            JsonObject t = r.mine("templates", "templateId", r.p("templateId"));
            if (t.get("submitted").getAsBoolean()) {
                throw new Fail(1102, "作业已提交");
            }
            Set<String> uploaded = new HashSet<>();
            list(t, "listPaperFile").forEach(f -> uploaded.add(s(f, "page")));
            for (JsonObject page : list(t, "listTemplateFile")) {
                if (!uploaded.contains(s(page, "page"))) {
                    add(t, "listPaperFile", obj("imagePath", url(r.p("imagePath")), "page", s(page, "page")), false);
                    return n(page, "page");
                }
            }
            throw new Fail(1102, "作业已全部上传，请先删除要替换的页");
        });
        apis.put(WORK + "SubmitWorkNew", r -> {
            JsonObject t = r.mine("templates", "templateId", r.p("templateId"));
            if (list(t, "listPaperFile").size() < list(t, "listTemplateFile").size()) {
                throw new Fail(1102, "请先上传全部作业");
            }
            t.addProperty("submitted", true);
            r.msg = "作业已提交";
            return null;
        });
    }

    /** A template with its upload state: 0 none, 1 some, 2 all pages uploaded, 3 submitted. */
    private JsonObject template(JsonObject t) {
        JsonObject out = t.deepCopy();
        int uploaded = list(t, "listPaperFile").size();
        int status = t.get("submitted").getAsBoolean() ? 3 : uploaded == 0 ? 0 : uploaded < list(t, "listTemplateFile").size() ? 1 : 2;
        out.addProperty("status", String.valueOf(status));
        out.addProperty("statusName", new String[]{"未上传", "部分上传", "全部上传", "已提交"}[status]);
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject find(String collection, String key, String value) {
        for (JsonObject o : list(seed, collection)) {
            if (s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The objects of an array member (the live ones: a change to them changes the state). */
    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The values of an array member of plain values (ids). */
    static Set<String> strings(JsonObject o, String key) {
        Set<String> out = new LinkedHashSet<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** Adds a value to an array member (at its start when first). */
    private static void add(JsonObject o, String key, JsonElement value, boolean first) {
        JsonArray array = o.getAsJsonArray(key);
        if (first) {
            JsonArray rest = array.deepCopy();
            while (array.size() > 0) {
                array.remove(0);
            }
            array.add(value);
            array.addAll(rest);
        } else {
            array.add(value);
        }
    }

    /** Adds an id to an array member of ids unless it is there. */
    private static void addId(JsonObject o, String key, String id) {
        if (!strings(o, key).contains(id)) {
            o.getAsJsonArray(key).add(id);
        }
    }

    private static List<JsonObject> filter(List<JsonObject> in, Predicate<JsonObject> keep) {
        return in.stream().filter(keep).collect(Collectors.toCollection(ArrayList::new));
    }

    /** One page (page from 1, pageSize rows) of a list. */
    private static List<JsonObject> page(List<JsonObject> all, Req r) {
        int size = r.i("pageSize");
        int from = (r.i("page") - 1) * size;
        if (from < 0 || size <= 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static long t(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : Long.parseLong(v);
    }

    private static long now() {
        return System.currentTimeMillis() / TIME_UNIT;
    }

    private static String format(LocalDateTime time) {
        return time.format(DATE_TIME);
    }

    /** A stored path as a full address on this server ("{host}/path"); full addresses stay. */
    private static String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : "{host}/" + path;
    }

    private static String urls(String paths) {
        return Arrays.stream(paths.split(",")).map(String::trim).filter(p -> !p.isEmpty()).map(SchoolApi::url).collect(Collectors.joining(","));
    }

    private JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    /** Seed times relative to today: "@<days>d<HH:mm>" -> timestamp, "#<days>d[<HH:mm>]" -> date text. */
    private static JsonElement relativeTimes(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(relativeTimes(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, relativeTimes(array.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate day = LocalDate.now().plusDays(Integer.parseInt(m.group(2)));
                LocalDateTime at = m.group(3) == null ? day.atStartOfDay() : day.atTime(LocalTime.parse(m.group(3)));
                if (m.group(1).equals("@")) {
                    return new JsonPrimitive(at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / TIME_UNIT);
                }
                return new JsonPrimitive(m.group(3) == null ? day.toString() : format(at));
            }
        }
        return e;
    }
}
