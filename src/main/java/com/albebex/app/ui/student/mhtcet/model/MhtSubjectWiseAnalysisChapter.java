/*
 * Models an analysis reply as Gson-mapped objects. The root holds a status flag and a Data block;
 * Data bundles a Question_summary of counts and marks, a Relative_score that pairs my_ values with
 * topper_ values, lists of Strength and Test_history entries, and a list of weakness strings. Each
 * Strength entry holds its own list of Topic objects. Gson fills the fields by reflection using
 * the @SerializedName keys, and the accessors only read or replace them, with no checks and no
 * copies. All types implement Serializable, so the parsed tree can pass through Java serialization
 * as one unit.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MhtSubjectWiseAnalysisChapter implements Serializable {
    @SerializedName("data")
    private Data data;
    /**
     * A missing status key leaves this false, the same as an explicit false.
     */
    @SerializedName("status")
    private boolean status;

    /**
     * Returns null when the reply had no data key, so callers check it before reading nested
     * values.
     */
    public Data getData() {
        return data;
    }

    public boolean getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Any field here may be null when its key is missing from the JSON, so question_summary,
     * relative_score and the lists need a null check before use.
     */
    public static class Data implements Serializable {
        @SerializedName("question_summary")
        private Question_summary question_summary;
        @SerializedName("relative_score")
        private Relative_score relative_score;
        @SerializedName("strength")
        private List<Strength> strength;
        @SerializedName("test_history")
        private List<Test_history> test_history;
        /**
         * weakness is a list of plain strings, unlike strength, whose elements are objects; Gson
         * fills it only from JSON strings or numbers, and an object element makes the parse fail.
         */
        @SerializedName("weakness")
        private List<String> weakness;

        public Question_summary getQuestion_summary() {
            return question_summary;
        }

        public Relative_score getRelative_score() {
            return relative_score;
        }

        public List<Strength> getStrength() {
            return strength;
        }

        public List<Test_history> getTest_history() {
            return test_history;
        }

        /**
         * Returns the stored list itself, so edits by a caller show up in this object.
         */
        public List<String> getWeakness() {
            return weakness;
        }

        public void setQuestion_summary(Question_summary question_summary) {
            this.question_summary = question_summary;
        }

        public void setRelative_score(Relative_score relative_score) {
            this.relative_score = relative_score;
        }

        public void setStrength(List<Strength> strength) {
            this.strength = strength;
        }

        public void setTest_history(List<Test_history> test_history) {
            this.test_history = test_history;
        }

        public void setWeakness(List<String> weakness) {
            this.weakness = weakness;
        }
    }

    /**
     * Every count and mark here is a String, so a ratio such as marksObtained "45" over totalMarks
     * "60" must be parsed before dividing, giving 0.75.
     */
    public static class Question_summary implements Serializable {
        @SerializedName("marksObtained")
        private String marksObtained;
        @SerializedName("my_average_time")
        private String my_average_time;
        @SerializedName("my_percentage")
        private String my_percentage;
        @SerializedName("totalMarks")
        private String totalMarks;
        @SerializedName("totalQuestions")
        private String totalQuestions;
        @SerializedName("totalRightAnswers")
        private String totalRightAnswers;
        /**
         * The key text totalUnanswerd must match the server's key exactly; renaming the field has
         * no effect on parsing, but editing the annotation text changes which key is read.
         */
        @SerializedName("totalUnanswerd")
        private String totalUnanswerd;
        @SerializedName("totalWrongAnswers")
        private String totalWrongAnswers;

        public String getMarksObtained() {
            return marksObtained;
        }

        public String getMy_average_time() {
            return my_average_time;
        }

        public String getMy_percentage() {
            return my_percentage;
        }

        public String getTotalMarks() {
            return totalMarks;
        }

        public String getTotalQuestions() {
            return totalQuestions;
        }

        public String getTotalRightAnswers() {
            return totalRightAnswers;
        }

        public String getTotalUnanswerd() {
            return totalUnanswerd;
        }

        public String getTotalWrongAnswers() {
            return totalWrongAnswers;
        }

        public void setMarksObtained(String marksObtained) {
            this.marksObtained = marksObtained;
        }

        public void setMy_average_time(String my_average_time) {
            this.my_average_time = my_average_time;
        }

        public void setMy_percentage(String my_percentage) {
            this.my_percentage = my_percentage;
        }

        public void setTotalMarks(String totalMarks) {
            this.totalMarks = totalMarks;
        }

        public void setTotalQuestions(String totalQuestions) {
            this.totalQuestions = totalQuestions;
        }

        public void setTotalRightAnswers(String totalRightAnswers) {
            this.totalRightAnswers = totalRightAnswers;
        }

        public void setTotalUnanswerd(String totalUnanswerd) {
            this.totalUnanswerd = totalUnanswerd;
        }

        public void setTotalWrongAnswers(String totalWrongAnswers) {
            this.totalWrongAnswers = totalWrongAnswers;
        }
    }

    /**
     * The student's values are Strings while topper_obtained_marks and topper_percentage are
     * doubles, so a comparison parses one side first, e.g. my_percentage "62.5" becomes 62.5 to
     * set against topper_percentage 88.0.
     */
    public static class Relative_score implements Serializable {
        @SerializedName("my_average_time")
        private String my_average_time;
        @SerializedName("my_obtained_marks")
        private String my_obtained_marks;
        @SerializedName("my_percentage")
        private String my_percentage;
        @SerializedName("topper_average_time")
        private String topper_average_time;
        /**
         * As doubles these read 0.0 when the key is absent, so a missing topper value looks the
         * same as a zero score.
         */
        @SerializedName("topper_obtained_marks")
        private double topper_obtained_marks;
        @SerializedName("topper_percentage")
        private double topper_percentage;
        @SerializedName("totalMarks")
        private String totalMarks;

        public String getMy_average_time() {
            return my_average_time;
        }

        public String getMy_obtained_marks() {
            return my_obtained_marks;
        }

        public String getMy_percentage() {
            return my_percentage;
        }

        public String getTopper_average_time() {
            return topper_average_time;
        }

        public double getTopper_obtained_marks() {
            return topper_obtained_marks;
        }

        public double getTopper_percentage() {
            return topper_percentage;
        }

        public String getTotalMarks() {
            return totalMarks;
        }

        public void setMy_average_time(String my_average_time) {
            this.my_average_time = my_average_time;
        }

        public void setMy_obtained_marks(String my_obtained_marks) {
            this.my_obtained_marks = my_obtained_marks;
        }

        public void setMy_percentage(String my_percentage) {
            this.my_percentage = my_percentage;
        }

        public void setTopper_average_time(String topper_average_time) {
            this.topper_average_time = topper_average_time;
        }

        public void setTopper_obtained_marks(double topper_obtained_marks) {
            this.topper_obtained_marks = topper_obtained_marks;
        }

        public void setTopper_percentage(double topper_percentage) {
            this.topper_percentage = topper_percentage;
        }

        public void setTotalMarks(String totalMarks) {
            this.totalMarks = totalMarks;
        }
    }

    /**
     * Each strength entry groups a list of Topic objects under its id and name; Weakness below
     * uses the same Topic type.
     */
    public static class Strength implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("topic")
        private List<Topic> topic;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the stored topic list itself, or null when the topic key is absent.
         */
        public List<Topic> getTopic() {
            return topic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTopic(List<Topic> topic) {
            this.topic = topic;
        }
    }

    public static class Topic implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("topic_name")
        private String topic_name;
        /**
         * topic_number is an int kept apart from id; both read 0 when their key is absent.
         */
        @SerializedName("topic_number")
        private int topic_number;

        public int getId() {
            return id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public int getTopic_number() {
            return topic_number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTopic_name(String topic_name) {
            this.topic_name = topic_name;
        }

        public void setTopic_number(int topic_number) {
            this.topic_number = topic_number;
        }
    }

    /**
     * One row of past results; percentage and test_taken are text, so any ordering by score or
     * date needs parsing by the caller first.
     */
    public static class Test_history implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("percentage")
        private String percentage;
        @SerializedName("test_taken")
        private String test_taken;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getTest_taken() {
            return test_taken;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setTest_taken(String test_taken) {
            this.test_taken = test_taken;
        }
    }

    /**
     * Has the same shape as Strength, an id, a name and a Topic list, while Data.weakness holds
     * strings rather than elements of this type.
     */
    public static class Weakness implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("topic")
        private List<Topic> topic;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Topic> getTopic() {
            return topic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTopic(List<Topic> topic) {
            this.topic = topic;
        }
    }
}
