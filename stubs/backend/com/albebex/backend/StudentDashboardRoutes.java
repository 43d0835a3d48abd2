package com.albebex.backend;

/*
 * Backend stand-in: the student's dashboards: calendar, recommended and favourite videos,
 * search, performance analytics and the offline-mode sync.
 *
 * Seed collections it reads:
 *   "libraryVideos" {id, name, courseId, categoryId, chapter_id, chapter_name, chapter_no, duration, thumb, url,
 *                    content_type (video, pdf, quiz), type, course_chapter_master_id}
 * and these of other route classes: "works", "quizzes", "quizResults", "quizAnswers", "workProgress", "bookmarks",
 * "classResults" (past test results), "teacherCourses", "qbChapters", "classStudents", "classDivisions", "users",
 * "institutes" {id, name, thumb (the logo, a picture name this server serves or a full URL)}.
 * It writes "videoWatches" (offline video progress), "quizAnswers" and "quizResults" (offline tests),
 * "workProgress" and "lateReasons" (offline homework).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class StudentDashboardRoutes {

    private static final String[] COLORS = {"#F44336", "#4CAF50", "#2196F3", "#FF9800", "#9C27B0", "#009688"};

    static void register(BackendServer server) {
        Store store = server.store();
        // the institute's licence of the user, checked by every screen
        server.route("GET", "Institutes/getUserV1", r -> instituteUser(store, r));
        // calendar
        server.route("GET", "student/calanderV1", r -> calendar(store, r, true));
        server.route("GET", "teacher/calanderForHomeworkV3", r -> calendar(store, r, false));
        // recommended and favourite videos
        server.route("GET", "student/recommendationV2", r -> recommended(store, r));
        server.route("GET", "Bookmark/all", r -> favourites(store, r));
        // search
        server.route("GET", "course/searchInLib", r -> searchLibrary(store, r, false));
        server.route("GET", "course/search", r -> searchLibrary(store, r, true));
        server.route("GET", "student/search", r -> searchStudents(store, r));
        server.route("GET", "course/frequentlyWatchedVideos", r -> frequentlyWatched(store, r));
        // performance
        server.route("GET", "student/performanceV1", r -> performance(store, r));
        server.route("GET", "student/myPerformance", r -> performanceB2C(store, r));
        server.route("GET", "student/myCoursePerformanceV2", r -> coursePerformance(store, r));
        server.route("GET", "student/b2CCoursePerformance", r -> coursePerformance(store, r));
        // offline mode
        server.route("POST", "quiz/syncQuizOfflineToOnlineV1", r -> quizOfflineToOnline(store, r));
        server.route("POST", "quiz/syncQuizOnlinetoOfflineV1", r -> quizOnlineToOffline(store, r));
        server.route("POST", "course/syncVideoProgressV1", r -> videoOfflineToOnline(store, r));
        server.route("POST", "work/syncWorkProgressV2", r -> homeworkOfflineToOnline(store, r));
        server.route("GET", "work/assetUsageStatus", r -> homeworkOnlineToOffline(store, r));
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> list(JsonObject record, String field) {
        List<JsonObject> list = new ArrayList<>();
        if (record != null && record.has(field) && record.get(field).isJsonArray()) {
            for (JsonElement e : record.getAsJsonArray(field)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static List<String> ids(String text) {
        List<String> list = new ArrayList<>();
        for (String id : text.split("\\s*,\\s*")) {
            if (!id.trim().isEmpty()) {
                list.add(id.trim());
            }
        }
        return list;
    }

    private static int parseInt(String text) {
        return (int) parse(text);
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    private static String courseName(Store store, int courseId) {
        return Store.text(store.first("teacherCourses", "id", courseId), "name");
    }

    private static boolean assigned(JsonObject work, int student) {
        for (JsonElement id : work.has("studentIds") ? work.getAsJsonArray("studentIds") : new JsonArray()) {
            if (id.getAsString().equals(String.valueOf(student))) {
                return true;
            }
        }
        return false;
    }

    /** A work is done for a student once its test has a result, its paper an answer sheet, or each asset progress. */
    private static boolean done(Store store, JsonObject work, int student) {
        int id = Store.number(work, "id");
        if (store.first("quizResults", "user_id", student, "work_id", id) != null
                || store.first("answerSheets", "workId", id, "userId", student) != null) {
            return true;
        }
        List<JsonObject> assets = list(work, "assets");
        return !assets.isEmpty() && store.find("workProgress", "workId", id, "userId", student).size() >= assets.size();
    }

    private static boolean bookmarked(Store store, int user, int assetId) {
        return store.first("bookmarks", "userId", user, "reftypeid", assetId) != null;
    }

    /** A library item in the shape the video lists read. */
    private static JsonObject video(Store store, JsonObject v, int user) {
        JsonObject mark = store.first("bookmarks", "userId", user, "reftypeid", Store.number(v, "id"));
        return Store.obj("id", Store.number(v, "id"), "name", Store.text(v, "name"),
                "chapter_id", Store.number(v, "chapter_id"), "chapter_name", Store.text(v, "chapter_name"),
                "chapter_no", Store.number(v, "chapter_no"), "duration", Store.text(v, "duration"),
                "thumb", Store.text(v, "thumb"), "url", Store.text(v, "url"),
                "course_id", Store.number(v, "courseId"), "course_name", courseName(store, Store.number(v, "courseId")),
                "course", courseName(store, Store.number(v, "courseId")), "category_id", Store.text(v, "categoryId"),
                "content_type", Store.text(v, "content_type"), "type", Store.text(v, "type"),
                "course_chapter_master_id", Store.text(v, "course_chapter_master_id"),
                "bookmark_id", mark == null ? "" : Store.text(mark, "id"), "is_bookmarked", mark == null ? "0" : "1",
                "isIntroDisplayInTs", false, "introText", "");
    }

    private static JsonArray page(List<JsonObject> items, Request r) {
        int offset = Math.min(r.integer("offset"), items.size());
        int limit = r.integer("limit") == 0 ? items.size() : r.integer("limit");
        return Store.array(items.subList(offset, Math.min(items.size(), offset + limit)));
    }

    // ---------------------------------------------------------------- licence

    /**
     * user_id, institute_id: the user's state in the institute (status and main_status of "users": false means the
     * licence is over) with his grades and their subjects (course type and licence expiry of "teacherCourses"), and
     * the institute's logo.
     */
    private static Reply instituteUser(Store store, Request r) {
        JsonObject user = store.first("users", "id", r.integer("user_id"));
        if (user == null) {
            return Reply.fail("User not found.");
        }
        JsonArray categories = new JsonArray();
        for (JsonObject c : store.find("studentCategories", "userId", r.integer("user_id"))) {
            JsonArray courses = new JsonArray();
            for (JsonObject course : store.find("teacherCourses", "category_id", Store.number(c, "categoryId"))) {
                // the category row's "access" ids (default [1], the library) are the levels of its courses
                JsonArray access = new JsonArray();
                JsonArray ids = new JsonArray();
                ids.add(1);
                for (JsonElement id : c.has("access") ? c.getAsJsonArray("access") : ids) {
                    access.add(Store.obj("id", id.getAsInt(), "name", id.getAsInt() == 1 ? "Library" : "Assessment",
                            "expiry", Store.text(course, "expiry")));
                }
                courses.add(Store.obj("id", Store.number(course, "id"), "courseTypeId", Store.number(course, "courseTypeId"), "name", Store.text(course, "name"),
                        "access_type", new JsonArray(), "access_level", access));
            }
            categories.add(Store.obj("id", Store.number(c, "categoryId"), "grade_name", Store.text(c, "gradeName"),
                    "categoryDisplayName", Store.text(c, "categoryDisplayName"), "courses", courses));
        }
        return Reply.ok("", Store.obj("id", Store.number(user, "id"), "user_id", Store.number(user, "id"),
                "institute_id", Store.text(user, "instituteId"), "user_type_id", Store.text(user, "user_type_id"),
                "status", !Store.text(user, "status").equals("false"), "main_status", !Store.text(user, "main_status").equals("false"),
                "institute_display_name", Store.text(store.first("institutes", "id", Store.text(user, "instituteId")), "name"), "thumb", instituteLogo(store, r, user), "categories", categories));
    }

    /** The logo of the user's institute ("institutes": id, thumb), a picture this server serves. */
    static String instituteLogo(Store store, Request r, JsonObject user) {
        String thumb = Store.text(store.first("institutes", "id", Store.text(user, "instituteId")), "thumb");
        return thumb.isEmpty() || thumb.startsWith("http") ? thumb : "http://" + r.header("Host") + "/market.example/thumbs/" + thumb;
    }

    // ---------------------------------------------------------------- calendar

    /**
     * userId, month, year (and categoryId): the student's works (or the teacher's) assigned in that month, one entry
     * a work: assigned_date yyyy-MM-dd, typeId (1 homework, 2 question paper, 3 online test, 4 meeting), status.
     */
    private static Reply calendar(Store store, Request r, boolean student) {
        int user = r.integer("userId");
        String month = String.format(Locale.ENGLISH, "%04d-%02d", r.integer("year"), r.integer("month"));
        JsonObject me = store.first("users", "id", user);
        JsonArray data = new JsonArray();
        for (JsonObject work : store.all("works")) {
            boolean mine = student ? assigned(work, user)
                    : Store.number(work, "teacherId") == user || (!work.has("teacherId") && me != null
                    && Store.text(work, "teacher_first_name").equals(Store.text(me, "first_name"))
                    && Store.text(work, "teacher_last_name").equals(Store.text(me, "last_name")));
            String date = Store.text(work, "assign_date");
            if (!mine || !date.startsWith(month)
                    || (student && r.integer("categoryId") != 0 && Store.number(work, "categoryId") != r.integer("categoryId"))) {
                continue;
            }
            String status = student ? (done(store, work, user) ? "Completed" : "Pending") : "Assigned";
            data.add(Store.obj("assigned_date", date.substring(0, 10), "status", status, "typeId", Store.number(work, "type")));
        }
        return Reply.ok("", data);
    }

    // ---------------------------------------------------------------- videos

    /** userId, courseId (and categoryId), offset, limit: the course's videos the user has not watched yet, then the rest. */
    private static Reply recommended(Store store, Request r) {
        int user = r.integer("userId");
        List<JsonObject> fresh = new ArrayList<>(), seen = new ArrayList<>();
        for (JsonObject v : store.find("libraryVideos", "content_type", "video")) {
            if ((r.integer("courseId") != 0 && Store.number(v, "courseId") != r.integer("courseId"))
                    || (r.integer("categoryId") != 0 && Store.number(v, "categoryId") != r.integer("categoryId"))) {
                continue;
            }
            (store.first("videoWatches", "userId", user, "assetId", Store.number(v, "id")) == null ? fresh : seen)
                    .add(video(store, v, user));
        }
        fresh.addAll(seen);
        return Reply.ok("", page(fresh, r));
    }

    /** userId (and categoryId), offset, limit: the user's bookmarked videos, newest first. */
    private static Reply favourites(Store store, Request r) {
        int user = r.integer("userId");
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> marks = store.find("bookmarks", "userId", user);
        for (int i = marks.size() - 1; i >= 0; i--) {
            JsonObject v = store.first("libraryVideos", "id", Store.number(marks.get(i), "reftypeid"));
            if (v == null || (r.integer("categoryId") != 0 && Store.number(v, "categoryId") != r.integer("categoryId"))) {
                continue;
            }
            int courseId = Store.number(v, "courseId");
            list.add(Store.obj("bookmark_id", Store.number(marks.get(i), "id"), "asset_id", Store.number(v, "id"),
                    "course_chapter_master_id", Store.number(v, "course_chapter_master_id"), "name", Store.text(v, "name"),
                    "chapter_id", Store.number(v, "chapter_id"), "chapter_name", Store.text(v, "chapter_name"),
                    "chapter_no", Store.number(v, "chapter_no"), "duration", Store.text(v, "duration"),
                    "thumb", Store.text(v, "thumb"), "introText", "", "isIntroDisplayInTs", false,
                    "course_id", courseId, "course", courseName(store, courseId), "category_id", Store.number(v, "categoryId"),
                    "category", "", "grade", ""));
        }
        return list.isEmpty() ? Reply.fail("No favourite videos.") : Reply.ok("", page(list, r));
    }

    /** keyword (and courseIds): library items whose name, chapter or course holds the keyword. */
    private static Reply searchLibrary(Store store, Request r, boolean all) {
        String keyword = r.str("keyword").toLowerCase(Locale.ENGLISH).trim();
        List<String> courses = ids(r.str("courseIds"));
        int user = r.integer("userId") != 0 ? r.integer("userId") : r.integer("teacherId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : store.all("libraryVideos")) {
            String text = (Store.text(v, "name") + " " + Store.text(v, "chapter_name") + " "
                    + courseName(store, Store.number(v, "courseId"))).toLowerCase(Locale.ENGLISH);
            if (keyword.isEmpty() || !text.contains(keyword)
                    || (!courses.isEmpty() && !courses.contains(Store.text(v, "courseId")))) {
                continue;
            }
            JsonObject item = video(store, v, user);
            item.addProperty("chapter_no", Store.number(v, "chapter_no"));
            // a library item is the content of one topic, named as it
            item.addProperty("topic_id", Store.number(v, "id"));
            item.addProperty("topic_name", Store.text(v, "name"));
            if (all) {
                // the course search groups its results by kind, one tab each
                item.addProperty("type", Store.text(v, "content_type").equals("pdf") ? "Notes" : "Video");
            }
            found.add(item);
        }
        return found.isEmpty() ? Reply.fail("No result found.") : Reply.ok("", Store.array(found));
    }

    /** keyword: the institute's students whose name or roll number matches. */
    private static Reply searchStudents(Store store, Request r) {
        String keyword = r.str("keyword").toLowerCase(Locale.ENGLISH).trim();
        JsonArray data = new JsonArray();
        for (JsonObject s : store.all("classStudents")) {
            if (keyword.isEmpty() || !(Store.text(s, "name").toLowerCase(Locale.ENGLISH).contains(keyword)
                    || Store.text(s, "roll_no").equals(keyword))) {
                continue;
            }
            String[] name = Store.text(s, "name").split(" ", 2);
            JsonObject division = store.first("classDivisions", "division_id", Store.number(s, "division_id"));
            data.add(Store.obj("id", Store.text(s, "id"), "first_name", name[0], "last_name", name.length > 1 ? name[1] : "",
                    "roll_no", Store.number(s, "roll_no"), "division", Store.text(division, "division"), "thumb", "",
                    "grade", Store.text(division, "grade_name")));
        }
        return data.size() == 0 ? Reply.fail("No student found.") : Reply.ok("", data);
    }

    /** userId (and courseIds), offset, limit: the videos the user watched, most watched first. */
    private static Reply frequentlyWatched(Store store, Request r) {
        int user = r.integer("userId") != 0 ? r.integer("userId") : parseInt(r.header("x-user-key"));
        List<String> courses = ids(r.str("courseIds"));
        Map<Integer, Double> usage = new LinkedHashMap<>();
        for (JsonObject w : store.find("videoWatches", "userId", user)) {
            usage.merge(Store.number(w, "assetId"), parse(Store.text(w, "usage")), Double::sum);
        }
        List<Map.Entry<Integer, Double>> order = new ArrayList<>(usage.entrySet());
        order.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, Double> e : order) {
            JsonObject v = store.first("libraryVideos", "id", e.getKey());
            if (v != null && (courses.isEmpty() || courses.contains(Store.text(v, "courseId")))) {
                list.add(video(store, v, user));
            }
        }
        return list.isEmpty() ? Reply.fail("No videos watched yet.") : Reply.ok("", page(list, r));
    }

    // ---------------------------------------------------------------- performance

    /** The user's scores: the stored class results and the tests taken through the app, as {courseId, name, chapter.., date, percentage}. */
    private static List<JsonObject> scores(Store store, int user, int categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : store.find("classResults", "studentId", user)) {
            int courseId = Store.number(s, "courseId");
            if (categoryId == 0 || Store.number(store.first("teacherCourses", "id", courseId), "category_id") == categoryId) {
                JsonObject chapter = store.first("qbChapters", "course_id", courseId, "chapter_number", Store.text(s, "chapter_number"));
                list.add(Store.obj("courseId", courseId, "name", Store.text(s, "name"),
                        "chapter_id", chapter == null ? "" : Store.text(chapter, "id"), "chapter_name", Store.text(chapter, "name"),
                        "chapter_number", Store.text(s, "chapter_number"), "date", Store.text(s, "date"),
                        "percentage", parse(Store.text(s, "percentage")), "quizId", 0));
            }
        }
        for (JsonObject result : store.find("quizResults", "user_id", user)) {
            JsonObject quiz = store.first("quizzes", "id", Store.number(result, "quiz_id"));
            if (quiz != null && (categoryId == 0 || Store.number(quiz, "categoryId") == categoryId)) {
                JsonObject completed = result.has("completed_on") ? result.getAsJsonObject("completed_on") : null;
                list.add(Store.obj("courseId", Store.number(quiz, "courseId"), "name", Store.text(quiz, "name"),
                        "chapter_id", Store.text(quiz, "chapterId"), "chapter_name", Store.text(quiz, "chapter_name"),
                        "chapter_number", Store.text(quiz, "chapter_number"), "date", Store.text(completed, "date"),
                        "percentage", parse(Store.text(result, "percentage")), "quizId", Store.number(quiz, "id")));
            }
        }
        return list;
    }

    private static double average(List<JsonObject> scores) {
        double sum = 0;
        for (JsonObject s : scores) {
            sum += parse(Store.text(s, "percentage"));
        }
        return scores.isEmpty() ? 0 : sum / scores.size();
    }

    /** The users who share a category with the user (for class average and rank). */
    private static List<Integer> classmates(Store store, int user, int categoryId) {
        List<Integer> list = new ArrayList<>();
        for (JsonObject s : store.all("classStudents")) {
            if (categoryId == 0 || Store.number(s, "category_id") == categoryId) {
                list.add(Store.number(s, "id"));
            }
        }
        if (!list.contains(user)) {
            list.add(user);
        }
        return list;
    }

    /** userId (and categoryId): overall and per-course results, rank, class average and work counts. */
    private static Reply performance(Store store, Request r) {
        int user = r.integer("userId");
        int categoryId = r.integer("categoryId");
        List<JsonObject> mine = scores(store, user, categoryId);
        Map<Integer, List<JsonObject>> byCourse = new LinkedHashMap<>();
        for (JsonObject s : mine) {
            byCourse.computeIfAbsent(Store.number(s, "courseId"), k -> new ArrayList<>()).add(s);
        }
        JsonArray statistics = new JsonArray();
        int i = 0;
        for (Map.Entry<Integer, List<JsonObject>> e : byCourse.entrySet()) {
            statistics.add(Store.obj("category_id", String.valueOf(categoryId), "course_id", e.getKey(),
                    "course_name", courseName(store, e.getKey()), "percentage", format(average(e.getValue())),
                    "color", COLORS[i++ % COLORS.length]));
        }
        double my = average(mine);
        double classSum = 0;
        int rank = 1, counted = 0;
        for (int mate : classmates(store, user, categoryId)) {
            List<JsonObject> theirs = scores(store, mate, categoryId);
            if (!theirs.isEmpty()) {
                classSum += average(theirs);
                counted++;
                rank += mate != user && average(theirs) > my ? 1 : 0;
            }
        }
        int pendingHomework = 0, completedHomework = 0, pendingTests = 0, completedTests = 0;
        for (JsonObject work : store.all("works")) {
            if (!assigned(work, user) || (categoryId != 0 && Store.number(work, "categoryId") != categoryId)) {
                continue;
            }
            boolean done = done(store, work, user);
            if (Store.number(work, "type") == 1) {
                completedHomework += done ? 1 : 0;
                pendingHomework += done ? 0 : 1;
            } else if (Store.number(work, "type") == 2 || Store.number(work, "type") == 3) {
                completedTests += done ? 1 : 0;
                pendingTests += done ? 0 : 1;
            }
        }
        JsonArray history = new JsonArray();
        for (JsonObject s : mine) {
            history.add(Store.obj("correct_mark", format(parse(Store.text(s, "percentage"))), "wrong_mark",
                    format(100 - parse(Store.text(s, "percentage"))), "percentage", format(parse(Store.text(s, "percentage"))),
                    "created_date", Store.text(s, "date"), "total_learning_time", "00:00:00"));
        }
        double watched = 0;
        for (JsonObject w : store.find("videoWatches", "userId", user)) {
            watched += parse(Store.text(w, "usage"));
        }
        long seconds = (long) (watched / 1000);
        JsonObject data = Store.obj("class_avg_result", format(counted == 0 ? 0 : classSum / counted),
                "class_my_result", format(my), "percentage", format(my),
                "completed_homework", String.valueOf(completedHomework), "completed_tests", String.valueOf(completedTests),
                "my_rank", mine.isEmpty() ? "0" : String.valueOf(rank),
                "pending_homework", String.valueOf(pendingHomework), "pending_tests", String.valueOf(pendingTests),
                "statistics", statistics, "performance", history,
                "total_learning_time", String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        return Reply.ok("", data);
    }

    /** The independent learner's performance: as above, its first "performance" entry his overall result and time. */
    private static Reply performanceB2C(Store store, Request r) {
        Reply reply = performance(store, r);
        JsonObject body = JsonParser.parseString(new String(reply.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject data = body.getAsJsonObject("data");
        JsonArray history = data.getAsJsonArray("performance");
        JsonArray performance = new JsonArray();
        performance.add(Store.obj("percentage", history.size() == 0 ? "" : Store.text(data, "percentage"),
                "total_learning_time", Store.text(data, "total_learning_time")));
        performance.addAll(history);
        data.add("performance", performance);
        return Reply.ok("", data);
    }

    /** userId, courseId (and categoryId): the course's tests with the class average, and each chapter's percentage. */
    private static Reply coursePerformance(Store store, Request r) {
        int user = r.integer("userId");
        int courseId = r.integer("courseId");
        int categoryId = r.integer("categoryId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject s : scores(store, user, categoryId)) {
            if (Store.number(s, "courseId") == courseId) {
                mine.add(s);
            }
        }
        JsonArray tests = new JsonArray();
        Map<String, List<JsonObject>> byChapter = new LinkedHashMap<>();
        for (JsonObject s : mine) {
            List<JsonObject> sameTest = new ArrayList<>();
            for (int mate : classmates(store, user, categoryId)) {
                for (JsonObject t : scores(store, mate, categoryId)) {
                    if (Store.text(t, "name").equals(Store.text(s, "name"))) {
                        sameTest.add(t);
                    }
                }
            }
            tests.add(Store.obj("name", Store.text(s, "name"), "type", 1, "chapter_number", Store.text(s, "chapter_number"),
                    "date", Store.text(s, "date"), "class_avg", format(average(sameTest)),
                    "my_result", format(parse(Store.text(s, "percentage"))), "is_deleted", 0));
            if (!Store.text(s, "chapter_id").isEmpty()) {
                byChapter.computeIfAbsent(Store.text(s, "chapter_id"), k -> new ArrayList<>()).add(s);
            }
        }
        JsonArray chapters = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byChapter.entrySet()) {
            JsonObject first = e.getValue().get(0);
            chapters.add(Store.obj("id", e.getKey(), "name", Store.text(first, "chapter_name"),
                    "number", Store.text(first, "chapter_number"), "percentage", format(average(e.getValue()))));
        }
        return Reply.ok("", Store.obj("total_test_taken", String.valueOf(mine.size()), "average_result",
                format(average(mine)), "tests", tests, "chapters", chapters));
    }

    // ---------------------------------------------------------------- offline mode

    private static JsonObject json(Request r) {
        String text = r.str("json");
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** Stores the answers of one test and, when finished, scores them; returns the new result id (0 if not finished). */
    private static int saveQuiz(Store store, int user, int workId, JsonObject entry) {
        int quizId = Store.number(entry, "quizId") != 0 ? Store.number(entry, "quizId") : Store.number(entry, "id");
        for (JsonObject a : list(entry, "answers")) {
            JsonObject saved = store.first("quizAnswers", "userId", user, "quizId", quizId, "workId", workId,
                    "questionId", Store.text(a, "questionId"));
            if (saved == null) {
                saved = store.add("quizAnswers", Store.obj("userId", user, "quizId", quizId, "workId", workId,
                        "questionId", Store.text(a, "questionId"), "t", 0));
            }
            saved.addProperty("t", Store.number(saved, "t") + Store.number(a, "t"));
            saved.addProperty("answer", Store.text(a, "answer"));
            saved.addProperty("isFlagged", Store.text(a, "isFlagged").equals("1") ? "true" : "false");
            saved.addProperty("isSkipped", Store.text(a, "isSkipped").equals("1") ? "true" : "false");
        }
        JsonObject quiz = store.first("quizzes", "id", quizId);
        if (quiz == null || Store.number(entry, "isFinish") != 1) {
            return 0;
        }
        JsonObject old = store.first("quizResults", "user_id", user, "quiz_id", quizId, "work_id", workId);
        if (old != null) {
            return Store.number(old, "id");
        }
        int correct = 0, wrong = 0, skipped = 0, time = 0;
        double marks = 0, total = 0;
        for (JsonObject q : list(quiz, "questions")) {
            JsonObject saved = store.first("quizAnswers", "userId", user, "quizId", quizId, "workId", workId,
                    "questionId", Store.text(q, "id"));
            String answer = saved == null ? "" : Store.text(saved, "answer");
            double mark = parse(Store.text(q, "mark"));
            total += mark;
            time += saved == null ? 0 : Store.number(saved, "t");
            if (answer.isEmpty() || answer.equals("0")) {
                skipped++;
            } else if (answer.equals(String.valueOf("ABCD".indexOf(Store.text(q, "correctOption")) + 1))) {
                correct++;
                marks += mark;
            } else {
                wrong++;
            }
        }
        JsonObject result = store.add("quizResults", Store.obj("user_id", user, "quiz_id", quizId, "work_id", workId,
                "course_id", Store.number(quiz, "courseId"), "marks_obtained", format(marks), "total_marks", format(total),
                "total_questions", list(quiz, "questions").size(), "total_question_attempted", correct + wrong,
                "total_correct_answers", correct, "total_wrong_answers", wrong, "total_skipped", skipped,
                "total_time_taken", time, "percentage", format(total == 0 ? 0 : marks * 100 / total),
                "correct_mark", format(marks), "wrong_mark", "0", "status", true, "offline", true,
                "completed_on", Store.obj("date", AuthRoutes.now(), "timezone_type", 3, "timezone", "UTC")));
        if (workId != 0) {
            store.add("workProgress", Store.obj("workId", workId, "userId", user, "assetId", quizId));
        }
        return Store.number(result, "id");
    }

    /** json {quiz: [{quizId, userId, isFinish, answers: [{questionId, t, answer, isFlagged, isSkipped}]}]}. */
    private static Reply quizOfflineToOnline(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject entry : list(json(r), "quiz")) {
            int id = saveQuiz(store, Store.number(entry, "userId"), 0, entry);
            data.add(Store.obj("newResultId", id, "log", Store.obj("status", true, "message", "")));
        }
        return Reply.ok("Tests synced.", data);
    }

    /** userId, quiz_ids: each test's state on the server, for the device to take offline. */
    private static Reply quizOnlineToOffline(Store store, Request r) {
        int user = r.integer("userId");
        JsonArray tests = new JsonArray();
        for (String id : ids(r.str("quiz_ids"))) {
            JsonObject quiz = store.first("quizzes", "id", id);
            if (quiz == null) {
                continue;
            }
            JsonObject result = store.first("quizResults", "user_id", user, "quiz_id", id, "work_id", 0);
            List<JsonObject> answers = store.find("quizAnswers", "userId", user, "quizId", id, "workId", 0);
            JsonArray questions = new JsonArray();
            int spent = 0;
            for (JsonObject q : list(quiz, "questions")) {
                JsonObject saved = store.first("quizAnswers", "userId", user, "quizId", id, "workId", 0,
                        "questionId", Store.text(q, "id"));
                spent += saved == null ? 0 : Store.number(saved, "t");
                questions.add(Store.obj("id", Store.number(q, "id"), "answer", saved == null ? "0" : Store.text(saved, "answer"),
                        "ans", saved == null ? "" : Store.text(saved, "ans"),
                        "isFlagged", saved == null ? "false" : Store.text(saved, "isFlagged"),
                        "isSkipped", saved == null ? "false" : Store.text(saved, "isSkipped"), "marks", Store.text(q, "mark")));
            }
            tests.add(Store.obj("id", Store.number(quiz, "id"), "time_spent", String.valueOf(spent),
                    "quiz_status", result != null ? "completed" : answers.isEmpty() ? "new" : "started",
                    "result_id", result == null ? "" : Store.text(result, "id"), "Questions", questions,
                    "completed_date", result == null ? null : result.get("completed_on"),
                    "course_id", Store.number(quiz, "courseId")));
        }
        return Reply.ok("", Store.obj("tests", tests));
    }

    /** json {progress: [{assetId, usage, work_id, courseId, chapterId, date, reason}], userId}: stores each watch. */
    private static Reply videoOfflineToOnline(Store store, Request r) {
        JsonObject json = json(r);
        int user = Store.number(json, "userId");
        JsonArray data = new JsonArray();
        for (JsonObject p : list(json, "progress")) {
            JsonObject watch = p.deepCopy();
            watch.addProperty("userId", user);
            watch.addProperty("syncedDate", AuthRoutes.now());
            store.add("videoWatches", watch);
            if (Store.number(p, "work_id") != 0) {
                if (store.first("workProgress", "workId", Store.number(p, "work_id"), "userId", user,
                        "assetId", Store.number(p, "assetId")) == null) {
                    store.add("workProgress", Store.obj("workId", Store.number(p, "work_id"), "userId", user,
                            "assetId", Store.number(p, "assetId")));
                }
                if (!Store.text(p, "reason").isEmpty()) {
                    store.add("lateReasons", Store.obj("workId", Store.number(p, "work_id"), "userId", user,
                            "reason", Store.text(p, "reason")));
                }
            }
            data.add(Store.obj("recordUpdate", true, "EventLog", Store.obj("status", true, "message", "")));
        }
        return Reply.ok("Videos synced.", data);
    }

    /** json {homework: [{id, reason, asset: [{id, status, isFinish, answers}]}], userId}: stores the work done offline. */
    private static Reply homeworkOfflineToOnline(Store store, Request r) {
        JsonObject json = json(r);
        int user = Store.number(json, "userId");
        JsonArray data = new JsonArray();
        for (JsonObject hw : list(json, "homework")) {
            int workId = Store.number(hw, "id");
            JsonObject work = store.first("works", "id", workId);
            if (work == null) {
                data.add(Store.obj("workId", workId, "status", false, "message", "This work has been deleted.", "due_date", ""));
                continue;
            }
            if (!Store.text(hw, "reason").isEmpty()) {
                store.add("lateReasons", Store.obj("workId", workId, "userId", user, "reason", Store.text(hw, "reason")));
            }
            JsonArray assets = new JsonArray();
            for (JsonObject a : list(hw, "asset")) {
                int assetId = Store.number(a, "id");
                if (a.has("answers")) {
                    JsonObject entry = a.deepCopy();
                    entry.addProperty("quizId", assetId);
                    saveQuiz(store, user, workId, entry);
                } else if (Store.number(a, "status") == 1
                        && store.first("workProgress", "workId", workId, "userId", user, "assetId", assetId) == null) {
                    store.add("workProgress", Store.obj("workId", workId, "userId", user, "assetId", assetId));
                }
                assets.add(Store.obj("assetId", assetId, "status", true, "message", ""));
            }
            data.add(Store.obj("workId", workId, "status", true, "message", "", "due_date", Store.text(work, "due_date"),
                    "asset", assets));
        }
        return Reply.ok("Homework synced.", data);
    }

    /** userId, workIds: each work's due date, late rule and the state of each of its assets. */
    private static Reply homeworkOnlineToOffline(Store store, Request r) {
        int user = r.integer("userId");
        JsonArray homework = new JsonArray();
        for (String id : ids(r.str("workIds"))) {
            JsonObject work = store.first("works", "id", id);
            if (work == null) {
                homework.add(Store.obj("id", Integer.parseInt(id), "is_deleted", true, "assets", new JsonArray()));
                continue;
            }
            JsonArray assets = new JsonArray();
            for (JsonObject a : list(work, "assets")) {
                int assetId = Store.number(a, "asset_id");
                boolean quiz = Store.text(a, "type").equals("quiz");
                JsonObject result = quiz ? store.first("quizResults", "user_id", user, "quiz_id", assetId, "work_id", id) : null;
                boolean progress = store.first("workProgress", "workId", id, "userId", user, "assetId", assetId) != null;
                assets.add(Store.obj("id", assetId, "asset_id", assetId, "type", Store.text(a, "type"),
                        "name", Store.text(a, "name"), "chapter_id", Store.number(a, "chapter_id"),
                        "chapter_name", Store.text(a, "chapter_name"), "chapter_number", Store.number(a, "chapter_number"),
                        "duration", Store.text(a, "duration"), "marks", Store.text(a, "marks"),
                        "status", progress ? "1" : "0", "quiz_status", quiz ? (result != null ? "Completed" : "new") : "",
                        "resultId", result == null ? "" : Store.text(result, "id"), "questions", new JsonArray()));
            }
            homework.add(Store.obj("id", Store.number(work, "id"), "assets", assets,
                    "due_date", Store.obj("date", Store.text(work, "due_date"), "timezone", "UTC", "timezone_type", 3),
                    "is_deleted", Store.text(work, "isDeleted").equals("true"),
                    "isReasonSent", store.first("lateReasons", "workId", id, "userId", user) != null,
                    "lateSubmission", Store.text(work, "lateSubmission").equals("true")));
        }
        return Reply.ok("", Store.obj("homework", homework));
    }
}
