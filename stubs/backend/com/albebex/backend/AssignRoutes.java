package com.albebex.backend;

/*
 * Backend stand-in: teacher authoring: assigning content homework, generating and
 * assigning question papers (offline and online; AI or manual), worksheets and online classes.
 *
 * Seed collections it reads (the teacher's classes are those of TeacherClassRoutes, which also answers
 * teacher/gradeList and course/chapters for these screens):
 *   "teacherCategories" {category_id, category_name (grade), parent_name (board)}
 *   "teacherCourses"    {id, name, category_id};  "qbChapters" {id, course_id, chapter_number, name}
 *   "classDivisions"    {division_id, category_id, grade_name, division, name}
 *   "classStudents"     {id, profileId, name, roll_no, division_id, category_id, enrolment}
 *   "groups"            {id, group_name, teacher_id, category_id, students: [ids]}
 *   "questionBank"      {id, course_id, chapter_id, question, marks, no_of_options, option: [texts], correct: [0/1 per option]}
 *   "chapterContent"    {id, chapterId, group ("Video", "Pdf", "Quiz", ...), name, duration, content_type, thumb, url}
 *   "paperTypes"        {id, label};  "headerOptions" {id, label}
 *   "paperTemplates"    {id, name, course_id, course_name, marks, timeInMinutes,
 *                        sections: [{header_label, header_number, instruction, count}]}
 * and the collections it writes: "externalContent" (teacher's links and files of a chapter), "works"
 * (assigned homework type 1, offline paper type 2, online test type 3, online class type 4; shared
 * with StudentWorkRoutes, which shows them to the student; studentIds are the students a work reaches, the members
 * of its groups included, groups the group ids sent), "questionPapers" (shared with StudentWorkRoutes), "quizzes"
 * (shared with StudentWorkRoutes), "meetings", "worksheets".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AssignRoutes {

    static void register(BackendServer server) {
        Store store = server.store();
        // content homework
        server.route("GET", "teacher/getCategoriesGradeList", r -> categories(store, r));
        server.route("GET", "teacher/getCourseAssignWork", r -> subjects(store, r));
        server.route("GET", "teacher/studentListV2", r -> students(store, r));
        server.route("GET", "GroupMaster/getGroupStudentByCourseV1", r -> groupCheck(store, r));
        server.route("GET", "content.learnapp.example/course/contentV1", r -> content(store, r));
        server.route("POST", "teacher/uploadExternalContent", r -> uploadExternal(store, r));
        server.route("POST", "work/assignV2", r -> assignWork(store, r, false));
        server.route("POST", "work/editV2", r -> assignWork(store, r, true));
        server.route("GET", "teacher/editDueDate", r -> editDueDate(store, r));
        // question papers
        server.route("GET", "QuestionPaper/QuestionPaperType", r -> Reply.ok("", Store.array(store.all("paperTypes"))));
        server.route("GET", "QuestionPaper/getHeaderOption", r -> Reply.ok("", Store.array(store.all("headerOptions"))));
        server.route("GET", "QuestionPaper/getTemplatesForOrderPaper", r -> templates(store, r));
        server.route("GET", "chapter/getChapterByTemplete", r -> chaptersByTemplate(store, r));
        server.route("POST", "QuestionPaper/generateOfflineQuestionPaperV4", r -> generatePaper(store, r, false));
        server.route("POST", "QuestionPaper/generateOnlineQuestionPaperV1", r -> generatePaper(store, r, true));
        server.route("GET", "questionPaper/loadOnlineQuestionPaperV1", r -> loadOnlinePaper(store, r));
        server.route("GET", "questionPaper/getQuestionOptionV1", r -> questionOptions(store, r));
        server.route("GET", "questionPaper/getQuestionOptionManualV1", r -> questionOptions(store, r));
        server.route("POST", "questionPaper/assignOfflineAssessmentV5", r -> assignOfflinePaper(store, r));
        server.route("POST", "QuestionPaper/generateOnlineQuizQuestionPaperV4", r -> assignOnlinePaper(store, r));
        server.route("POST", "QuestionPaper/manualRequestOnlineV4", r -> assignOnlinePaper(store, r));
        server.route("GET", "papers.example/QuestionPaper/loadHtmlV1", r -> paperHtml(store, r));
        server.route("GET", "papers.example/QuestionPaper/loadHtml", r -> paperHtml(store, r));
        // worksheets
        server.route("POST", "questionPaper/generateWorksheet", r -> generatePaper(store, r, false));
        server.route("GET", "questionPaper/loadworksheetquestionpaper", r -> loadWorksheet(store, r));
        server.route("POST", "questionPaper/createworksheet", r -> createWorksheet(store, r));
        server.route("GET", "questionPaper/loadWorkSheetHtml", r -> {
            JsonObject paper = store.first("questionPapers", "id", r.str("questionPaperId"));
            return paper == null ? Reply.fail("No such worksheet.") : Reply.ok("", new com.google.gson.JsonPrimitive(html(paper)));
        });
        // online class
        server.route("POST", "ScheduleMeeting/scheduleMeetingV2", r -> scheduleMeeting(store, r));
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
        List<String> ids = new ArrayList<>();
        for (String id : text.split("\\s*,\\s*")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static boolean contains(JsonObject record, String field, String value) {
        for (JsonElement e : record.has(field) && record.get(field).isJsonArray() ? record.getAsJsonArray(field) : new JsonArray()) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Indexed form fields name[0], name[1], ... in order. */
    private static List<String> indexed(Request r, String name) {
        List<String> values = new ArrayList<>();
        for (int i = 0; r.params.containsKey(name + "[" + i + "]"); i++) {
            values.add(r.str(name + "[" + i + "]"));
        }
        return values;
    }

    /** The group ids of an assignment: a comma list under groupId/groups. */
    private static JsonArray groupIds(String groups) {
        JsonArray ids = new JsonArray();
        for (String id : ids(groups == null ? "" : groups)) {
            ids.add(Integer.parseInt(id));
        }
        return ids;
    }

    /** The students an assignment reaches: a "students" JSON array of {id}, and the members of its groups. */
    private static JsonArray studentIds(Store store, String studentsJson, String groups) {
        JsonArray ids = new JsonArray();
        if (studentsJson != null && studentsJson.trim().startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(studentsJson).getAsJsonArray()) {
                ids.add(e.getAsJsonObject().get("id").getAsInt());
            }
        }
        for (JsonElement groupId : groupIds(groups)) {
            for (JsonObject group : store.find("groups", "id", groupId.getAsInt())) {
                for (JsonElement member : group.getAsJsonArray("students")) {
                    JsonPrimitive id = new JsonPrimitive(member.getAsInt());
                    if (!ids.contains(id)) {
                        ids.add(id);
                    }
                }
            }
        }
        return ids;
    }

    private static String teacherName(Store store, int userId, String part) {
        return Store.text(store.first("users", "id", userId), part);
    }

    private static String subjectName(Store store, int courseId) {
        return Store.text(store.first("teacherCourses", "id", courseId), "name");
    }

    private static JsonObject newWork(Store store, Request r, int type, String name, int courseId, int categoryId, int teacherId,
                                      String assignDate, String dueDate, JsonArray students, String groups) {
        JsonObject work = Store.obj("id", store.nextId("works"), "type", type, "name", name,
                "course", subjectName(store, courseId), "courseId", courseId, "categoryId", categoryId,
                "assign_date", seconds(assignDate), "due_date", seconds(dueDate), "studentIds", students,
                "groups", groupIds(groups),
                "teacherId", teacherId, "teacher_first_name", teacherName(store, teacherId, "first_name"),
                "teacher_last_name", teacherName(store, teacherId, "last_name"),
                "thumb", ArAndMarketplaceRoutes.thumbUrl(r, "subject-" + courseId + ".png"), "instruction", "",
                "lateSubmission", false, "isCustomize", false, "is_questionwise", "0", "questionPaperLicense", "1",
                "totalQuestions", "0", "marks", "", "duration", "", "chapter", "");
        return store.add("works", work);
    }

    /** "2024-05-01 10:30" becomes "2024-05-01 10:30:00", as the stored works carry them. */
    private static String seconds(String date) {
        String d = date == null ? "" : date.trim();
        return d.matches("\\d{4}-\\d{2}-\\d{2} \\d{1,2}:\\d{2}") ? d + ":00" : d;
    }

    // ---------------------------------------------------------------- content homework

    /** The teacher's grades (standards), grouped by board. */
    private static Reply categories(Store store, Request r) {
        Map<String, JsonArray> byCategory = new LinkedHashMap<>();
        for (JsonObject category : store.all("teacherCategories")) {
            byCategory.computeIfAbsent(Store.text(category, "parent_name"), k -> new JsonArray())
                    .add(Store.obj("standard_id", Store.number(category, "category_id"),
                            "grade_name", Store.text(category, "category_name"), "parentId", Store.text(category, "parent_name")));
        }
        JsonArray data = new JsonArray();
        byCategory.forEach((name, standards) -> data.add(Store.obj("categoryDisplayName", name, "standards", standards)));
        return data.size() == 0 ? Reply.fail("No classes are assigned to you.") : Reply.ok("", data);
    }


    /** categoryId (the standard): its subjects. */
    private static Reply subjects(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject subject : store.find("teacherCourses", "category_id", r.integer("categoryId"))) {
            data.add(Store.obj("id", Store.number(subject, "id"), "name", Store.text(subject, "name"),
                    "access_type", new JsonArray(), "access_level", new JsonArray()));
        }
        return data.size() == 0 ? Reply.fail("No subjects found.") : Reply.ok("", data);
    }

    /** courseId, divisionId (comma list): the students of those divisions and the subject's groups. */
    private static Reply students(Store store, Request r) {
        List<String> divisions = ids(r.str("divisionId"));
        JsonArray students = new JsonArray();
        for (JsonObject division : store.all("classDivisions")) {
            if (!divisions.isEmpty() && !divisions.contains(Store.text(division, "division_id"))) {
                continue;
            }
            if (divisions.isEmpty() && Store.number(division, "category_id") != r.integer("categoryId")) {
                continue;
            }
            for (JsonObject student : store.find("classStudents", "division_id", Store.number(division, "division_id"))) {
                students.add(Store.obj("id", Store.number(student, "id"), "profileId", Store.number(student, "profileId"),
                        "name", Store.text(student, "name"), "rollNo", Store.number(student, "roll_no"),
                        "enrolmentNumber", Store.text(student, "enrolment"), "division_id", Store.number(student, "division_id"),
                        "grade", Store.text(division, "grade_name"), "grade_division", Store.text(division, "name")));
            }
        }
        JsonArray groups = new JsonArray();
        for (JsonObject group : store.find("groups", "teacher_id", r.integer("teacherId"))) {
            if (r.integer("categoryId") == 0 || Store.number(group, "category_id") == r.integer("categoryId")) {
                groups.add(Store.obj("group_id", Store.number(group, "id"), "group_name", Store.text(group, "group_name"),
                        "group_student", String.valueOf(group.getAsJsonArray("students").size())));
            }
        }
        if (students.size() == 0) {
            return Reply.fail("No students found.");
        }
        return Reply.ok("", Store.obj("students", students, "groups", groups));
    }

    /**
     * courseId, groupId[i] (i the group's place in the picker's list, so with gaps): which members of each
     * group are (or are not) students of the subject's class.
     */
    private static Reply groupCheck(Store store, Request r) {
        JsonArray data = new JsonArray();
        int categoryId = Store.number(store.first("teacherCourses", "id", r.integer("courseId")), "category_id");
        for (Map.Entry<String, String> param : r.params.entrySet()) {
            JsonObject group = param.getKey().startsWith("groupId[") ? store.first("groups", "id", param.getValue()) : null;
            if (group == null) {
                continue;
            }
            JsonArray with = new JsonArray();
            JsonArray without = new JsonArray();
            for (JsonElement studentId : group.getAsJsonArray("students")) {
                JsonObject student = store.first("classStudents", "id", studentId.getAsInt());
                JsonObject entry = Store.obj("userId", studentId.getAsInt(), "name", Store.text(student, "name"));
                if (student != null && Store.number(student, "category_id") == categoryId) {
                    with.add(entry);
                } else {
                    without.add(entry);
                }
            }
            data.add(Store.obj("groupId", Store.number(group, "id"), "groupName", Store.text(group, "group_name"),
                    "withGroup", with, "withoutGroup", without));
        }
        return Reply.json(200, Store.obj("status", true, "data", Store.obj("groupData", data)));
    }


    /**
     * chapterId, teacherId: the chapter's content grouped by kind, and the teacher's own links and
     * files under "External". Answered without "errorcode": the app reads that field as a signed-out session.
     */
    private static Reply content(Store store, Request r) {
        JsonObject groups = new JsonObject();
        for (JsonObject item : store.find("chapterContent", "chapterId", r.integer("chapterId"))) {
            String group = Store.text(item, "group");
            if (!groups.has(group)) {
                groups.add(group, new JsonArray());
            }
            groups.getAsJsonArray(group).add(Store.obj("id", Store.text(item, "id"), "name", Store.text(item, "name"),
                    "duration", Store.text(item, "duration"), "content_type", Store.text(item, "content_type"),
                    "thumb", Store.text(item, "thumb"), "url", Store.text(item, "url")));
        }
        JsonArray external = new JsonArray();
        for (JsonObject item : store.find("externalContent", "chapterId", r.integer("chapterId"), "userId", r.integer("teacherId"))) {
            external.add(Store.obj("id", Store.text(item, "id"), "name", Store.text(item, "name"), "duration", "",
                    "content_type", Store.text(item, "type"), "thumb", Store.text(item, "thumb"), "url", Store.text(item, "url")));
        }
        if (external.size() > 0) {
            groups.add("External", external);
        }
        return Reply.json(200, Store.obj("status", true, "message", "", "data", groups));
    }

    /** asset_type ("url" with url, or a file extension with the file part), userId, chapterId, courseId, categoryId. */
    private static Reply uploadExternal(Store store, Request r) {
        String type = r.str("asset_type");
        JsonObject item = Store.obj("userId", r.integer("userId"), "chapterId", r.integer("chapterId"),
                "courseId", r.integer("courseId"), "categoryId", r.integer("categoryId"), "createdDate", AuthRoutes.now());
        if (type.equals("url")) {
            String url = r.str("url").isEmpty() ? r.str("asset_url") : r.str("url");
            if (url.isEmpty()) {
                return Reply.fail("Please enter a link.");
            }
            item.addProperty("type", "url");
            item.addProperty("name", r.str("title").isEmpty() ? url : r.str("title"));
            item.addProperty("url", url);
        } else {
            Request.Upload file = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (file == null || file.bytes.length == 0) {
                return Reply.fail("No file received.");
            }
            item.addProperty("type", "file");
            item.addProperty("name", file.fileName);
            item.addProperty("url", "files.example/external-" + store.nextId("externalContent") + "-" + file.fileName);
        }
        store.add("externalContent", item);
        return Reply.ok("Content added.", Store.obj("id", Store.number(item, "id"), "type", Store.text(item, "type"),
                "url", Store.text(item, "url")), "workdeleted", false, "workExpired", false);
    }

    /** json: the homework (name, course_id, assign_date, due_date, assets, external_links, students or groups); workId when editing. */
    private static Reply assignWork(Store store, Request r, boolean edit) {
        if (r.str("json").isEmpty()) {
            return Reply.badRequest("json is required");
        }
        JsonObject json = JsonParser.parseString(r.str("json")).getAsJsonObject();
        JsonArray students = studentIds(store, json.has("students") ? json.get("students").toString() : null, Store.text(json, "groups"));
        JsonArray assets = new JsonArray();
        for (JsonObject asset : list(json, "assets")) {
            JsonObject content = store.first("chapterContent", "id", Store.text(asset, "resource_id"));
            JsonObject external = content == null ? store.first("externalContent", "id", Store.text(asset, "resource_id")) : null;
            JsonObject chapter = store.first("qbChapters", "id", Store.number(asset, "chapter_id"));
            JsonObject source = content != null ? content : external;
            assets.add(Store.obj("asset_id", Store.number(asset, "resource_id"), "type", Store.text(asset, "type"),
                    "content_type", Store.text(source, content != null ? "content_type" : "type"),
                    "name", Store.text(asset, "label").isEmpty() ? Store.text(source, "name") : Store.text(asset, "label"),
                    "chapter_id", Store.number(asset, "chapter_id"), "chapter_name", Store.text(chapter, "name"),
                    "chapter_number", Store.text(chapter, "chapter_number"), "duration", Store.text(source, "duration"),
                    "url", Store.text(source, "url"), "thumb", Store.text(source, "thumb"),
                    "isExternal", Store.text(asset, "is_external").equals("1"), "totalQuestion", "", "marks", "",
                    "display_order", Store.number(asset, "display_order")));
        }
        if (assets.size() == 0) {
            return Reply.fail("Please select the content to assign.");
        }
        if (students.size() == 0) {
            return Reply.fail("Please select students.");
        }
        JsonObject work = edit ? store.first("works", "id", r.integer("workId")) : null;
        if (edit && work == null) {
            return Reply.fail("This work has been deleted.");
        }
        if (work == null) {
            work = newWork(store, r, 1, Store.text(json, "name"), Store.number(json, "course_id"), Store.number(json, "categoryId"),
                    Store.number(json, "teacher_id"), Store.text(json, "assign_date"), Store.text(json, "due_date"), students,
                    Store.text(json, "groups"));
        }
        work.addProperty("name", Store.text(json, "name"));
        work.addProperty("assign_date", seconds(Store.text(json, "assign_date")));
        work.addProperty("due_date", seconds(Store.text(json, "due_date")));
        work.add("studentIds", students);
        work.add("groups", groupIds(Store.text(json, "groups")));
        work.add("assets", assets);
        work.addProperty("instruction", Store.text(json, "instruction"));
        work.addProperty("lateSubmission", Store.number(json, "lateSubmission") == 1);
        work.addProperty("chapter_all", Store.number(json, "chapter_all"));
        work.addProperty("division", Store.text(json, "division"));
        List<String> chapterNumbers = new ArrayList<>();
        for (JsonObject asset : list(work, "assets")) {
            if (!chapterNumbers.contains(Store.text(asset, "chapter_number"))) {
                chapterNumbers.add(Store.text(asset, "chapter_number"));
            }
        }
        work.addProperty("chapter", "Ch: " + String.join(", ", chapterNumbers));
        return Reply.ok(edit ? "Homework updated successfully." : "Homework assigned successfully.", null,
                "workId", Store.number(work, "id"));
    }

    /** homeworkId, date: moves the due date of an assigned work. */
    private static Reply editDueDate(Store store, Request r) {
        JsonObject work = store.first("works", "id", r.integer("homeworkId"));
        if (work == null) {
            JsonArray data = new JsonArray();
            data.add("This work has been deleted.");
            return Reply.json(200, Store.obj("status", false, "message", "", "data", data));
        }
        work.addProperty("due_date", seconds(r.str("date")));
        JsonArray data = new JsonArray();
        data.add(Store.text(work, "name"));
        data.add("Due date changed to " + seconds(r.str("date")) + ".");
        return Reply.ok("", data);
    }

    // ---------------------------------------------------------------- question papers

    /** courseId: the paper templates for that subject. */
    private static Reply templates(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject template : store.all("paperTemplates")) {
            if (r.integer("courseId") == 0 || Store.number(template, "course_id") == r.integer("courseId")) {
                JsonObject t = template.deepCopy();
                t.remove("sections");
                t.addProperty("numberOfMainQuestion", list(template, "sections").size());
                data.add(t);
            }
        }
        return data.size() == 0 ? Reply.fail("No templates found for this subject.") : Reply.ok("", data);
    }

    /** templateId: the chapters of the template's subject. */
    private static Reply chaptersByTemplate(Store store, Request r) {
        JsonObject template = store.first("paperTemplates", "id", r.integer("templateId"));
        if (template == null) {
            return Reply.fail("No such template.");
        }
        JsonArray course = new JsonArray();
        for (JsonObject chapter : store.find("qbChapters", "course_id", Store.number(template, "course_id"))) {
            course.add(Store.obj("chapter_id", Store.number(chapter, "id"), "chapter_name", Store.text(chapter, "name"),
                    "flagchk", 0, "isOld", 0, "number", Store.number(chapter, "chapter_number"), "semester_no", 0));
        }
        JsonArray data = new JsonArray();
        data.add(Store.obj("course", course, "course_id", Store.number(template, "course_id"),
                "course_name", Store.text(template, "course_name")));
        return Reply.ok("", data, "isMultipleSubject", 0);
    }

    private static boolean isMcq(JsonObject q) {
        return q != null && Store.number(q, "no_of_options") > 0;
    }

    private static JsonArray optionTexts(JsonObject q) {
        return q != null && q.has("option") && q.get("option").isJsonArray() ? q.getAsJsonArray("option") : new JsonArray();
    }

    /** The correct option as a letter: "correct" holds one 0/1 flag per option. */
    private static String correctLetter(JsonObject q) {
        JsonArray correct = q != null && q.has("correct") && q.get("correct").isJsonArray() ? q.getAsJsonArray("correct") : new JsonArray();
        for (int i = 0; i < correct.size(); i++) {
            if (correct.get(i).getAsInt() == 1) {
                return String.valueOf((char) ('A' + i));
            }
        }
        return "";
    }

    private static JsonObject chapterOf(Store store, JsonObject q) {
        return store.first("qbChapters", "id", Store.number(q, "chapter_id"));
    }

    private static List<JsonObject> bankQuestions(Store store, int courseId, List<String> chapters, boolean mcqOnly) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject q : store.all("questionBank")) {
            if ((courseId == 0 || Store.number(q, "course_id") == courseId)
                    && (chapters.isEmpty() || chapters.contains(Store.text(q, "chapter_id")))
                    && (!mcqOnly || isMcq(q))) {
                found.add(q);
            }
        }
        return found;
    }

    private static JsonObject paperQuestion(JsonObject q) {
        return Store.obj("tc_question_id", Store.number(q, "id"), "question_text", Store.text(q, "question"),
                "question_mark", Store.text(q, "marks"));
    }

    /**
     * Makes a question paper and answers its qpId. With aiGenerated 1 the questions are picked from
     * the question bank by the template's sections and the chosen chapters (chapter[i]); otherwise
     * the teacher's own questions (questions[i]) make the paper. Online papers take MCQs only.
     */
    private static Reply generatePaper(Store store, Request r, boolean online) {
        List<String> chapters = indexed(r, "chapter");
        if (chapters.isEmpty()) {
            chapters = ids(r.str("chapterId"));
        }
        List<String> chosen = indexed(r, "questions");
        JsonArray sections = new JsonArray();
        int marks = 0;
        if (r.integer("aiGenerated") == 1) {
            JsonObject template = store.first("paperTemplates", "id", r.integer("template"));
            if (template == null) {
                return Reply.fail("Please select a template.");
            }
            List<JsonObject> pool = bankQuestions(store, r.integer("courseId"), chapters, online);
            int next = 0;
            for (JsonObject section : list(template, "sections")) {
                JsonArray questions = new JsonArray();
                for (int i = 0; i < Store.number(section, "count") && next < pool.size(); i++) {
                    JsonObject q = pool.get(next++);
                    questions.add(paperQuestion(q));
                    marks += Integer.parseInt(Store.text(q, "marks").isEmpty() ? "0" : Store.text(q, "marks"));
                }
                if (questions.size() > 0) {
                    sections.add(Store.obj("header_label", Store.text(section, "header_label"),
                            "header_number", Store.text(section, "header_number"),
                            "instruction", Store.text(section, "instruction"), "questions", questions));
                }
            }
        } else {
            JsonArray questions = new JsonArray();
            for (String id : chosen) {
                JsonObject q = store.first("questionBank", "id", id);
                if (q != null) {
                    questions.add(paperQuestion(q));
                    marks += Integer.parseInt(Store.text(q, "marks").isEmpty() ? "0" : Store.text(q, "marks"));
                }
            }
            if (questions.size() > 0) {
                sections.add(Store.obj("header_label", "Questions", "header_number", "", "instruction", "", "questions", questions));
            }
        }
        if (sections.size() == 0) {
            return Reply.fail("No questions are available for the selected chapters.");
        }
        List<String> chapterNames = new ArrayList<>();
        for (String id : chapters) {
            JsonObject chapter = store.first("qbChapters", "id", id);
            if (chapter != null) {
                chapterNames.add(Store.text(chapter, "name"));
            }
        }
        JsonObject paper = store.add("questionPapers", Store.obj("id", store.nextId("questionPapers"),
                "name", r.str("name"), "isCustomize", r.integer("aiGenerated") != 1, "isOnline", online,
                "courseId", r.integer("courseId"), "categoryId", r.integer("categoryId"), "chapters", String.join(", ", chapterNames),
                "marks", r.str("marks").isEmpty() ? String.valueOf(marks) : r.str("marks"), "time", r.str("time"),
                "type", r.str("type"), "createdBy", r.integer("userId"), "sections", sections));
        return Reply.ok("Question paper generated.", null, "qpId", Store.number(paper, "id"));
    }

    private static List<JsonObject> paperQuestions(JsonObject paper) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject section : list(paper, "sections")) {
            questions.addAll(list(section, "questions"));
        }
        return questions;
    }

    private static JsonArray mcqOptions(JsonObject bank) {
        JsonArray options = new JsonArray();
        List<JsonElement> texts = new ArrayList<>();
        optionTexts(bank).forEach(texts::add);
        for (int i = 0; i < texts.size(); i++) {
            String prefix = String.valueOf((char) ('A' + i));
            options.add(Store.obj("questionId", Store.number(bank, "id"), "optionId", Store.number(bank, "id") * 10 + i + 1,
                    "isCorrect", prefix.equals(correctLetter(bank)), "optionPrefix", prefix,
                    "optionText", texts.get(i).getAsString(), "optionImageNames", "", "optionAsImage", "", "shuffledPrefix", prefix));
        }
        return options;
    }

    /** questionPaperId: an online paper's questions with their options. */
    private static Reply loadOnlinePaper(Store store, Request r) {
        JsonObject paper = store.first("questionPapers", "id", r.str("questionPaperId"));
        if (paper == null) {
            return Reply.fail("No such question paper.");
        }
        JsonArray questions = new JsonArray();
        for (JsonObject q : paperQuestions(paper)) {
            JsonObject bank = store.first("questionBank", "id", Store.text(q, "tc_question_id"));
            questions.add(Store.obj("tc_question_id", Store.number(q, "tc_question_id"), "question_paper_id", Store.text(paper, "id"),
                    "marks", Store.text(q, "question_mark"), "question_text", Store.text(q, "question_text"),
                    "solution", "", "solution_as_image", "", "question_mark", Store.text(q, "question_mark"),
                    "time_in_minutes", Store.number(paper, "time"), "chapter_name", Store.text(chapterOf(store, bank), "name"),
                    "is_mcq", isMcq(bank), "mcqOptions", mcqOptions(bank)));
        }
        return Reply.json(200, Store.obj("status", true, "message", "", "data", Store.obj("questions", questions)));
    }

    /**
     * courseId, chapterId/allChapterId, usedQueId[i], isOnline, page, limit: question-bank questions
     * to pick from, without those already in the paper.
     */
    private static Reply questionOptions(Store store, Request r) {
        List<String> used = indexed(r, "usedQueId");
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject q : bankQuestions(store, r.integer("courseId"), ids(r.str("chapterId")), r.integer("isOnline") == 1)) {
            if (!used.contains(Store.text(q, "id"))) {
                pool.add(q);
            }
        }
        int limit = r.integer("limit") <= 0 ? 10 : r.integer("limit");
        int page = Math.max(r.integer("page"), 1);
        JsonArray available = new JsonArray();
        for (int i = (page - 1) * limit; i < pool.size() && i < page * limit; i++) {
            JsonObject q = pool.get(i);
            JsonArray options = new JsonArray();
            for (JsonElement o : mcqOptions(q)) {
                JsonObject option = o.getAsJsonObject();
                options.add(Store.obj("isCorrect", option.get("isCorrect"), "optionAsImage", "", "optionId", option.get("optionId"),
                        "optionImageNames", "", "optionPrefix", option.get("optionPrefix"), "optionText", option.get("optionText"),
                        "questionId", option.get("questionId"), "shuffledPrefix", option.get("shuffledPrefix")));
            }
            available.add(Store.obj("chapter_id", Store.number(q, "chapter_id"), "id", Store.number(q, "id"),
                    "levelOfQuestion", "", "marks", Store.text(q, "marks"), "questionIndex", i + 1,
                    "questionObjective", "", "questionText", Store.text(q, "question"),
                    "question_type", isMcq(q) ? "MCQ" : "Descriptive",
                    "mcqOptions", options, "lineSpacing", "0"));
        }
        JsonArray chapters = new JsonArray();
        for (JsonObject chapter : store.find("qbChapters", "course_id", r.integer("courseId"))) {
            chapters.add(Store.obj("chapter_id", Store.number(chapter, "id"), "chapter_name", Store.text(chapter, "name")));
        }
        return Reply.ok("", Store.obj("avilableQuestionList", available, "AllChapterList", chapters,
                "courseCategory", new JsonArray(), "questionTypeTopicList", new JsonArray(), "templateType", "",
                "totalCount", pool.size()));
    }

    /** Header fields of the request that are kept with the paper (school name, logo, language, instructions, headers[i]). */
    private static void keepHeader(JsonObject paper, Request r) {
        for (String field : new String[]{"schoolName", "schoolLogo", "regionalLanguage", "instructions", "customName"}) {
            if (r.params.containsKey(field)) {
                paper.addProperty(field, r.str(field));
            }
        }
        JsonArray headers = new JsonArray();
        indexed(r, "headers").forEach(headers::add);
        if (headers.size() > 0) {
            paper.add("headers", headers);
        }
    }

    /**
     * questionpaperId (or questionPaperId), questions[i] (the final order), old_question[i] and new_question[i]
     * (changed questions), name, courseId, categoryId, students or groupId, assign_date, due_date: assigns an
     * offline paper, which the students then find as a work of type 2.
     */
    private static Reply assignOfflinePaper(Store store, Request r) {
        String paperId = r.str("questionpaperId").isEmpty() ? r.str("questionPaperId") : r.str("questionpaperId");
        JsonObject paper = store.first("questionPapers", "id", paperId);
        if (paper == null) {
            return Reply.fail("No such question paper.");
        }
        List<String> olds = indexed(r, "old_question");
        List<String> news = indexed(r, "new_question");
        for (JsonObject section : list(paper, "sections")) {
            JsonArray questions = new JsonArray();
            for (JsonObject q : list(section, "questions")) {
                int changed = olds.indexOf(Store.text(q, "tc_question_id"));
                JsonObject replacement = changed < 0 || changed >= news.size() ? null : store.first("questionBank", "id", news.get(changed));
                questions.add(replacement == null ? q : paperQuestion(replacement));
            }
            section.add("questions", questions);
        }
        keepHeader(paper, r);
        JsonArray students = studentIds(store, r.str("students"), r.str("groupId"));
        if (students.size() == 0 && r.integer("assessmentMode") == 0) {
            return Reply.fail("Please select students.");
        }
        JsonObject work = r.integer("workId") == 0 ? null : store.first("works", "id", r.integer("workId"));
        if (work == null) {
            work = newWork(store, r, 2, r.str("name").isEmpty() ? Store.text(paper, "name") : r.str("name"), r.integer("courseId"),
                    r.integer("categoryId"), r.integer("userId"), r.str("assign_date"), r.str("due_date"), students, r.str("groupId"));
        }
        work.addProperty("questionPaperId", Store.number(paper, "id"));
        work.addProperty("marks", Store.text(paper, "marks"));
        work.addProperty("duration", r.str("time"));
        work.addProperty("chapter", Store.text(paper, "chapters"));
        work.addProperty("totalQuestions", String.valueOf(paperQuestions(paper).size()));
        work.addProperty("assessmentMode", r.integer("assessmentMode"));
        work.addProperty("lateSubmission", r.integer("lateSubmission") == 1);
        return Reply.ok(r.integer("assessmentMode") == 1 ? "Question paper generated successfully." : "Question paper assigned successfully.",
                null, "qpId", Store.number(paper, "id"));
    }

    /**
     * questionPaperId (AI) or questions[i] (manual), name, courseId, categoryId, students or groupId,
     * assign_date, due_date, time: makes an online test of the MCQs and assigns it (a work of type 3).
     */
    private static Reply assignOnlinePaper(Store store, Request r) {
        List<String> chosen = indexed(r, "questions");
        JsonObject paper = store.first("questionPapers", "id", r.str("questionPaperId"));
        if (chosen.isEmpty() && paper != null) {
            for (JsonObject q : paperQuestions(paper)) {
                chosen.add(Store.text(q, "tc_question_id"));
            }
        }
        JsonArray questions = new JsonArray();
        int marks = 0;
        String[] names = {"optionOne", "optionTwo", "optionThree", "optionFour"};
        for (String id : chosen) {
            JsonObject q = store.first("questionBank", "id", id);
            if (!isMcq(q)) {
                continue;
            }
            JsonObject question = Store.obj("id", Store.number(q, "id"), "question", Store.text(q, "question"),
                    "correctOption", correctLetter(q), "mark", Store.text(q, "marks"));
            JsonArray options = optionTexts(q);
            for (int i = 0; i < names.length && i < options.size(); i++) {
                question.addProperty(names[i], options.get(i).getAsString());
            }
            questions.add(question);
            marks += Store.number(q, "marks");
        }
        if (questions.size() == 0) {
            return Reply.fail("Please select questions for the online test.");
        }
        JsonArray students = studentIds(store, r.str("students"), r.str("groupId"));
        if (students.size() == 0) {
            return Reply.fail("Please select students.");
        }
        String name = r.str("name").isEmpty() && paper != null ? Store.text(paper, "name") : r.str("name");
        JsonObject firstChapter = chapterOf(store, store.first("questionBank", "id", chosen.get(0)));
        JsonObject quiz = store.add("quizzes", Store.obj("id", store.nextId("quizzes"), "name", name,
                "courseId", r.integer("courseId"), "categoryId", r.integer("categoryId"),
                "chapterId", Store.number(firstChapter, "id"), "chapter_name", Store.text(firstChapter, "name"),
                "chapter_number", Store.number(firstChapter, "chapter_number"), "duration", r.integer("time"),
                "total_marks", String.valueOf(marks), "instruction", r.str("instructions"), "focusAreas", new JsonArray(),
                "questions", questions));
        JsonObject work = newWork(store, r, 3, name, r.integer("courseId"), r.integer("categoryId"), r.integer("userId"),
                r.str("assign_date"), r.str("due_date"), students, r.str("groupId"));
        work.addProperty("quizId", Store.number(quiz, "id"));
        work.addProperty("duration", String.format("%02d:%02d:00", r.integer("time") / 60, r.integer("time") % 60));
        work.addProperty("marks", String.valueOf(marks));
        work.addProperty("totalQuestions", String.valueOf(questions.size()));
        work.addProperty("chapter", "Ch: " + Store.text(firstChapter, "chapter_number"));
        work.addProperty("lateSubmission", r.integer("lateSubmission") == 1);
        return Reply.ok("Online test assigned successfully.", null, "qpId", Store.number(quiz, "id"));
    }

    /** The paper as HTML, sections and questions in order, marks on the right. */
    private static String html(JsonObject paper) {
        StringBuilder html = new StringBuilder("<html><body><h2>").append(Store.text(paper, "name")).append("</h2>");
        if (!Store.text(paper, "chapters").isEmpty()) {
            html.append("<p>Chapters: ").append(Store.text(paper, "chapters")).append("</p>");
        }
        if (!Store.text(paper, "instructions").isEmpty()) {
            html.append("<p><i>").append(Store.text(paper, "instructions")).append("</i></p>");
        }
        int number = 0;
        for (JsonObject section : list(paper, "sections")) {
            html.append("<h3>").append(Store.text(section, "header_label")).append(' ')
                    .append(Store.text(section, "header_number")).append("</h3>");
            for (JsonObject q : list(section, "questions")) {
                html.append("<div>Q").append(++number).append(". ").append(Store.text(q, "question_text"))
                        .append(" <b>[").append(Store.text(q, "question_mark")).append("]</b></div>");
            }
        }
        return html.append("</body></html>").toString();
    }

    /** questionPaperId (+ header choices): the paper as HTML; answered without "errorcode" (read as a signed-out session). */
    private static Reply paperHtml(Store store, Request r) {
        JsonObject paper = store.first("questionPapers", "id", r.str("questionPaperId"));
        if (paper == null) {
            return Reply.json(200, Store.obj("status", false, "message", "No such question paper."));
        }
        JsonObject shown = paper.deepCopy();
        if (r.params.containsKey("instructions")) {
            shown.addProperty("instructions", r.str("instructions"));
        }
        return Reply.json(200, Store.obj("status", true, "message", "", "data", html(shown)));
    }

    // ---------------------------------------------------------------- worksheets

    /** questionPaperId: the worksheet's questions in order, with the paper's details. */
    private static Reply loadWorksheet(Store store, Request r) {
        JsonObject paper = store.first("questionPapers", "id", r.str("questionPaperId"));
        if (paper == null) {
            return Reply.fail("No such worksheet.");
        }
        JsonArray questions = new JsonArray();
        int sequence = 0;
        for (JsonObject q : paperQuestions(paper)) {
            JsonObject bank = store.first("questionBank", "id", Store.text(q, "tc_question_id"));
            questions.add(Store.obj("tc_question_id", Store.number(q, "tc_question_id"), "question_paper_id", Store.number(paper, "id"),
                    "marks", Store.text(q, "question_mark"), "question_text", Store.text(q, "question_text"),
                    "solution", "", "solution_as_image", "", "question_mark", Store.text(q, "question_mark"),
                    "time_in_minutes", 0, "chapter_name", Store.text(chapterOf(store, bank), "name"),
                    "is_mcq", isMcq(bank), "questionstatus", false, "assesmentId", 0,
                    "question_sequence", ++sequence, "mcqOptions", mcqOptions(bank), "teacher_remark", null,
                    "isUploadedToWorkspace", false, "lineSpacing", "0"));
        }
        JsonArray headers = new JsonArray();
        int position = 0;
        for (JsonObject option : store.all("headerOptions")) {
            headers.add(Store.obj("header_option_id", Store.text(option, "id"), "position", ++position,
                    "header_option", Store.text(option, "label"), "course_name", subjectName(store, Store.number(paper, "courseId")),
                    "chapters", Store.text(paper, "chapters"), "exam_type", "Worksheet", "marks", Store.text(paper, "marks"),
                    "custom_name", "", "disable", false, "board_medium", "", "grade_subject", "", "academic_years", ""));
        }
        return Reply.ok("", Store.obj("questions", questions, "header_data", headers, "fromTeacher", true,
                "logo_path", "", "institute_display_name", "",
                "question_paper_detail", Store.obj("category_course", subjectName(store, Store.number(paper, "courseId")),
                        "question_paper_id", Store.text(paper, "id"), "question_paper_type", "worksheet",
                        "chapters", Store.text(paper, "chapters"))));
    }

    /**
     * questionpaperId, questions[i], chapterId, courseId, categoryId, userId, header choices: saves the
     * worksheet and lists it in the chapter's content under "Worksheet".
     */
    private static Reply createWorksheet(Store store, Request r) {
        String paperId = r.str("questionpaperId").isEmpty() ? r.str("questionPaperId") : r.str("questionpaperId");
        JsonObject paper = store.first("questionPapers", "id", paperId);
        if (paper == null) {
            return Reply.fail("No such worksheet.");
        }
        List<String> order = indexed(r, "questions");
        if (!order.isEmpty()) {
            JsonArray questions = new JsonArray();
            for (String id : order) {
                JsonObject bank = store.first("questionBank", "id", id);
                if (bank != null) {
                    questions.add(paperQuestion(bank));
                }
            }
            JsonArray sections = new JsonArray();
            sections.add(Store.obj("header_label", "Questions", "header_number", "", "instruction", "", "questions", questions));
            paper.add("sections", sections);
        }
        keepHeader(paper, r);
        JsonObject worksheet = store.add("worksheets", Store.obj("questionPaperId", Store.number(paper, "id"),
                "name", Store.text(paper, "name"), "courseId", r.integer("courseId"), "categoryId", r.integer("categoryId"),
                "chapterIds", r.str("chapterId"), "userId", r.integer("userId"), "createdDate", AuthRoutes.now()));
        for (String chapterId : ids(r.str("chapterId"))) {
            store.add("chapterContent", Store.obj("id", store.nextId("chapterContent"), "chapterId", Integer.parseInt(chapterId),
                    "group", "Worksheet", "name", Store.text(paper, "name"), "duration", "", "content_type", "worksheet",
                    "thumb", "", "url", "", "questionPaperId", Store.number(paper, "id")));
        }
        return Reply.ok("Worksheet created successfully.", null, "qpId", Store.number(paper, "id"),
                "worksheetId", Store.number(worksheet, "id"));
    }

    // ---------------------------------------------------------------- online class

    /**
     * json: course_id, name, teacher_id, assign_date, due_date, duration, meeting_id, start_url,
     * join_url, meeting_type (1 Zoom, 2 Google Meet), students or groups. Stored in "meetings"
     * and given to the students as a work of type 4.
     */
    private static Reply scheduleMeeting(Store store, Request r) {
        if (r.str("json").isEmpty()) {
            return Reply.badRequest("json is required");
        }
        JsonObject json = JsonParser.parseString(r.str("json")).getAsJsonObject();
        if (Store.text(json, "join_url").isEmpty()) {
            return Reply.fail("A meeting link is required.");
        }
        JsonArray students = studentIds(store, json.has("students") ? json.get("students").toString() : null, Store.text(json, "groups"));
        if (students.size() == 0) {
            return Reply.fail("Please select students.");
        }
        JsonObject work = newWork(store, r, 4, Store.text(json, "name"), Store.number(json, "course_id"),
                Store.number(json, "categoryId"), Store.number(json, "teacher_id"), Store.text(json, "assign_date"),
                Store.text(json, "due_date"), students, Store.text(json, "groups"));
        work.addProperty("duration", Store.text(json, "duration"));
        work.addProperty("meeting_type", Store.number(json, "meeting_type"));
        work.addProperty("join_url", Store.text(json, "join_url"));
        JsonObject meeting = json.deepCopy();
        meeting.remove("students");
        meeting.add("studentIds", students);
        meeting.addProperty("workId", Store.number(work, "id"));
        meeting.addProperty("createdDate", AuthRoutes.now());
        store.add("meetings", meeting);
        String message = "Online class scheduled.";
        return Reply.ok(message, Store.obj("message", message), "workId", Store.number(work, "id"));
    }
}
