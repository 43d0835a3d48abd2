/*
 * Serves the teacher's class, group, question-bank and notification screens from the in-memory
 * Store. register binds each method and path to a handler. Handlers read parameters through
 * fallbacks such as category() and teacher(), filter collections, and wrap the rows in Reply.ok or
 * Reply.fail. Student results merge classResults with finished quizResults; averages round to two
 * decimals, and ranks follow a best-first sort by average. Groups, questions, subscriptions and
 * verifications are written back to the Store. A report must be created by report() before
 * reportFile() can render it as a one-page PDF, and subscribe() refuses a known user with no
 * e-mail verification.
 */
package com.albebex.backend;

/*
 * Backend stand-in: the teacher's classes and results: categories and grades, class
 * performance, the student list and profile, student groups, the question bank, e-mail
 * notification subscriptions, and the assessment result screens.
 *
 * Seed collections it reads:
 *   "teacherCategories" {category_id, category_name (grade), parent_name (board), courses: [course ids]}
 *   "teacherCourses"    {id, name, category_id, courseTypeId}
 *   "classDivisions"    {division_id, category_id, grade_name, division, name}
 *   "classStudents"     {id, profileId, name, roll_no, division_id, category_id, enrolment, phone}
 *   "classResults"      {id, studentId, courseId, workId, type, name, date, percentage, chapter_number}
 *   "qbChapters" {id, course_id, chapter_number, name}, "qbTopics" {id, chapter_id, chapter_number, name},
 *   "qbQuestionTypes" {id, abbrevation, type_description, marks, mcq, subjective}, "qbErrorTypes" {id, name}
 * and the collections it reads and writes: "groups" {id, group_name, teacher_id, category_id, status,
 * students: [ids], divisions: [ids]}, "questionBank" (the questions), "emailSubscriptions"
 * {teacherId, dataId}, "emailVerifications" {profileId, email}. Results of online tests come
 * from "quizResults" (written by the student's test) as well as from "classResults".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class TeacherClassRoutes {

    static void register(BackendServer server) {
        Store store = server.store();
        // categories, grades and subjects of the teacher
        server.route("GET", "teacher/getCategories", r -> categories(store));
        server.route("GET", "teacher/gradeList", r -> grades(store, r));
        server.route("GET", "teacher/subjectListV1", r -> subjects(store, r));
        server.route("GET", "teacher/gradeSubjectListV2", r -> gradeSubjects(store));
        // class performance, student list, student profile
        server.route("GET", "teacher/classCoursePerformanceV2", r -> classPerformance(store, r));
        server.route("GET", "teacher/classStudentList", r -> classStudents(store, r));
        server.route("GET", "GroupMaster/getGroupListByDivision", r -> groupsByDivision(store, r));
        server.route("GET", "teacher/subjectChart", r -> subjectChart(store, r));
        server.route("GET", "teacher/studentOverViewV1", r -> studentOverview(store, r));
        server.route("GET", "teacher/studentCoursePerformanceV1", r -> studentCoursePerformance(store, r));
        server.route("POST", "ReportPdf/student_performanceV1", r -> report(store, r, "Student performance"));
        server.route("POST", "ReportPdf/test_teacher_report", r -> report(store, r, "Test report"));
        server.route("POST", "ReportPdf/class_performance_teacherV1", r -> report(store, r, "Class performance"));
        server.route("GET", "reports.example/{name}", r -> reportFile(store, r));
        // groups
        server.route("GET", "groupMaster/getGroupV1", r -> groupList(store, r));
        server.route("POST", "groupMaster/addGroupV2", r -> saveGroup(store, r, false));
        server.route("POST", "groupMaster/updateGroupV2", r -> saveGroup(store, r, true));
        server.route("GET", "groupMaster/checkGroupExistV2", r -> groupExists(store, r));
        server.route("GET", "groupMaster/getGroupByIdV1", r -> groupDetail(store, r));
        server.route("DELETE", "groupMaster/deleteGroupV1", r -> deleteGroup(store, r));
        server.route("DELETE", "groupMaster/deleteStudentV1", r -> deleteGroupStudent(store, r));
        server.route("GET", "teacher/studentListDivisionWiseV1", r -> divisionStudents(store, r));
        server.route("GET", "teacher/EditstudentListDivisionWiseV1", r -> editDivisionStudents(store, r));
        // question bank
        server.route("GET", "course/categoryForTeacher", r -> bms(store));
        server.route("GET", "course/getCourseForTeacher", r -> qbCourses(store, r));
        server.route("GET", "course/chapters", r -> chapters(store, r));
        server.route("GET", "topic/getTopics", r -> topics(store, r));
        server.route("GET", "teacher/getQuestionTypes", r -> Reply.ok("", Store.array(store.all("qbQuestionTypes"))));
        server.route("GET", "questionPaper/tcErrorTypesV1", r -> Reply.ok("", Store.array(store.all("qbErrorTypes"))));
        server.route("GET", "teacher/getQuestionV1", r -> questionList(store, r));
        server.route("GET", "teacher/getQuestionDetailV1", r -> questionDetail(store, r));
        server.route("POST", "teacher/saveQuestion", r -> saveQuestion(store, r));
        server.route("POST", "teacher/deleteQuestion", r -> deleteQuestion(store, r));
        // e-mail notifications
        server.route("GET", "teacher/teacherAssignedCourselistGradewise", r -> emailSubjects(store, r));
        server.route("GET", "teacher/addemailNotificationCourse", r -> subscribe(store, r));
        server.route("POST", "teacher/verifyEmailForNotification", r -> verifyEmail(store, r));
    }

    // ---------------------------------------------------------------- helpers

    static List<JsonObject> list(JsonObject record, String field) {
        List<JsonObject> list = new ArrayList<>();
        if (record != null && record.has(field) && record.get(field).isJsonArray()) {
            for (JsonElement e : record.getAsJsonArray(field)) {
                if (e.isJsonObject()) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    /** The numbers in a record's array field ([1, 2]) as text. */
    static List<String> numbers(JsonObject record, String field) {
        List<String> list = new ArrayList<>();
        if (record != null && record.has(field) && record.get(field).isJsonArray()) {
            for (JsonElement e : record.getAsJsonArray(field)) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    /** Values sent under indexed keys: name[0], name[1] ... (or the numbers of "name" itself). */
    static List<String> indexed(Request r, String name) {
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (e.getKey().startsWith(name + "[")) {
                values.add(e.getValue());
            }
        }
        if (values.isEmpty() && !r.str(name).isEmpty()) {
            Matcher m = Pattern.compile("\\d+").matcher(r.str(name));
            while (m.find()) {
                values.add(m.group());
            }
        }
        return values;
    }

    static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        for (String v : values) {
            array.add(v);
        }
        return array;
    }

    static JsonArray ints(List<String> values) {
        JsonArray array = new JsonArray();
        for (String v : values) {
            try {
                array.add(Integer.parseInt(v.trim()));
            } catch (NumberFormatException ignored) {
                // not a number: left out
            }
        }
        return array;
    }

    static int teacher(Request r) {
        for (String key : new String[]{"teacherId", "teacher_id", "userId", "user_id"}) {
            if (r.integer(key) != 0) {
                return r.integer(key);
            }
        }
        return 0;
    }

    static int category(Request r) {
        for (String key : new String[]{"categoryId", "category_id", "standardId", "gradeId"}) {
            if (r.integer(key) != 0) {
                return r.integer(key);
            }
        }
        return 0;
    }

    static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String courseName(Store store, int courseId) {
        return Store.text(store.first("teacherCourses", "id", courseId), "name");
    }

    static JsonObject student(Store store, int id) {
        return store.first("classStudents", "id", id);
    }

    /** The students of a category, of one division when divisionId is given. */
    static List<JsonObject> students(Store store, int categoryId, int divisionId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : store.all("classStudents")) {
            if ((categoryId == 0 || Store.number(s, "category_id") == categoryId)
                    && (divisionId == 0 || Store.number(s, "division_id") == divisionId)) {
                found.add(s);
            }
        }
        return found;
    }

    /**
     * A student's test results, as {name, courseId, workId, date, percentage, chapter_number}:
     * the stored past results and the online tests the student has finished (quizResults).
     */
    static List<JsonObject> results(Store store, int studentId) {
        List<JsonObject> found = new ArrayList<>(store.find("classResults", "studentId", studentId));
        for (JsonObject q : store.find("quizResults", "user_id", studentId)) {
            JsonObject quiz = store.first("quizzes", "id", Store.number(q, "quiz_id"));
            JsonObject work = store.first("works", "id", Store.number(q, "work_id"));
            found.add(Store.obj("id", 100000 + Store.number(q, "id"), "studentId", studentId,
                    "courseId", Store.number(q, "course_id"), "workId", Store.number(q, "work_id"), "type", 3,
                    "name", work != null ? Store.text(work, "name") : Store.text(quiz, "name"),
                    "date", Store.text(q.getAsJsonObject("completed_on"), "date"),
                    "percentage", parse(Store.text(q, "percentage")),
                    "chapter_number", Store.text(quiz, "chapter_number")));
        }
        return found;
    }

    static double average(List<JsonObject> results) {
        double sum = 0;
        for (JsonObject result : results) {
            sum += parse(Store.text(result, "percentage"));
        }
        return results.isEmpty() ? 0 : round(sum / results.size());
    }

    static List<JsonObject> ofCourse(List<JsonObject> results, int courseId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject result : results) {
            if (courseId == 0 || Store.number(result, "courseId") == courseId) {
                found.add(result);
            }
        }
        return found;
    }

    // ---------------------------------------------------------------- categories and grades

    /** The boards with their grades: [{category_name, standards: [{category_id, category_name, parentId}]}]. */
    private static Reply categories(Store store) {
        Map<String, JsonArray> boards = new LinkedHashMap<>();
        for (JsonObject c : store.all("teacherCategories")) {
            boards.computeIfAbsent(Store.text(c, "parent_name"), k -> new JsonArray())
                    .add(Store.obj("category_id", Store.number(c, "category_id"),
                            "category_name", Store.text(c, "category_name"), "parentId", Store.text(c, "parent_name")));
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> e : boards.entrySet()) {
            data.add(Store.obj("category_name", e.getKey(), "standards", e.getValue()));
        }
        return Reply.ok("", data);
    }

    private static JsonObject division(JsonObject d) {
        return Store.obj("grade_name", Store.text(d, "grade_name"), "division", Store.text(d, "division"),
                "division_id", Store.number(d, "division_id"), "name", Store.text(d, "name"),
                "standard_id", Store.number(d, "category_id"), "categoryDisplayName", Store.text(d, "name"));
    }

    /** The divisions (of one category when it is given). */
    private static Reply grades(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject d : store.all("classDivisions")) {
            if (category(r) == 0 || Store.number(d, "category_id") == category(r)) {
                data.add(division(d));
            }
        }
        return Reply.ok("", data);
    }

    /** standardId: the subjects of that grade. */
    private static Reply subjects(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject c : store.find("teacherCourses", "category_id", category(r))) {
            data.add(Store.obj("id", Store.number(c, "id"), "name", Store.text(c, "name"),
                    "access_type", new JsonArray(), "access_level", new JsonArray()));
        }
        return Reply.ok("", data);
    }

    /** The grades with their subjects (filters of homework, review and the student profile). */
    private static Reply gradeSubjects(Store store) {
        JsonArray data = new JsonArray();
        for (JsonObject c : store.all("teacherCategories")) {
            JsonArray subjects = new JsonArray();
            for (JsonObject course : store.find("teacherCourses", "category_id", Store.number(c, "category_id"))) {
                subjects.add(Store.obj("id", Store.number(course, "id"), "name", Store.text(course, "name"),
                        "chapters", new JsonArray(), "access_type", new JsonArray(), "access_level", new JsonArray(),
                        "isDownloaded", false));
            }
            data.add(Store.obj("id", Store.number(c, "category_id"), "grade_name", Store.text(c, "category_name"),
                    "categoryDisplayName", Store.text(c, "category_name"), "subjects", subjects));
        }
        return Reply.ok("", data);
    }

    // ---------------------------------------------------------------- class performance

    private static JsonObject studentRow(Store store, JsonObject s, int courseId, int rank) {
        List<JsonObject> results = ofCourse(results(store, Store.number(s, "id")), courseId);
        return Store.obj("id", Store.number(s, "id"), "profileId", Store.number(s, "profileId"),
                "name", Store.text(s, "name"), "roll_no", Store.number(s, "roll_no"),
                "avg_result", average(results), "average_result", average(results),
                "test_taken", results.size(), "class_rank", rank);
    }

    /** Students of the filter, ranked by their average result (best first). */
    private static List<JsonObject> rankedStudents(Store store, Request r, int courseId) {
        List<JsonObject> students = students(store, category(r), r.integer("divisionId"));
        JsonObject group = r.integer("group_id") == 0 ? null : store.first("groups", "id", r.integer("group_id"));
        if (group != null) {
            List<String> members = numbers(group, "students");
            students.removeIf(s -> !members.contains(Store.text(s, "id")));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : students) {
            rows.add(studentRow(store, s, courseId, 0));
        }
        rows.sort((a, b) -> Double.compare(parse(Store.text(b, "avg_result")), parse(Store.text(a, "avg_result"))));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("class_rank", i + 1);
        }
        return rows;
    }

    private static JsonArray recentTests(Store store, List<JsonObject> students, int courseId, int studentId) {
        Map<String, List<JsonObject>> byTest = new LinkedHashMap<>();
        for (JsonObject s : students) {
            for (JsonObject result : ofCourse(results(store, Store.number(s, "id")), courseId)) {
                byTest.computeIfAbsent(Store.text(result, "name"), k -> new ArrayList<>()).add(result);
            }
        }
        JsonArray tests = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byTest.entrySet()) {
            JsonObject first = e.getValue().get(0);
            String mine = "";
            for (JsonObject result : e.getValue()) {
                if (Store.number(result, "studentId") == studentId) {
                    mine = String.valueOf(round(parse(Store.text(result, "percentage"))));
                }
            }
            tests.add(Store.obj("id", Store.number(first, "workId"), "workId", Store.number(first, "workId"),
                    "type", Store.number(first, "type"), "name", e.getKey(), "date", Store.text(first, "date"),
                    "due_date", Store.text(first, "date"), "course", courseName(store, Store.number(first, "courseId")),
                    "chapter_number", Store.text(first, "chapter_number"), "students", e.getValue().size(),
                    "average_result", String.valueOf(average(e.getValue())), "class_average", String.valueOf(average(e.getValue())),
                    "student_result", mine.isEmpty() ? "0" : mine, "isDeleted", 0));
        }
        return tests;
    }

    /** categoryId, courseId, divisionId (group_id): the class's tests, chapters and ranked students. */
    private static Reply classPerformance(Store store, Request r) {
        int courseId = r.integer("courseId");
        List<JsonObject> rows = rankedStudents(store, r, courseId);
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> students = students(store, category(r), r.integer("divisionId"));
        for (JsonObject s : students) {
            all.addAll(ofCourse(results(store, Store.number(s, "id")), courseId));
        }
        JsonArray chapters = new JsonArray();
        for (JsonObject chapter : store.find("qbChapters", "course_id", courseId)) {
            List<JsonObject> ofChapter = new ArrayList<>();
            for (JsonObject result : all) {
                if (Store.text(result, "chapter_number").equals(Store.text(chapter, "chapter_number"))) {
                    ofChapter.add(result);
                }
            }
            chapters.add(Store.obj("id", Store.number(chapter, "id"), "number", Store.number(chapter, "chapter_number"),
                    "percentage", average(ofChapter)));
        }
        JsonArray tests = recentTests(store, students, courseId, 0);
        return Reply.ok("", Store.obj("test_assigned", String.valueOf(tests.size()), "average_result", average(all),
                "chapters", chapters, "students", Store.array(rows), "recent_test", tests, "isPrintAccess", true));
    }

    /** categoryId, divisionId: the ranked students of the class. */
    private static Reply classStudents(Store store, Request r) {
        List<JsonObject> rows = rankedStudents(store, r, r.integer("courseId"));
        List<JsonObject> students = students(store, category(r), r.integer("divisionId"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : students) {
            all.addAll(results(store, Store.number(s, "id")));
        }
        JsonArray tests = recentTests(store, students, 0, 0);
        return Reply.ok("", Store.obj("test_assigned", tests.size(), "average_result", average(all),
                "students", Store.array(rows), "recent_test", tests));
    }

    /** divisionId (or categoryId): the groups that hold students of that division. */
    private static Reply groupsByDivision(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject g : store.all("groups")) {
            List<String> divisions = numbers(g, "divisions");
            if (r.integer("divisionId") == 0 || divisions.contains(r.str("divisionId"))) {
                if (category(r) == 0 || Store.number(g, "category_id") == category(r)) {
                    data.add(Store.obj("groupId", Store.number(g, "id"), "categoryId", Store.number(g, "category_id"),
                            "divisionId", r.integer("divisionId"), "groupName", Store.text(g, "group_name"),
                            "status", Store.text(g, "status").equals("true") || Store.number(g, "status") == 1 ? 1 : 0));
                }
            }
        }
        return Reply.ok("", data);
    }

    /** categoryId, courseId: each division's average result by month. */
    private static Reply subjectChart(Store store, Request r) {
        JsonArray data = new JsonArray();
        int color = 0;
        for (JsonObject d : store.find("classDivisions", "category_id", category(r))) {
            Map<String, List<JsonObject>> byMonth = new LinkedHashMap<>();
            for (JsonObject s : students(store, category(r), Store.number(d, "division_id"))) {
                for (JsonObject result : ofCourse(results(store, Store.number(s, "id")), r.integer("courseId"))) {
                    String date = Store.text(result, "date");
                    byMonth.computeIfAbsent(date.length() >= 7 ? date.substring(0, 7) : date, k -> new ArrayList<>()).add(result);
                }
            }
            JsonArray chart = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : byMonth.entrySet()) {
                String[] parts = e.getKey().split("-");
                String month = parts.length > 1 ? new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
                        "Aug", "Sep", "Oct", "Nov", "Dec"}[Math.max(0, Math.min(11, (int) parse(parts[1]) - 1))] : e.getKey();
                chart.add(Store.obj("Year", (int) parse(parts[0]), "Month", month, "average_result", average(e.getValue())));
            }
            data.add(Store.obj("division_id", Store.number(d, "division_id"), "division_name", Store.text(d, "name"),
                    "division_color", color++, "chart_data", chart));
        }
        return Reply.ok("", data);
    }

    /** studentId (categoryId): the student's profile with homework, tests and subjects. */
    private static Reply studentOverview(Store store, Request r) {
        int id = r.integer("studentId");
        JsonObject s = student(store, id);
        if (s == null) {
            return Reply.fail("No such student.");
        }
        List<JsonObject> results = results(store, id);
        int assigned = 0;
        int completed = 0;
        int tests = 0;
        int testsDone = 0;
        for (JsonObject work : store.all("works")) {
            if (numbers(work, "studentIds").contains(String.valueOf(id))) {
                boolean done = store.first("workProgress", "workId", Store.number(work, "id"), "userId", id) != null
                        || store.first("answerSheets", "workId", Store.number(work, "id"), "userId", id) != null;
                if (Store.number(work, "type") == 1) {
                    assigned++;
                    completed += done ? 1 : 0;
                } else {
                    tests++;
                    testsDone += done ? 1 : 0;
                }
            }
        }
        JsonArray courses = new JsonArray();
        for (JsonObject c : store.find("teacherCourses", "category_id", Store.number(s, "category_id"))) {
            courses.add(Store.obj("course_id", Store.number(c, "id"), "course_name", Store.text(c, "name"),
                    "percentage", average(ofCourse(results, Store.number(c, "id")))));
        }
        int rank = 1;
        for (JsonObject row : rankedStudents(store, r, 0)) {
            if (Store.number(row, "id") == id) {
                rank = Store.number(row, "class_rank");
            }
        }
        JsonObject division = store.first("classDivisions", "division_id", Store.number(s, "division_id"));
        JsonArray homework = new JsonArray();
        homework.add(Store.obj("assigned", assigned, "completed", completed, "missed", assigned - completed));
        return Reply.ok("", Store.obj("id", id, "profileId", Store.number(s, "profileId"), "name", Store.text(s, "name"),
                "class", Store.text(division, "name"), "roll_no", Store.number(s, "roll_no"), "thumb", null,
                "total_learning_time", "00:00:00", "average_result", average(results), "class_rank", rank,
                "homework", homework,
                "test", Store.obj("assigned", tests, "completed", testsDone, "missed", tests - testsDone),
                "courses", courses));
    }

    /** studentId, courseId: the student's chapters and recent tests in one subject. */
    private static Reply studentCoursePerformance(Store store, Request r) {
        int id = r.integer("studentId");
        int courseId = r.integer("courseId");
        List<JsonObject> results = ofCourse(results(store, id), courseId);
        JsonArray chapters = new JsonArray();
        for (JsonObject chapter : store.find("qbChapters", "course_id", courseId)) {
            List<JsonObject> ofChapter = new ArrayList<>();
            for (JsonObject result : results) {
                if (Store.text(result, "chapter_number").equals(Store.text(chapter, "chapter_number"))) {
                    ofChapter.add(result);
                }
            }
            chapters.add(Store.obj("id", Store.number(chapter, "id"), "name", Store.text(chapter, "name"),
                    "number", Store.number(chapter, "chapter_number"), "percentage", average(ofChapter)));
        }
        JsonObject s = student(store, id);
        List<JsonObject> classmates = s == null ? new ArrayList<>() : students(store, Store.number(s, "category_id"), 0);
        JsonArray tests = new JsonArray();
        for (JsonElement e : recentTests(store, classmates, courseId, id)) {
            JsonObject test = e.getAsJsonObject();
            if (parse(Store.text(test, "student_result")) > 0 || !Store.text(test, "student_result").equals("0")) {
                tests.add(Store.obj("type", Store.number(test, "type"), "id", Store.number(test, "id"),
                        "name", Store.text(test, "name"), "date", Store.text(test, "date"),
                        "students", Store.number(test, "students"), "chapter_number", Store.text(test, "chapter_number"),
                        "student_result", parse(Store.text(test, "student_result")),
                        "class_average", parse(Store.text(test, "class_average")), "isDeleted", 0));
            }
        }
        return Reply.ok("", Store.obj("total_learning_time", "00:00:00", "average_result", average(results),
                "chapters", chapters, "recent_test", tests));
    }

    /** Makes a small PDF of what was asked and answers its address in "data" (ReportResponse). */
    static Reply report(Store store, Request r, String title) {
        JsonObject saved = store.add("reports", Store.obj("title", title, "params", r.paramsRecord(),
                "createdDate", AuthRoutes.now()));
        String name = "report-" + Store.number(saved, "id") + ".pdf";
        return Reply.json(200, Store.obj("status", true, "message", title + " is ready.",
                "data", "https://reports.example/" + name));
    }

    /** A stored report as a one-page PDF listing its request. */
    private static Reply reportFile(Store store, Request r) {
        String name = r.pathParams.get("name");
        JsonObject saved = store.first("reports", "id", name.replaceAll("\\D", ""));
        if (saved == null) {
            return Reply.json(404, Store.obj("status", false, "message", "No such report."));
        }
        List<String> lines = new ArrayList<>();
        lines.add(Store.text(saved, "title"));
        for (Map.Entry<String, JsonElement> e : saved.getAsJsonObject("params").entrySet()) {
            lines.add(e.getKey() + ": " + e.getValue().getAsString());
        }
        return new Reply(200, "application/pdf", pdf(lines));
    }

    /** A minimal one-page PDF with the given lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- groups

    private static boolean active(JsonObject g) {
        return Store.text(g, "status").equals("true") || Store.text(g, "status").equals("1");
    }

    /** teacherId, offset, limit, search, status: the teacher's groups. */
    private static Reply groupList(Store store, Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : store.find("groups", "teacher_id", teacher(r))) {
            boolean matches = Store.text(g, "group_name").toLowerCase(Locale.ROOT).contains(r.str("search").toLowerCase(Locale.ROOT));
            boolean status = r.str("status").isEmpty() || active(g) == r.str("status").equals("1");
            if (matches && status) {
                found.add(Store.obj("id", Store.number(g, "id"), "group_name", Store.text(g, "group_name"),
                        "status", active(g), "total_student", String.valueOf(numbers(g, "students").size())));
            }
        }
        int from = Math.min(r.integer("offset"), found.size());
        int to = r.integer("limit") == 0 ? found.size() : Math.min(found.size(), from + r.integer("limit"));
        return Reply.ok("", Store.array(found.subList(from, to)));
    }

    /** group_name (id when editing): status true when another group of the teacher has that name. */
    private static Reply groupExists(Store store, Request r) {
        for (JsonObject g : store.find("groups", "teacher_id", teacher(r))) {
            if (Store.text(g, "group_name").equalsIgnoreCase(r.str("group_name").trim()) && Store.number(g, "id") != r.integer("id")) {
                return Reply.ok("A group with this name already exists.", null);
            }
        }
        return Reply.fail("Group name is available.");
    }

    /** group_name, status, teacher_id, category_id, division_id[i], students[i] (id when updating). */
    private static Reply saveGroup(Store store, Request r, boolean update) {
        if (r.str("group_name").trim().isEmpty()) {
            return Reply.fail("Please enter the group name.");
        }
        List<String> students = indexed(r, "students");
        if (students.isEmpty()) {
            return Reply.fail("Please select at least one student.");
        }
        JsonObject g = update ? store.first("groups", "id", r.integer("id")) : null;
        if (update && g == null) {
            return Reply.fail("No such group.");
        }
        if (g == null) {
            g = store.add("groups", Store.obj("teacher_id", teacher(r)));
        }
        g.addProperty("group_name", r.str("group_name").trim());
        g.addProperty("status", r.str("status").equals("1"));
        g.addProperty("category_id", r.integer("category_id"));
        g.add("divisions", ints(new ArrayList<>(new java.util.LinkedHashSet<>(indexed(r, "division_id")))));
        g.add("students", ints(students));
        return Reply.ok(update ? "Group updated successfully." : "Group created successfully.", Store.obj("id", Store.number(g, "id")));
    }

    private static JsonObject groupStudent(Store store, JsonObject s) {
        JsonObject d = store.first("classDivisions", "division_id", Store.number(s, "division_id"));
        return Store.obj("id", Store.number(s, "id"), "category", Store.text(d, "grade_name"),
                "division", Store.text(d, "division"), "name", Store.text(s, "name"), "phone", Store.text(s, "phone"),
                "dp", null, "student_id", Store.number(s, "id"), "category_id", Store.number(s, "category_id"),
                "division_id", Store.number(s, "division_id"));
    }

    /** id, offset, limit: the group with its students. */
    private static Reply groupDetail(Store store, Request r) {
        JsonObject g = store.first("groups", "id", r.integer("id"));
        if (g == null) {
            return Reply.fail("No such group.");
        }
        List<JsonObject> members = new ArrayList<>();
        for (String id : numbers(g, "students")) {
            JsonObject s = student(store, (int) parse(id));
            if (s != null) {
                members.add(groupStudent(store, s));
            }
        }
        int from = Math.min(r.integer("offset"), members.size());
        int to = r.integer("limit") == 0 ? members.size() : Math.min(members.size(), from + r.integer("limit"));
        // the app keeps the two id lists side by side: each student with its division
        List<String> divisionOfEach = new ArrayList<>();
        for (String id : numbers(g, "students")) {
            divisionOfEach.add(Store.text(student(store, (int) parse(id)), "division_id"));
        }
        return Reply.ok("", Store.obj("id", Store.number(g, "id"), "group_name", Store.text(g, "group_name"),
                "status", active(g), "students", Store.array(members.subList(from, to)),
                "selected_students_ids", strings(numbers(g, "students")),
                "selected_division_ids", strings(divisionOfEach)));
    }

    private static Reply deleteGroup(Store store, Request r) {
        return store.remove("groups", "id", r.integer("id")) == 0 ? Reply.fail("No such group.")
                : Reply.ok("Group deleted successfully.", null);
    }

    /** id (group), students[]: takes the student out of the group. */
    private static Reply deleteGroupStudent(Store store, Request r) {
        JsonObject g = store.first("groups", "id", r.integer("id"));
        if (g == null) {
            return Reply.fail("No such group.");
        }
        List<String> remove = indexed(r, "students");
        List<String> kept = new ArrayList<>(numbers(g, "students"));
        kept.removeAll(remove);
        g.add("students", ints(kept));
        return Reply.ok("Student removed from the group.", null);
    }

    private static JsonObject divisionStudent(Store store, JsonObject s, boolean selected) {
        JsonObject d = store.first("classDivisions", "division_id", Store.number(s, "division_id"));
        return Store.obj("id", Store.number(s, "id"), "profileId", Store.number(s, "profileId"), "name", Store.text(s, "name"),
                "rollNo", Store.number(s, "roll_no"), "enrolmentNumber", Store.text(s, "enrolment"),
                "division", Store.text(d, "name"), "dp", null, "division_id", Store.number(s, "division_id"),
                "categoryId", Store.number(s, "category_id"), "isselected", selected,
                "result", String.valueOf(average(results(store, Store.number(s, "id")))), "ischecked", selected);
    }

    /** The students of the chosen divisions, searched, sorted and paged. */
    private static List<JsonObject> divisionStudentRows(Store store, Request r, List<String> divisions, List<String> selected) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : students(store, category(r), 0)) {
            if ((divisions.isEmpty() || divisions.contains(Store.text(s, "division_id")))
                    && Store.text(s, "name").toLowerCase(Locale.ROOT).contains(r.str("search").toLowerCase(Locale.ROOT))) {
                rows.add(divisionStudent(store, s, selected.contains(Store.text(s, "id"))));
            }
        }
        if (!r.str("roll_sort").isEmpty()) {
            rows.sort((a, b) -> Store.number(a, "rollNo") - Store.number(b, "rollNo"));
        }
        if (r.str("orderBy").equalsIgnoreCase("desc")) {
            java.util.Collections.reverse(rows);
        }
        int from = Math.min(r.integer("offset"), rows.size());
        int to = r.integer("limit") == 0 ? rows.size() : Math.min(rows.size(), from + r.integer("limit"));
        return rows.subList(from, to);
    }

    /** categoryId, divisionId[i]: the students to pick for a new group. */
    private static Reply divisionStudents(Store store, Request r) {
        return Reply.ok("", Store.array(divisionStudentRows(store, r, indexed(r, "divisionId"), new ArrayList<>())));
    }

    /** groupId, division_id[i]: the students to pick, with the group's members selected. */
    private static Reply editDivisionStudents(Store store, Request r) {
        JsonObject g = store.first("groups", "id", r.integer("groupId"));
        List<String> divisions = indexed(r, "division_id");
        if (divisions.isEmpty() && g != null) {
            divisions = numbers(g, "divisions");
        }
        List<String> selected = g == null ? new ArrayList<>() : numbers(g, "students");
        int categoryId = category(r) != 0 ? category(r) : Store.number(g, "category_id");
        Request scoped = r;
        if (category(r) == 0) {
            scoped.params.put("categoryId", String.valueOf(categoryId));
        }
        return Reply.ok("", Store.obj("student_data", Store.array(divisionStudentRows(store, scoped, divisions, selected)),
                "divisionId", strings(divisions), "categoryId", categoryId));
    }

    // ---------------------------------------------------------------- question bank

    /** The grades a teacher can write questions for ("board, medium, standard"). */
    private static Reply bms(Store store) {
        JsonArray data = new JsonArray();
        for (JsonObject c : store.all("teacherCategories")) {
            data.add(Store.obj("id", Store.number(c, "category_id"), "name", Store.text(c, "category_name")));
        }
        return Reply.ok("", data);
    }

    private static Reply qbCourses(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject c : store.find("teacherCourses", "category_id", category(r))) {
            data.add(Store.obj("id", Store.number(c, "id"), "name", Store.text(c, "name"), "courseTypeId", Store.number(c, "courseTypeId")));
        }
        return Reply.ok("", data);
    }

    private static Reply chapters(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject c : store.find("qbChapters", "course_id", r.integer("courseId"))) {
            data.add(Store.obj("id", Store.number(c, "id"), "chapter_number", Store.number(c, "chapter_number"),
                    "name", Store.text(c, "name"), "isHeader", false, "ischecked", false, "chapter_content", new JsonArray()));
        }
        return Reply.ok("", data);
    }

    private static Reply topics(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject t : store.find("qbTopics", "chapter_id", r.integer("chapterId"))) {
            data.add(Store.obj("id", Store.number(t, "id"), "chapter_number", Store.number(t, "chapter_number"),
                    "name", Store.text(t, "name")));
        }
        return Reply.ok("", data);
    }

    private static String level(String level) {
        return level.equals("1") ? "Easy" : level.equals("2") ? "Medium" : level.equals("3") ? "Hard" : level;
    }

    /** userId (and the filter's categoryId, courseId, chapterId, topicId, is_public): the questions. */
    private static Reply questionList(Store store, Request r) {
        JsonArray data = new JsonArray();
        int me = teacher(r);
        for (JsonObject q : store.all("questionBank")) {
            boolean mine = Store.number(q, "teacher_id") == me;
            boolean visible = mine || Store.number(q, "is_public") == 1;
            boolean filter = (category(r) == 0 || Store.number(q, "category_id") == category(r))
                    && (r.integer("courseId") == 0 || Store.number(q, "course_id") == r.integer("courseId"))
                    && (r.integer("chapterId") == 0 || Store.number(q, "chapter_id") == r.integer("chapterId"))
                    && (r.integer("topicId") == 0 || Store.number(q, "topic_id") == r.integer("topicId"))
                    && (r.str("is_public").isEmpty() || Store.text(q, "is_public").equals(r.str("is_public")));
            if (visible && filter) {
                JsonObject type = store.first("qbQuestionTypes", "id", Store.number(q, "question_type"));
                data.add(Store.obj("id", Store.number(q, "id"), "teacher_id", Store.number(q, "teacher_id"),
                        "is_public", Store.number(q, "is_public"), "created_by", Store.text(q, "created_by"),
                        "by_other", mine ? 0 : 1, "category_id", Store.number(q, "category_id"),
                        "course_id", Store.number(q, "course_id"), "chapter_id", Store.number(q, "chapter_id"),
                        "topic_id", Store.number(q, "topic_id"), "question", Store.text(q, "question"),
                        "question_type", Store.text(type, "type_description"), "marks", Store.text(q, "marks"),
                        "level", level(Store.text(q, "level"))));
            }
        }
        return data.size() == 0 ? Reply.fail("No questions found.") : Reply.ok("", data);
    }

    /** id: one question with its options. */
    private static Reply questionDetail(Store store, Request r) {
        JsonObject q = store.first("questionBank", "id", r.integer("id"));
        if (q == null) {
            return Reply.fail("No such question.");
        }
        JsonObject detail = q.deepCopy();
        detail.remove("created_by");
        detail.remove("teacher_id");
        detail.addProperty("level", level(Store.text(q, "level")));
        JsonArray data = new JsonArray();
        data.add(detail);
        return Reply.json(200, Store.obj("status", true, "message", "", "data", data));
    }

    /** The question form (questionId when editing): stored with its options and the correct one. */
    private static Reply saveQuestion(Store store, Request r) {
        if (r.str("question").trim().isEmpty()) {
            return Reply.fail("Please enter the question.");
        }
        JsonObject q = r.integer("questionId") == 0 ? null : store.first("questionBank", "id", r.integer("questionId"));
        if (r.integer("questionId") != 0 && q == null) {
            return Reply.fail("No such question.");
        }
        if (q == null) {
            JsonObject user = store.first("users", "id", teacher(r));
            q = store.add("questionBank", Store.obj("teacher_id", teacher(r),
                    "created_by", (Store.text(user, "first_name") + " " + Store.text(user, "last_name")).trim()));
        }
        int options = (int) parse(r.str("number_of_options"));
        List<String> optionTexts = new ArrayList<>();
        List<String> positions = new ArrayList<>();
        List<String> correct = new ArrayList<>();
        for (int i = 1; i <= options; i++) {
            optionTexts.add(r.str("option" + i));
            positions.add(r.str("option_position" + i).equals("true") ? "1" : "0");
            correct.add(r.str("correct" + i).equals("1") ? "1" : "0");
        }
        q.addProperty("category_id", r.integer("category"));
        q.addProperty("course_id", r.integer("course"));
        q.addProperty("chapter_id", r.integer("chapter"));
        q.addProperty("topic_id", r.integer("topic"));
        q.addProperty("marks", r.str("mark"));
        q.addProperty("question_type", r.integer("question_type"));
        q.addProperty("objectives", r.str("objective"));
        q.addProperty("time", r.integer("time"));
        q.addProperty("level", r.str("level"));
        q.addProperty("is_public", r.integer("is_public"));
        q.addProperty("question", r.str("question"));
        q.addProperty("no_of_options", options);
        q.add("option", strings(optionTexts));
        q.add("option_position", strings(positions));
        q.add("correct", ints(correct));
        q.addProperty("hint", r.str("hint"));
        q.addProperty("solution", r.str("solution"));
        q.addProperty("approach", r.str("approach"));
        q.add("error_types", ints(indexed(r, "error_types")));
        return Reply.ok(r.integer("questionId") == 0 ? "Question saved successfully." : "Question updated successfully.",
                Store.obj("id", Store.number(q, "id")));
    }

    /** id: removes one of the teacher's own questions. */
    private static Reply deleteQuestion(Store store, Request r) {
        JsonObject q = store.first("questionBank", "id", r.integer("id"));
        if (q == null) {
            return Reply.fail("No such question.");
        }
        if (teacher(r) != 0 && Store.number(q, "teacher_id") != teacher(r)) {
            return Reply.fail("Only the teacher who created the question can delete it.");
        }
        store.remove("questionBank", "id", r.integer("id"));
        return Reply.ok("Question deleted successfully.", null);
    }

    // ---------------------------------------------------------------- e-mail notifications

    private static JsonObject verification(Store store, JsonObject user) {
        return store.first("emailVerifications", "profileId", Store.number(user, "profile_id"));
    }

    /** userId: the teacher's grades and divisions with their subjects and whether each is subscribed. */
    private static Reply emailSubjects(Store store, Request r) {
        int me = teacher(r);
        JsonObject user = store.first("users", "id", me);
        JsonArray data = new JsonArray();
        for (JsonObject d : store.all("classDivisions")) {
            JsonArray subjects = new JsonArray();
            for (JsonObject c : store.find("teacherCourses", "category_id", Store.number(d, "category_id"))) {
                String token = Store.number(d, "category_id") + "-" + Store.number(d, "division_id") + "-" + Store.number(c, "id");
                subjects.add(Store.obj("id", Store.number(c, "id"), "name", Store.text(c, "name"),
                        "isSubscribed", store.first("emailSubscriptions", "teacherId", me, "dataId", token) != null,
                        "courseTypeId", Store.number(c, "courseTypeId")));
            }
            data.add(Store.obj("id", Store.number(d, "category_id"), "grade_name", Store.text(d, "grade_name"),
                    "category_name", Store.text(d, "grade_name"), "categoryDisplayName", Store.text(d, "name"),
                    "division_id", Store.number(d, "division_id"), "division", Store.text(d, "division"), "subjects", subjects));
        }
        return Reply.ok("", data, "emailVerified", verification(store, user) != null);
    }

    /** userId, dataId[i] ("grade-division-course"): the subjects whose results are e-mailed; the rest are dropped. */
    private static Reply subscribe(Store store, Request r) {
        int me = teacher(r);
        JsonObject user = store.first("users", "id", me);
        if (user != null && verification(store, user) == null) {
            return Reply.fail("Please verify your e-mail address first.");
        }
        store.remove("emailSubscriptions", "teacherId", me);
        List<String> tokens = new ArrayList<>();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (e.getKey().startsWith("dataId[")) {
                tokens.add(e.getValue());
            }
        }
        for (String token : tokens) {
            store.add("emailSubscriptions", Store.obj("teacherId", me, "dataId", token));
        }
        return Reply.ok(tokens.isEmpty() ? "E-mail notifications turned off." : "E-mail notifications saved.", null);
    }

    /** profileId, email: records the address the notifications go to (BaseResponse). */
    private static Reply verifyEmail(Store store, Request r) {
        String email = r.str("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail("Please enter a valid e-mail address.");
        }
        store.remove("emailVerifications", "profileId", r.integer("profileId"));
        store.add("emailVerifications", Store.obj("profileId", r.integer("profileId"), "email", email,
                "verifiedDate", AuthRoutes.now()));
        return Reply.ok("E-mail address verified.", Store.obj("message", "A confirmation was sent to " + email + "."));
    }
}
