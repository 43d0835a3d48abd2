/*
 * Models a fuller analysis reply as Gson-mapped objects, with every detail type nested inside
 * Data. The root holds status and Data; Data carries two text blocks (brain_teasers and synopsis),
 * a Question_summary, a Relative_score, lists of Strength and Test_history entries, a weakness
 * list and a list of Nagative_score_graph rows. Strength, used for both the strength and the
 * weakness lists, owns a list of Topic objects. Most fields are public and also have getters and
 * setters, so code may read or assign either way with the same effect. Gson fills fields by
 * reflection using the @SerializedName keys, and every type is Serializable.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MhtSubjectwiseAnalyticAll implements Serializable {
    /**
     * Being public, data can be assigned directly; setData does the same and adds no check.
     */
    @SerializedName("data")
    public Data data;
    @SerializedName("status")
    public boolean status;

    public Data getData() {
        return data;
    }

    /**
     * A missing status key leaves this false, the same as an explicit false.
     */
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
     * These nested types are separate from the same-named types in MhtSubjectWiseAnalysisChapter;
     * this Question_summary and Relative_score each carry extra keys, so instances of one cannot
     * stand where the other is expected.
     */
    public static class Data implements Serializable {
        /**
         * brain_teasers and synopsis are single strings held as given; nothing here splits or
         * formats them.
         */
        @SerializedName("brain_teasers")
        public String brain_teasers;

        /**
         * The only private field in Data, so from outside it is reachable only through its getter
         * and setter. Only it and the fields of Nagative_score_graph carry @Expose.
         */
        @Expose
        @SerializedName("nagative_score_graph")
        private List<Nagative_score_graph> nagative_score_graph;

        @SerializedName("question_summary")
        public Question_summary question_summary;
        @SerializedName("relative_score")
        public Relative_score relative_score;
        @SerializedName("strength")
        public List<Strength> strength;
        @SerializedName("synopsis")
        public String synopsis;
        @SerializedName("test_history")
        public List<Test_history> test_history;
        /**
         * weakness is typed List<Strength>, so each weakness element is read with Strength's keys
         * (id, name, number, topic), and Gson builds Strength objects for it, not Weakness
         * objects.
         */
        @SerializedName("weakness")
        public List<Strength> weakness;

        public String getBrain_teasers() {
            return brain_teasers;
        }

        /**
         * Returns the private list itself, not a copy, or null when the key is absent.
         */
        public List<Nagative_score_graph> getNagative_score_graph() {
            return nagative_score_graph;
        }

        public Question_summary getQuestion_summary() {
            return question_summary;
        }

        public Relative_score getRelative_score() {
            return relative_score;
        }

        public List<Strength> getStrength() {
            return strength;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public List<Test_history> getTest_history() {
            return test_history;
        }

        /**
         * Returns the same list object that callers can also reach through the public weakness
         * field.
         */
        public List<Strength> getWeakness() {
            return weakness;
        }

        public void setBrain_teasers(String brain_teasers) {
            this.brain_teasers = brain_teasers;
        }

        public void setNagative_score_graph(List<Nagative_score_graph> nagative_score_graph) {
            this.nagative_score_graph = nagative_score_graph;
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

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public void setTest_history(List<Test_history> test_history) {
            this.test_history = test_history;
        }

        public void setWeakness(List<Strength> weakness) {
            this.weakness = weakness;
        }

        /**
         * Adds nagetiveScore to the summary keys found in the chapter model; every value stays a
         * String, so e.g. marksObtained "40" and nagetiveScore "5" must be parsed before any
         * arithmetic.
         */
        public static class Question_summary implements Serializable {
            @SerializedName("marksObtained")
            private String marksObtained;
            @SerializedName("my_average_time")
            private String my_average_time;
            @SerializedName("my_percentage")
            private String my_percentage;
            /**
             * The key text nagetiveScore is matched exactly, spelling included; renaming the field
             * has no effect on which key is read.
             */
            @SerializedName("nagetiveScore")
            private String nagetiveScore;
            @SerializedName("totalMarks")
            private String totalMarks;
            @SerializedName("totalQuestions")
            private String totalQuestions;
            @SerializedName("totalRightAnswers")
            private String totalRightAnswers;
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

            public String getNagetiveScore() {
                return nagetiveScore;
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

            public void setNagetiveScore(String nagetiveScore) {
                this.nagetiveScore = nagetiveScore;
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
         * Mixes types: topper_obtained_marks and topper_percentage are doubles that read 0.0 when
         * absent, while topper_negative_marks, topper_total_marks and the my_ values are Strings
         * that stay null when absent.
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
            @SerializedName("topper_negative_marks")
            private String topper_negative_marks;
            /**
             * A missing topper_obtained_marks reads 0.0, which looks the same as a topper who
             * scored zero.
             */
            @SerializedName("topper_obtained_marks")
            private double topper_obtained_marks;
            @SerializedName("topper_percentage")
            private double topper_percentage;
            @SerializedName("topper_total_marks")
            private String topper_total_marks;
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

            public String getTopper_negative_marks() {
                return topper_negative_marks;
            }

            public double getTopper_obtained_marks() {
                return topper_obtained_marks;
            }

            public double getTopper_percentage() {
                return topper_percentage;
            }

            public String getTopper_total_marks() {
                return topper_total_marks;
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

            public void setTopper_negative_marks(String topper_negative_marks) {
                this.topper_negative_marks = topper_negative_marks;
            }

            public void setTopper_obtained_marks(double topper_obtained_marks) {
                this.topper_obtained_marks = topper_obtained_marks;
            }

            public void setTopper_percentage(double topper_percentage) {
                this.topper_percentage = topper_percentage;
            }

            public void setTopper_total_marks(String topper_total_marks) {
                this.topper_total_marks = topper_total_marks;
            }

            public void setTotalMarks(String totalMarks) {
                this.totalMarks = totalMarks;
            }
        }

        /**
         * Holds an id, a name and a topic list but no number field; its Topic is the Topic
         * declared in Data.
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

        /**
         * Shared by Strength and Weakness in this file; id and topic_number are ints that read 0
         * when their key is absent.
         */
        public static class Topic implements Serializable {
            @SerializedName("id")
            private int id;
            @SerializedName("topic_name")
            private String topic_name;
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
         * Unlike most nested types here its fields are public, so callers may read them directly
         * or through the getters with the same result.
         */
        public static class Strength implements Serializable {
            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            /**
             * number is kept as text; Gson also fills a String from a JSON number, so 3 becomes
             * "3".
             */
            @SerializedName("number")
            public String number;
            @SerializedName("topic")
            public List<Topic> topic;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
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

            public void setNumber(String number) {
                this.number = number;
            }

            public void setTopic(List<Topic> topic) {
                this.topic = topic;
            }
        }

        /**
         * Uses the same keys as Test_history in the chapter model; percentage and test_taken stay
         * as text for the caller to parse.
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
         * Each row carries a name and three mark values as Strings, so using them as numbers needs
         * parsing, e.g. scored_mark "42" and predictive_marks "50" give 42.0 and 50.0 through
         * Double.parseDouble.
         */
        public static class Nagative_score_graph implements Serializable {

            @Expose
            @SerializedName("nagative_mark")
            private String nagative_mark;

            @Expose
            @SerializedName("name")
            private String name;

            @Expose
            @SerializedName("predictive_marks")
            private String predictive_marks;

            @Expose
            @SerializedName("scored_mark")
            private String scored_mark;

            public String getNagative_mark() {
                return nagative_mark;
            }

            public String getName() {
                return name;
            }

            public String getPredictive_marks() {
                return predictive_marks;
            }

            public String getScored_mark() {
                return scored_mark;
            }

            public void setNagative_mark(String nagative_mark) {
                this.nagative_mark = nagative_mark;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPredictive_marks(String predictive_marks) {
                this.predictive_marks = predictive_marks;
            }

            /**
             * Stores the value as given, null included; nothing keeps the four fields of a row
             * consistent with each other.
             */
            public void setScored_mark(String scored_mark) {
                this.scored_mark = scored_mark;
            }
        }
    }
}
