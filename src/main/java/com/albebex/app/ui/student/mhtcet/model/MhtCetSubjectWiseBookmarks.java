/*
 * Holds a Gson-parsed list of bookmarked questions. Each Data row carries the question text, four
 * option strings and the correct answer, plus the subject, chapter and topic it belongs to and a
 * thumbnail reference. The wrapper is not Serializable while each Data row is, so single bookmarks
 * can be passed on through Java serialization but the whole response cannot as it stands.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MhtCetSubjectWiseBookmarks {

    /**
     * Null when the "data" key is absent and empty for an empty array, so iterating callers need a
     * null check.
     */
    @SerializedName("data")
    private List<Data> data;
    @SerializedName("status")
    private boolean status;

    public List<Data> getData() {
        return data;
    }

    public boolean getStatus() {
        return status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * One bookmarked question. Every String here is null and every int is 0 when its key is
     * missing from that row.
     */
    public static class Data implements Serializable {
        @SerializedName("chapter_id")
        private int chapter_id;

        @SerializedName("chapter_name")
        private String chapter_name;

        @SerializedName("chapter_number")
        private int chapter_number;

        /**
         * Kept as a String apart from the four options. This class does not link it to option_one
         * through option_four, so matching the answer to an option is left to the reader.
         */
        @SerializedName("correct_answer")
        private String correct_answer;

        /**
         * This id and question_id below are two separate ints, both 0 when absent. Nothing here
         * relates them, so each use must pick the one that matches what it looks up.
         */
        @SerializedName("id")
        private int id;

        /**
         * The options are declared out of order, but Gson binds them by their JSON key names, so
         * field order has no effect on which text lands where.
         */
        @SerializedName("option_four")
        private String option_four;

        @SerializedName("option_one")
        private String option_one;

        @SerializedName("option_three")
        private String option_three;

        @SerializedName("option_two")
        private String option_two;

        @SerializedName("question")
        private String question;

        @SerializedName("question_id")
        private int question_id;

        @SerializedName("subject_name")
        private String subject_name;

        /**
         * Null when the key is absent, so code that loads the image needs a null or empty check
         * first.
         */
        @SerializedName("thumb_image")
        private String thumb_image;

        @SerializedName("topic_id")
        private int topic_id;

        @SerializedName("topic_name")
        private String topic_name;

        /**
         * An int like chapter_number, so ordering by it is numeric: topic 2 sorts before topic 10.
         */
        @SerializedName("topic_number")
        private int topic_number;

        public int getChapter_id() {
            return chapter_id;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public int getChapter_number() {
            return chapter_number;
        }

        public String getCorrect_answer() {
            return correct_answer;
        }

        public int getId() {
            return id;
        }

        public String getOption_four() {
            return option_four;
        }

        public String getOption_one() {
            return option_one;
        }

        public String getOption_three() {
            return option_three;
        }

        public String getOption_two() {
            return option_two;
        }

        public String getQuestion() {
            return question;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getThumb_image() {
            return thumb_image;
        }

        public int getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public int getTopic_number() {
            return topic_number;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public void setChapter_number(int chapter_number) {
            this.chapter_number = chapter_number;
        }

        public void setCorrect_answer(String correct_answer) {
            this.correct_answer = correct_answer;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOption_four(String option_four) {
            this.option_four = option_four;
        }

        public void setOption_one(String option_one) {
            this.option_one = option_one;
        }

        public void setOption_three(String option_three) {
            this.option_three = option_three;
        }

        public void setOption_two(String option_two) {
            this.option_two = option_two;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public void setThumb_image(String thumb_image) {
            this.thumb_image = thumb_image;
        }

        public void setTopic_id(int topic_id) {
            this.topic_id = topic_id;
        }

        public void setTopic_name(String topic_name) {
            this.topic_name = topic_name;
        }

        public void setTopic_number(int topic_number) {
            this.topic_number = topic_number;
        }
    }
}
