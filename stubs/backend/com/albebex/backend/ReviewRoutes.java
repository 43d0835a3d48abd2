/*
 * Serves the teacher-side review and evaluation endpoints by registering one handler per method
 * and path on the server; each handler reads request parameters and reads or writes JSON records
 * in the shared Store. The evaluation path runs from per-question saves (saveEvaluation or
 * saveNotAttempted), to a final review that is refused until the sheet has as many evaluations as
 * the paper has questions, to publishing, which needs at least one final review and adds a
 * notification for each reviewed student. Submission, evaluation, re-evaluation and paper statuses
 * are never stored; they are worked out on each call from which records exist. Evaluation
 * attachment bytes are kept in a static in-memory map and served back through the file route.
 */
package com.albebex.backend;

/*
 * Backend stand-in: the teacher's review of works and the evaluation of answer sheets,
 * with the result screens that evaluation feeds.
 *
 * It reads the works and their submissions that the student side keeps ("works", "quizzes",
 * "quizResults", "workProgress", "questionPapers", "answerSheets", "assessments",
 * "workspaceAssets") and the class roster of TeacherClassRoutes ("classStudents", "classDivisions").
 * Seed collections of its own:
 *   "evaluationErrorTypes" {msg_id, error_type, remedy_id, error_description}
 *   "reEvaluationSchedule" {workId, reEvaluationStartDate, reEvaluationEndDate}
 * and the collections it writes: "evaluations" (one per question of a student's answer sheet:
 * questionPaperId, studentId, questionId, answer, marks, errorId, description, remarks, attachments),
 * "evaluationLogs", "finalReviews", "publishedResults", "answerSheetReports", "annotationLogs",
 * "meetingJoins". A work's due and assign dates are changed in "works" itself; an offline paper's
 * assign date also in its "questionPapers" record.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ReviewRoutes {

    /** Evaluation resources (images, audio) sent with a saved evaluation, served back under files.example. */
    private static final Map<String, byte[]> FILES = new HashMap<>();

    static void register(BackendServer server) {
        Store store = server.store();
        // the teacher's works and their review
        server.route("GET", "work/getV5", r -> works(store, r));
        server.route("GET", "teacher/workReviewHeader", r -> reviewHeader(store, r));
        server.route("GET", "teacher/workReviewStudent", r -> reviewStudents(store, r));
        server.route("GET", "teacher/homeworkDataV1", r -> homeworkPreview(store, r));
        server.route("GET", "teacher/editAssignDate", r -> editDate(store, r, "assign_date"));
        server.route("GET", "QuestionPaper/editPdfAssignDate", r -> editPaperDate(store, r));
        server.route("DELETE", "work/delete", r -> deleteWork(store, r));
        server.route("GET", "quiz/answerKey", r -> answerKey(store, r));
        server.route("GET", "teacher/studentperfomanceList", r -> performanceList(store, r));
        server.route("GET", "teacher/studentsBySubmissionError", r -> studentsByError(store, r));
        server.route("POST", "ReportPdf/test_teacher_report_offline", r -> TeacherClassRoutes.report(store, r, "Offline test report"));
        server.route("POST", "ReportPdf/test_student_report_offline", r -> TeacherClassRoutes.report(store, r, "Student test report"));
        // meetings
        server.route("POST", "scheduleMeeting/joinMeeting", r -> joinMeeting(store, r));
        server.route("DELETE", "scheduleMeeting/delete", r -> deleteMeeting(store, r));
        // evaluation of offline answer sheets
        server.route("GET", "QuestionPaper/get", r -> paperDetail(store, r));
        server.route("GET", "QuestionPaper/template", r -> template(store, r));
        server.route("GET", "QuestionPaperEvaluation/getEvaluationLog", r -> evaluationLog(store, r));
        server.route("POST", "QuestionPaperEvaluation/logEvaluateV1", r -> logEvaluation(store, r, false));
        server.route("POST", "QuestionPaperReEvaluation/logReEvaluateV1", r -> logEvaluation(store, r, true));
        server.route("GET", "QuestionPaperEvaluation/checkForOtherUser", r -> otherEvaluator(store, r));
        server.route("GET", "QuestionPaper/questionWiseQpUploadV2", r -> questionWise(store, r));
        server.route("GET", "QuestionPaper/getQuestionsByCourseV2", r -> questionsByCourse(store, r));
        server.route("GET", "QuestionPaper/getQuestionsByCourseWtV1", r -> questionsByCourse(store, r));
        server.route("GET", "QuestionPaper/getQuestionsBySSM", r -> questionsByCourse(store, r));
        server.route("GET", "QuestionPaper/tcQuestionMessageTypesV1", r -> Reply.ok("", Store.array(store.all("evaluationErrorTypes"))));
        server.route("GET", "QuestionPaperEvaluation/getEvaluatedDataV1", r -> evaluatedData(store, r));
        server.route("GET", "QuestionPaperEvaluation/getEvaluatedDataAll", r -> evaluatedAll(store, r));
        server.route("POST", "QuestionPaperEvaluation/saveV1", r -> saveEvaluation(store, r));
        server.route("POST", "QuestionPaperEvaluation/ClearEvaluationV1", r -> clearEvaluation(store, r));
        server.route("GET", "QuestionPaperEvaluation/editTeacherImagname", r -> renameImage(store, r));
        server.route("GET", "QuestionPaperEvaluation/getEvalAttachmentData", r -> attachments(store, r));
        server.route("GET", "QuestionPaper/pendingEvaluationQuestions", r -> pendingQuestions(store, r));
        server.route("POST", "questionPaperEvaluation/saveAsNotAttempted", r -> saveNotAttempted(store, r));
        server.route("GET", "QuestionPaperEvaluation/notEvaluatedQuestionsV1", r -> notEvaluated(store, r));
        server.route("GET", "QuestionPaperEvaluation/notEvaluatedQuestionsWtV1", r -> notEvaluated(store, r));
        server.route("GET", "QuestionPaperEvaluation/finalReviewDataV1", r -> finalReviewData(store, r));
        server.route("POST", "QuestionPaperEvaluation/saveFinalReviewV1", r -> saveFinalReview(store, r));
        server.route("PUT", "QuestionPaperEvaluation/publishResultV1", r -> publish(store, r));
        server.route("POST", "AnswersheetUploadReport/sendReportV1", r -> reportAnswerSheet(store, r));
        server.route("GET", "QuestionPaperReEvaluation/schedule", r -> reEvaluationSchedule(store, r));
        server.route("PUT", "QuestionPaperReEvaluation/completed", r -> reEvaluationCompleted(store, r));
        server.route("GET", "evaluations.example/{name}", r -> file(r));
        // results
        server.route("GET", "teacher/viewResultV6", r -> viewResult(store, r));
        server.route("GET", "student/offlineAssessmentReportV3", r -> studentReport(store, r));
        server.route("GET", "student/offlineAssessmentTimelineV2", r -> timeline(store, r));
        // annotation logs of the teacher's downloaded content (sync on logout and login)
        server.route("POST", "annotations-api.example/annotations/log/save", r -> saveAnnotations(store, r));
        server.route("POST", "annotations-api.example/annotations/log/get", r -> getAnnotations(store, r));
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> list(JsonObject record, String field) {
        return TeacherClassRoutes.list(record, field);
    }

    private static double parse(String text) {
        return TeacherClassRoutes.parse(text);
    }

    private static String format(double value) {
        return value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(TeacherClassRoutes.round(value));
    }

    private static JsonObject work(Store store, int id) {
        return store.first("works", "id", id);
    }

    private static JsonObject paper(Store store, String id) {
        return store.first("questionPapers", "id", id);
    }

    /** The work a question paper belongs to. */
    private static JsonObject workOfPaper(Store store, String paperId) {
        for (JsonObject w : store.all("works")) {
            if (Store.text(w, "questionPaperId").equals(paperId)) {
                return w;
            }
        }
        return null;
    }

    private static String paperId(Request r) {
        for (String key : new String[]{"questionPaperId", "question_paper_id", "qid", "assessmentId"}) {
            if (!r.str(key).isEmpty()) {
                return r.str(key);
            }
        }
        return "";
    }

    private static int studentId(Request r) {
        for (String key : new String[]{"studentId", "user_id", "userId"}) {
            if (r.integer(key) != 0) {
                return r.integer(key);
            }
        }
        return 0;
    }

    /** A student's name and roll number, from the class roster or the users. */
    private static JsonObject student(Store store, int id) {
        JsonObject s = store.first("classStudents", "id", id);
        if (s != null) {
            return s;
        }
        JsonObject u = store.first("users", "id", id);
        return u == null ? null : Store.obj("id", id, "profileId", Store.number(u, "profile_id"),
                "name", (Store.text(u, "first_name") + " " + Store.text(u, "last_name")).trim(), "roll_no", 0,
                "division_id", 0, "category_id", 0);
    }

    private static String gradeOf(Store store, JsonObject s) {
        JsonObject d = store.first("classDivisions", "division_id", Store.number(s, "division_id"));
        return d == null ? "" : Store.text(d, "name");
    }

    private static List<JsonObject> studentsOf(Store store, JsonObject work, Request r) {
        List<JsonObject> found = new ArrayList<>();
        List<String> divisions = TeacherClassRoutes.indexed(r, "divisionId");
        for (String id : TeacherClassRoutes.numbers(work, "studentIds")) {
            JsonObject s = student(store, (int) parse(id));
            if (s != null && (divisions.isEmpty() || divisions.contains(Store.text(s, "division_id")) || divisions.contains("0"))) {
                found.add(s);
            }
        }
        return found;
    }

    /** The questions of a paper in order: {tc_question_id, question_text, question_mark, label}. */
    private static List<JsonObject> questions(JsonObject paper) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject section : list(paper, "sections")) {
            int n = 0;
            for (JsonObject q : list(section, "questions")) {
                JsonObject item = q.deepCopy();
                String header = (Store.text(section, "header_label") + " " + Store.text(section, "header_number")).trim();
                item.addProperty("label", (header.isEmpty() ? "" : header + " > ") + "Q " + (++n));
                found.add(item);
            }
        }
        return found;
    }

    private static double totalMarks(JsonObject paper) {
        double total = 0;
        for (JsonObject q : questions(paper)) {
            total += parse(Store.text(q, "question_mark"));
        }
        return total;
    }

    private static JsonObject sheet(Store store, String paperId, int student) {
        return store.first("answerSheets", "questionPaperId", paperId, "userId", student);
    }

    private static List<JsonObject> evaluations(Store store, String paperId, int student) {
        return store.find("evaluations", "questionPaperId", paperId, "studentId", student);
    }

    private static double obtained(Store store, String paperId, int student) {
        double sum = 0;
        for (JsonObject e : evaluations(store, paperId, student)) {
            sum += parse(Store.text(e, "marks"));
        }
        return sum;
    }

    /** "1" submitted and not evaluated, "2" evaluation started, "3" final review saved; null when not submitted. */
    private static String evaluationStatus(Store store, String paperId, int student) {
        if (sheet(store, paperId, student) == null) {
            return null;
        }
        if (store.first("finalReviews", "questionPaperId", paperId, "studentId", student) != null) {
            return "3";
        }
        return evaluations(store, paperId, student).isEmpty() ? "1" : "2";
    }

    private static boolean published(Store store, int workId) {
        return store.first("publishedResults", "workId", workId) != null;
    }

    /** A student's re-evaluation request (StudentWorkRoutes "reEvaluations") on a work, or null. */
    private static JsonObject reEvaluationOf(Store store, int workId, int student) {
        return store.first("reEvaluations", "workId", workId, "studentId", student);
    }

    /** "1" requested, "2" re-evaluation started, "3" the work's re-evaluation completed; null when not requested. */
    private static String reEvaluationStatus(Store store, int workId, int student) {
        JsonObject request = reEvaluationOf(store, workId, student);
        if (request == null) {
            return null;
        }
        if (store.first("reEvaluationSchedule", "workId", workId, "completed", true) != null) {
            return "3";
        }
        return store.first("evaluationLogs", "submissionId", Store.text(request, "id"), "kind", "re-evaluation") == null ? "1" : "2";
    }

    /** Whether a re-evaluation is asked for on the work and not completed yet. */
    private static boolean reEvaluationOpen(Store store, int workId) {
        return store.first("reEvaluations", "workId", workId) != null
                && store.first("reEvaluationSchedule", "workId", workId, "completed", true) == null;
    }

    private static String dateOnly(String date) {
        return date.length() >= 10 ? date.substring(0, 10) : date;
    }

    // ---------------------------------------------------------------- works and review

    private static int pending(Store store, JsonObject w) {
        int pending = 0;
        for (String id : TeacherClassRoutes.numbers(w, "studentIds")) {
            int student = (int) parse(id);
            int workId = Store.number(w, "id");
            boolean done;
            switch (Store.number(w, "type")) {
                case 2:
                    // an offline paper stays pending for its students until their result is published
                    done = published(store, workId);
                    break;
                case 3:
                    done = store.first("quizResults", "user_id", student, "work_id", workId) != null;
                    break;
                case 4:
                    done = store.first("meetingJoins", "workId", workId, "userId", student) != null;
                    break;
                default:
                    done = store.first("workProgress", "workId", workId, "userId", student) != null;
            }
            pending += done ? 0 : 1;
        }
        return pending;
    }

    private static String paperStatus(Store store, JsonObject w) {
        if (published(store, Store.number(w, "id")) && !reEvaluationOpen(store, Store.number(w, "id"))) {
            return "9";
        }
        String paperId = Store.text(w, "questionPaperId");
        return store.first("evaluations", "questionPaperId", paperId) != null ? "8" : "7";
    }

    private static String className(Store store, JsonObject w) {
        List<String> names = new ArrayList<>();
        for (String id : TeacherClassRoutes.numbers(w, "studentIds")) {
            JsonObject s = student(store, (int) parse(id));
            String grade = s == null ? "" : gradeOf(store, s);
            if (!grade.isEmpty() && !names.contains(grade)) {
                names.add(grade);
            }
        }
        return String.join(", ", names);
    }

    private static JsonObject workRow(Store store, JsonObject w) {
        String due = Store.text(w, "due_date");
        boolean over = !due.isEmpty() && due.compareTo(AuthRoutes.now()) < 0;
        return Store.obj("chapter", Store.text(w, "chapter"), "name", Store.text(w, "name"),
                "class", className(store, w), "due_date", due, "assign_date", Store.text(w, "assign_date"),
                "id", Store.number(w, "id"), "instruction", Store.text(w, "instruction"),
                "pending_students", String.valueOf(pending(store, w)), "status", over ? "2" : "1",
                "type", Store.number(w, "type"), "question_paper_template_id", "",
                "question_paper_id", Store.text(w, "questionPaperId"), "question_paper_status", paperStatus(store, w),
                "teacher_name", (Store.text(w, "teacher_first_name") + " " + Store.text(w, "teacher_last_name")).trim(),
                "course", Store.text(w, "course"), "course_id", Store.number(w, "courseId"),
                "quiz_id", Store.number(w, "quizId"), "thumb", Store.text(w, "thumb"),
                "categoryDisplayName", className(store, w), "isDeleted", false, "isWithoutTemplate", true,
                "teacher_id", Store.number(w, "teacher_id") == 0 ? 101 : Store.number(w, "teacher_id"),
                "isMultipleSubject", false, "questionPaperLicense", Store.text(w, "questionPaperLicense").isEmpty()
                        ? "1" : Store.text(w, "questionPaperLicense"),
                "meetingType", Store.text(w, "meetingType"), "startUrl", Store.text(w, "startUrl"),
                "recordUrl", Store.text(w, "recordUrl"), "categoryId", Store.text(w, "categoryId"),
                "lateSubmission", Store.text(w, "lateSubmission").equals("true"), "assessmentMode", false,
                "isAssignedByAdmin", false);
    }

    /** The teacher's works, filtered (workTypeId, categoryId, courseId, all/pending/completed) and paged. */
    private static Reply works(Store store, Request r) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> courses = TeacherClassRoutes.indexed(r, "courseId");
        for (JsonObject w : store.all("works")) {
            if (Store.text(w, "isDeleted").equals("true")) {
                continue;
            }
            if (r.integer("workTypeId") != 0 && Store.number(w, "type") != r.integer("workTypeId")) {
                continue;
            }
            if (r.integer("categoryId") != 0 && Store.number(w, "categoryId") != r.integer("categoryId")) {
                continue;
            }
            if (!courses.isEmpty() && !courses.contains(Store.text(w, "courseId"))) {
                continue;
            }
            if (!r.str("assignDate").isEmpty() && !dateOnly(Store.text(w, "assign_date")).equals(dateOnly(r.str("assignDate")))) {
                continue;
            }
            JsonObject row = workRow(store, w);
            int pending = (int) parse(Store.text(row, "pending_students"));
            if (r.str("pending").equals("1") && pending == 0 || r.str("completed").equals("1") && pending > 0) {
                continue;
            }
            rows.add(row);
        }
        rows.sort((a, b) -> Store.text(b, "assign_date").compareTo(Store.text(a, "assign_date")));
        int from = Math.min(r.integer("offset"), rows.size());
        int to = r.integer("limit") == 0 ? rows.size() : Math.min(rows.size(), from + r.integer("limit"));
        return Reply.ok("", Store.array(rows.subList(from, to)), "notification_count", "0");
    }

    /** One student's row on a work: status, submission and evaluation state. */
    private static JsonObject studentRow(Store store, JsonObject w, JsonObject s) {
        int id = Store.number(s, "id");
        int workId = Store.number(w, "id");
        String paperId = Store.text(w, "questionPaperId");
        JsonObject row = Store.obj("id", id, "profileId", Store.number(s, "profileId"), "name", Store.text(s, "name"),
                "rollNo", Store.number(s, "roll_no"), "grade", gradeOf(store, s), "grade_division", gradeOf(store, s),
                "division_id", Store.number(s, "division_id"));
        JsonObject late = store.first("lateReasons", "workId", workId, "userId", id);
        row.addProperty("reason", late == null ? "" : Store.text(late, "reason"));
        switch (Store.number(w, "type")) {
            case 2: {
                JsonObject sheet = sheet(store, paperId, id);
                String status = evaluationStatus(store, paperId, id);
                JsonObject request = reEvaluationOf(store, workId, id);
                String reStatus = reEvaluationStatus(store, workId, id);
                String timeline = sheet == null ? "1-Pending" : reStatus != null && !reStatus.equals("3") ? "5-Re-Evaluation"
                        : published(store, workId) ? "3-Result Published"
                        : "3".equals(status) ? "4-Evaluated" : "2-Submitted";
                row.addProperty("status_id", sheet == null ? 1 : 2);
                row.addProperty("status_name", sheet == null ? "Pending" : "Submitted");
                row.addProperty("is_submitted", sheet == null ? "0" : "1");
                Store.put(row, "evaluation_status", status);
                Store.put(row, "individual_evaluation_status", status);
                Store.put(row, "submission_id", sheet == null ? null : Store.text(sheet, "id"));
                row.addProperty("timeline", timeline);
                Store.put(row, "re_evaluation_submission_id", request == null ? null : Store.text(request, "id"));
                Store.put(row, "re_evaluation_status", reStatus);
                row.addProperty("is_questionwise", sheet != null && Store.text(sheet, "kind").equals("whole") ? 0 : 1);
                row.addProperty("evaluating_names", "");
                row.addProperty("evaluated_teachres_id", "");
                Store.put(row, "stdEvaluationStatus", status);
                break;
            }
            case 3: {
                JsonObject result = store.first("quizResults", "user_id", id, "work_id", workId);
                row.addProperty("status_id", result == null ? 1 : 2);
                row.addProperty("status_name", result == null ? "Pending" : "Completed");
                row.addProperty("percentage", result == null ? "" : Store.text(result, "percentage"));
                Store.put(row, "result_id", result == null ? null : Store.number(result, "id"));
                break;
            }
            case 4: {
                boolean joined = store.first("meetingJoins", "workId", workId, "userId", id) != null;
                row.addProperty("status_id", joined ? 2 : 1);
                row.addProperty("status_name", joined ? "Joined" : "Not Joined");
                break;
            }
            default: {
                int total = list(w, "assets").size();
                int done = store.find("workProgress", "workId", workId, "userId", id).size();
                row.addProperty("status_id", done == 0 ? 1 : done >= total ? 3 : 2);
                row.addProperty("status_name", done == 0 ? "Not Started" : done >= total ? "Completed" : "In Progress");
            }
        }
        return row;
    }

    private static JsonArray divisionList(Store store, JsonObject w) {
        JsonArray divisions = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (String id : TeacherClassRoutes.numbers(w, "studentIds")) {
            JsonObject s = student(store, (int) parse(id));
            int division = Store.number(s, "division_id");
            if (s != null && division != 0 && !seen.contains(division)) {
                seen.add(division);
                divisions.add(Store.obj("division_id", division, "grade_division", gradeOf(store, s)));
            }
        }
        return divisions;
    }

    /** id (work), type: the work's header with its students (homework, offline paper, test or meeting). */
    private static Reply reviewHeader(Store store, Request r) {
        JsonObject w = work(store, r.integer("id"));
        if (w == null || Store.text(w, "isDeleted").equals("true")) {
            return Reply.fail("This work has been deleted.");
        }
        return Reply.ok("", header(store, r, w));
    }

    private static JsonObject header(Store store, Request r, JsonObject w) {
        List<JsonObject> students = studentsOf(store, w, r);
        JsonArray rows = new JsonArray();
        int submitted = 0;
        double sum = 0;
        double highest = 0;
        int results = 0;
        for (JsonObject s : students) {
            JsonObject row = studentRow(store, w, s);
            rows.add(row);
            submitted += Store.number(row, "status_id") > 1 ? 1 : 0;
            if (!Store.text(row, "percentage").isEmpty()) {
                double p = parse(Store.text(row, "percentage"));
                sum += p;
                highest = Math.max(highest, p);
                results++;
            }
        }
        JsonObject base = workRow(store, w);
        boolean anyEvaluated = false;
        for (JsonObject s : students) {
            anyEvaluated |= "3".equals(evaluationStatus(store, Store.text(w, "questionPaperId"), Store.number(s, "id")));
        }
        // a published paper with re-evaluations asked for (StudentWorkRoutes "reEvaluations") can have them completed
        boolean reEvaluation = published(store, Store.number(w, "id"))
                && store.first("reEvaluations", "workId", Store.number(w, "id")) != null;
        JsonObject data = Store.obj("id", String.valueOf(Store.number(w, "id")), "isDeleted", false,
                "name", Store.text(w, "name"), "type", String.valueOf(Store.number(w, "type")),
                "marks", Store.text(w, "marks"), "duration", Store.text(w, "duration"),
                "class", Store.text(base, "class"), "category_id", Store.text(w, "categoryId"),
                "categoryId", Store.number(w, "categoryId"), "chapter", Store.text(w, "chapter"),
                "questionpaperId", Store.text(w, "questionPaperId"), "assign_date", Store.text(w, "assign_date"),
                "due_date", Store.text(w, "due_date"), "pending_students", pending(store, w),
                "course_name", Store.text(w, "course"), "courseId", Store.number(w, "courseId"), "thumb", Store.text(w, "thumb"),
                "division_id", "0", "status", Store.text(base, "status"), "instruction", Store.text(w, "instruction"),
                "questionPaperStatus", paperStatus(store, w), "isWithoutTemplate", true,
                "teacher_name", Store.text(base, "teacher_name"), "workCreatedBy", Store.number(base, "teacher_id"),
                "questionPaperLicense", Store.text(base, "questionPaperLicense"), "isMultipleSubject", false,
                "publishBtnView", Store.number(w, "type") == 2, "publishBtnActive", anyEvaluated && !published(store, Store.number(w, "id")),
                "completeBtnView", reEvaluation, "completeBtnActive", reEvaluation
                        && store.first("reEvaluationSchedule", "workId", Store.number(w, "id"), "completed", true) == null,
                "students", rows,
                "divisionList", divisionList(store, w), "totalStudents", students.size(),
                "statusList", statusList(), "isAssignedByAdmin", false,
                "total_submission", submitted, "total_pending", students.size() - submitted,
                // online test and meeting headers
                "chapter_id", 0, "chapter_number", Store.text(w, "chapter").replace("Ch: ", ""),
                "avg_result", results == 0 ? "0" : format(sum / results), "highest_score", format(highest),
                "meetingId", Store.text(w, "meetingId"), "startUrl", Store.text(w, "startUrl"),
                "recordUrl", Store.text(w, "recordUrl"), "meetingType", Store.text(w, "meetingType"));
        return data;
    }

    private static JsonArray statusList() {
        JsonArray list = new JsonArray();
        list.add(Store.obj("status_id", 1, "status_name", "Pending"));
        list.add(Store.obj("status_id", 2, "status_name", "Submitted"));
        list.add(Store.obj("status_id", 3, "status_name", "Completed"));
        return list;
    }

    /** id (work), divisionId[i], status[i], offset, limit: the work's header with one page of its students' rows. */
    private static Reply reviewStudents(Store store, Request r) {
        JsonObject w = work(store, r.integer("id") != 0 ? r.integer("id") : r.integer("workId"));
        if (w == null) {
            return Reply.fail("This work has been deleted.");
        }
        if (!r.str("reviewResult").isEmpty()) {
            // the class result's student list (ViewResultData)
            r.params.put("workId", String.valueOf(Store.number(w, "id")));
            return viewResult(store, r);
        }
        List<String> statuses = TeacherClassRoutes.indexed(r, "status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : studentsOf(store, w, r)) {
            JsonObject row = studentRow(store, w, s);
            if (statuses.isEmpty() || statuses.contains(Store.text(row, "status_id"))) {
                rows.add(row);
            }
        }
        int from = Math.min(r.integer("offset"), rows.size());
        int to = r.integer("limit") == 0 ? rows.size() : Math.min(rows.size(), from + r.integer("limit"));
        // the work's header comes along, for the screens that read both from this call
        JsonObject data = header(store, r, w);
        data.add("students", Store.array(rows.subList(from, to)));
        return Reply.ok("", data);
    }

    /** homeworkId: the work's contents (HomeWorkPreview). */
    private static Reply homeworkPreview(Store store, Request r) {
        JsonObject w = work(store, r.integer("homeworkId") != 0 ? r.integer("homeworkId") : r.integer("id"));
        if (w == null) {
            return Reply.fail("This work has been deleted.");
        }
        JsonArray contents = new JsonArray();
        for (JsonObject asset : list(w, "assets")) {
            JsonObject item = asset.deepCopy();
            item.addProperty("id", Store.number(asset, "asset_id"));
            item.addProperty("courseId", Store.number(w, "courseId"));
            item.addProperty("course_name", Store.text(w, "course"));
            item.addProperty("studentWatched", store.find("workProgress", "workId", Store.number(w, "id"),
                    "assetId", Store.number(asset, "asset_id")).size());
            contents.add(item);
        }
        return Reply.ok("", Store.obj("id", Store.number(w, "id"), "name", Store.text(w, "name"),
                "instruction", Store.text(w, "instruction"), "course_name", Store.text(w, "course"),
                "courseId", String.valueOf(Store.number(w, "courseId")), "assign_date", Store.text(w, "assign_date"),
                "due_date", Store.text(w, "due_date"), "contents", contents));
    }

    /** homeworkId, date: moves the work's due (or assign) date. */
    private static Reply editDate(Store store, Request r, String field) {
        JsonObject w = work(store, r.integer("homeworkId"));
        if (w == null) {
            return Reply.fail("This work has been deleted.");
        }
        String date = r.str("date").trim();
        if (!date.matches("\\d{4}-\\d{2}-\\d{2} \\d{1,2}:\\d{2}(:\\d{2})?")) {
            return Reply.fail("Please select a valid date.");
        }
        if (date.length() == 16 || date.matches(".* \\d:.*")) {
            String[] parts = date.split(" ");
            String[] hm = parts[1].split(":");
            date = parts[0] + " " + (hm[0].length() == 1 ? "0" + hm[0] : hm[0]) + ":" + hm[1] + ":" + (hm.length > 2 ? hm[2] : "00");
        }
        if (field.equals("due_date") && date.compareTo(Store.text(w, "assign_date")) <= 0) {
            JsonArray messages = new JsonArray();
            messages.add("Due date must be after the assign date.");
            messages.add("");
            return Reply.json(200, Store.obj("status", false, "message", "Due date must be after the assign date.", "data", messages));
        }
        w.addProperty(field, date);
        if (field.equals("due_date")) {
            JsonArray messages = new JsonArray();
            messages.add("");
            messages.add("Due date updated successfully.");
            return Reply.ok("Due date updated successfully.", messages);
        }
        return Reply.ok("Assign date updated successfully.", new com.google.gson.JsonPrimitive("Assign date updated successfully."));
    }

    /** questionPaperId: the paper takes the assign date its work was just moved to (teacher/editAssignDate). */
    private static Reply editPaperDate(Store store, Request r) {
        JsonObject paper = paper(store, paperId(r));
        JsonObject w = workOfPaper(store, paperId(r));
        if (paper == null || w == null) {
            return Reply.fail("No such question paper.");
        }
        paper.addProperty("assign_date", Store.text(w, "assign_date"));
        return Reply.ok("Question paper date updated.", null);
    }

    /** id (work): marks the work deleted, so it leaves the lists. */
    private static Reply deleteWork(Store store, Request r) {
        JsonObject w = work(store, r.integer("id") != 0 ? r.integer("id") : r.integer("workId"));
        if (w == null) {
            return Reply.fail("No such work.");
        }
        w.addProperty("isDeleted", "true");
        return Reply.ok("Work deleted successfully.", null);
    }

    /** scheduleMeetingId (the meeting's work): the online class is deleted with its meeting. */
    private static Reply deleteMeeting(Store store, Request r) {
        JsonObject w = work(store, r.integer("scheduleMeetingId"));
        if (w == null || Store.number(w, "type") != 4) {
            return Reply.fail("No such meeting.");
        }
        w.addProperty("isDeleted", "true");
        store.remove("meetings", "workId", Store.number(w, "id"));
        return Reply.ok("Meeting deleted successfully.", null);
    }

    /** quizId, homeworkId: each question with how many students answered it right, wrong or not at all. */
    private static Reply answerKey(Store store, Request r) {
        JsonObject quiz = store.first("quizzes", "id", r.integer("quizId"));
        if (quiz == null) {
            return Reply.fail("No such test.");
        }
        List<JsonObject> results = store.find("quizResults", "quiz_id", r.integer("quizId"), "work_id", r.integer("homeworkId"));
        JsonArray key = new JsonArray();
        for (JsonObject q : list(quiz, "questions")) {
            int[] counts = counts(results, Store.text(q, "id"));
            key.add(Store.obj("id", Store.number(q, "id"), "question", Store.text(q, "question"),
                    "correctOption", Store.text(q, "correctOption"), "correctAttempt", String.valueOf(counts[0]),
                    "wrongAttempt", String.valueOf(counts[1]), "skipped", String.valueOf(counts[2]), "avgTime", avgTime(store, results, Store.text(q, "id")),
                    "optionOne", Store.text(q, "optionOne"), "optionTwo", Store.text(q, "optionTwo"),
                    "optionThree", Store.text(q, "optionThree"), "optionFour", Store.text(q, "optionFour"),
                    "optionOnePosition", 0, "optionTwoPosition", 0, "optionThreePosition", 0, "optionFourPosition", 0));
        }
        return Reply.ok("", Store.obj("total_students", results.size(), "answer_key", key));
    }

    /** The mean time (t, seconds) of the results' students' stored answers to one question, as the screen shows it: "42.5s". */
    private static String avgTime(Store store, List<JsonObject> results, String questionId) {
        double sum = 0;
        int n = 0;
        for (JsonObject result : results) {
            JsonObject a = store.first("quizAnswers", "userId", Store.number(result, "user_id"), "quizId",
                    Store.number(result, "quiz_id"), "workId", Store.number(result, "work_id"), "questionId", questionId);
            if (a != null) {
                sum += Store.number(a, "t");
                n++;
            }
        }
        return n == 0 ? "" : format(sum / n) + "s";
    }

    /** [right, wrong, skipped] of one question over the results' answer keys. */
    private static int[] counts(List<JsonObject> results, String questionId) {
        int[] counts = new int[3];
        for (JsonObject result : results) {
            for (JsonObject a : list(result, "answerKey")) {
                if (Store.text(a, "id").equals(questionId)) {
                    if (Store.number(a, "is_skipped") == 1) {
                        counts[2]++;
                    } else if (parse(Store.text(a, "mark")) > 0) {
                        counts[0]++;
                    } else {
                        counts[1]++;
                    }
                }
            }
        }
        return counts;
    }

    /** quizId, workId, questionId, ansType (1 right, Const wrong / skipped types): the students behind one count. */
    private static Reply performanceList(Store store, Request r) {
        JsonArray data = new JsonArray();
        List<JsonObject> results = store.find("quizResults", "quiz_id", r.integer("quizId"), "work_id", r.integer("workId"));
        for (JsonObject result : results) {
            for (JsonObject a : list(result, "answerKey")) {
                if (!Store.text(a, "id").equals(r.str("questionId"))) {
                    continue;
                }
                int kind = Store.number(a, "is_skipped") == 1 ? 3 : parse(Store.text(a, "mark")) > 0 ? 1 : 2;
                if (kind == (r.integer("ansType") == 0 ? 1 : r.integer("ansType"))) {
                    JsonObject s = student(store, Store.number(result, "user_id"));
                    data.add(Store.obj("UserId", Store.text(result, "user_id"), "Grade", s == null ? "" : gradeOf(store, s),
                            "rollNo", Store.number(s, "roll_no"), "studentName", Store.text(s, "name")));
                }
            }
        }
        return Reply.ok("", data);
    }

    /** workId, errorId: the students whose evaluation carries that error type. */
    private static Reply studentsByError(Store store, Request r) {
        JsonObject w = work(store, r.integer("workId"));
        JsonArray data = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (JsonObject e : store.find("evaluations", "questionPaperId", Store.text(w, "questionPaperId"))) {
            if (Store.text(e, "errorId").equals(r.str("errorId")) && !seen.contains(Store.number(e, "studentId"))) {
                seen.add(Store.number(e, "studentId"));
                JsonObject s = student(store, Store.number(e, "studentId"));
                data.add(Store.obj("UserId", Store.text(e, "studentId"), "Grade", s == null ? "" : gradeOf(store, s),
                        "rollNo", Store.number(s, "roll_no"), "studentName", Store.text(s, "name")));
            }
        }
        return Reply.ok("", data);
    }

    private static Reply joinMeeting(Store store, Request r) {
        store.add("meetingJoins", Store.obj("workId", r.integer("workId") != 0 ? r.integer("workId") : r.integer("id"),
                "userId", TeacherClassRoutes.teacher(r), "joinedDate", AuthRoutes.now()));
        return Reply.ok("Meeting joined.", null);
    }

    // ---------------------------------------------------------------- evaluation

    /** id: the question paper's details. */
    private static Reply paperDetail(Store store, Request r) {
        String id = r.str("id").isEmpty() ? paperId(r) : r.str("id");
        JsonObject paper = paper(store, id);
        if (paper == null) {
            return Reply.fail("No such question paper.");
        }
        JsonObject w = workOfPaper(store, id);
        return Reply.ok("", Store.obj("id", Store.number(paper, "id"), "name", Store.text(paper, "name"),
                "description", Store.text(paper, "chapters"), "num_of_set", 1, "marks", format(totalMarks(paper)),
                "time_in_minutes", 60, "without_template", "1", "category_id", Store.number(w, "categoryId"),
                "institute_id", 7, "is_multiple_subject", false, "header", Store.text(paper, "name"),
                "instructions", "", "status", true, "created_by", 101,
                "course_id", String.valueOf(Store.number(w, "courseId")), "question_paper_template_id", 0, "is_old", false));
    }

    /** questionPaperId: the paper's sections as a template (header, questions with their marks). */
    private static Reply template(Store store, Request r) {
        JsonObject paper = paper(store, paperId(r));
        if (paper == null) {
            return Reply.fail("No such question paper.");
        }
        JsonArray detail = new JsonArray();
        for (JsonObject section : list(paper, "sections")) {
            JsonArray qs = new JsonArray();
            int n = 0;
            for (JsonObject q : list(section, "questions")) {
                qs.add(Store.obj("id", Store.number(q, "tc_question_id"), "mark", Store.text(q, "question_mark"),
                        "questionNumber", String.valueOf(++n), "orElementRef", "", "status", true, "chapters", new JsonArray()));
            }
            detail.add(Store.obj("header", Store.text(section, "header_label"), "header_label", Store.text(section, "header_label"),
                    "header_number", Store.text(section, "header_number"), "instruction", Store.text(section, "instruction"),
                    "number_of_question", qs.size(), "mandatory_question", qs.size(), "has_sub_question", false,
                    "or_element_ref", "", "detail", new JsonArray(), "questions", qs));
        }
        return Reply.ok("", Store.obj("id", Store.number(paper, "id"), "name", Store.text(paper, "name"),
                "marks", format(totalMarks(paper)), "detail", detail));
    }

    private static Reply evaluationLog(Store store, Request r) {
        JsonObject log = store.add("evaluationLogs", Store.obj("questionPaperId", paperId(r), "studentId", studentId(r),
                "kind", "opened", "date", AuthRoutes.now()));
        return Reply.ok("", Store.obj("id", Store.number(log, "id")));
    }

    /** submission_id (or re_evaluation_submission_id), initiated_by: who started evaluating the sheet. */
    private static Reply logEvaluation(Store store, Request r, boolean reEvaluation) {
        String submission = reEvaluation ? r.str("re_evaluation_submission_id") : r.str("submission_id");
        JsonObject sheet = store.first(reEvaluation ? "reEvaluations" : "answerSheets", "id", submission);
        if (sheet == null) {
            return Reply.fail("No such answer sheet.");
        }
        store.add("evaluationLogs", Store.obj("submissionId", submission, "initiatedBy", r.integer("initiated_by"),
                "kind", reEvaluation ? "re-evaluation" : "evaluation", "date", AuthRoutes.now()));
        return Reply.ok("Evaluation started.", null);
    }

    /** submission_id, initiated_by: whether another teacher has started on this sheet. */
    private static Reply otherEvaluator(Store store, Request r) {
        boolean other = false;
        for (JsonObject log : store.find("evaluationLogs", "submissionId", r.str("submission_id"))) {
            other |= Store.number(log, "initiatedBy") != r.integer("initiated_by");
        }
        return Reply.ok("", Store.obj("initiated_by_other", other));
    }

    /** questionPaperId, studentId: each question with the student's uploaded answers (GetQuestionWiseUpload). */
    private static Reply questionWise(Store store, Request r) {
        String paperId = paperId(r);
        JsonObject paper = paper(store, paperId);
        int student = studentId(r);
        if (paper == null) {
            return Reply.fail("No such question paper.");
        }
        JsonObject w = workOfPaper(store, paperId);
        JsonObject assessment = store.first("assessments", "questionPaperId", paperId, "studentId", student);
        JsonArray aquestions = new JsonArray();
        JsonArray chapters = new JsonArray();
        JsonArray aanswers = new JsonArray();
        JsonArray isMcq = new JsonArray();
        JsonArray mcqOptions = new JsonArray();
        JsonArray parents = new JsonArray();
        JsonArray studentAns = new JsonArray();
        JsonArray marks = new JsonArray();
        JsonArray ids = new JsonArray();
        JsonArray reported = new JsonArray();
        // in re-evaluation mode (re_evaluation=1) the questions the student asked for again
        JsonObject request = w == null ? null : reEvaluationOf(store, Store.number(w, "id"), student);
        JsonArray requested = new JsonArray();
        for (JsonObject q : list(request, "questions")) {
            requested.add((int) parse(Store.text(q, "childQuestion")));
        }
        for (JsonObject q : questions(paper)) {
            String qid = Store.text(q, "tc_question_id");
            aquestions.add(Store.text(q, "question_text"));
            chapters.add(Store.text(paper, "chapters"));
            aanswers.add("");
            isMcq.add(false);
            mcqOptions.add(new JsonArray());
            parents.add(Store.text(q, "label"));
            marks.add(Store.text(q, "question_mark"));
            ids.add(Store.number(q, "tc_question_id"));
            reported.add(store.first("answerSheetReports", "questionPaperId", paperId, "studentId", student, "tcQuestionId", qid) != null);
            JsonArray answers = new JsonArray();
            if (assessment != null) {
                List<JsonObject> uploads = store.find("workspaceAssets", "assessmentId", Store.number(assessment, "id"),
                        "tcQuestionMasterId", qid);
                uploads.sort((a, b) -> Store.number(a, "sequence") - Store.number(b, "sequence"));
                for (JsonObject u : uploads) {
                    String url = "https://files.example/" + Store.text(u, "file");
                    answers.add(Store.obj("id", Store.number(u, "id"), "assesment_submissions_id", Store.number(assessment, "id"),
                            "child_question_id", qid, "tc_question_master_id", Store.number(q, "tc_question_id"),
                            "data_type", Store.text(u, "dataType").isEmpty() ? "image" : Store.text(u, "dataType"),
                            "sequence", Store.number(u, "sequence"), "thumb", url, "url", url,
                            "work_id", Store.number(w, "id"), "status", true, "created_by", student,
                            "created_date", Store.obj("date", AuthRoutes.now(), "timezone_type", 3, "timezone", "UTC"),
                            "imageName", Store.text(u, "imageName")));
                }
            }
            studentAns.add(answers);
        }
        JsonObject teacher = store.first("users", "id", TeacherClassRoutes.teacher(r));
        return Reply.ok("", Store.obj("aquestions", aquestions, "chapters", chapters, "aanswers", aanswers, "isMcq", isMcq,
                "mcqOptions", mcqOptions, "parentQuestion", parents, "studentAns", studentAns, "marks", marks,
                "child_question_id", ids, "tc_question_id", ids,
                "re_evaluation", r.str("re_evaluation").equals("1") && request != null
                        ? Store.obj("child_question_id", requested, "tc_question_id", requested) : null,
                "evaluated_by", (Store.text(teacher, "first_name") + " " + Store.text(teacher, "last_name")).trim(),
                "isReported", reported,
                "final_review_status", store.first("finalReviews", "questionPaperId", paperId, "studentId", student) != null));
    }

    /**
     * questionPaperId, studentId: with lastEvaluatedQuestion the question to go on from (the first
     * one not evaluated yet, as a one-id list); otherwise the paper's question ids, and its questions
     * as tc_questions {id, question_text, marks} for the papers without a template.
     */
    private static Reply questionsByCourse(Store store, Request r) {
        JsonObject paper = paper(store, paperId(r));
        if (paper == null) {
            return Reply.fail("No such question paper.");
        }
        List<JsonObject> questions = questions(paper);
        if (r.str("lastEvaluatedQuestion").equals("1")) {
            JsonArray data = new JsonArray();
            for (JsonObject q : questions) {
                if (store.first("evaluations", "questionPaperId", paperId(r), "studentId", studentId(r),
                        "questionId", Store.text(q, "tc_question_id")) == null) {
                    data.add(Store.number(q, "tc_question_id"));
                    break;
                }
            }
            return Reply.ok("", data);
        }
        JsonArray ids = new JsonArray();
        JsonArray tcQuestions = new JsonArray();
        for (JsonObject q : questions) {
            ids.add(Store.number(q, "tc_question_id"));
            tcQuestions.add(Store.obj("id", Store.number(q, "tc_question_id"), "question_text", Store.text(q, "question_text"),
                    "marks", Store.text(q, "question_mark")));
        }
        return Reply.ok("", Store.obj("t_main_questions", ids, "t_child_questions", ids, "questions", ids,
                "tc_questions", tcQuestions));
    }

    private static JsonObject evaluation(Store store, Request r) {
        String question = !r.str("tcQuestionId").isEmpty() ? r.str("tcQuestionId")
                : !r.str("childQuestionId").isEmpty() ? r.str("childQuestionId") : r.str("tc_question_id");
        return store.first("evaluations", "questionPaperId", paperId(r), "studentId", studentId(r), "questionId", question);
    }

    private static JsonArray attachmentsOf(JsonObject e) {
        JsonArray array = new JsonArray();
        for (JsonObject a : list(e, "attachments")) {
            String url = "https://evaluations.example/" + Store.text(a, "file");
            array.add(Store.obj("attachment_sign_url", url, "created_by", Store.number(e, "created_by"),
                    "created_date", Store.obj("date", Store.text(e, "date"), "timezone", "UTC", "timezone_type", 3),
                    "data_type", Store.text(a, "data_type"), "id", Store.number(a, "id"),
                    "question_paper_evaluation_id", Store.number(e, "id"), "status", true, "thumb", url, "url", url,
                    "image_name", Store.text(a, "image_name")));
        }
        return array;
    }

    private static JsonObject evaluationData(JsonObject e) {
        return Store.obj("id", Store.number(e, "id"), "answer", Store.text(e, "answer"), "marks", Store.text(e, "marks"),
                "description", Store.text(e, "description"), "student_remark", "",
                "re_evaluation_remarks", Store.text(e, "re_evaluation_remarks"), "remarks", Store.text(e, "remarks"),
                "user_id", Store.number(e, "studentId"), "question_paper_id", (int) parse(Store.text(e, "questionPaperId")),
                "main_question_id", "", "sub_question_id", "", "child_question_id", (int) parse(Store.text(e, "questionId")),
                "tc_question_message_type_id", Store.text(e, "errorId").equals("0") ? "" : Store.text(e, "errorId"),
                "attachments", attachmentsOf(e));
    }

    /** questionPaperId, studentId, tcQuestionId (or childQuestionId): the saved evaluation of one question. */
    private static Reply evaluatedData(Store store, Request r) {
        JsonObject e = evaluation(store, r);
        if (e == null) {
            return Reply.fail("Not evaluated yet.");
        }
        JsonObject data = evaluationData(e);
        // the student's remark on the question when a re-evaluation of it is asked for
        JsonObject w = workOfPaper(store, paperId(r));
        for (JsonObject q : list(w == null ? null : reEvaluationOf(store, Store.number(w, "id"), studentId(r)), "questions")) {
            if (Store.text(q, "childQuestion").equals(Store.text(e, "questionId"))) {
                data.addProperty("student_remark", Store.text(q, "studentRemark"));
            }
        }
        return Reply.ok("", data);
    }

    /** questionPaperId, studentId: every saved evaluation of the sheet. */
    private static Reply evaluatedAll(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject e : evaluations(store, paperId(r), studentId(r))) {
            data.add(Store.obj("child_question_id", (int) parse(Store.text(e, "questionId")),
                    "child_question_number", Store.text(e, "questionId"), "marks", Store.text(e, "marks"),
                    "answer", Store.text(e, "answer"), "evaluation_id", Store.number(e, "id")));
        }
        return Reply.ok("", data, "extra_data", null);
    }

    /**
     * The evaluation form of one question (multipart): answer, marks, errorId, description, remarks,
     * tc_question_id or childQuestionId, evaluatedId when editing, ev_resources[i] files with
     * imageName[i], resource_deleted_ids[i].
     */
    private static Reply saveEvaluation(Store store, Request r) {
        String paperId = paperId(r);
        int student = studentId(r);
        JsonObject paper = paper(store, paperId);
        if (paper == null) {
            return Reply.fail("No such question paper.");
        }
        String question = !r.str("tc_question_id").isEmpty() ? r.str("tc_question_id") : r.str("childQuestionId");
        JsonObject q = null;
        for (JsonObject item : questions(paper)) {
            if (Store.text(item, "tc_question_id").equals(question)) {
                q = item;
            }
        }
        if (q == null) {
            return Reply.fail("No such question in this paper.");
        }
        double marks = parse(r.str("marks"));
        if (marks < 0 || marks > parse(Store.text(q, "question_mark"))) {
            return Reply.fail("Marks must be between 0 and " + Store.text(q, "question_mark") + ".");
        }
        JsonObject e = store.first("evaluations", "questionPaperId", paperId, "studentId", student, "questionId", question);
        if (e == null) {
            e = store.add("evaluations", Store.obj("questionPaperId", paperId, "studentId", student, "questionId", question,
                    "attachments", new JsonArray()));
        }
        e.addProperty("answer", r.str("answer"));
        e.addProperty("marks", format(marks));
        e.addProperty("errorId", r.str("errorId"));
        e.addProperty("description", r.str("description"));
        e.addProperty("remarks", r.str("remarks"));
        e.addProperty("re_evaluation_remarks", r.str("re_evaluation_remarks"));
        e.addProperty("created_by", r.integer("created_by"));
        e.addProperty("date", AuthRoutes.now());
        JsonArray kept = new JsonArray();
        List<String> deleted = TeacherClassRoutes.indexed(r, "resource_deleted_ids");
        for (JsonObject a : list(e, "attachments")) {
            if (!deleted.contains(Store.text(a, "id"))) {
                kept.add(a);
            }
        }
        for (Map.Entry<String, Request.Upload> f : r.files.entrySet()) {
            if (!f.getKey().startsWith("ev_resources")) {
                continue;
            }
            int id = store.nextId("evaluationAttachments");
            store.add("evaluationAttachments", Store.obj("id", id));
            String index = f.getKey().replaceAll("\\D", "");
            String name = "evaluation-" + id + "-" + f.getValue().fileName;
            FILES.put(name, f.getValue().bytes);
            boolean audio = f.getValue().fileName.matches("(?i).*\\.(mp3|m4a|aac|wav|3gp|ogg)$")
                    || f.getValue().contentType.startsWith("audio");
            kept.add(Store.obj("id", id, "file", name, "data_type", audio ? "audio" : "image",
                    "image_name", r.str("imageName[" + index + "]")));
        }
        e.add("attachments", kept);
        return Reply.ok("Evaluation saved successfully.", Store.obj("id", Store.number(e, "id")));
    }

    /** question_paper_id, user_id: removes the sheet's evaluation, so it can be evaluated afresh. */
    private static Reply clearEvaluation(Store store, Request r) {
        String paperId = r.str("question_paper_id");
        int student = r.integer("user_id");
        int removed = store.remove("evaluations", "questionPaperId", paperId, "studentId", student);
        store.remove("finalReviews", "questionPaperId", paperId, "studentId", student);
        return removed == 0 ? Reply.fail("Nothing to clear.") : Reply.ok("Evaluation cleared successfully.", null);
    }

    /** id (attachment), imageName: renames an evaluation image. */
    private static Reply renameImage(Store store, Request r) {
        for (JsonObject e : store.all("evaluations")) {
            for (JsonObject a : list(e, "attachments")) {
                if (Store.text(a, "id").equals(r.str("id"))) {
                    a.addProperty("image_name", r.str("imageName"));
                    return Reply.ok("Image name updated.", null);
                }
            }
        }
        return Reply.fail("No such image.");
    }

    /** evaluation_id: the images and audio of one evaluated question. */
    private static Reply attachments(Store store, Request r) {
        JsonObject e = store.first("evaluations", "id", r.str("evaluation_id").isEmpty() ? r.str("id") : r.str("evaluation_id"));
        return e == null ? Reply.fail("No such evaluation.") : Reply.ok("", attachmentsOf(e));
    }

    /** questionPaperId, studentId: each question and whether it has been evaluated. */
    private static Reply pendingQuestions(Store store, Request r) {
        JsonObject paper = paper(store, paperId(r));
        if (paper == null) {
            return Reply.fail("No such question paper.");
        }
        JsonArray data = new JsonArray();
        for (JsonObject q : questions(paper)) {
            boolean done = store.first("evaluations", "questionPaperId", paperId(r), "studentId", studentId(r),
                    "questionId", Store.text(q, "tc_question_id")) != null;
            JsonArray parentQuestions = new JsonArray();
            data.add(Store.obj("tc_question_id", Store.number(q, "tc_question_id"), "child_question_id", Store.number(q, "tc_question_id"),
                    "question_label", Store.text(q, "label"), "is_evaluated", done ? 1 : 0, "parent_questions", parentQuestions));
        }
        return Reply.ok("", data);
    }

    /** questionPaperId, studentId, tcQuestionIds[i]: those questions are evaluated as not attempted (0 marks). */
    private static Reply saveNotAttempted(Store store, Request r) {
        List<String> ids = TeacherClassRoutes.indexed(r, "tcQuestionIds");
        if (ids.isEmpty()) {
            return Reply.fail("Please select at least one question.");
        }
        JsonArray saved = new JsonArray();
        for (String id : ids) {
            if (store.first("evaluations", "questionPaperId", paperId(r), "studentId", studentId(r), "questionId", id) == null) {
                store.add("evaluations", Store.obj("questionPaperId", paperId(r), "studentId", studentId(r), "questionId", id,
                        "answer", "4", "marks", "0", "errorId", "0", "description", "", "remarks", "Not attempted",
                        "re_evaluation_remarks", "", "created_by", r.integer("createdBy"), "date", AuthRoutes.now(),
                        "attachments", new JsonArray()));
            }
            saved.add((int) parse(id));
        }
        return Reply.ok("Saved as not attempted.", null, "otherDetail", Store.obj("savedQuestionIds", saved));
    }

    private static Reply notEvaluated(Store store, Request r) {
        JsonObject paper = paper(store, paperId(r));
        JsonArray data = new JsonArray();
        for (JsonObject q : questions(paper)) {
            if (store.first("evaluations", "questionPaperId", paperId(r), "studentId", studentId(r),
                    "questionId", Store.text(q, "tc_question_id")) == null) {
                data.add(Store.obj("id", Store.number(q, "tc_question_id"), "question_number", Store.text(q, "label")));
            }
        }
        return Reply.ok("", data);
    }

    /** Per question: its marks, what the student got and the error noted (FinalReviewData error_analysis). */
    private static JsonArray errorAnalysis(Store store, JsonObject paper, String paperId, int student) {
        JsonArray rows = new JsonArray();
        for (JsonObject q : questions(paper)) {
            JsonObject e = store.first("evaluations", "questionPaperId", paperId, "studentId", student,
                    "questionId", Store.text(q, "tc_question_id"));
            JsonObject error = e == null ? null : store.first("evaluationErrorTypes", "msg_id", Store.text(e, "errorId"));
            String label = Store.text(q, "label");
            rows.add(Store.obj("qpe_id", e == null ? 0 : Store.number(e, "id"),
                    "question_paper_template_detail_question_id", Store.number(q, "tc_question_id"), "parent_id", 0,
                    "parent_header_label", label.contains(" > ") ? label.substring(0, label.indexOf(" > ")) : "",
                    "parent_header_number", "", "or_element", "", "or_element_ref", "", "or_element_ref_parent", "",
                    "number_of_question", 1, "mandatory_question", 1, "mark", Store.text(q, "question_mark"),
                    "obtained_marks", e == null ? "0" : Store.text(e, "marks"), "is_old", "0",
                    "question_number", label.contains(" > ") ? label.substring(label.indexOf(" > ") + 3) : label,
                    "error_message", Store.text(error, "error_type"), "description", e == null ? "" : Store.text(e, "description"),
                    "remarks", e == null ? "" : Store.text(e, "remarks"), "answer", e == null ? 0 : (int) parse(Store.text(e, "answer")),
                    "tc_question_message_type_id", e == null ? "" : Store.text(e, "errorId"),
                    "view_attachment", e != null && !list(e, "attachments").isEmpty() ? 1 : 0, "parent_questions", ""));
        }
        return rows;
    }

    /** questionPaperId, studentId: the student and the marks of each question, for the final review. */
    private static Reply finalReviewData(Store store, Request r) {
        String paperId = paperId(r);
        int student = studentId(r);
        JsonObject paper = paper(store, paperId);
        JsonObject s = student(store, student);
        if (paper == null || s == null) {
            return Reply.fail("No such answer sheet.");
        }
        JsonObject w = workOfPaper(store, paperId);
        double total = totalMarks(paper);
        double got = obtained(store, paperId, student);
        JsonObject review = store.first("finalReviews", "questionPaperId", paperId, "studentId", student);
        return Reply.ok("", Store.obj("studentInfo", Store.obj("name", Store.text(s, "name"),
                        "enrollment_number", Store.text(s, "enrolment"), "roll_no", Store.number(s, "roll_no"),
                        "chapters", Store.text(paper, "chapters"), "course_name", Store.text(w, "course"),
                        "category_name", gradeOf(store, s), "group_name", ""),
                "marksDetail", Store.obj("obtainedMarksTotal", format(got), "questionPaperTotalMarks", format(total),
                        "obtainedPercent", format(total == 0 ? 0 : got * 100 / total),
                        "error_analysis", errorAnalysis(store, paper, paperId, student)),
                "assessmentFinalReviewMessage", review == null ? "" : Store.text(review, "review")));
    }

    /** questionPaperId, studentId, review, obtainedMarksTotal: completes the sheet's evaluation. */
    private static Reply saveFinalReview(Store store, Request r) {
        String paperId = paperId(r);
        int student = studentId(r);
        JsonObject paper = paper(store, paperId);
        if (paper == null) {
            return Reply.fail("No such question paper.");
        }
        int evaluated = evaluations(store, paperId, student).size();
        if (evaluated < questions(paper).size()) {
            return Reply.fail("Please evaluate all " + questions(paper).size() + " questions first ("
                    + evaluated + " evaluated).");
        }
        store.remove("finalReviews", "questionPaperId", paperId, "studentId", student);
        store.add("finalReviews", Store.obj("questionPaperId", paperId, "studentId", student, "review", r.str("review"),
                "obtainedMarksTotal", format(obtained(store, paperId, student)), "totalMarks", format(totalMarks(paper)),
                "createdBy", r.integer("created_by"), "date", AuthRoutes.now()));
        return Reply.ok("Evaluation completed successfully.", null);
    }

    /** questionPaperId, workId: publishes the evaluated results to the students. */
    private static Reply publish(Store store, Request r) {
        JsonObject w = work(store, r.integer("workId"));
        if (w == null) {
            w = workOfPaper(store, paperId(r));
        }
        if (w == null) {
            return Reply.fail("No such work.");
        }
        String paperId = Store.text(w, "questionPaperId");
        if (store.first("finalReviews", "questionPaperId", paperId) == null) {
            return Reply.fail("Evaluate at least one answer sheet before publishing.");
        }
        store.remove("publishedResults", "workId", Store.number(w, "id"));
        store.add("publishedResults", Store.obj("workId", Store.number(w, "id"), "questionPaperId", paperId,
                "date", AuthRoutes.now()));
        for (JsonObject review : store.find("finalReviews", "questionPaperId", paperId)) {
            store.add("notifications", Store.obj("id", store.nextId("notifications"), "userId", Store.number(review, "studentId"),
                    "title", "Result published", "message", "Your result of " + Store.text(w, "name") + " is out.",
                    "notification_type", "9", "isRead", 0, "createdDate", AuthRoutes.now()));
        }
        return Reply.ok("Result published successfully.", null);
    }

    /** studentId, questionPaperId, remark, tcQuestionId: reports a problem with the uploaded answer (BaseResponse). */
    private static Reply reportAnswerSheet(Store store, Request r) {
        if (r.str("remark").trim().isEmpty()) {
            return Reply.fail("Please enter the remark.");
        }
        store.add("answerSheetReports", Store.obj("questionPaperId", paperId(r), "studentId", studentId(r),
                "tcQuestionId", r.str("tcQuestionId"), "oldPdf", r.str("oldPdf"), "remark", r.str("remark").trim(),
                "createdBy", r.integer("createdBy"), "date", AuthRoutes.now()));
        return Reply.ok("Issue reported to the student.", Store.obj("message", "Issue reported to the student."));
    }

    /** assessmentId (question paper): the re-evaluation window of the work. */
    private static Reply reEvaluationSchedule(Store store, Request r) {
        JsonObject w = workOfPaper(store, paperId(r));
        JsonObject schedule = w == null ? null : store.first("reEvaluationSchedule", "workId", Store.number(w, "id"));
        if (schedule == null) {
            return Reply.fail("No re-evaluation window.");
        }
        return Reply.ok("", Store.obj("reEvaluationStartDate", Store.text(schedule, "reEvaluationStartDate"),
                "reEvaluationEndDate", Store.text(schedule, "reEvaluationEndDate")));
    }

    /** assessmentId (question paper): closes the re-evaluation of the work. */
    private static Reply reEvaluationCompleted(Store store, Request r) {
        JsonObject w = workOfPaper(store, paperId(r));
        if (w == null) {
            return Reply.fail("No such work.");
        }
        store.add("reEvaluationSchedule", Store.obj("workId", Store.number(w, "id"), "completed", true,
                "reEvaluationStartDate", "", "reEvaluationEndDate", AuthRoutes.now()));
        return Reply.ok("Re-evaluation completed.", null);
    }

    private static Reply file(Request r) {
        byte[] bytes = FILES.get(r.pathParams.get("name"));
        return bytes == null ? Reply.json(404, Store.obj("status", false, "message", "No such file."))
                : new Reply(200, "application/octet-stream", bytes);
    }

    // ---------------------------------------------------------------- results

    private static JsonArray errorSummary(Store store, List<JsonObject> evaluations) {
        Map<String, double[]> byError = new LinkedHashMap<>();
        for (JsonObject e : evaluations) {
            if (!Store.text(e, "errorId").isEmpty() && !Store.text(e, "errorId").equals("0")) {
                byError.computeIfAbsent(Store.text(e, "errorId"), k -> new double[2])[0]++;
            }
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, double[]> entry : byError.entrySet()) {
            JsonObject type = store.first("evaluationErrorTypes", "msg_id", entry.getKey());
            rows.add(Store.obj("id", (int) parse(entry.getKey()), "error_type", Store.text(type, "error_type"),
                    "no_errors", format(entry.getValue()[0]), "mark_deducted", "0"));
        }
        return rows;
    }

    /** workId: the class result of an evaluated offline paper (ViewResultData). */
    private static Reply viewResult(Store store, Request r) {
        JsonObject w = work(store, r.integer("workId"));
        if (w == null) {
            return Reply.fail("No such work.");
        }
        String paperId = Store.text(w, "questionPaperId");
        JsonObject paper = paper(store, paperId);
        double total = totalMarks(paper);
        JsonArray students = new JsonArray();
        int[] ranges = new int[5];
        double sum = 0;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject review : store.find("finalReviews", "questionPaperId", paperId)) {
            int id = Store.number(review, "studentId");
            JsonObject s = student(store, id);
            double got = obtained(store, paperId, id);
            double percent = total == 0 ? 0 : got * 100 / total;
            sum += percent;
            ranges[Math.min(4, (int) (percent / 20))]++;
            all.addAll(evaluations(store, paperId, id));
            students.add(Store.obj("userId", id, "name", Store.text(s, "name"), "groupName", "",
                    "obtain_marks", format(got), "marks", format(total), "correctMark", format(got),
                    "percentage", TeacherClassRoutes.round(percent), "roll_no", Store.number(s, "roll_no"), "grade", gradeOf(store, s)));
        }
        JsonArray markRange = new JsonArray();
        for (int i = 0; i < 5; i++) {
            markRange.add(Store.obj("max_val", (i + 1) * 20, "min_val", i * 20, "no_of_students", ranges[i]));
        }
        JsonArray key = new JsonArray();
        for (JsonObject q : questions(paper)) {
            int[] counts = new int[4];
            for (JsonObject e : all) {
                if (Store.text(e, "questionId").equals(Store.text(q, "tc_question_id"))) {
                    int answer = (int) parse(Store.text(e, "answer"));
                    counts[Math.max(0, Math.min(3, answer - 1))]++;
                }
            }
            key.add(Store.obj("id", Store.number(q, "tc_question_id"), "questionText", Store.text(q, "question_text"),
                    "isMcq", false, "orElement", "", "correct", String.valueOf(counts[0]), "par_correct", String.valueOf(counts[1]),
                    "wrong", String.valueOf(counts[2]), "not_attempt", String.valueOf(counts[3]),
                    "options", new JsonArray(), "error_detail", new JsonArray()));
        }
        JsonArray chapter = new JsonArray();
        chapter.add(Store.obj("course_id", Store.number(w, "courseId"), "course_name", Store.text(w, "course"),
                "chapterNumber", (int) parse(Store.text(w, "chapter").replaceAll("\\D", "")),
                "percentage", format(students.size() == 0 ? 0 : sum / students.size())));
        return Reply.ok("", Store.obj("info", Store.obj("assessment_name", Store.text(w, "name"),
                        "assigned_date", Store.text(w, "assign_date"), "test_type", "Offline",
                        "no_of_students", TeacherClassRoutes.numbers(w, "studentIds").size(), "no_of_chapters", 1,
                        "completion_date", Store.text(w, "due_date"),
                        "avg_result", format(students.size() == 0 ? 0 : sum / students.size())),
                "mark_range", markRange, "error_analysis", errorSummary(store, all), "chapter_analysis", chapter,
                "student_data", students, "students", students, "answer_key", key, "divisionList", divisionList(store, w)));
    }

    /** studentId (or userId), workId (or assessmentId): the student's own published result (OfflineReportData). */
    private static Reply studentReport(Store store, Request r) {
        JsonObject w = work(store, r.integer("workId"));
        if (w == null) {
            w = workOfPaper(store, paperId(r));
        }
        int student = studentId(r);
        if (w == null) {
            return Reply.fail("No such work.");
        }
        String paperId = Store.text(w, "questionPaperId");
        JsonObject review = store.first("finalReviews", "questionPaperId", paperId, "studentId", student);
        // the student sees the result once it is published; the teacher (another signed-in user) at once
        boolean self = r.header("x-user-key").equals(String.valueOf(student));
        if (review == null || !published(store, Store.number(w, "id")) && self) {
            return Reply.fail("The result is not published yet.");
        }
        JsonObject paper = paper(store, paperId);
        double total = totalMarks(paper);
        double got = obtained(store, paperId, student);
        List<JsonObject> evaluations = evaluations(store, paperId, student);
        int[] counts = new int[4];
        double[] scores = new double[4];
        for (JsonObject e : evaluations) {
            int answer = Math.max(0, Math.min(3, (int) parse(Store.text(e, "answer")) - 1));
            counts[answer]++;
            scores[answer] += parse(Store.text(e, "marks"));
        }
        double classSum = 0;
        List<JsonObject> reviews = store.find("finalReviews", "questionPaperId", paperId);
        int rank = 1;
        for (JsonObject other : reviews) {
            double o = obtained(store, paperId, Store.number(other, "studentId"));
            classSum += total == 0 ? 0 : o * 100 / total;
            rank += o > got ? 1 : 0;
        }
        JsonObject s = student(store, student);
        JsonObject sheet = sheet(store, paperId, student);
        JsonArray mainMarks = new JsonArray();
        JsonArray chapter = new JsonArray();
        chapter.add(Store.obj("course_id", Store.number(w, "courseId"), "course_name", Store.text(w, "course"),
                "chapterNumber", (int) parse(Store.text(w, "chapter").replaceAll("\\D", "")),
                "percentage", format(total == 0 ? 0 : got * 100 / total)));
        return Reply.ok("", Store.obj("result", Store.obj("myTestAvg", TeacherClassRoutes.round(total == 0 ? 0 : got * 100 / total),
                        "cumRank", rank, "classAvg", TeacherClassRoutes.round(reviews.isEmpty() ? 0 : classSum / reviews.size())),
                "performance_sum", Store.obj("correct", counts[0], "partial_correct", counts[1], "incorrect", counts[2],
                        "non_attempt", counts[3], "correct_score", format(scores[0]), "partial_correct_score", format(scores[1])),
                "chapter_analysis", chapter, "error_analysis", errorSummary(store, evaluations),
                "marksDetail", Store.obj("obtainedMarksTotal", got, "questionPaperTotalMarks", format(total),
                        "obtainedPercent", TeacherClassRoutes.round(total == 0 ? 0 : got * 100 / total),
                        "error_analysis", errorAnalysis(store, paper, paperId, student)),
                "mainQueMarks", mainMarks, "review", Store.text(review, "review"), "multiple_review", new JsonArray(),
                "is_questionwise", sheet == null || !Store.text(sheet, "kind").equals("whole"),
                "pdfPaperUrl", "https://files.example/paper-" + paperId + ".pdf", "pdfKeyUrl", "",
                "answerSheetUrl", sheet == null ? "" : "https://files.example/" + Store.text(sheet, "file"),
                "student", Store.obj("name", Store.text(s, "name"), "class", gradeOf(store, s), "dp", ""),
                "with_template", false));
    }

    /** assessmentId (work), userId: what happened to the student's answer sheet, in order. */
    private static Reply timeline(Store store, Request r) {
        int workId = r.integer("assessmentId") != 0 ? r.integer("assessmentId") : r.integer("assessment_id");
        // the result screens send the work or its question paper (qid) as assessmentId
        JsonObject w = work(store, workId) != null ? work(store, workId) : workOfPaper(store, String.valueOf(workId));
        int student = r.integer("userId") != 0 ? r.integer("userId") : r.integer("user_id");
        if (w == null) {
            return Reply.fail("No such work.");
        }
        String paperId = Store.text(w, "questionPaperId");
        JsonArray data = new JsonArray();
        data.add(event(data.size() + 1, 1, "Assigned", Store.text(w, "name"), Store.text(w, "assign_date"), w, paperId, null, null));
        JsonObject sheet = sheet(store, paperId, student);
        if (sheet != null) {
            data.add(event(data.size() + 1, 2, "Submitted", "Answer sheet submitted", Store.text(sheet, "submittedDate"), w, paperId, sheet, null));
        }
        JsonObject review = store.first("finalReviews", "questionPaperId", paperId, "studentId", student);
        if (review != null) {
            data.add(event(data.size() + 1, 4, "Evaluated", Store.text(review, "review"), Store.text(review, "date"), w, paperId, sheet, review));
        }
        JsonObject pub = store.first("publishedResults", "workId", Store.number(w, "id"));
        if (pub != null && review != null) {
            data.add(event(data.size() + 1, 3, "Published", "Result published", Store.text(pub, "date"), w, paperId, sheet, review));
            // the revised result, once the teacher completed the re-evaluation the student asked for
            if ("3".equals(reEvaluationStatus(store, Store.number(w, "id"), student))) {
                JsonObject done = store.first("reEvaluationSchedule", "workId", Store.number(w, "id"), "completed", true);
                JsonObject revised = event(data.size() + 1, 5, "Re-Evaluated", "Re-evaluation completed",
                        Store.text(done, "reEvaluationEndDate"), w, paperId, sheet, review);
                revised.addProperty("obtain_marks", format(obtained(store, paperId, student)));
                data.add(revised);
            }
        }
        return Reply.ok("", data);
    }

    private static JsonObject event(int id, int status, String action, String description, String date, JsonObject w,
                                    String paperId, JsonObject sheet, JsonObject review) {
        return Store.obj("id", id, "ass_timeline_status_id", status, "action", action, "item", Store.text(w, "name"),
                "assignee", (Store.text(w, "teacher_first_name") + " " + Store.text(w, "teacher_last_name")).trim(),
                "dp", null, "name", Store.text(w, "name"), "description", description,
                "paper_url", "https://files.example/paper-" + paperId + ".pdf", "paper_answer_key_url", "",
                "paper_teacher_url", "", "isQuestionwise", sheet == null || !Store.text(sheet, "kind").equals("whole"),
                "answersheet_id", sheet == null ? "" : Store.text(sheet, "id"),
                "obtain_marks", review == null ? "" : Store.text(review, "obtainedMarksTotal"),
                "total_marks", review == null ? "" : Store.text(review, "totalMarks"),
                "created_date", date, "updated_date", date, "timeline_status_description", action, "without_template", true);
    }

    // ---------------------------------------------------------------- annotations

    /** {userId, content_id, json_data, logType}: keeps the latest annotation log of one content. */
    private static Reply saveAnnotations(Store store, Request r) {
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : r.paramsRecord();
        if (Store.text(body, "content_id").isEmpty()) {
            return Reply.fail("content_id is required.");
        }
        store.remove("annotationLogs", "user_id", Store.text(body, "userId"), "content_id", Store.text(body, "content_id"));
        JsonElement json = body.get("json_data");
        store.add("annotationLogs", Store.obj("user_id", Store.text(body, "userId"), "content_id", Store.text(body, "content_id"),
                "logType", Store.text(body, "logType"), "json_data", json == null ? new JsonArray() : json,
                "date", AuthRoutes.now()));
        return Reply.ok("Annotations saved.", null);
    }

    /** {assetIds: [...]}: the stored annotation logs of those contents. */
    private static Reply getAnnotations(Store store, Request r) {
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        List<String> assets = new ArrayList<>();
        JsonElement ids = body.get("assetIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                assets.add(id.getAsString());
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject log : store.all("annotationLogs")) {
            for (String asset : assets) {
                if (asset.contains(Store.text(log, "user_id")) && asset.contains(Store.text(log, "content_id"))) {
                    data.add(log.deepCopy());
                    break;
                }
            }
        }
        return Reply.ok("", data);
    }
}
