/*
 * Registers handlers on the BackendServer that answer the app's library and MHT-CET/JEE calls from
 * the shared Store, reading the seeded collections and adding or replacing records as calls
 * arrive. signedUrl hands out lib-<id>.<ext> addresses on this same server, which libraryFile maps
 * back to the item and fills with bytes made by content. A generated test passes through the
 * handlers in order: generate adds a record to mhtCetQuizzes holding the chosen question ids,
 * saveAnswer and saveNotAttempted fill mhtCetAnswers, and saveState keeps one resume point per
 * user and test. finish scores the answers into mhtCetResults only once per test and drops that
 * test's saved states. result, history, subjects and the analytics handlers then read those result
 * records.
 */
package com.albebex.backend;

/*
 * Backend stand-in: the library and media and the MHT-CET / JEE preparation.
 *
 * Library: the grades and subjects of the library host, a chapter's contents (videos and notes of
 * "libraryVideos", tests of "quizzes", the teacher's "externalContent"), video details, signed URLs
 * (for the player and for the download service) and the content files themselves, content usage,
 * the quizzes of a chapter for offline use and the removal of external content.
 * MHT-CET / JEE: the student's entrance packs and configuration, subjects and chapters, assigned
 * tests and the generated-test quota, test generation from the question bank, the test itself with
 * its saved answers and state, the result worked out from the answers, the answer key, the test
 * history, analytics computed from the results, question bookmarks, study links and the page
 * bookmarks of e-digest notes, and the student's institute status that the MHT-CET screens ask for.
 *
 * Seed collections it reads: "users", "teacherCategories", "teacherCourses" (courseTypeId, expiry, learningType,
 * learningCount), "studentCategories", "libraryVideos", "quizzes", "externalContent", "bookmarks", "institutes", and
 * an independent learner's "orders" and "courseTrials" of "marketCourses", "marketBundles", "marketCategories"
 * (of other route classes) and
 *   "mhtCetConfig"   [the configuration object of quiz/getMhtCetConfigurations]
 *   "mhtCetPacks"    {userId, id, name, package_type_id (7 MHT-CET, 11 JEE), standard_id, standard, validity}
 *   "mhtCetSubjects" {id, name, standard_id, s_key, thumb, description}
 *   "mhtCetChapters" {id, subject_id, standard_id, name, chapter_number, topics: [{topic_id, topic_name, topic_number}]}
 *   "mhtCetQuestions" {id, subject_id, chapter_id, topic_id, question, option_one..option_four, correct_option (A-D),
 *                      difficulty_level, mark, negative, answer_description}
 *   "mhtCetAssignedTests" {quiz_id, quiz_name, standard_id, users: [ids], subjects: [ids], quiz_type, time_duration,
 *                      quiz_start_date, quiz_end_date, questions_per_subject}
 *   "mhtCetQuota"    {userId, standard_id, pid, quiz_type, quantity}
 *   "mhtCetLinks"    {id, user_id, subject_id, chapter_id, topic_id, link, standardId}
 *   "mhtCetBookmarks" {id, userId, questionId, chapterId}
 *   "notes"          {id, name, pages}; "noteBookmarks" {userId, noteId, page}
 * and the collections it writes: "contentUsage", "mhtCetQuizzes" (generated tests), "mhtCetAnswers",
 * "mhtCetQuizStates", "mhtCetResults", "mhtCetBookmarks", "mhtCetLinks", "noteBookmarks".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class LibraryAndMhtCetRoutes {

    private static final String EXAM = "api.exam-prep.example/";
    private static final String API = "api.example/";
    private static final String SERVICE = "api.service.example/";

    static void register(BackendServer server) {
        Store store = server.store();
        // library
        server.route("GET", "library-api.example/teacher/gradeSubjectListV2", r -> librarySubjects(store, r));
        server.route("GET", "config.learning-app.example/teacher/mht_cat_course", r -> config(store));
        server.route("GET", "library-api.example/Course/allContentsV3", r -> chapterContents(store, r));
        server.route("GET", "course/videoPlaylistV1", r -> videoDetail(store, r));
        server.route("POST", "chapter/addContentUsage", r -> contentUsage(store, r));
        server.route("GET", "api.content-service.example/course/signedUrlV1", r -> signedUrl(store, r));
        // the REST host's signed URL answers library content itself and hands homework assets to StudentWorkRoutes
        server.route("GET", "api.backend.example/course/signedUrlV1", r -> r.integer("workId") == 0
                && libraryItem(store, r.integer("id")) != null ? signedUrl(store, r) : delegate(StudentWorkRoutes.class, "signedUrl", store, r));
        server.route("GET", "library-files.example/{name}", r -> libraryFile(store, r));
        server.route("DELETE", "teacher/removeContentFromExternalLib", r -> removeExternal(store, r));
        server.route("GET", "video/getOfflineVideoByChapterIdV1", r -> offlineQuizzes(store, r));
        server.route("GET", "orders/activeCoursePackEExam", r -> entrancePacks(store, r));
        // MHT-CET / JEE
        server.route("GET", EXAM + "quiz/getMhtCetConfigurations", r -> config(store));
        server.route("GET", EXAM + "quiz/getStudentMhtcetTest", r -> quota(store, r));
        server.route("GET", EXAM + "Quiz/getAssignTestForStudent", r -> assignedTests(store, r));
        server.route("GET", EXAM + "subject/getmhtcetSubjectByUserId", r -> subjects(store, r));
        server.route("GET", EXAM + "chapter/subjectMhtCet", r -> subjectChapters(store, r));
        server.route("GET", EXAM + "chapter/mhtCetChaptersSubjectWise", r -> chaptersBySubjects(store, r));
        server.route("GET", EXAM + "Quiz/getMhtCetQuizStateDetails", r -> quizState(store, r));
        server.route("POST", EXAM + "quiz/generateMhtCetMCQ", r -> generate(store, r, null));
        server.route("POST", EXAM + "quiz/generateJeeMCQ", r -> generate(store, r, null));
        server.route("POST", EXAM + "Quiz/assignedStudentGenerateQuiz", r -> generate(store, r,
                store.first("mhtCetAssignedTests", "quiz_id", r.integer("quizId"))));
        server.route("PUT", EXAM + "quiz/mhtCetQuizUpdate", r -> quizUpdate(store, r));
        server.route("DELETE", EXAM + "Quiz/removeMhtCetQuizStateDetails", r -> removeState(store, r));
        server.route("GET", EXAM + "result/mocktesthistory", r -> history(store, r));
        server.route("GET", API + "Quiz/mhtCetQuestions", r -> testQuestions(store, r));
        server.route("GET", API + "Quiz/jeeQuestions", r -> testQuestions(store, r));
        server.route("POST", API + "quiz/saveAnswer", r -> saveAnswer(store, r));
        server.route("DELETE", API + "quiz/clearSelection", r -> clearSelection(store, r));
        server.route("POST", API + "Quiz/saveNotAttemptedAnswers", r -> saveNotAttempted(store, r));
        server.route("POST", API + "Quiz/saveMhtCetQuizStateDetails", r -> saveState(store, r));
        server.route("POST", API + "quiz/finishV1", r -> finish(store, r));
        server.route("GET", API + "result/resultMhtCet", r -> result(store, r));
        // bookmarks and links
        server.route("POST", EXAM + "bookmark/add", r -> addBookmark(store, r));
        server.route("DELETE", EXAM + "bookmark/deleteMstcetBookmark", r -> removed(store.remove("mhtCetBookmarks", "id", r.integer("id"))));
        server.route("GET", EXAM + "bookmark/listingMhtcetBookmark", r -> bookmarkCounts(store, r));
        server.route("GET", EXAM + "bookmark/listingMhtcetSubjectBookmark", r -> subjectBookmarks(store, r));
        server.route("GET", EXAM + "links/linkcount", r -> linkCounts(store, r));
        server.route("GET", EXAM + "links/subjectwiselink", r -> subjectLinks(store, r));
        server.route("DELETE", EXAM + "links/deletelink", r -> removed(store.remove("mhtCetLinks", "id", r.integer("id"))));
        server.route("POST", SERVICE + "links/addlink", r -> addLink(store, r));
        server.route("GET", SERVICE + "links/listsct", r -> linkChoices(store, r));
        // analytics
        server.route("GET", SERVICE + "analytical/overallanalytics", r -> overallAnalytics(store, r));
        server.route("GET", SERVICE + "analytical/subjectwiseanalytics", r -> subjectAnalytics(store, r));
        server.route("GET", SERVICE + "subject/getMhtCetChapterSummary", r -> chapterSummary(store, r));
        // e-digest notes
        server.route("GET", API + "note/key/id/{id}", r -> note(store, r));
        server.route("GET", API + "Bookmark/getBookmarkPagesByNote", r -> notePages(store, r));
        server.route("POST", "Bookmark/SaveAndDeleteBookmark", r -> toggleNotePage(store, r));
        server.route("GET", API + "Institutes/getUserV1", r -> instituteUser(store, r));
    }

    /** user_id: whether the student's account (and its institute pack) is active, and the institute's name and logo. */
    private static Reply instituteUser(Store store, Request r) {
        JsonObject user = store.first("users", "id", r.integer("user_id"));
        if (user == null) {
            return Reply.fail("No such user.");
        }
        return Reply.ok("", Store.obj("status", !Store.text(user, "status").equals("false"),
                "main_status", !Store.text(user, "main_status").equals("false"),
                "instituteDisplayName", Store.text(store.first("institutes", "id", Store.text(user, "instituteId")), "name"), "thumb", StudentDashboardRoutes.instituteLogo(store, r, user)));
    }

    // ---------------------------------------------------------------- helpers

    /** Calls another route class's handler for a path both classes answer. */
    private static Reply delegate(Class<?> owner, String method, Store store, Request r) throws Exception {
        java.lang.reflect.Method handler = owner.getDeclaredMethod(method, Store.class, Request.class);
        handler.setAccessible(true);
        return (Reply) handler.invoke(null, store, r);
    }

    private static List<JsonObject> list(JsonObject record, String field) {
        List<JsonObject> list = new ArrayList<>();
        if (record != null && record.has(field) && record.get(field).isJsonArray()) {
            for (JsonElement e : record.getAsJsonArray(field)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static List<Integer> numbers(JsonObject record, String field) {
        List<Integer> list = new ArrayList<>();
        if (record != null && record.has(field) && record.get(field).isJsonArray()) {
            for (JsonElement e : record.getAsJsonArray(field)) {
                list.add(e.getAsInt());
            }
        }
        return list;
    }

    /** Comma-separated ids, also sent as name[0], name[1]... */
    private static List<Integer> ids(Request r, String name) {
        List<Integer> list = new ArrayList<>();
        for (String s : r.str(name).split(",")) {
            if (s.trim().matches("\\d+")) {
                list.add(Integer.parseInt(s.trim()));
            }
        }
        for (int i = 0; !r.str(name + "[" + i + "]").isEmpty(); i++) {
            list.add(r.integer(name + "[" + i + "]"));
        }
        return list;
    }

    private static Reply removed(int count) {
        return count == 0 ? Reply.fail("Nothing to delete.") : Reply.ok("Deleted.", null);
    }

    private static String fileUrl(Request r, String name) {
        return "http://" + r.header("Host") + "/library-files.example/" + name;
    }

    /** A file size as the app reads it ("2.19 KB"). */
    private static String sizeText(int bytes) {
        return String.format(java.util.Locale.US, "%.2f KB", bytes / 1024.0);
    }

    /** A subject's picture, read from this server. */
    private static String thumb(Request r, JsonObject subject) {
        return fileUrl(r, "subject-" + Store.number(subject, "id") + ".png");
    }

    private static String percent(double part, double whole) {
        return String.format(java.util.Locale.US, "%.2f", whole == 0 ? 0 : part * 100 / whole);
    }

    // ---------------------------------------------------------------- library

    /** A library item by id: a video or note of "libraryVideos", a test of "quizzes" or an e-digest of "notes". */
    private static JsonObject libraryItem(Store store, int id) {
        JsonObject item = store.first("libraryVideos", "id", id);
        item = item != null ? item : store.first("quizzes", "id", id);
        return item != null ? item : store.first("notes", "id", id);
    }

    private static String extension(JsonObject item) {
        String type = Store.text(item, "content_type");
        return type.equals("video") || type.isEmpty() ? "mp4" : type;
    }

    /**
     * userId, instituteId: the grades (student: his own) with their subjects, each with the course type, licence
     * expiry and learning type of its "teacherCourses" record; an independent learner's are the courses he holds.
     */
    private static Reply librarySubjects(Store store, Request r) {
        if (r.integer("instituteId") == 0) {
            return Reply.ok("", heldCourses(store, r.integer("userId")), "only_practicetest", 0, "folder_permission", 1);
        }
        List<JsonObject> own = store.find("studentCategories", "userId", r.integer("userId"));
        JsonArray data = new JsonArray();
        for (JsonObject c : store.all("teacherCategories")) {
            int categoryId = Store.number(c, "category_id");
            if (!own.isEmpty() && own.stream().noneMatch(o -> Store.number(o, "categoryId") == categoryId)) {
                continue;
            }
            JsonArray subjects = new JsonArray();
            for (JsonObject course : store.find("teacherCourses", "category_id", categoryId)) {
                subjects.add(subject(store, Store.number(course, "id"), Store.text(course, "name"), Store.text(course, "expiry"),
                        Store.number(course, "learningType"), Store.number(course, "learningCount"), Store.number(course, "courseTypeId")));
            }
            data.add(Store.obj("id", categoryId, "grade_name", Store.text(c, "category_name"),
                    "categoryDisplayName", Store.text(c, "category_name"), "subjects", subjects));
        }
        return Reply.ok("", data, "only_practicetest", 0, "folder_permission", 1);
    }

    private static JsonObject subject(Store store, int courseId, String name, String expiry, int learningType, int learningCount, int courseType) {
        int videos = 0, notes = 0;
        for (JsonObject v : store.find("libraryVideos", "courseId", courseId)) {
            if (Store.text(v, "content_type").equals("pdf")) notes++; else videos++;
        }
        JsonArray access = new JsonArray();
        access.add(Store.obj("id", 1, "name", "Library", "expiry", expiry));
        return Store.obj("id", courseId, "name", name, "thumbnail", "", "access_level", access, "lerning_type", learningType,
                "lerning_count", learningCount, "total_video", videos, "total_notes", notes,
                "total_test", store.find("quizzes", "courseId", courseId).size(), "total_activity", 0, "courseTypeId", courseType);
    }

    /**
     * An independent learner's courses by marketplace grade: those of his paid orders (a course or a bundle's courses)
     * in full until the order's expiry, and those he tries (Course/try): a free course whole, another up to its free
     * chapters, until the course's expiry.
     */
    private static JsonArray heldCourses(Store store, int user) {
        Map<Integer, JsonArray> grades = new LinkedHashMap<>();
        for (JsonObject order : store.find("orders", "userId", user, "status", "paid")) {
            for (JsonObject course : marketCourses(store, Store.text(order, "courseBundleId"), Store.text(order, "course[0]"))) {
                hold(store, grades, course, 0, Store.text(order, "expiryDate"));
            }
        }
        for (JsonObject trial : store.find("courseTrials", "userId", user)) {
            for (JsonObject course : marketCourses(store, Store.text(trial, "course_bundle_id"), Store.text(trial, "course_id"))) {
                hold(store, grades, course, Store.number(course, "is_free") == 1 ? 2 : 1, Store.text(course, "expiry_date"));
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<Integer, JsonArray> e : grades.entrySet()) {
            String name = Store.text(store.first("marketCategories", "id", e.getKey()), "display_name");
            data.add(Store.obj("id", e.getKey(), "grade_name", name, "categoryDisplayName", name, "subjects", e.getValue()));
        }
        return data;
    }

    /** A bundle's courses, or the one course. */
    private static List<JsonObject> marketCourses(Store store, String bundleId, String courseId) {
        JsonObject bundle = bundleId.isEmpty() ? null : store.first("marketBundles", "course_bundle_id", bundleId);
        List<JsonObject> courses = new ArrayList<>();
        for (String id : (bundle != null ? Store.text(bundle, "course_id") : courseId).split(",")) {
            JsonObject course = store.first("marketCourses", "course_id", id.trim());
            if (course != null) {
                courses.add(course);
            }
        }
        return courses;
    }

    /** Adds the course to its grade unless the learner already holds it (a bought course is not also a trial). */
    private static void hold(Store store, Map<Integer, JsonArray> grades, JsonObject course, int learningType, String expiry) {
        JsonArray subjects = grades.computeIfAbsent(Store.number(course, "category_id"), k -> new JsonArray());
        for (JsonElement s : subjects) {
            if (Store.number(s.getAsJsonObject(), "id") == Store.number(course, "course_id")) {
                return;
            }
        }
        subjects.add(subject(store, Store.number(course, "course_id"), Store.text(course, "course_display_name"), expiry,
                learningType, learningType == 1 ? Store.number(course, "free_chapter") : 0, Store.number(course, "course_type_id")));
    }

    private static Reply config(Store store) {
        List<JsonObject> config = store.all("mhtCetConfig");
        return config.isEmpty() ? Reply.fail("No configuration.") : Reply.ok("", config.get(0));
    }

    /** categoryId, courseId, userId, chapterId (optional): the chapters with their contents grouped by type. */
    private static Reply chapterContents(Store store, Request r) {
        int courseId = r.integer("courseId");
        Map<Integer, JsonObject> chapters = new LinkedHashMap<>();
        for (JsonObject v : store.find("libraryVideos", "courseId", courseId)) {
            JsonObject chapter = chapter(chapters, Store.number(v, "chapter_id"), Store.text(v, "chapter_name"), Store.number(v, "chapter_no"));
            boolean pdf = Store.text(v, "content_type").equals("pdf");
            JsonObject bookmark = store.first("bookmarks", "userId", r.integer("userId"), "reftypeid", Store.number(v, "id"));
            chapter.getAsJsonArray(pdf ? "Notes" : "Video").add(Store.obj("id", Store.number(v, "id"), "name", Store.text(v, "name"),
                    "duration", Store.text(v, "duration"), "content_type", extension(v), "thumb", Store.text(v, "thumb"),
                    "url", Store.text(v, "url"), "content_size", sizeText(content(v).length),
                    "is_bookmarked", bookmark == null ? "0" : "1", "bookmark_id", bookmark == null ? "0" : Store.text(bookmark, "id"),
                    "course_chapter_master_id", Store.number(v, "chapter_id")));
        }
        for (JsonObject q : store.find("quizzes", "courseId", courseId)) {
            JsonObject chapter = chapter(chapters, Store.number(q, "chapterId"), Store.text(q, "chapter_name"), Store.number(q, "chapter_number"));
            chapter.getAsJsonArray("Quiz").add(Store.obj("id", Store.number(q, "id"), "name", Store.text(q, "name"),
                    "duration", Store.text(q, "duration"), "duration_in_min", String.format(java.util.Locale.US, "%02d.00",
                    Store.number(q, "duration")), "content_type", "quiz", "thumb", "",
                    "total_question", list(q, "questions").size(), "total_marks", Store.text(q, "total_marks"),
                    "introText", Store.text(q, "instruction"), "course_chapter_master_id", Store.number(q, "chapterId")));
        }
        for (JsonObject e : store.find("externalContent", "courseId", courseId)) {
            JsonObject chapter = chapters.get(Store.number(e, "chapterId"));
            if (chapter != null) {
                String url = Store.text(e, "url");
                chapter.getAsJsonArray("External").add(Store.obj("id", Store.number(e, "id"), "name", Store.text(e, "name"),
                        "content_type", Store.text(e, "type").equals("url") ? "url" : url.replaceAll("^.*\\.", ""),
                        "url", url, "thumb", ""));
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject chapter : chapters.values()) {
            if (r.integer("chapterId") != 0 && Store.number(chapter, "id") != r.integer("chapterId")) {
                continue;
            }
            for (String type : new String[]{"Video", "Notes", "Quiz", "External"}) {
                if (chapter.getAsJsonArray(type).size() == 0) {
                    chapter.remove(type);
                }
            }
            data.add(chapter);
        }
        // the app reads any "errorcode" in this answer as a session error
        return Reply.json(200, Store.obj("status", true, "message", "", "data", data));
    }

    private static JsonObject chapter(Map<Integer, JsonObject> chapters, int id, String name, int number) {
        return chapters.computeIfAbsent(id, k -> Store.obj("id", id, "name", name, "chapter_number", number,
                "semester_no", 0, "Video", new JsonArray(), "Notes", new JsonArray(), "Quiz", new JsonArray(), "External", new JsonArray()));
    }

    /** courseId, videoId, chapterId, userId: a video with the other videos of its chapter. */
    private static Reply videoDetail(Store store, Request r) {
        JsonObject video = store.first("libraryVideos", "id", r.integer("videoId"));
        if (video == null) {
            return Reply.fail("No such video.");
        }
        JsonArray others = new JsonArray();
        for (JsonObject v : store.find("libraryVideos", "chapter_id", Store.number(video, "chapter_id"))) {
            if (Store.number(v, "id") != Store.number(video, "id") && !Store.text(v, "content_type").equals("pdf")) {
                others.add(Store.obj("video_id", Store.number(v, "id"), "video_name", Store.text(v, "name"),
                        "duration", Store.text(v, "duration"), "thumb", Store.text(v, "thumb")));
            }
        }
        return Reply.ok("", Store.obj("chapter_id", Store.number(video, "chapter_id"), "chapter_name", Store.text(video, "chapter_name"),
                "chapter_no", Store.number(video, "chapter_no"), "video_id", Store.number(video, "id"), "video_name", Store.text(video, "name"),
                "duration", Store.text(video, "duration"), "thumb", Store.text(video, "thumb"),
                "is_bookmarked", store.first("bookmarks", "userId", r.integer("userId"), "reftypeid", Store.number(video, "id")) == null ? 0 : 1,
                "Video", others));
    }

    /** userId, asset, assetId, usage, work_id: one viewing of a content item, summed per user and item. */
    private static Reply contentUsage(Store store, Request r) {
        int userId = r.integer("userId");
        int assetId = r.integer("assetId") != 0 ? r.integer("assetId") : r.integer("asset_id");
        String usage = !r.str("usage").isEmpty() ? r.str("usage") : r.str("asset_usage");
        store.add("contentUsage", Store.obj("userId", userId, "asset", r.str("asset"), "assetId", assetId,
                "usage", usage, "workId", r.integer("work_id"), "createdDate", AuthRoutes.now()));
        double total = 0;
        for (JsonObject u : store.find("contentUsage", "userId", userId, "assetId", assetId)) {
            try {
                total += Double.parseDouble(Store.text(u, "usage"));
            } catch (NumberFormatException e) {
                // a usage that is not a number (a time stamp list) adds nothing
            }
        }
        return Reply.ok("", Store.obj("user_id", userId, "asset", r.str("asset"), "asset_id", assetId, "asset_usage", usage,
                "cumulative_usage", total, "status", true, "work_id", r.integer("work_id"),
                "created_date", Store.obj("date", AuthRoutes.now(), "timezone_type", 3, "timezone", "UTC")));
    }

    /** id, courseId: where a library item's file is read. */
    private static Reply signedUrl(Store store, Request r) {
        JsonObject item = libraryItem(store, r.integer("id"));
        if (item == null) {
            return Reply.fail("No such content.");
        }
        String name = "lib-" + Store.number(item, "id") + "." + extension(item);
        return Reply.ok("", Store.obj("id", Store.text(item, "id"), "name", Store.text(item, "name"),
                "duration", Store.text(item, "duration"), "size", String.valueOf(content(item).length), "thumb", Store.text(item, "thumb"),
                "url", fileUrl(r, name), "topic_name", Store.text(item, "name"),
                "course_chapter_topic_id", Store.text(item, "chapter_id")), "workdeleted", false, "workExpired", false);
    }

    /** The bytes of a library item: a one-page PDF of its name for notes, a text body for the rest. */
    private static byte[] content(JsonObject item) {
        String name = Store.text(item, "name");
        if (extension(item).equals("pdf")) {
            return pdf(name);
        }
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < 64; i++) {
            body.append(name).append(' ').append(Store.text(item, "duration")).append('\n');
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** lib-<id>.<ext>: the file of a library item (the app encrypts it when it stores it offline). */
    private static Reply libraryFile(Store store, Request r) {
        String name = r.pathParams.get("name");
        JsonObject item = name.matches("lib-\\d+\\..*") ? libraryItem(store, Integer.parseInt(name.replaceAll("^lib-(\\d+)\\..*$", "$1"))) : null;
        if (item == null) {
            return Reply.json(404, Store.obj("status", false, "message", "No such file."));
        }
        return new Reply(200, extension(item).equals("pdf") ? "application/pdf" : "video/mp4", content(item));
    }

    /** id: removes a teacher's external content from the library. */
    private static Reply removeExternal(Store store, Request r) {
        int id = r.integer("id") != 0 ? r.integer("id") : r.integer("contentId");
        return store.remove("externalContent", "id", id) == 0 ? Reply.fail("No such content.") : Reply.ok("Content removed.", null);
    }

    /** chapterId, quiz_ids, userId: the chapter's tests with their questions, and its videos, for offline use. */
    private static Reply offlineQuizzes(Store store, Request r) {
        JsonArray tests = new JsonArray();
        for (int id : ids(r, "quiz_ids")) {
            JsonObject quiz = store.first("quizzes", "id", id);
            if (quiz == null) {
                continue;
            }
            JsonArray questions = new JsonArray();
            for (JsonObject q : list(quiz, "questions")) {
                questions.add(StudentWorkRoutes.topic(quiz, Store.obj("id", Store.number(q, "id"), "question", Store.text(q, "question"),
                        "optionOne", Store.text(q, "optionOne"), "optionTwo", Store.text(q, "optionTwo"),
                        "optionThree", Store.text(q, "optionThree"), "optionFour", Store.text(q, "optionFour"),
                        "correctOption", Store.text(q, "correctOption"), "questionType", "S", "marks", Store.text(q, "mark"),
                        "answer", "", "ans", ""), Store.number(q, "topicId")));
            }
            tests.add(Store.obj("id", id, "name", Store.text(quiz, "name"), "total_question", String.valueOf(questions.size()),
                    "duration", Store.number(quiz, "duration"), "time_spent", "0", "quiz_status", "0", "marks_obtained", "0",
                    "total_marks", Store.text(quiz, "total_marks"), "total_attempted", "0", "result_id", "0",
                    "updated_date", Store.obj("date", AuthRoutes.now(), "timezone_type", 3, "timezone", "UTC"), "Questions", questions));
        }
        JsonArray videos = new JsonArray();
        for (JsonObject v : store.find("libraryVideos", "chapter_id", r.integer("chapterId"))) {
            videos.add(Store.obj("video_id", Store.number(v, "id"), "video_name", Store.text(v, "name"), "duration", Store.text(v, "duration"),
                    "thumb", Store.text(v, "thumb"), "topic_id", Store.number(v, "id"), "chapter_id", Store.number(v, "chapter_id"),
                    "course_id", Store.number(v, "courseId")));
        }
        return tests.size() == 0 ? Reply.fail("No questions available") : Reply.ok("", Store.obj("tests", tests, "videos", videos));
    }

    // ---------------------------------------------------------------- MHT-CET / JEE: packs, subjects, tests

    /** user: the student's MHT-CET (7) and JEE (11) packs. */
    private static Reply entrancePacks(Store store, Request r) {
        return Reply.ok("", Store.array(store.find("mhtCetPacks", "userId", r.integer("user") != 0 ? r.integer("user") : r.integer("userId"))));
    }

    /** The user of a call of DataProvider (user_id) or of the other providers (userId). */
    private static int userOf(Request r) {
        return r.integer("user_id") != 0 ? r.integer("user_id") : r.integer("userId");
    }

    private static List<JsonObject> resultsOf(Store store, int userId) {
        return store.find("mhtCetResults", "userId", userId);
    }

    /** userId: what is left of each generated-test quota. */
    private static Reply quota(Store store, Request r) {
        JsonArray mht = new JsonArray(), jee = new JsonArray();
        int jeeStd = jeeStandard(store);
        for (JsonObject q : store.find("mhtCetQuota", "userId", r.integer("userId"))) {
            int used = store.find("mhtCetQuizzes", "userId", r.integer("userId"), "pid", Store.text(q, "pid")).size();
            int left = Math.max(0, Store.number(q, "quantity") - used);
            (Store.number(q, "standard_id") == jeeStd ? jee : mht).add(Store.obj("pid", Store.text(q, "pid"),
                    "quiz_type", Store.number(q, "quiz_type"), "remaining_quantity", left,
                    "original_remainingquantity", Store.number(q, "quantity"), "combine_quantity", left));
        }
        return Reply.ok("", Store.obj("MHT_result", mht, "JEE_result", jee));
    }

    private static int jeeStandard(Store store) {
        List<JsonObject> config = store.all("mhtCetConfig");
        return config.isEmpty() ? 61 : Store.number(config.get(0), "JEE_STD");
    }

    private static JsonArray subjectRefs(Store store, List<Integer> ids) {
        JsonArray subjects = new JsonArray();
        for (int id : ids) {
            JsonObject s = store.first("mhtCetSubjects", "id", id);
            subjects.add(Store.obj("id", id, "name", Store.text(s, "name"), "s_key", Store.text(s, "s_key")));
        }
        return subjects;
    }

    /** userId: the tests the institute assigned to the student and not yet taken. */
    private static Reply assignedTests(Store store, Request r) {
        JsonArray mht = new JsonArray(), jee = new JsonArray();
        int userId = r.integer("userId");
        for (JsonObject t : store.all("mhtCetAssignedTests")) {
            if (!numbers(t, "users").contains(userId) || store.first("mhtCetResults", "userId", userId, "quiz_id", Store.number(t, "quiz_id")) != null) {
                continue;
            }
            int total = numbers(t, "subjects").size() * Store.number(t, "questions_per_subject");
            (Store.number(t, "standard_id") == jeeStandard(store) ? jee : mht).add(Store.obj("quiz_id", Store.number(t, "quiz_id"),
                    "question_paper_id", Store.number(t, "quiz_id"), "quiz_name", Store.text(t, "quiz_name"),
                    "quiz_type", Store.number(t, "quiz_type"), "time_duration", Store.number(t, "time_duration"),
                    "quiz_start_date", Store.text(t, "quiz_start_date"), "quiz_end_date", Store.text(t, "quiz_end_date"),
                    "total_question", total, "total_marks", String.valueOf(total), "subjects", subjectRefs(store, numbers(t, "subjects"))));
        }
        return Reply.ok("", Store.obj("MHT", mht, "JEE", jee));
    }

    /** userId: the subjects of each exam with the student's progress in them. */
    private static Reply subjects(Store store, Request r) {
        JsonArray mht = new JsonArray(), jee = new JsonArray();
        int userId = r.integer("userId");
        for (JsonObject s : store.all("mhtCetSubjects")) {
            int id = Store.number(s, "id");
            double got = 0, total = 0;
            int tests = 0;
            for (JsonObject res : resultsOf(store, userId)) {
                JsonObject part = subjectPart(res, id);
                if (part != null) {
                    tests++;
                    got += part.get("achieved").getAsDouble();
                    total += part.get("total").getAsDouble();
                }
            }
            JsonArray standards = new JsonArray();
            standards.add(Store.text(s, "standard_id"));
            (Store.number(s, "standard_id") == jeeStandard(store) ? jee : mht).add(Store.obj("id", id, "name", Store.text(s, "name"),
                    "s_key", Store.text(s, "s_key"), "thumb", thumb(r, s), "description", Store.text(s, "description"),
                    "standard_id", standards, "child_id", "", "subjectpkgid", id, "completed_test", String.valueOf(tests),
                    "marks", String.valueOf((int) got), "total_marks", String.valueOf((int) total), "percentage", percent(got, total),
                    "time_taken", "0", "validity", Store.obj("date", "2099-12-31 23:59:59.000000", "timezone", "UTC", "timezone_type", 3)));
        }
        return Reply.ok("", Store.obj("MHT", mht, "JEE", jee));
    }

    private static JsonObject subjectPart(JsonObject result, int subjectId) {
        for (JsonObject part : list(result, "subjects")) {
            if (Store.number(part, "subject_id") == subjectId) {
                return part;
            }
        }
        return null;
    }

    /** subjectId: the chapters of a subject. */
    private static Reply subjectChapters(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject c : store.find("mhtCetChapters", "subject_id", r.integer("subjectId"))) {
            data.add(Store.obj("id", Store.number(c, "id"), "name", Store.text(c, "name"), "chapter_number", Store.number(c, "chapter_number"),
                    "standard_id", Store.number(c, "standard_id"), "Standard", Store.text(c, "standard_id")));
        }
        return Reply.ok("", data);
    }

    /** subjectId (comma-separated): the chapters of each subject, for choosing a chapter test. */
    private static Reply chaptersBySubjects(Store store, Request r) {
        JsonArray subjects = new JsonArray();
        for (int id : ids(r, "subjectId")) {
            JsonArray chapters = new JsonArray();
            for (JsonObject c : store.find("mhtCetChapters", "subject_id", id)) {
                chapters.add(Store.obj("id", Store.number(c, "id"), "name", Store.text(c, "name")));
            }
            JsonArray standard = new JsonArray();
            standard.add(Store.obj("std", r.str("standardId"), "chapter", chapters));
            subjects.add(Store.obj("subject_id", id, "subject", Store.text(store.first("mhtCetSubjects", "id", id), "name"), "standard", standard));
        }
        return Reply.ok("", Store.obj("subject", subjects));
    }

    private static JsonObject testData(JsonObject quiz, JsonObject state) {
        return Store.obj("id", Store.number(quiz, "id"), "quiz_id", Store.number(quiz, "quiz_id"), "name", Store.text(quiz, "name"),
                "duration", Store.number(quiz, "duration"), "quiz_type", Store.number(quiz, "quiz_type"),
                "remaining_time", state == null ? Store.number(quiz, "duration") * 60 : Store.number(state, "remainingTime"),
                "question_no", state == null ? 0 : Store.number(state, "questionNo"),
                "mock_level", state == null ? "1" : Store.text(state, "mockLevel"), "mode", state == null ? "1" : Store.text(state, "mode"));
    }

    /** userId, quizId, standardId: whether a test can be resumed, is already generated or must be generated. */
    private static Reply quizState(Store store, Request r) {
        int userId = r.integer("userId");
        for (JsonObject state : store.find("mhtCetQuizStates", "userId", userId, "standardId", r.integer("standardId"))) {
            JsonObject quiz = store.first("mhtCetQuizzes", "id", Store.number(state, "quizId"));
            if (quiz != null && (r.integer("quizId") == 0 || Store.number(quiz, "quiz_id") == r.integer("quizId"))) {
                return Reply.ok("", testData(quiz, state), "key", Store.number(state, "remainingTime") > 0 ? "Resume" : "resumeover", "popup", true);
            }
        }
        if (r.integer("quizId") != 0) {
            for (JsonObject quiz : store.find("mhtCetQuizzes", "userId", userId, "quiz_id", r.integer("quizId"))) {
                if (store.first("mhtCetResults", "quizInstanceId", Store.number(quiz, "id")) == null) {
                    return Reply.ok("", testData(quiz, null), "key", "quizAlreadyCreated", "popup", false);
                }
            }
        }
        return Reply.ok("", null, "key", "createQuiz", "popup", false);
    }

    /**
     * Generates a test for the student from the question bank: an assigned test (quizId) or one of his
     * quota (pid, quiz_subject, test_type, chapter[i]); questions of the chosen subjects (and chapters).
     */
    private static Reply generate(Store store, Request r, JsonObject assigned) {
        int userId = r.integer("userId");
        List<Integer> subjects = assigned != null ? numbers(assigned, "subjects") : ids(r, "quiz_subject");
        List<Integer> chapters = ids(r, "chapter");
        if (subjects.isEmpty()) {
            subjects = new ArrayList<>();
            for (JsonObject s : store.find("mhtCetSubjects", "standard_id", r.integer("standardId"))) {
                subjects.add(Store.number(s, "id"));
            }
        }
        if (assigned == null) {
            JsonObject quota = store.first("mhtCetQuota", "userId", userId, "pid", r.str("pid"));
            if (quota == null || store.find("mhtCetQuizzes", "userId", userId, "pid", r.str("pid")).size() >= Store.number(quota, "quantity")) {
                return Reply.fail("You have no tests of this type left.", "key", "", "popup", true);
            }
        }
        int perSubject = assigned != null ? Store.number(assigned, "questions_per_subject") : 0;
        JsonArray questions = new JsonArray();
        for (int subjectId : subjects) {
            int n = 0;
            for (JsonObject q : store.find("mhtCetQuestions", "subject_id", subjectId)) {
                if ((chapters.isEmpty() || chapters.contains(Store.number(q, "chapter_id"))) && (perSubject == 0 || n < perSubject)) {
                    questions.add(Store.number(q, "id"));
                    n++;
                }
            }
        }
        if (questions.size() == 0) {
            return Reply.fail("No questions are available for this test.", "key", "", "popup", true);
        }
        String name = assigned != null ? Store.text(assigned, "quiz_name")
                : (chapters.isEmpty() ? (subjects.size() > 1 ? "Mock Test" : "Subject Test") : "Chapter Test") + " "
                + (store.find("mhtCetQuizzes", "userId", userId).size() + 1);
        JsonObject quiz = Store.obj("userId", userId, "quiz_id", assigned != null ? Store.number(assigned, "quiz_id") : 0,
                "pid", r.str("pid"), "name", name, "standardId", r.integer("standardId"),
                "quiz_type", assigned != null ? Store.number(assigned, "quiz_type") : r.integer("test_type"),
                "duration", assigned != null ? Store.number(assigned, "time_duration") : Math.max(1, questions.size() * 2),
                "generatedBy", assigned != null ? "2" : "1", "questions", questions, "createdDate", AuthRoutes.now());
        store.add("mhtCetQuizzes", quiz);
        if (assigned == null) {
            quiz.addProperty("quiz_id", Store.number(quiz, "id"));
        }
        return Reply.ok("Test generated.", testData(quiz, null), "key", "createQuiz", "popup", false);
    }

    private static Reply quizUpdate(Store store, Request r) {
        JsonObject quiz = store.first("mhtCetQuizzes", "id", r.integer("id"));
        if (quiz == null) {
            return Reply.fail("No such test.");
        }
        quiz.addProperty("started", AuthRoutes.now());
        return Reply.ok("", null);
    }

    private static Reply removeState(Store store, Request r) {
        store.remove("mhtCetQuizStates", "userId", r.integer("userId"), "quizId", r.integer("quizId"));
        return Reply.ok("", null);
    }

    private static Reply saveState(Store store, Request r) {
        store.remove("mhtCetQuizStates", "userId", r.integer("userId"), "quizId", r.integer("quizId"));
        store.add("mhtCetQuizStates", Store.obj("userId", r.integer("userId"), "quizId", r.integer("quizId"),
                "standardId", r.integer("standardId"), "remainingTime", r.integer("remainingTime"),
                "questionNo", r.integer("questionNo"), "mockLevel", r.str("mockLevel"), "mode", r.str("mode")));
        return Reply.ok("", null);
    }

    private static JsonObject question(Store store, JsonObject q, JsonObject answer, int number, int userId) {
        JsonObject subject = store.first("mhtCetSubjects", "id", Store.number(q, "subject_id"));
        JsonObject chapter = store.first("mhtCetChapters", "id", Store.number(q, "chapter_id"));
        JsonObject mark = store.first("mhtCetBookmarks", "userId", userId, "questionId", Store.number(q, "id"));
        return Store.obj("question_id", Store.number(q, "id"), "question", Store.text(q, "question"),
                "option_one", Store.text(q, "option_one"), "option_two", Store.text(q, "option_two"),
                "option_three", Store.text(q, "option_three"), "option_four", Store.text(q, "option_four"),
                "correct_option", Store.text(q, "correct_option"), "difficulty_level", Store.text(q, "difficulty_level"),
                "chapter_id", Store.number(q, "chapter_id"), "chapter_name", Store.text(chapter, "name"),
                "subject_id", Store.number(q, "subject_id"), "subject_name", Store.text(subject, "name"),
                "standard_name", Store.text(subject, "standard_id"), "question_type", "S", "question_number", number,
                "ans", answer == null ? "" : Store.text(answer, "ans"), "isFlagged", answer != null && Store.text(answer, "isFlagged").equals("true"),
                "isSkipped", answer == null || Store.text(answer, "isSkipped").equals("true"), "isBookmarked", mark == null ? 0 : Store.number(mark, "id"));
    }

    /** id (generated test), userId: its questions by subject; maths is the second part of an MHT-CET test. */
    private static Reply testQuestions(Store store, Request r) {
        JsonObject quiz = store.first("mhtCetQuizzes", "id", r.integer("id"));
        if (quiz == null) {
            return Reply.fail("No such test.");
        }
        Map<Integer, JsonArray> bySubject = new LinkedHashMap<>();
        int number = 0;
        for (int id : numbers(quiz, "questions")) {
            JsonObject q = store.first("mhtCetQuestions", "id", id);
            JsonObject answer = store.first("mhtCetAnswers", "quizId", Store.number(quiz, "id"), "questionId", id);
            bySubject.computeIfAbsent(Store.number(q, "subject_id"), k -> new JsonArray()).add(question(store, q, answer, ++number, r.integer("userId")));
        }
        JsonArray part1 = new JsonArray(), part2 = new JsonArray();
        boolean jee = r.integer("standardId") == jeeStandard(store);
        for (Map.Entry<Integer, JsonArray> e : bySubject.entrySet()) {
            JsonObject subject = store.first("mhtCetSubjects", "id", e.getKey());
            boolean maths = Store.text(subject, "s_key").equals("m") && !jee && bySubject.size() > 1;
            (maths ? part2 : part1).add(Store.obj("subject_id", e.getKey(), "subject_name", Store.text(subject, "name"), "questions", e.getValue()));
        }
        int duration = Store.number(quiz, "duration");
        int part2Duration = part2.size() == 0 ? 0 : duration / 2;
        JsonObject data = Store.obj("quiz_id", Store.number(quiz, "id"), "quiz_name", Store.text(quiz, "name"), "total_duration", duration,
                "part_1", Store.obj("duration", duration - part2Duration, "subjects", part1));
        if (part2.size() > 0) {
            data.add("part_2", Store.obj("duration", part2Duration, "subjects", part2));
        }
        return Reply.ok("", data);
    }

    /** quizId, questionId, userId, answer (1-4, 0 none), ans, t, isFlagged, isSkipped: one answer, replacing the last. */
    private static Reply saveAnswer(Store store, Request r) {
        store.remove("mhtCetAnswers", "quizId", r.integer("quizId"), "questionId", r.integer("questionId"));
        store.add("mhtCetAnswers", Store.obj("quizId", r.integer("quizId"), "questionId", r.integer("questionId"), "userId", r.integer("userId"),
                "answer", r.str("answer"), "ans", r.str("ans"), "t", r.integer("t"), "isFlagged", r.str("isFlagged"), "isSkipped", r.str("isSkipped")));
        return Reply.ok("Answer saved.", null);
    }

    private static Reply clearSelection(Store store, Request r) {
        store.remove("mhtCetAnswers", "quizId", r.integer("quizId"), "questionId", r.integer("questionId"));
        return Reply.ok("", null);
    }

    /** data: a JSON list of {quizId, questionId, userId, t} for questions left unanswered. */
    private static Reply saveNotAttempted(Store store, Request r) {
        JsonElement data = r.str("data").isEmpty() ? null : JsonParser.parseString(r.str("data"));
        if (data != null && data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                if (store.first("mhtCetAnswers", "quizId", Store.number(a, "quizId"), "questionId", Store.number(a, "questionId")) == null) {
                    store.add("mhtCetAnswers", Store.obj("quizId", Store.number(a, "quizId"), "questionId", Store.number(a, "questionId"),
                            "userId", Store.number(a, "userId"), "answer", "0", "ans", "", "t", Store.number(a, "t"), "isSkipped", "true"));
                }
            }
        }
        return Reply.ok("", null);
    }

    private static boolean correct(JsonObject q, JsonObject answer) {
        return answer != null && String.valueOf("ABCD".indexOf(Store.text(q, "correct_option")) + 1).equals(Store.text(answer, "answer"));
    }

    private static boolean answered(JsonObject answer) {
        return answer != null && !Store.text(answer, "answer").isEmpty() && !Store.text(answer, "answer").equals("0");
    }

    /** quizId, userId, packageId, standardId: marks the test finished and works out its result from the answers. */
    private static Reply finish(Store store, Request r) {
        JsonObject quiz = store.first("mhtCetQuizzes", "id", r.integer("quizId"));
        if (quiz == null) {
            return Reply.fail("No such test.");
        }
        JsonObject done = store.first("mhtCetResults", "quizInstanceId", Store.number(quiz, "id"));
        if (done == null) {
            Map<Integer, JsonObject> parts = new LinkedHashMap<>();
            int right = 0, wrong = 0, skipped = 0;
            double achieved = 0, total = 0, negative = 0;
            for (int id : numbers(quiz, "questions")) {
                JsonObject q = store.first("mhtCetQuestions", "id", id);
                JsonObject answer = store.first("mhtCetAnswers", "quizId", Store.number(quiz, "id"), "questionId", id);
                double mark = q.has("mark") ? q.get("mark").getAsDouble() : 1;
                double minus = q.has("negative") ? q.get("negative").getAsDouble() : 0;
                JsonObject part = parts.computeIfAbsent(Store.number(q, "subject_id"), k -> Store.obj("subject_id", k, "achieved", 0,
                        "total", 0, "right", 0, "wrong", 0, "skipped", 0, "negative", 0));
                part.addProperty("total", part.get("total").getAsDouble() + mark);
                total += mark;
                if (correct(q, answer)) {
                    right++;
                    achieved += mark;
                    part.addProperty("achieved", part.get("achieved").getAsDouble() + mark);
                    part.addProperty("right", part.get("right").getAsInt() + 1);
                } else if (answered(answer)) {
                    wrong++;
                    negative += minus;
                    achieved -= minus;
                    part.addProperty("achieved", part.get("achieved").getAsDouble() - minus);
                    part.addProperty("negative", part.get("negative").getAsDouble() + minus);
                    part.addProperty("wrong", part.get("wrong").getAsInt() + 1);
                } else {
                    skipped++;
                    part.addProperty("skipped", part.get("skipped").getAsInt() + 1);
                }
            }
            JsonArray subjects = new JsonArray();
            parts.values().forEach(subjects::add);
            done = store.add("mhtCetResults", Store.obj("userId", Store.number(quiz, "userId"), "quizInstanceId", Store.number(quiz, "id"),
                    "quiz_id", Store.number(quiz, "quiz_id"), "quiz_title", Store.text(quiz, "name"), "quiz_type", Store.number(quiz, "quiz_type"),
                    "standardId", Store.number(quiz, "standardId"), "packageId", r.integer("packageId"), "generatedBy", Store.text(quiz, "generatedBy"),
                    "right", right, "wrong", wrong, "skipped", skipped, "achieved", achieved, "total", total, "negative", negative,
                    "subjects", subjects, "finish_time", AuthRoutes.now()));
            store.remove("mhtCetQuizStates", "quizId", Store.number(quiz, "id"));
        }
        return Reply.ok("Test finished.", Store.obj("newResultId", Store.number(done, "id"), "finish_time", Store.text(done, "finish_time"),
                "generated_by", Store.text(done, "generatedBy"), "QuestionPaperStatus", paperStatus(done)));
    }

    /** "9": the result is out (a test the student generated); "1": an assigned test's result waits for the institute. */
    private static String paperStatus(JsonObject result) {
        return Store.text(result, "generatedBy").equals("2") ? "1" : "9";
    }

    /** id (the finished test), userId: the score and the answer key of a finished test. */
    private static Reply result(Store store, Request r) {
        JsonObject res = store.first("mhtCetResults", "quizInstanceId", r.integer("id"));
        if (res == null) {
            return Reply.fail("No such result.");
        }
        JsonObject quiz = store.first("mhtCetQuizzes", "id", Store.number(res, "quizInstanceId"));
        JsonArray key = new JsonArray();
        Map<Integer, JsonObject> subjects = new LinkedHashMap<>();
        for (int id : numbers(quiz, "questions")) {
            JsonObject q = store.first("mhtCetQuestions", "id", id);
            JsonObject answer = store.first("mhtCetAnswers", "quizId", Store.number(quiz, "id"), "questionId", id);
            key.add(Store.obj("id", id, "question", Store.text(q, "question"), "option_one", Store.text(q, "option_one"),
                    "option_two", Store.text(q, "option_two"), "option_three", Store.text(q, "option_three"), "option_four", Store.text(q, "option_four"),
                    "correct_option", Store.text(q, "correct_option"), "ans", answered(answer) ? Store.text(answer, "ans") : "",
                    "attempted_QuestionNo", answered(answer) ? Store.text(answer, "answer") : "0", "is_skipped", !answered(answer),
                    "mark", correct(q, answer) ? (q.has("mark") ? q.get("mark").getAsInt() : 1) : 0, "question_type", "S",
                    "answer_description", Store.text(q, "answer_description"), "GracemarkGiven", false));
            JsonObject subject = store.first("mhtCetSubjects", "id", Store.number(q, "subject_id"));
            JsonObject chapter = store.first("mhtCetChapters", "id", Store.number(q, "chapter_id"));
            JsonObject s = subjects.computeIfAbsent(Store.number(q, "subject_id"), k -> Store.obj("id", k, "name", Store.text(subject, "name"), "chapters", new JsonArray()));
            boolean listed = false;
            for (JsonElement c : s.getAsJsonArray("chapters")) {
                listed |= Store.number(c.getAsJsonObject(), "id") == Store.number(q, "chapter_id");
            }
            if (!listed) {
                s.getAsJsonArray("chapters").add(Store.obj("id", Store.number(q, "chapter_id"), "name", Store.text(chapter, "name"),
                        "number", Store.number(chapter, "chapter_number"), "topic", new JsonArray()));
            }
        }
        JsonArray subjectList = new JsonArray();
        subjects.values().forEach(subjectList::add);
        return Reply.ok("", Store.obj("id", Store.number(res, "id"), "achieved_marks", (int) res.get("achieved").getAsDouble(),
                "total_marks", (int) res.get("total").getAsDouble(), "nagative_mark", (int) res.get("negative").getAsDouble(),
                "date_time", Store.obj("date", Store.text(res, "finish_time")), "sunburst_url", "", "answerKey", key,
                "DiscussanswerKey", key.deepCopy(), "subject", subjectList));
    }

    /** userId, quizType (0 all), generatedBy (0 all), standardId: the student's finished tests, newest first. */
    private static Reply history(Store store, Request r) {
        JsonArray data = new JsonArray();
        List<JsonObject> results = resultsOf(store, r.integer("userId"));
        for (int i = results.size() - 1; i >= 0; i--) {
            JsonObject res = results.get(i);
            if ((r.integer("standardId") != 0 && Store.number(res, "standardId") != r.integer("standardId"))
                    || (r.integer("quizType") != 0 && Store.number(res, "quiz_type") != r.integer("quizType"))
                    || (r.integer("generatedBy") != 0 && !Store.text(res, "generatedBy").equals(r.str("generatedBy")))) {
                continue;
            }
            double total = res.get("total").getAsDouble(), achieved = res.get("achieved").getAsDouble();
            data.add(Store.obj("result_id", Store.number(res, "id"), "quiz_id", Store.number(res, "quizInstanceId"),
                    "quiz_title", Store.text(res, "quiz_title"), "quiz_date", Store.text(res, "finish_time"), "finish_time", Store.text(res, "finish_time"),
                    "generatedby", Store.text(res, "generatedBy"), "packageId", Store.number(res, "packageId"),
                    "right", Store.text(res, "right"), "wrong", Store.text(res, "wrong"), "skipped", Store.text(res, "skipped"),
                    "total_marks", String.valueOf((int) total), "nagative_mark", String.valueOf((int) res.get("negative").getAsDouble()),
                    "percentage", percent(achieved, total), "predictiveScore", String.valueOf((int) achieved),
                    "predictivePercentage", percent(achieved, total), "GracemarkGiven", false, "QuestionPaperStatus", paperStatus(res)));
        }
        return Reply.ok("", data);
    }

    // ---------------------------------------------------------------- bookmarks and links

    /** uid, refid (question), cid (chapter): bookmarks a question. */
    private static Reply addBookmark(Store store, Request r) {
        JsonObject mark = store.first("mhtCetBookmarks", "userId", r.integer("uid"), "questionId", r.integer("refid"));
        if (mark == null) {
            mark = store.add("mhtCetBookmarks", Store.obj("userId", r.integer("uid"), "questionId", r.integer("refid"),
                    "chapterId", r.integer("cid"), "createdDate", AuthRoutes.now()));
        }
        return Reply.ok("Bookmarked.", new com.google.gson.JsonPrimitive(Store.number(mark, "id")));
    }

    private static JsonObject subjectOfQuestion(Store store, JsonObject mark) {
        JsonObject q = store.first("mhtCetQuestions", "id", Store.number(mark, "questionId"));
        return q == null ? null : store.first("mhtCetSubjects", "id", Store.number(q, "subject_id"));
    }

    /** userId, standardId: the number of bookmarked questions per subject. */
    private static Reply bookmarkCounts(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject s : store.find("mhtCetSubjects", "standard_id", r.integer("standardId"))) {
            int count = 0;
            for (JsonObject mark : store.find("mhtCetBookmarks", "userId", r.integer("userId"))) {
                JsonObject subject = subjectOfQuestion(store, mark);
                count += subject != null && Store.number(subject, "id") == Store.number(s, "id") ? 1 : 0;
            }
            data.add(Store.obj("subject_id", Store.number(s, "id"), "subject_name", Store.text(s, "name"),
                    "bookmark_count", count, "thumb_image", thumb(r, s)));
        }
        return Reply.ok("", data);
    }

    /** subjectId, userId: the bookmarked questions of a subject. */
    private static Reply subjectBookmarks(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject mark : store.find("mhtCetBookmarks", "userId", r.integer("userId"))) {
            JsonObject q = store.first("mhtCetQuestions", "id", Store.number(mark, "questionId"));
            if (q == null || Store.number(q, "subject_id") != r.integer("subjectId")) {
                continue;
            }
            JsonObject chapter = store.first("mhtCetChapters", "id", Store.number(q, "chapter_id"));
            JsonObject topic = topic(chapter, Store.number(q, "topic_id"));
            data.add(Store.obj("id", Store.number(mark, "id"), "question_id", Store.number(q, "id"), "question", Store.text(q, "question"),
                    "option_one", Store.text(q, "option_one"), "option_two", Store.text(q, "option_two"), "option_three", Store.text(q, "option_three"),
                    "option_four", Store.text(q, "option_four"), "correct_answer", Store.text(q, "correct_option"),
                    "chapter_id", Store.number(chapter, "id"), "chapter_name", Store.text(chapter, "name"), "chapter_number", Store.number(chapter, "chapter_number"),
                    "topic_id", Store.number(topic, "topic_id"), "topic_name", Store.text(topic, "topic_name"), "topic_number", Store.number(topic, "topic_number"),
                    "subject_name", Store.text(subjectOfQuestion(store, mark), "name"), "thumb_image", ""));
        }
        return Reply.ok("", data);
    }

    private static JsonObject topic(JsonObject chapter, int topicId) {
        for (JsonObject t : list(chapter, "topics")) {
            if (Store.number(t, "topic_id") == topicId) {
                return t;
            }
        }
        return null;
    }

    /** user_id, standardId: the number of saved links per subject. */
    private static Reply linkCounts(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject s : store.find("mhtCetSubjects", "standard_id", r.integer("standardId"))) {
            data.add(Store.obj("subject_id", Store.number(s, "id"), "subject_name", Store.text(s, "name"), "thumbnail", thumb(r, s),
                    "total_links", store.find("mhtCetLinks", "user_id", r.integer("user_id"), "subject_id", Store.number(s, "id")).size()));
        }
        return Reply.ok("", data);
    }

    /** subject_id, user_id: the saved links of a subject. */
    private static Reply subjectLinks(Store store, Request r) {
        JsonArray data = new JsonArray();
        JsonObject subject = store.first("mhtCetSubjects", "id", r.integer("subject_id"));
        for (JsonObject link : store.find("mhtCetLinks", "user_id", r.integer("user_id"), "subject_id", r.integer("subject_id"))) {
            JsonObject chapter = store.first("mhtCetChapters", "id", Store.number(link, "chapter_id"));
            JsonObject topic = topic(chapter, Store.number(link, "topic_id"));
            data.add(Store.obj("id", Store.number(link, "id"), "link", Store.text(link, "link"),
                    "subject_id", r.integer("subject_id"), "subject_name", Store.text(subject, "name"),
                    "chapter_id", Store.number(chapter, "id"), "chapter_name", Store.text(chapter, "name"), "chapter_number", Store.number(chapter, "chapter_number"),
                    "topic_id", Store.number(topic, "topic_id"), "topic_name", Store.text(topic, "topic_name"), "topic_number", Store.number(topic, "topic_number")));
        }
        return Reply.ok("", data);
    }

    /** user_id, subject_id, chapter_id, topic_id, link, standardId: saves a study link. */
    private static Reply addLink(Store store, Request r) {
        if (!r.str("link").matches("(?i)https?://\\S+")) {
            return Reply.fail("Please enter a valid link.");
        }
        JsonObject link = store.add("mhtCetLinks", Store.obj("user_id", r.integer("user_id"), "subject_id", r.integer("subject_id"),
                "chapter_id", r.integer("chapter_id"), "topic_id", r.integer("topic_id"), "link", r.str("link"), "standardId", r.integer("standardId")));
        return Reply.ok("Link added.", Store.obj("id", Store.number(link, "id")));
    }

    /** standardId: subjects with their chapters and topics, to choose where a link goes. */
    private static Reply linkChoices(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject s : r.integer("standardId") == 0 ? store.all("mhtCetSubjects") : store.find("mhtCetSubjects", "standard_id", r.integer("standardId"))) {
            JsonArray chapters = new JsonArray();
            for (JsonObject c : store.find("mhtCetChapters", "subject_id", Store.number(s, "id"))) {
                chapters.add(Store.obj("chapter_id", Store.number(c, "id"), "chapter_number", Store.number(c, "chapter_number"),
                        "chapter_name", Store.text(c, "name"), "topic", Store.array(list(c, "topics"))));
            }
            data.add(Store.obj("subject_id", Store.number(s, "id"), "subject_name", Store.text(s, "name"), "chapter", chapters));
        }
        return Reply.ok("", data);
    }

    // ---------------------------------------------------------------- analytics

    /** userId, standardId: the preparation level and each subject's percentage and tests. */
    private static Reply overallAnalytics(Store store, Request r) {
        JsonArray subjects = new JsonArray();
        double got = 0, total = 0;
        for (JsonObject s : store.find("mhtCetSubjects", "standard_id", r.integer("standardId"))) {
            JsonArray tests = new JsonArray();
            double sGot = 0, sTotal = 0;
            for (JsonObject res : resultsOf(store, userOf(r))) {
                JsonObject part = subjectPart(res, Store.number(s, "id"));
                if (part != null) {
                    sGot += part.get("achieved").getAsDouble();
                    sTotal += part.get("total").getAsDouble();
                    tests.add(Store.obj("id", Store.number(res, "id"), "name", Store.text(res, "quiz_title"),
                            "percentage", percent(part.get("achieved").getAsDouble(), part.get("total").getAsDouble()), "test_taken", Store.text(res, "finish_time")));
                }
            }
            got += sGot;
            total += sTotal;
            subjects.add(Store.obj("subject_id", Store.number(s, "id"), "subject_name", Store.text(s, "name"), "subject_thumbnail", thumb(r, s),
                    "thumbnail", thumb(r, s), "percentage", percent(sGot, sTotal), "sunburst_url", "", "tests", tests));
        }
        return Reply.ok("", Store.obj("preparation_level", percent(got, total), "subjects", subjects));
    }

    /** userId, subjectId: the subject's totals, chapter-wise and test-wise performance, strengths and weaknesses. */
    private static Reply subjectAnalytics(Store store, Request r) {
        int subjectId = r.integer("subjectId") != 0 ? r.integer("subjectId") : r.integer("subject_id");
        int right = 0, wrong = 0, skipped = 0, tests = 0;
        double got = 0, total = 0, negative = 0;
        JsonArray testRows = new JsonArray();
        Map<Integer, double[]> chapters = new LinkedHashMap<>();
        for (JsonObject res : resultsOf(store, userOf(r))) {
            JsonObject part = subjectPart(res, subjectId);
            if (part == null) {
                continue;
            }
            tests++;
            right += part.get("right").getAsInt();
            wrong += part.get("wrong").getAsInt();
            skipped += part.get("skipped").getAsInt();
            got += part.get("achieved").getAsDouble();
            total += part.get("total").getAsDouble();
            negative += part.get("negative").getAsDouble();
            testRows.add(Store.obj("id", Store.number(res, "id"), "name", Store.text(res, "quiz_title"), "test_taken", Store.text(res, "finish_time"),
                    "obtained_marks", String.valueOf(part.get("achieved").getAsDouble()), "total_marks", String.valueOf(part.get("total").getAsDouble()),
                    "percentage", percent(part.get("achieved").getAsDouble(), part.get("total").getAsDouble()),
                    "right_answer", Store.text(part, "right"), "wrong_answers", Store.text(part, "wrong"), "unanswered", Store.text(part, "skipped"),
                    "negative_marks", Store.text(part, "negative")));
            JsonObject quiz = store.first("mhtCetQuizzes", "id", Store.number(res, "quizInstanceId"));
            for (int id : numbers(quiz, "questions")) {
                JsonObject q = store.first("mhtCetQuestions", "id", id);
                if (Store.number(q, "subject_id") == subjectId) {
                    double[] c = chapters.computeIfAbsent(Store.number(q, "chapter_id"), k -> new double[3]);
                    c[0]++;
                    c[1] += correct(q, store.first("mhtCetAnswers", "quizId", Store.number(quiz, "id"), "questionId", id)) ? 1 : 0;
                }
            }
        }
        JsonArray chapterRows = new JsonArray(), strength = new JsonArray(), weakness = new JsonArray();
        for (Map.Entry<Integer, double[]> e : chapters.entrySet()) {
            JsonObject c = store.first("mhtCetChapters", "id", e.getKey());
            double[] v = e.getValue();
            chapterRows.add(Store.obj("id", e.getKey(), "name", Store.text(c, "name"), "chapter_no", Store.number(c, "chapter_number"),
                    "obtained_marks", String.valueOf((int) v[1]), "total_marks", String.valueOf((int) v[0]), "percentage", percent(v[1], v[0]),
                    "right_answer", String.valueOf((int) v[1]), "wrong_answers", String.valueOf((int) (v[0] - v[1])), "unanswered", "0", "negative_marks", "0"));
            (v[1] * 2 >= v[0] ? strength : weakness).add(Store.obj("chapter_id", e.getKey(), "chapter_name", Store.text(c, "name"),
                    "chapter_number", Store.number(c, "chapter_number"), "topics", Store.array(list(c, "topics"))));
        }
        return Reply.ok("", Store.obj("percentage", percent(got, total), "preparation_level", percent(got, total), "test_taken", String.valueOf(tests),
                "total_right_answer", String.valueOf(right), "total_wrong_answers", String.valueOf(wrong), "total_unanswered", String.valueOf(skipped),
                "total_negative_marks", String.valueOf((int) negative), "chapterwise_performance", chapterRows, "test_performance", testRows,
                "strength", strength, "weakness", weakness));
    }

    /** user_id, subject_id: a subject's question summary, test history and scores per chapter, with the topper. */
    private static Reply chapterSummary(Store store, Request r) {
        int subjectId = r.integer("subject_id") != 0 ? r.integer("subject_id") : r.integer("subjectId");
        int userId = r.integer("user_id") != 0 ? r.integer("user_id") : r.integer("userId");
        double right = 0, wrong = 0, skipped = 0, got = 0, total = 0, negative = 0, best = 0, bestTotal = 0;
        JsonArray history = new JsonArray(), graph = new JsonArray();
        for (JsonObject res : store.all("mhtCetResults")) {
            JsonObject part = subjectPart(res, subjectId);
            if (part == null) {
                continue;
            }
            if (part.get("achieved").getAsDouble() >= best) {
                best = part.get("achieved").getAsDouble();
                bestTotal = part.get("total").getAsDouble();
            }
            if (Store.number(res, "userId") != userId) {
                continue;
            }
            right += part.get("right").getAsDouble();
            wrong += part.get("wrong").getAsDouble();
            skipped += part.get("skipped").getAsDouble();
            got += part.get("achieved").getAsDouble();
            total += part.get("total").getAsDouble();
            negative += part.get("negative").getAsDouble();
            history.add(Store.obj("id", Store.number(res, "id"), "name", Store.text(res, "quiz_title"),
                    "percentage", percent(part.get("achieved").getAsDouble(), part.get("total").getAsDouble()), "test_taken", Store.text(res, "finish_time")));
            graph.add(Store.obj("name", Store.text(res, "quiz_title"), "predictive_marks", Store.text(part, "total"),
                    "scored_mark", Store.text(part, "achieved"), "nagative_mark", Store.text(part, "negative")));
        }
        return Reply.ok("", Store.obj("question_summary", Store.obj("totalQuestions", String.valueOf((int) (right + wrong + skipped)),
                        "totalRightAnswers", String.valueOf((int) right), "totalWrongAnswers", String.valueOf((int) wrong),
                        "totalUnanswerd", String.valueOf((int) skipped), "marksObtained", String.valueOf(got), "totalMarks", String.valueOf(total),
                        "nagetiveScore", String.valueOf(negative), "my_percentage", percent(got, total), "my_average_time", "0"),
                "relative_score", Store.obj("my_obtained_marks", String.valueOf(got), "totalMarks", String.valueOf(total), "my_percentage", percent(got, total),
                        "my_average_time", "0", "topper_obtained_marks", best, "topper_total_marks", String.valueOf(bestTotal),
                        "topper_percentage", bestTotal == 0 ? 0 : best * 100 / bestTotal, "topper_average_time", "0", "topper_negative_marks", "0"),
                "test_history", history, "nagative_score_graph", graph, "strength", new JsonArray(), "weakness", new JsonArray(),
                "synopsis", "", "brain_teasers", ""));
    }

    // ---------------------------------------------------------------- e-digest notes

    private static Reply note(Store store, Request r) {
        JsonObject note = store.first("notes", "id", Integer.parseInt(r.pathParams.get("id").replaceAll("\\D", "0")));
        if (note == null) {
            return Reply.fail("No such note.");
        }
        return Reply.ok("", Store.obj("id", Store.number(note, "id"), "name", Store.text(note, "name"), "pages", Store.number(note, "pages"),
                "url", "http://" + r.header("Host") + "/library-files.example/lib-" + Store.number(note, "id") + ".pdf", "size", "0"));
    }

    /** userid, reftypeid (note): the bookmarked pages, comma-separated. */
    private static Reply notePages(Store store, Request r) {
        List<String> pages = new ArrayList<>();
        for (JsonObject b : store.find("noteBookmarks", "userId", r.integer("userid"), "noteId", r.integer("reftypeid"))) {
            pages.add(Store.text(b, "page"));
        }
        return Reply.ok("", Store.obj("pages", String.join(",", pages)));
    }

    /** userId, reftypeid (note), page: bookmarks a page, or removes the bookmark it has. */
    private static Reply toggleNotePage(Store store, Request r) {
        int userId = r.integer("userId") != 0 ? r.integer("userId") : r.integer("userid");
        if (store.remove("noteBookmarks", "userId", userId, "noteId", r.integer("reftypeid"), "page", r.integer("page")) > 0) {
            return Reply.ok("Bookmark removed.", null);
        }
        store.add("noteBookmarks", Store.obj("userId", userId, "noteId", r.integer("reftypeid"), "page", r.integer("page")));
        return Reply.ok("Bookmarked.", null);
    }
}
