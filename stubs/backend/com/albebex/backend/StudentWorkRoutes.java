package com.albebex.backend;

/*
 * Backend stand-in: the student's tests, homework and answer sheets.
 *
 * Seed collections it reads:
 *   "quizzes"      {id, name, courseId, categoryId, chapterId, chapter_name, chapter_number, duration (minutes),
 *                   instruction, questions: [{id, question, optionOne..optionFour, correctOption "A".."D", mark,
 *                   topicId (one of its focusAreas)}], focusAreas: [{id (video), name, duration, thumb, chapter_no, chapter_name}]}
 *   "dptChapters"  {id, courseId, categoryId, name, number, topics: [{id, name, number}]}
 *   "dptQuestions" {id, courseId, chapterId, topicId, question, optionOne..optionFour, correctOption, mark}
 *   "works"        {id, type (1 homework, 2 offline question paper, 3 online exam), name, chapter, course, courseId,
 *                   categoryId, thumb, teacher_first_name, teacher_last_name, assign_date, due_date, duration, marks,
 *                   instruction, lateSubmission, studentIds: [..], quizId (type 3), questionPaperId (type 2),
 *                   isCustomize, assets (type 1): [{asset_id, type, name, chapter_id, chapter_name, chapter_number,
 *                   duration, url, thumb, isExternal, totalQuestion, marks, questionPaperId}]}
 *   "questionPapers" {id, name, isCustomize, sections: [{header_label, header_number, instruction,
 *                   questions: [{tc_question_id, question_text, question_mark}]}]}
 * and the collections it writes: "quizAnswers", "quizResults", "workProgress", "lateReasons", "answerSheets",
 * "assessments", "workspaceAssets", "reEvaluations", "bookmarks". Uploaded files are kept in memory and served back
 * under files.example/<name>; a question paper's PDF is made from its questions, its answer key's with their model answers.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class StudentWorkRoutes {

    private static final Map<String, byte[]> FILES = new HashMap<>();

    static void register(BackendServer server) {
        Store store = server.store();
        // online test, result and answer key
        server.route("GET", "quiz/getQuestionsV1", r -> questions(store, r));
        server.route("GET", "quiz/timeTaken", r -> timeTaken(store, r));
        server.route("POST", "quiz/saveAnswer", r -> saveAnswer(store, r));
        server.route("POST", "quiz/finishV1", r -> finish(store, r));
        server.route("GET", "result/keyNewV2", r -> result(store, r));
        server.route("POST", "Bookmark/bookmarkContentV1", r -> addBookmark(store, r));
        server.route("DELETE", "Bookmark/deleteV1", r -> deleteBookmark(store, r));
        // practice tests
        server.route("POST", "Quiz/userDptV1", r -> userDpt(store, r));
        server.route("GET", "Course/chapterTopic", r -> chapterTopic(store, r));
        server.route("POST", "quiz/getDptV1", r -> generateDpt(store, r, false));
        server.route("POST", "quiz/creatDptForEntranceExam", r -> generateDpt(store, r, true));
        // homework
        server.route("GET", "work/studentPendingWorkV5", r -> pendingWork(store, r));
        server.route("GET", "student/homeworkV2", r -> homework(store, r));
        server.route("POST", "student/workAssetCompleteV1", r -> assetComplete(store, r));
        server.route("POST", "student/lateSubmissionReason", r -> lateReason(store, r));
        server.route("GET", "course/signedUrlV1", r -> signedUrl(store, r));
        server.route("GET", "work/downloadContentOfflineV1", r -> downloadWork(store, r));
        // offline question paper and answer sheets
        server.route("GET", "QuestionPaper/signedURL", r -> paperUrl(store, r));
        server.route("POST", "QuestionPaper/answerSubmissionForAPPV2", r -> submitAnswerSheet(store, r));
        server.route("GET", "QuestionPaper/answerSheet", r -> answerSheet(store, r));
        server.route("GET", "questionPaper/loadOfflineQuestionPaperV3", r -> loadPaper(store, r));
        server.route("POST", "QuestionPaper/uploadAsset", r -> uploadAsset(store, r));
        server.route("GET", "QuestionPaper/getquestionWiseQpUploadImagesV2", r -> questionImages(store, r));
        server.route("DELETE", "QuestionPaper/deleteAssetFromWorkspace", r -> deleteAsset(store, r));
        server.route("PUT", "QuestionPaper/reorderAssetFromWorkspace", r -> reorderAssets(store, r));
        server.route("POST", "QuestionPaper/finishUploadPerQuestionAns", r -> finishQuestionWise(store, r, false));
        server.route("POST", "QuestionPaper/reUploadPerQuestionAns", r -> finishQuestionWise(store, r, true));
        server.route("GET", "files.example/{name}", r -> file(store, r));
        // re-evaluation
        server.route("POST", "QuestionPaperReEvaluation/requestV1", r -> reEvaluate(store, r));
        server.route("GET", "QuestionPaperReEvaluation/requestedQuestionsNew", r -> reEvaluated(store, r));
        server.route("GET", "QuestionPaperReEvaluation/check", r -> reEvaluationCheck(store, r));
    }

    // ---------------------------------------------------------------- tests

    private static JsonObject quiz(Store store, int id) {
        return store.first("quizzes", "id", id);
    }

    /**
     * Gives a question of the quiz its topic: topic_id, topic_name (that focus area's name) and topic_number (the
     * length of its video in seconds, which the app shows as the focus area's duration).
     */
    static JsonObject topic(JsonObject quiz, JsonObject question, int topicId) {
        question.addProperty("topic_id", topicId);
        question.addProperty("topic_name", "");
        for (JsonObject area : list(quiz, "focusAreas")) {
            if (Store.number(area, "id") == topicId) {
                question.addProperty("topic_name", Store.text(area, "name"));
                question.addProperty("topic_number", java.time.LocalTime.parse(Store.text(area, "duration")).toSecondOfDay());
            }
        }
        return question;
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

    private static int workId(Request r) {
        return r.integer("workId");
    }

    private static JsonObject resultOf(Store store, int userId, int quizId, int workId) {
        return store.first("quizResults", "user_id", userId, "quiz_id", quizId, "work_id", workId);
    }

    /** user, id (quiz), workId: the questions with the answers saved so far; a finished test gives its result. */
    private static Reply questions(Store store, Request r) {
        JsonObject quiz = quiz(store, r.integer("id"));
        int user = r.integer("user");
        if (quiz == null) {
            return Reply.fail("No such test.");
        }
        JsonObject work = workId(r) == 0 ? null : store.first("works", "id", workId(r));
        if (workId(r) != 0 && (work == null || Store.text(work, "isDeleted").equals("true"))) {
            return Reply.fail("This work has been deleted.", "workdeleted", true, "workExpired", false, "result", 0);
        }
        JsonObject done = resultOf(store, user, r.integer("id"), workId(r));
        if (done != null && (work != null || Store.text(quiz, "is_dpt").equals("true"))) {
            return Reply.fail("Test already submitted.", "result", Store.number(done, "id"));
        }
        JsonArray data = new JsonArray();
        for (JsonObject q : list(quiz, "questions")) {
            JsonObject saved = store.first("quizAnswers", "userId", user, "quizId", r.integer("id"),
                    "workId", workId(r), "questionId", Store.text(q, "id"));
            JsonObject item = Store.obj("id", Store.number(q, "id"), "question", Store.text(q, "question"),
                    "optionOne", Store.text(q, "optionOne"), "optionTwo", Store.text(q, "optionTwo"),
                    "optionThree", Store.text(q, "optionThree"), "optionFour", Store.text(q, "optionFour"),
                    "correctOption", Store.text(q, "correctOption"), "mark", Store.text(q, "mark"),
                    "questionType", "", "cid", "",
                    "answer", saved == null ? "" : Store.text(saved, "answer"),
                    "ans", saved == null ? "" : Store.text(saved, "ans"),
                    "isFlagged", saved == null ? "false" : Store.text(saved, "isFlagged"),
                    "isSkipped", saved == null ? "false" : Store.text(saved, "isSkipped"));
            data.add(item);
        }
        return Reply.ok("", data, "resultId", done == null ? 0 : Store.number(done, "id"),
                "workExpired", false, "workdeleted", false);
    }

    /** userId, id, workId: seconds spent so far (the sum of the saved answers' times). */
    private static Reply timeTaken(Store store, Request r) {
        int spent = 0;
        for (JsonObject a : store.find("quizAnswers", "userId", r.integer("userId"), "quizId", r.integer("id"),
                "workId", workId(r))) {
            spent += Store.number(a, "t");
        }
        return Reply.ok("", Store.obj("time_spent", String.valueOf(spent)));
    }

    /** One answer: quizId, questionId, userId, t, answer (1-based option), ans (text), isFlagged, isSkipped, workId. */
    private static Reply saveAnswer(Store store, Request r) {
        JsonObject saved = store.first("quizAnswers", "userId", r.integer("userId"), "quizId", r.integer("quizId"),
                "workId", workId(r), "questionId", r.str("questionId"));
        if (saved == null) {
            saved = store.add("quizAnswers", Store.obj("userId", r.integer("userId"), "quizId", r.integer("quizId"),
                    "workId", workId(r), "questionId", r.str("questionId"), "t", 0));
        }
        saved.addProperty("t", Store.number(saved, "t") + r.integer("t"));
        saved.addProperty("answer", r.str("answer"));
        saved.addProperty("ans", r.str("ans"));
        saved.addProperty("isFlagged", r.str("isFlagged"));
        saved.addProperty("isSkipped", r.str("isSkipped"));
        return Reply.ok("Answer saved.", new JsonArray());
    }

    /** quizId, userId, workId, courseId: scores the saved answers and stores the result. */
    private static Reply finish(Store store, Request r) {
        int user = r.integer("userId");
        int quizId = r.integer("quizId");
        JsonObject quiz = quiz(store, quizId);
        if (quiz == null) {
            return Reply.fail("No such test.");
        }
        JsonObject old = resultOf(store, user, quizId, workId(r));
        if (old != null) {
            return Reply.ok("", Store.obj("newResultId", Store.text(old, "id")));
        }
        int correct = 0, wrong = 0, skipped = 0, time = 0;
        double marks = 0, total = 0;
        JsonArray key = new JsonArray();
        for (JsonObject q : list(quiz, "questions")) {
            JsonObject saved = store.first("quizAnswers", "userId", user, "quizId", quizId, "workId", workId(r),
                    "questionId", Store.text(q, "id"));
            String answer = saved == null ? "" : Store.text(saved, "answer");
            int right = "ABCD".indexOf(Store.text(q, "correctOption")) + 1;
            double mark = parse(Store.text(q, "mark"));
            total += mark;
            time += saved == null ? 0 : Store.number(saved, "t");
            boolean isCorrect = !answer.isEmpty() && !answer.equals("0") && String.valueOf(right).equals(answer);
            if (answer.isEmpty() || answer.equals("0")) {
                skipped++;
            } else if (isCorrect) {
                correct++;
                marks += mark;
            } else {
                wrong++;
            }
            key.add(Store.obj("id", Store.number(q, "id"), "quiz_answer_id", Store.number(q, "id"),
                    "question", Store.text(q, "question"), "ans", saved == null ? "" : Store.text(saved, "ans"),
                    "mark", isCorrect ? Store.text(q, "mark") : "0", "correct_option", Store.text(q, "correctOption"),
                    "option_one", Store.text(q, "optionOne"), "option_two", Store.text(q, "optionTwo"),
                    "option_three", Store.text(q, "optionThree"), "option_four", Store.text(q, "optionFour"),
                    "is_skipped", answer.isEmpty() || answer.equals("0") ? 1 : 0,
                    "is_flagged", saved != null && Store.text(saved, "isFlagged").equals("true") ? 1 : 0));
        }
        int count = list(quiz, "questions").size();
        JsonObject result = store.add("quizResults", Store.obj("user_id", user, "quiz_id", quizId,
                "work_id", workId(r), "profileId", r.integer("profileId"), "course_id", Store.number(quiz, "courseId"),
                "marks_obtained", format(marks), "total_marks", format(total), "total_questions", count,
                "total_question_attempted", correct + wrong, "total_correct_answers", correct,
                "total_wrong_answers", wrong, "total_skipped", skipped, "total_unanswerd", 0,
                "total_time_taken", time, "percentage", format(total == 0 ? 0 : marks * 100 / total),
                "correct_mark", format(marks), "wrong_mark", "0", "status", true,
                "completed_on", Store.obj("date", AuthRoutes.now(), "timezone_type", 3, "timezone", "UTC"),
                "answerKey", key));
        if (workId(r) != 0) {
            store.add("workProgress", Store.obj("workId", workId(r), "userId", user, "assetId", quizId));
        }
        return Reply.ok("Test submitted.", Store.obj("newResultId", Store.text(result, "id")));
    }

    /** id: one stored result with its answer key. */
    private static Reply result(Store store, Request r) {
        JsonObject result = store.first("quizResults", "id", r.str("id"));
        if (result == null) {
            return Reply.fail("No such result.");
        }
        JsonObject data = result.deepCopy();
        data.addProperty("quiz_id", Store.number(result, "quiz_id"));
        data.addProperty("work_id", Store.text(result, "work_id"));
        data.addProperty("avgTime", Store.number(result, "total_questions") == 0 ? 0.0
                : TeacherClassRoutes.round((double) Store.number(result, "total_time_taken") / Store.number(result, "total_questions")));
        // the quiz's videos to revise, shown when any answer was wrong or skipped, with the user's bookmarks
        JsonArray focus = new JsonArray();
        JsonObject quiz = quiz(store, Store.number(result, "quiz_id"));
        if (Store.number(result, "total_correct_answers") < Store.number(result, "total_questions")) {
            for (JsonObject video : list(quiz, "focusAreas")) {
                JsonObject item = video.deepCopy();
                JsonObject mark = store.first("bookmarks", "userId", Store.number(result, "user_id"),
                        "reftypeid", Store.number(video, "id"));
                item.addProperty("bookmark_id", mark == null ? "0" : Store.text(mark, "id"));
                item.addProperty("is_bookmarked", mark == null ? "0" : "1");
                focus.add(item);
            }
        }
        data.add("FocusArea", focus);
        data.addProperty("isChaperTest", 0);
        return Reply.ok("", data);
    }

    /** userId, profileId, courseId, categoryId, chapterTopicId, refType, reftypeid: bookmarks a video. */
    private static Reply addBookmark(Store store, Request r) {
        JsonObject mark = store.first("bookmarks", "userId", r.integer("userId"), "reftypeid", r.integer("reftypeid"));
        if (mark == null) {
            mark = store.add("bookmarks", Store.obj("userId", r.integer("userId"), "profileId", r.integer("profileId"),
                    "courseId", r.integer("courseId"), "categoryId", r.integer("categoryId"),
                    "chapterTopicId", r.integer("chapterTopicId"), "refType", r.str("refType"),
                    "reftypeid", r.integer("reftypeid"), "createdDate", AuthRoutes.now()));
        }
        return Reply.ok("Bookmarked.", Store.obj("bookmark_id", Store.number(mark, "id")));
    }

    /** id: removes one bookmark. */
    private static Reply deleteBookmark(Store store, Request r) {
        return store.remove("bookmarks", "id", r.integer("id")) == 0 ? Reply.fail("No such bookmark.")
                : Reply.ok("Bookmark removed.", null);
    }

    // ---------------------------------------------------------------- practice tests

    /** user, profileId, courseId: the user's practice tests of the course, with their results. */
    private static Reply userDpt(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject quiz : store.find("quizzes", "is_dpt", true, "userId", r.integer("user"))) {
            if (!r.str("courseId").isEmpty() && Store.number(quiz, "courseId") != r.integer("courseId")) {
                continue;
            }
            JsonObject done = resultOf(store, r.integer("user"), Store.number(quiz, "id"), 0);
            data.add(Store.obj("id", Store.number(quiz, "id"), "name", Store.text(quiz, "name"),
                    "chapter_id", Store.number(quiz, "chapterId"), "chapter_number", Store.number(quiz, "chapter_number"),
                    "chapter_name", Store.text(quiz, "chapter_name"), "duration", Store.number(quiz, "duration"),
                    "total_marks", Store.text(quiz, "total_marks"), "total_question", list(quiz, "questions").size(),
                    "resultId", done == null ? 0 : Store.number(done, "id"),
                    "time_spent", done == null ? 0 : Store.number(done, "total_time_taken"),
                    "test_date", Store.text(quiz, "createdDate"),
                    "marks_obtained", done == null ? "" : Store.text(done, "marks_obtained")));
        }
        return Reply.ok("", data);
    }

    private static int bankCount(Store store, String field, int id) {
        return store.find("dptQuestions", field, id).size();
    }

    /** courseId: its chapters and topics with the number of questions in the bank. */
    private static Reply chapterTopic(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject chapter : store.find("dptChapters", "courseId", r.integer("courseId"))) {
            JsonArray topics = new JsonArray();
            for (JsonObject topic : list(chapter, "topics")) {
                topics.add(Store.obj("id", Store.number(topic, "id"), "name", Store.text(topic, "name"),
                        "number", Store.text(topic, "number"), "topic_number", Store.text(topic, "number"),
                        "totalQuestions", bankCount(store, "topicId", Store.number(topic, "id"))));
            }
            data.add(Store.obj("id", Store.number(chapter, "id"), "name", Store.text(chapter, "name"),
                    "number", Store.number(chapter, "number"), "semester_no", chapter.has("semester_no") ? chapter.get("semester_no") : 0, "topics", topics,
                    "totalQuestions", bankCount(store, "chapterId", Store.number(chapter, "id"))));
        }
        return Reply.ok("", data);
    }

    private static List<String> ids(String text) {
        List<String> ids = new ArrayList<>();
        for (String id : text.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /**
     * Makes a practice test from the question bank: the questions of the chosen topics (or, with no
     * topic, of the chosen chapters), at most noOfQuestions of them, one minute each unless a time is given.
     */
    private static Reply generateDpt(Store store, Request r, boolean entrance) {
        List<String> chapters = new ArrayList<>();
        List<String> topics = entrance ? new ArrayList<>() : ids(r.str("topic"));
        if (entrance) {
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (e.getKey().startsWith("chapterId[")) {
                    chapters.addAll(ids(e.getValue()));
                }
            }
        } else {
            chapters.addAll(ids(r.str("chapterId")));
        }
        int wanted = r.integer("noOfQuestions");
        JsonArray questions = new JsonArray();
        for (JsonObject q : store.find("dptQuestions", "courseId", r.integer("courseId"))) {
            boolean chosen = topics.isEmpty() ? chapters.contains(Store.text(q, "chapterId"))
                    : topics.contains(Store.text(q, "topicId"));
            if (chosen && (wanted == 0 || questions.size() < wanted)) {
                questions.add(q.deepCopy());
            }
        }
        if (questions.size() == 0) {
            return Reply.fail("No questions found for the chosen chapters.");
        }
        int minutes = r.integer("time") > 0 ? r.integer("time") : questions.size();
        double marks = 0;
        for (JsonElement question : questions) {
            marks += parse(Store.text(question.getAsJsonObject(), "mark"));
        }
        int user = r.integer("user");
        int number = store.find("quizzes", "is_dpt", true, "userId", user).size() + 1;
        String chapterId = chapters.isEmpty() ? "" : chapters.get(0);
        JsonObject chapter = store.first("dptChapters", "id", chapterId);
        JsonObject quiz = store.add("quizzes", Store.obj("name", "Practice Test " + number, "is_dpt", true,
                "userId", user, "profileId", r.integer("profileId"), "courseId", r.integer("courseId"),
                "categoryId", r.integer("categoryId"), "chapterId", chapterId,
                "chapter_name", Store.text(chapter, "name"), "chapter_number", Store.number(chapter, "number"),
                "duration", minutes, "total_marks", format(marks), "createdDate", AuthRoutes.now(), "questions", questions));
        return Reply.ok("", Store.obj("id", Store.number(quiz, "id"), "name", Store.text(quiz, "name"),
                "duration", minutes, "total_question", questions.size(), "chapter_id", chapterId,
                "subject_id", r.str("courseId"), "is_dpt", true, "instruction", "",
                "active_date_time", Store.obj("date", AuthRoutes.now(), "timezone", "UTC", "timezone_type", 3)));
    }

    // ---------------------------------------------------------------- homework

    private static boolean assigned(JsonObject work, int student) {
        for (JsonElement e : work.has("studentIds") ? work.getAsJsonArray("studentIds") : new JsonArray()) {
            if (e.getAsInt() == student) {
                return true;
            }
        }
        return false;
    }

    private static boolean overdue(JsonObject work) {
        return Store.text(work, "due_date").compareTo(AuthRoutes.now()) < 0;
    }

    /** The student's status of one work: 1 not started, 2 started or submitted, 3 done. */
    private static int status(Store store, JsonObject work, int student) {
        int id = Store.number(work, "id");
        switch (Store.number(work, "type")) {
            case 1:
                int done = 0;
                List<JsonObject> assets = list(work, "assets");
                for (JsonObject asset : assets) {
                    if (store.first("workProgress", "workId", id, "userId", student,
                            "assetId", Store.number(asset, "asset_id")) != null) {
                        done++;
                    }
                }
                return done == 0 ? 1 : done < assets.size() ? 2 : 3;
            case 2:
                // 3 once the teacher's final review of the sheet is saved and the results are published (ReviewRoutes)
                JsonObject sheet = store.first("answerSheets", "workId", id, "userId", student);
                boolean reviewed = store.first("finalReviews", "questionPaperId", Store.text(work, "questionPaperId"),
                        "studentId", student) != null && store.first("publishedResults", "workId", id) != null;
                return sheet == null ? 1 : reviewed ? 3 : 2;
            default:
                return resultOf(store, student, Store.number(work, "quizId"), id) == null ? 1 : 3;
        }
    }

    private static JsonObject pendingItem(Store store, JsonObject work, int student) {
        JsonObject item = work.deepCopy();
        item.remove("studentIds");
        item.remove("assets");
        int id = Store.number(work, "id");
        JsonObject result = resultOf(store, student, Store.number(work, "quizId"), id);
        item.addProperty("status", status(store, work, student));
        item.addProperty("resultId", result == null ? "" : Store.text(result, "id"));
        item.addProperty("quizId", Store.text(work, "quizId"));
        item.addProperty("updated_date", Store.text(work, "assign_date"));
        item.addProperty("isDeleted", false);
        item.addProperty("isCustomize", Store.text(work, "isCustomize").equals("true"));
        item.addProperty("is_questionwise", Store.text(work, "is_questionwise").isEmpty() ? "0"
                : Store.text(work, "is_questionwise"));
        item.addProperty("is_submission_complete", store.first("answerSheets", "workId", id, "userId", student) == null ? "0" : "1");
        item.addProperty("isReasonSent", store.first("lateReasons", "workId", id, "userId", student) != null);
        item.addProperty("lateSubmission", Store.text(work, "lateSubmission").equals("true"));
        item.addProperty("totalQuestions", Store.text(work, "totalQuestions"));
        item.addProperty("questionPaperStatus", status(store, work, student) >= 2 ? 2 : 1);
        item.addProperty("final_review_status", store.first("finalReviews", "questionPaperId",
                Store.text(work, "questionPaperId"), "studentId", student) != null);
        return item;
    }

    /**
     * studentId, type ("2,3" or one type), courseId (list), assignDate, offset, limit and one of
     * all / ongoing / needMissed / completed: the student's works, newest first.
     */
    private static Reply pendingWork(Store store, Request r) {
        int student = r.integer("studentId");
        List<String> types = ids(r.str("type").equals("0") ? "" : r.str("type")); // type 0: every type (dashboard card)
        List<String> courses = ids(r.str("courseId").replace(" ", ""));
        List<JsonObject> works = new ArrayList<>();
        for (JsonObject work : store.all("works")) {
            if (!assigned(work, student)
                    || (!types.isEmpty() && !types.contains(Store.text(work, "type")))
                    || (!courses.isEmpty() && !courses.contains(Store.text(work, "courseId")))
                    || (!r.str("assignDate").isEmpty() && !Store.text(work, "assign_date").startsWith(r.str("assignDate")))) {
                continue;
            }
            int status = status(store, work, student);
            boolean keep = r.integer("all") == 1
                    || (r.integer("ongoing") == 1 && status < 3 && !overdue(work))
                    || (r.integer("needMissed") == 1 && status < 3 && overdue(work))
                    || (r.integer("completed") == 1 && status == 3);
            if (keep) {
                works.add(work);
            }
        }
        works.sort((a, b) -> Store.text(b, "assign_date").compareTo(Store.text(a, "assign_date")));
        int offset = Math.min(r.integer("offset"), works.size());
        int limit = r.integer("limit") == 0 ? works.size() : r.integer("limit");
        JsonArray page = new JsonArray();
        for (JsonObject work : works.subList(offset, Math.min(works.size(), offset + limit))) {
            page.add(pendingItem(store, work, student));
        }
        String key = r.integer("all") == 1 ? "all" : r.integer("ongoing") == 1 ? "pending"
                : r.integer("needMissed") == 1 ? "missed" : "completed";
        JsonObject data = Store.obj("all", new JsonArray(), "pending", new JsonArray(), "missed", new JsonArray(),
                "completed", new JsonArray(), "notification_count", "0");
        data.add(key, page);
        return Reply.ok("", data);
    }

    private static JsonObject assetItem(Store store, JsonObject work, JsonObject asset, int student) {
        JsonObject item = asset.deepCopy();
        int id = Store.number(work, "id");
        boolean done = store.first("workProgress", "workId", id, "userId", student,
                "assetId", Store.number(asset, "asset_id")) != null;
        item.addProperty("status", done ? "1" : "0");
        if (Store.text(asset, "type").equals("quiz")) {
            JsonObject result = resultOf(store, student, Store.number(asset, "asset_id"), id);
            item.addProperty("resultId", result == null ? "" : Store.text(result, "id"));
            item.addProperty("obtain_marks", result == null ? "" : Store.text(result, "marks_obtained"));
        }
        return item;
    }

    /** userId, homeworkId: one homework with its assets and what the student has done. */
    private static Reply homework(Store store, Request r) {
        JsonObject work = store.first("works", "id", r.integer("homeworkId"));
        if (work == null || !assigned(work, r.integer("userId"))) {
            return Reply.fail("This homework has been deleted.", "isDeleted", true);
        }
        JsonArray assets = new JsonArray();
        for (JsonObject asset : list(work, "assets")) {
            assets.add(assetItem(store, work, asset, r.integer("userId")));
        }
        int status = status(store, work, r.integer("userId"));
        return Reply.ok("", Store.obj("assets", assets, "name", Store.text(work, "name"),
                "instruction", Store.text(work, "instruction"), "course_id", Store.text(work, "courseId"),
                "course_name", Store.text(work, "course"), "category_id", Store.text(work, "categoryId"),
                "assign_date", Store.text(work, "assign_date"), "due_date", Store.text(work, "due_date"),
                "learning_time", Store.text(work, "duration"), "work_status", new String[] {"Pending", "In Progress", "Completed"}[status - 1],
                "total_marks", Store.text(work, "marks"), "isDeleted", false, "is_missed", overdue(work) ? 1 : 0));
    }

    /** userId, homeworkId, assetId: records one asset as done. */
    private static Reply assetComplete(Store store, Request r) {
        JsonObject work = store.first("works", "id", r.integer("homeworkId"));
        if (work == null) {
            return Reply.fail("This homework has been deleted.", "workdeleted", true);
        }
        if (store.first("workProgress", "workId", r.integer("homeworkId"), "userId", r.integer("userId"),
                "assetId", r.integer("assetId")) == null) {
            store.add("workProgress", Store.obj("workId", r.integer("homeworkId"), "userId", r.integer("userId"),
                    "assetId", r.integer("assetId"), "completedDate", AuthRoutes.now()));
        }
        return Reply.ok("Completed.", null, "workdeleted", false);
    }

    /** userId, workId, reason: the student's reason for a late submission. */
    private static Reply lateReason(Store store, Request r) {
        if (r.str("reason").trim().isEmpty()) {
            return Reply.fail("Reason is required.");
        }
        JsonObject old = store.first("lateReasons", "workId", r.integer("workId"), "userId", r.integer("userId"));
        if (old != null) {
            old.addProperty("reason", r.str("reason"));
        } else {
            store.add("lateReasons", Store.obj("workId", r.integer("workId"), "userId", r.integer("userId"),
                    "reason", r.str("reason"), "createdDate", AuthRoutes.now()));
        }
        return Reply.ok("Reason submitted successfully.", Store.obj("message", "Reason submitted successfully."));
    }

    private static JsonObject findAsset(Store store, int workId, int assetId) {
        for (JsonObject work : store.all("works")) {
            if (workId != 0 && Store.number(work, "id") != workId) {
                continue;
            }
            for (JsonObject asset : list(work, "assets")) {
                if (Store.number(asset, "asset_id") == assetId) {
                    return asset;
                }
            }
        }
        return null;
    }

    /** An absolute URL of this server for a file under files.example. */
    private static String fileUrl(Request r, String name) {
        return "http://" + r.header("Host") + "/files.example/" + name.replaceFirst("^files\\.example/", "");
    }

    /** id (asset), workId: where the asset's file can be read. */
    private static Reply signedUrl(Store store, Request r) {
        JsonObject asset = findAsset(store, r.integer("workId"), r.integer("id"));
        if (asset == null) {
            return Reply.fail("No such content.");
        }
        String url = Store.text(asset, "url");
        if (!url.startsWith("http")) {
            url = fileUrl(r, url.isEmpty() ? "asset-" + r.str("id") + "." + Store.text(asset, "type") : url);
        }
        return Reply.ok("", Store.obj("id", r.str("id"), "name", Store.text(asset, "name"),
                "duration", Store.text(asset, "duration"), "thumb", Store.text(asset, "thumb"), "url", url),
                "workdeleted", false, "workExpired", false);
    }

    /** userId, workId: the homework for offline use, with each test's questions. */
    private static Reply downloadWork(Store store, Request r) {
        JsonObject work = store.first("works", "id", r.integer("workId"));
        if (work == null || !assigned(work, r.integer("userId"))) {
            return Reply.fail("This homework has been deleted.");
        }
        JsonArray assets = new JsonArray();
        int order = 0;
        for (JsonObject asset : list(work, "assets")) {
            JsonObject item = assetItem(store, work, asset, r.integer("userId"));
            item.addProperty("displayOrder", order++);
            item.addProperty("totalQuestion", Store.number(asset, "totalQuestion"));
            String url = Store.text(asset, "url");
            // the size of the file served for it (see file()), as the app reads it: "12.5 KB"
            byte[] body = url.endsWith(".pdf") ? pdf(Arrays.asList(Store.text(asset, "name")))
                    : Store.text(asset, "name").getBytes(StandardCharsets.UTF_8);
            item.addProperty("file_size", String.format(java.util.Locale.US, "%.1f KB", body.length / 1024.0));
            item.addProperty("url", url.startsWith("http") ? url : fileUrl(r, url.isEmpty()
                    ? "asset-" + Store.text(asset, "asset_id") + "." + Store.text(asset, "type") : url));
            if (Store.text(asset, "type").equals("quiz")) {
                JsonObject quiz = quiz(store, Store.number(asset, "asset_id"));
                JsonArray questions = quiz == null ? new JsonArray() : quiz.getAsJsonArray("questions").deepCopy();
                for (JsonElement q : questions) {
                    topic(quiz, q.getAsJsonObject(), Store.number(q.getAsJsonObject(), "topicId"))
                            .addProperty("marks", Store.text(q.getAsJsonObject(), "mark"));
                }
                item.add("questions", questions);
            }
            assets.add(item);
        }
        return Reply.ok("", Store.obj("assets", assets, "name", Store.text(work, "name"),
                "course_id", Store.number(work, "courseId"), "course_name", Store.text(work, "course"),
                "category_id", Store.number(work, "categoryId"), "instruction", Store.text(work, "instruction"),
                "teacher_name", Store.text(work, "teacher_first_name") + " " + Store.text(work, "teacher_last_name"),
                "isDeleted", false, "learning_time", Store.text(work, "duration"),
                "isReasonSent", store.first("lateReasons", "workId", r.integer("workId"), "userId", r.integer("userId")) != null,
                "lateSubmission", Store.text(work, "lateSubmission").equals("true")));
    }

    // ---------------------------------------------------------------- offline question paper

    /** questionPaperId: where the paper's PDF can be read. */
    private static Reply paperUrl(Store store, Request r) {
        JsonObject paper = store.first("questionPapers", "id", r.str("questionPaperId"));
        if (paper == null) {
            return Reply.fail("No such question paper.", "workdeleted", false, "workExpired", false);
        }
        return Reply.ok("", Store.obj("pdfPaperUrl", fileUrl(r, "paper-" + r.str("questionPaperId") + ".pdf"),
                "pdfKeyUrl", fileUrl(r, "key-" + r.str("questionPaperId") + ".pdf")), "workdeleted", false, "workExpired", false);
    }

    private static void keepFile(String name, Request.Upload upload) {
        FILES.put(name, upload.bytes);
    }

    /** The whole answer sheet as one file ("studentanswer"), with userid, workId, questionPaperId. */
    private static Reply submitAnswerSheet(Store store, Request r) {
        Request.Upload upload = r.files.get("studentanswer");
        if (upload == null || upload.bytes.length == 0) {
            return Reply.fail("No answer sheet received.");
        }
        int user = r.integer("userid");
        JsonObject work = store.first("works", "id", workId(r));
        if (work == null) {
            return Reply.fail("This work has been deleted.", "workdeleted", true, "workExpired", false);
        }
        String paperId = r.str("questionPaperId").isEmpty() ? Store.text(work, "questionPaperId") : r.str("questionPaperId");
        String name = "answersheet-" + paperId + "-" + workId(r) + "-" + user + ".pdf";
        keepFile(name, upload);
        store.remove("answerSheets", "workId", workId(r), "userId", user);
        JsonObject sheet = store.add("answerSheets", Store.obj("questionPaperId", paperId, "workId", workId(r),
                "userId", user, "file", name, "fileName", upload.fileName, "kind", "whole",
                "submittedDate", AuthRoutes.now()));
        return Reply.ok("Answer sheet uploaded successfully.", Store.obj("id", Store.number(sheet, "id"),
                "type", "pdf", "url", fileUrl(r, name)), "workdeleted", false, "workExpired", false);
    }

    /** questionPaperId, userId: the student's uploaded answer sheet. */
    private static Reply answerSheet(Store store, Request r) {
        JsonObject sheet = store.first("answerSheets", "questionPaperId", r.str("questionPaperId"),
                "userId", r.integer("userId"), "kind", "whole");
        if (sheet == null) {
            return Reply.fail("No answer sheet uploaded yet.");
        }
        return Reply.ok("", Store.obj("answerSheetUrl", fileUrl(r, Store.text(sheet, "file")),
                "keyName", Store.text(sheet, "file"), "reportBtn", "0", "final_review_status", false,
                "submitted_by", "student"));
    }

    private static JsonObject assessment(Store store, String paperId, int workId, int student, boolean create) {
        JsonObject found = store.first("assessments", "questionPaperId", paperId, "workId", workId, "studentId", student);
        if (found == null && create) {
            found = store.add("assessments", Store.obj("questionPaperId", paperId, "workId", workId, "studentId", student));
        }
        return found;
    }

    private static List<JsonObject> uploads(Store store, int assessmentId, String questionId) {
        List<JsonObject> list = questionId == null ? store.find("workspaceAssets", "assessmentId", assessmentId)
                : store.find("workspaceAssets", "assessmentId", assessmentId, "tcQuestionMasterId", questionId);
        list.sort((a, b) -> Store.number(a, "sequence") - Store.number(b, "sequence"));
        return list;
    }

    /**
     * questionPaperId, workId, userId: the paper's questions, each with whether the student has
     * uploaded images for it; a customised paper as one list, otherwise in its sections.
     */
    private static Reply loadPaper(Store store, Request r) {
        JsonObject paper = store.first("questionPapers", "id", r.str("questionPaperId"));
        if (paper == null) {
            return Reply.fail("No such question paper.");
        }
        JsonObject found = assessment(store, r.str("questionPaperId"), workId(r), r.integer("userId"), false);
        int assessmentId = found == null ? 0 : Store.number(found, "id");
        JsonArray flat = new JsonArray();
        JsonArray sections = new JsonArray();
        int sequence = 0;
        for (JsonObject section : list(paper, "sections")) {
            JsonArray questions = new JsonArray();
            int number = 0;
            for (JsonObject q : list(section, "questions")) {
                boolean uploaded = assessmentId != 0 && !uploads(store, assessmentId, Store.text(q, "tc_question_id")).isEmpty();
                JsonObject tc = Store.obj("tc_question_id", Store.number(q, "tc_question_id"),
                        "question_text", Store.text(q, "question_text"), "question_mark", Store.text(q, "question_mark"),
                        "questionstatus", uploaded, "assesmentId", assessmentId, "isUploadedToWorkspace", uploaded,
                        "teacher_remark", null);
                JsonArray tcs = new JsonArray();
                tcs.add(tc);
                questions.add(Store.obj("questionNumber", String.valueOf(++number), "tcQuestion", tcs));
                flat.add(Store.obj("tc_question_id", Store.number(q, "tc_question_id"),
                        "question_paper_id", Store.number(paper, "id"), "marks", Store.text(q, "question_mark"),
                        "question_text", Store.text(q, "question_text"), "question_mark", Store.text(q, "question_mark"),
                        "questionstatus", uploaded, "assesmentId", assessmentId, "question_sequence", ++sequence,
                        "mcqOptions", new JsonArray(), "isUploadedToWorkspace", uploaded, "teacher_remark", null,
                        "is_mcq", false, "lineSpacing", "0"));
            }
            sections.add(Store.obj("header_label", Store.text(section, "header_label"),
                    "header_number", Store.text(section, "header_number"), "instruction", Store.text(section, "instruction"),
                    "number_of_question", String.valueOf(questions.size()),
                    "mandatory_question", String.valueOf(questions.size()), "questions", questions));
        }
        if (Store.text(paper, "isCustomize").equals("true")) {
            return Reply.ok("", Store.obj("questions", flat, "header_data", new JsonArray(), "fromTeacher", false,
                    "question_paper_detail", Store.obj("question_paper_id", Store.text(paper, "id"),
                            "chapters", Store.text(paper, "chapters"), "category_course", Store.text(paper, "name"))));
        }
        return Reply.ok("", Store.obj("questions", Store.obj("detail", sections)));
    }

    /** One answer image ("sourceURL") for one question: questionPaperId, tcQuestionMasterId, workId, studentId, sequence, imageName. */
    private static Reply uploadAsset(Store store, Request r) {
        Request.Upload upload = r.files.get("sourceURL");
        if (upload == null || upload.bytes.length == 0) {
            return Reply.fail("No image received.");
        }
        if (store.first("works", "id", workId(r)) == null) {
            return Reply.fail("This work has been deleted.", "workdeleted", true, "workExpired", false);
        }
        JsonObject found = assessment(store, r.str("questionPaperId"), workId(r), r.integer("studentId"), true);
        int id = store.nextId("workspaceAssets");
        String name = "answer-" + id + "-" + upload.fileName;
        keepFile(name, upload);
        store.add("workspaceAssets", Store.obj("id", id, "assessmentId", Store.number(found, "id"),
                "questionPaperId", r.str("questionPaperId"), "tcQuestionMasterId", r.str("tcQuestionMasterId"),
                "workId", workId(r), "studentId", r.integer("studentId"), "dataType", r.str("dataType"),
                "sequence", r.integer("sequence"), "imageName", r.str("imageName"), "file", name));
        return Reply.ok("Image uploaded.", Store.obj("id", id, "assessmentId", Store.number(found, "id")),
                "workdeleted", false, "workExpired", false);
    }

    /** assesmentId, questionId: the images uploaded for one question, in their order. */
    private static Reply questionImages(Store store, Request r) {
        List<JsonObject> list = uploads(store, r.integer("assesmentId"), r.str("questionId"));
        if (list.isEmpty()) {
            return Reply.fail("No images uploaded.");
        }
        JsonArray images = new JsonArray();
        for (JsonObject asset : list) {
            String url = fileUrl(r, Store.text(asset, "file"));
            images.add(Store.obj("id", Store.number(asset, "id"), "tqmid", Store.number(asset, "tcQuestionMasterId"),
                    "dataType", Store.text(asset, "dataType"), "sequence", Store.number(asset, "sequence"),
                    "thumb", url, "url", url, "imageName", Store.text(asset, "imageName")));
        }
        return Reply.ok("", Store.obj("studentsubmissions", images));
    }

    private static Reply deleteAsset(Store store, Request r) {
        JsonObject asset = store.first("workspaceAssets", "id", r.integer("id"));
        if (asset == null) {
            return Reply.fail("No such image.");
        }
        FILES.remove(Store.text(asset, "file"));
        store.remove("workspaceAssets", "id", r.integer("id"));
        return Reply.ok("Image deleted.", null);
    }

    /** ids: image ids in their new order ("12,7,30,"). */
    private static Reply reorderAssets(Store store, Request r) {
        int sequence = 0;
        for (String id : ids(r.str("ids"))) {
            JsonObject asset = store.first("workspaceAssets", "id", id);
            if (asset != null) {
                asset.addProperty("sequence", ++sequence);
            }
        }
        return sequence == 0 ? Reply.fail("No such image.") : Reply.ok("Order saved.", null);
    }

    /** questionPaperId, workId, studentId: hands in the question-by-question answers. */
    private static Reply finishQuestionWise(Store store, Request r, boolean reUpload) {
        if (store.first("works", "id", workId(r)) == null) {
            return Reply.fail("This work has been deleted.", "workdeleted", true, "workExpired", false);
        }
        JsonObject found = assessment(store, r.str("questionPaperId"), workId(r), r.integer("studentId"), false);
        if (found == null || uploads(store, Store.number(found, "id"), null).isEmpty()) {
            return Reply.fail("Upload at least one answer first.", "workdeleted", false, "workExpired", false);
        }
        store.remove("answerSheets", "workId", workId(r), "userId", r.integer("studentId"));
        store.add("answerSheets", Store.obj("questionPaperId", r.str("questionPaperId"), "workId", workId(r),
                "userId", r.integer("studentId"), "kind", "questionwise", "assessmentId", Store.number(found, "id"),
                "reUploaded", reUpload, "submittedDate", AuthRoutes.now()));
        return Reply.ok("Answer sheet submitted.", null, "workdeleted", false, "workExpired", false);
    }

    /** A stored upload, or a question paper's PDF made from its questions. */
    private static Reply file(Store store, Request r) {
        String name = r.pathParams.get("name");
        byte[] bytes = FILES.get(name);
        boolean key = name.startsWith("key-");
        if (bytes == null && (name.startsWith("paper-") || key) && name.endsWith(".pdf")) {
            JsonObject paper = store.first("questionPapers", "id", name.substring(name.indexOf('-') + 1, name.length() - 4));
            if (paper != null) {
                List<String> lines = new ArrayList<>(Arrays.asList(Store.text(paper, "name")));
                for (JsonObject section : list(paper, "sections")) {
                    lines.add(Store.text(section, "header_label") + " " + Store.text(section, "header_number"));
                    int n = 0;
                    for (JsonObject q : list(section, "questions")) {
                        lines.add(++n + ". " + Store.text(q, "question_text").replaceAll("<[^>]*>", "")
                                + " (" + Store.text(q, "question_mark") + ")");
                        if (key && q.has("model_answer")) {
                            lines.add("   " + Store.text(q, "model_answer"));
                        }
                    }
                }
                bytes = pdf(lines);
            }
        }
        if (bytes == null) {
            // a homework asset's file: a PDF that shows its name, or the name itself for other types
            for (JsonObject work : store.all("works")) {
                for (JsonObject asset : list(work, "assets")) {
                    if (name.equals(Store.text(asset, "url").replaceFirst("^files\\.example/", ""))) {
                        bytes = name.endsWith(".pdf") ? pdf(Arrays.asList(Store.text(asset, "name")))
                                : Store.text(asset, "name").getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
        }
        if (bytes == null) {
            return Reply.json(404, Store.obj("status", false, "message", "No such file."));
        }
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
        return new Reply(200, type, bytes);
    }

    /** A one-page PDF that shows the lines. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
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
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- re-evaluation

    /** questionPaperId, workId, studentId, questions[i][subQuestion|childQuestion|tcQuestionId|studentRemark]. */
    private static Reply reEvaluate(Store store, Request r) {
        JsonArray questions = new JsonArray();
        for (int i = 0; r.params.containsKey("questions[" + i + "][studentRemark]"); i++) {
            String child = r.str("questions[" + i + "][childQuestion]");
            questions.add(Store.obj("subQuestion", r.str("questions[" + i + "][subQuestion]"),
                    "childQuestion", child.isEmpty() ? r.str("questions[" + i + "][tcQuestionId]") : child,
                    "studentRemark", r.str("questions[" + i + "][studentRemark]")));
        }
        if (questions.size() == 0) {
            return Reply.fail("Add at least one question.");
        }
        if (store.first("reEvaluations", "questionPaperId", r.str("questionPaperId"), "studentId", r.integer("studentId"),
                "workId", workId(r)) != null) {
            return Reply.fail("Re-evaluation is already requested.");
        }
        store.add("reEvaluations", Store.obj("questionPaperId", r.str("questionPaperId"), "workId", workId(r),
                "studentId", r.integer("studentId"), "questions", questions, "status", "requested",
                "createdDate", AuthRoutes.now()));
        return Reply.ok("Re-evaluation requested successfully.", null);
    }

    /** questionPaperId, studentId: the questions the student asked to be re-evaluated, with their outcome. */
    private static Reply reEvaluated(Store store, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject request : store.find("reEvaluations", "questionPaperId", r.str("questionPaperId"),
                "studentId", r.integer("studentId"))) {
            boolean completed = store.first("reEvaluationSchedule", "workId", Store.number(request, "workId"),
                    "completed", true) != null;
            for (JsonObject q : list(request, "questions")) {
                int n = 0, at = 0; // n: the question's number in the paper (the request screen's "Q-n")
                // the marks come from the teacher's evaluation of that question (ReviewRoutes "evaluations")
                JsonObject e = store.first("evaluations", "questionPaperId", r.str("questionPaperId"),
                        "studentId", r.integer("studentId"), "questionId", Store.text(q, "childQuestion"));
                q.addProperty("obtainedMarks", Store.text(e, "marks"));
                q.addProperty("remarks", Store.text(e, "remarks"));
                q.addProperty("reEvaluationRemarks", Store.text(e, "re_evaluation_remarks"));
                q.addProperty("isAccepted", completed ? "1" : "");
                for (JsonObject section : list(store.first("questionPapers", "id", r.str("questionPaperId")), "sections")) {
                    for (JsonObject pq : list(section, "questions")) {
                        at++;
                        if (Store.text(pq, "tc_question_id").equals(Store.text(q, "childQuestion"))) {
                            q.addProperty("marks", Store.text(pq, "question_mark"));
                            n = at;
                        }
                    }
                }
                data.add(Store.obj("qp_evaluation_id", Store.number(request, "id"),
                        "header_number", Store.text(q, "subQuestion"), "child_question_number", String.valueOf(n),
                        "parent_id", Store.number(request, "id"), "child_question_id", Store.number(q, "childQuestion"),
                        "marks_of_question", Store.text(q, "marks"), "obtained_marks", Store.text(q, "obtainedMarks"),
                        "student_remark", Store.text(q, "studentRemark"), "is_accepted", Store.text(q, "isAccepted"),
                        "declined_description", Store.text(q, "declinedDescription"), "remarks", Store.text(q, "remarks"),
                        "re_evaluation_remarks", Store.text(q, "reEvaluationRemarks"),
                        "final_question_number", "Q-" + n));
            }
        }
        return data.size() == 0 ? Reply.fail("No re-evaluation requested.") : Reply.ok("", data);
    }

    /** questionPaperId, studentId, workId: whether a re-evaluation can be asked for, and whether one was. */
    /** assessment_id (question paper), user_id: available while a work of the paper has an open re-evaluation window. */
    private static Reply reEvaluationCheck(Store store, Request r) {
        String paper = r.str("assessment_id");
        boolean exists = store.first("reEvaluations", "questionPaperId", paper, "studentId", r.integer("user_id")) != null;
        boolean available = false;
        String now = AuthRoutes.now();
        for (JsonObject w : store.find("works", "questionPaperId", paper)) {
            for (JsonObject window : store.find("reEvaluationSchedule", "workId", Store.number(w, "id"))) {
                available |= store.first("reEvaluationSchedule", "workId", Store.number(w, "id"), "completed", true) == null
                        && Store.text(window, "reEvaluationStartDate").compareTo(now) <= 0
                        && now.compareTo(Store.text(window, "reEvaluationEndDate")) <= 0;
            }
        }
        return Reply.ok("", Store.obj("reEvaluationAvailable", available, "reEvaluationExist", exists));
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(double value) {
        return value == Math.floor(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }
}
