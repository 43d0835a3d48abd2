package com.albebex.backend;

/*
 * Backend stand-in: the review side of a stored question paper: its marks chapter by chapter.
 * Reads "questionPapers" (each question with its chapter_id), "qbChapters", "teacherCourses", "teacherCategories".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

class PaperReviewRoutes {

    static void register(BackendServer server) {
        Store store = server.store();
        server.route("GET", "QuestionPaper/chapterWiseMarksCount", r -> chapterWise(store, r));
    }

    /** questionPaperId: per subject, each chapter's marks, its share of the paper and its questions counted by marks. */
    private static Reply chapterWise(Store store, Request r) {
        JsonObject paper = store.first("questionPapers", "id", r.str("questionPaperId"));
        if (paper == null) {
            return Reply.fail("No such question paper.");
        }
        Map<Integer, Map<String, Integer>> counts = new LinkedHashMap<>();
        Map<Integer, Double> totals = new LinkedHashMap<>();
        double total = 0;
        for (JsonElement section : paper.getAsJsonArray("sections")) {
            for (JsonElement e : section.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                int chapter = Store.number(q, "chapter_id");
                double marks = Double.parseDouble(Store.text(q, "question_mark"));
                counts.computeIfAbsent(chapter, c -> new TreeMap<>()).merge(Store.text(q, "question_mark"), 1, Integer::sum);
                totals.merge(chapter, marks, Double::sum);
                total += marks;
            }
        }
        Map<Integer, JsonArray> bySubject = new LinkedHashMap<>();
        for (Map.Entry<Integer, Double> chapter : totals.entrySet()) {
            JsonObject ch = store.first("qbChapters", "id", chapter.getKey());
            JsonArray marks = new JsonArray();
            counts.get(chapter.getKey()).forEach((m, n) -> marks.add(Store.obj("marks", m, "total_question", n)));
            bySubject.computeIfAbsent(Store.number(ch, "course_id"), c -> new JsonArray()).add(Store.obj(
                    "chapter_no", Store.number(ch, "chapter_number"), "chapter_name", Store.text(ch, "name"), "counts", marks,
                    "chapter_wise_total", String.valueOf(chapter.getValue()),
                    "chapter_wise_weightage", Math.round(chapter.getValue() * 10000 / total) / 100.0));
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<Integer, JsonArray> subject : bySubject.entrySet()) {
            JsonObject course = store.first("teacherCourses", "id", subject.getKey());
            JsonObject category = store.first("teacherCategories", "category_id", Store.number(course, "category_id"));
            data.add(Store.obj("standard", Store.text(category, "category_name"), "subject", Store.text(course, "name"),
                    "result", Store.obj("marks", new JsonArray(), "total_marks", String.valueOf(total),
                            "total_marks_with_option", String.valueOf(total), "result_chapter_wise", subject.getValue())));
        }
        return Reply.ok("", data);
    }
}
