/*
 * Models a subject-level performance report parsed by Gson. A single Data object under "data"
 * holds the overall totals, a per-chapter breakdown, a per-test breakdown and two chapter lists
 * for strong and weak areas. The strength and weakness arrays share the Strength shape, and each
 * chapter there carries its own Topics list, so the report nests three levels deep: Data, chapter,
 * topic. Every class implements Serializable, so the whole report can be passed on through Java
 * serialization after parsing. All scores, counts and percentages are Strings: display code can
 * show them directly, but arithmetic needs parsing.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MhtCetSubjectWiseAnalysisData implements Serializable {

    /**
     * Unlike the list-based responses, "data" here is one object. It is null when the key is
     * absent, so a chain such as getData().getPercentage() needs a null check first.
     */
    @SerializedName("data")
    private Data data;
    /**
     * A missing "status" key leaves this primitive at false, the same as an explicit false.
     */
    @SerializedName("status")
    private boolean status;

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

    public static class Data implements Serializable {
        /**
         * Gson fills a List field with an ArrayList, which is serializable. A list passed through
         * the setter must also be serializable, or writing the report fails with
         * NotSerializableException.
         */
        @SerializedName("chapterwise_performance")
        private List<Chapterwise_performance> chapterwise_performance;

        /**
         * Kept as text. Double.parseDouble("72.5") gives 72.5, while a null or non-numeric value
         * throws, so guard the value before parsing it.
         */
        @SerializedName("percentage")
        private String percentage;

        @SerializedName("preparation_level")
        private String preparation_level;

        /**
         * Uses the same Strength type as weakness. Which of the two lists a chapter sits in
         * decides its meaning; no field on the chapter itself marks it.
         */
        @SerializedName("strength")
        private List<Strength> strength;

        @SerializedName("test_performance")
        private List<Test_performance> test_performance;

        /**
         * The overall totals from here down are values sent separately. Nothing in this class sums
         * chapterwise_performance or test_performance to check them, so they agree only if the
         * incoming data does.
         */
        @SerializedName("test_taken")
        private String test_taken;

        @SerializedName("total_negative_marks")
        private String total_negative_marks;

        @SerializedName("total_right_answer")
        private String total_right_answer;

        @SerializedName("total_unanswered")
        private String total_unanswered;

        @SerializedName("total_wrong_answers")
        private String total_wrong_answers;

        /**
         * Shares the Strength shape with strength, so the same rendering code can serve both
         * lists.
         */
        @SerializedName("weakness")
        private List<Strength> weakness;

        public List<Chapterwise_performance> getChapterwise_performance() {
            return chapterwise_performance;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getPreparation_level() {
            return preparation_level;
        }

        public List<Strength> getStrength() {
            return strength;
        }

        public List<Test_performance> getTest_performance() {
            return test_performance;
        }

        public String getTest_taken() {
            return test_taken;
        }

        public String getTotal_negative_marks() {
            return total_negative_marks;
        }

        public String getTotal_right_answer() {
            return total_right_answer;
        }

        public String getTotal_unanswered() {
            return total_unanswered;
        }

        public String getTotal_wrong_answers() {
            return total_wrong_answers;
        }

        public List<Strength> getWeakness() {
            return weakness;
        }

        public void setChapterwise_performance(List<Chapterwise_performance> chapterwise_performance) {
            this.chapterwise_performance = chapterwise_performance;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setPreparation_level(String preparation_level) {
            this.preparation_level = preparation_level;
        }

        public void setStrength(List<Strength> strength) {
            this.strength = strength;
        }

        public void setTest_performance(List<Test_performance> test_performance) {
            this.test_performance = test_performance;
        }

        public void setTest_taken(String test_taken) {
            this.test_taken = test_taken;
        }

        public void setTotal_negative_marks(String total_negative_marks) {
            this.total_negative_marks = total_negative_marks;
        }

        public void setTotal_right_answer(String total_right_answer) {
            this.total_right_answer = total_right_answer;
        }

        public void setTotal_unanswered(String total_unanswered) {
            this.total_unanswered = total_unanswered;
        }

        public void setTotal_wrong_answers(String total_wrong_answers) {
            this.total_wrong_answers = total_wrong_answers;
        }

        public void setWeakness(List<Strength> weakness) {
            this.weakness = weakness;
        }

        /**
         * One row per chapter. Marks are Strings, so a local ratio needs parsing: obtained "30"
         * out of total "40" gives 30 / 40 * 100 = 75. The percentage field holds whatever value
         * was sent and is not computed here.
         */
        public static class Chapterwise_performance implements Serializable {
            /**
             * Unlike the score fields, the chapter number and id are ints, defaulting to 0 when
             * absent.
             */
            @SerializedName("chapter_no")
            private int chapter_no;

            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            @SerializedName("negative_marks")
            private String negative_marks;

            @SerializedName("obtained_marks")
            private String obtained_marks;

            @SerializedName("percentage")
            private String percentage;

            @SerializedName("right_answer")
            private String right_answer;

            @SerializedName("total_marks")
            private String total_marks;

            @SerializedName("unanswered")
            private String unanswered;

            @SerializedName("wrong_answers")
            private String wrong_answers;

            public int getChapter_no() {
                return chapter_no;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNegative_marks() {
                return negative_marks;
            }

            public String getObtained_marks() {
                return obtained_marks;
            }

            public String getPercentage() {
                return percentage;
            }

            public String getRight_answer() {
                return right_answer;
            }

            public String getTotal_marks() {
                return total_marks;
            }

            public String getUnanswered() {
                return unanswered;
            }

            public String getWrong_answers() {
                return wrong_answers;
            }

            public void setChapter_no(int chapter_no) {
                this.chapter_no = chapter_no;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNegative_marks(String negative_marks) {
                this.negative_marks = negative_marks;
            }

            public void setObtained_marks(String obtained_marks) {
                this.obtained_marks = obtained_marks;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public void setRight_answer(String right_answer) {
                this.right_answer = right_answer;
            }

            public void setTotal_marks(String total_marks) {
                this.total_marks = total_marks;
            }

            public void setUnanswered(String unanswered) {
                this.unanswered = unanswered;
            }

            public void setWrong_answers(String wrong_answers) {
                this.wrong_answers = wrong_answers;
            }
        }

        /**
         * Carries the same scoring fields as Chapterwise_performance, plus its own test_taken, and
         * identifies a row by id and name instead of a chapter number.
         */
        public static class Test_performance implements Serializable {
            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            @SerializedName("negative_marks")
            private String negative_marks;

            @SerializedName("obtained_marks")
            private String obtained_marks;

            @SerializedName("percentage")
            private String percentage;

            @SerializedName("right_answer")
            private String right_answer;

            /**
             * A per-row count, separate from the report-wide test_taken in Data; neither is
             * derived from the other here.
             */
            @SerializedName("test_taken")
            private String test_taken;

            @SerializedName("total_marks")
            private String total_marks;

            @SerializedName("unanswered")
            private String unanswered;

            @SerializedName("wrong_answers")
            private String wrong_answers;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNegative_marks() {
                return negative_marks;
            }

            public String getObtained_marks() {
                return obtained_marks;
            }

            public String getPercentage() {
                return percentage;
            }

            public String getRight_answer() {
                return right_answer;
            }

            public String getTest_taken() {
                return test_taken;
            }

            public String getTotal_marks() {
                return total_marks;
            }

            public String getUnanswered() {
                return unanswered;
            }

            public String getWrong_answers() {
                return wrong_answers;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNegative_marks(String negative_marks) {
                this.negative_marks = negative_marks;
            }

            public void setObtained_marks(String obtained_marks) {
                this.obtained_marks = obtained_marks;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public void setRight_answer(String right_answer) {
                this.right_answer = right_answer;
            }

            public void setTest_taken(String test_taken) {
                this.test_taken = test_taken;
            }

            public void setTotal_marks(String total_marks) {
                this.total_marks = total_marks;
            }

            public void setUnanswered(String unanswered) {
                this.unanswered = unanswered;
            }

            public void setWrong_answers(String wrong_answers) {
                this.wrong_answers = wrong_answers;
            }
        }

        /**
         * A chapter entry used in both the strength and weakness lists, listing the topics that
         * belong to it.
         */
        public static class Strength implements Serializable {
            @SerializedName("chapter_id")
            private int chapter_id;

            @SerializedName("chapter_name")
            private String chapter_name;

            @SerializedName("chapter_number")
            private int chapter_number;

            /**
             * Null when the "topics" key is absent and empty when [] is sent, so code walking
             * topics must handle both cases.
             */
            @SerializedName("topics")
            private List<Topics> topics;

            public int getChapter_id() {
                return chapter_id;
            }

            public String getChapter_name() {
                return chapter_name;
            }

            public int getChapter_number() {
                return chapter_number;
            }

            public List<Topics> getTopics() {
                return topics;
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

            public void setTopics(List<Topics> topics) {
                this.topics = topics;
            }
        }

        /**
         * The leaf of the report: one topic with an int id and number, both 0 when absent.
         */
        public static class Topics implements Serializable {
            @SerializedName("topic_id")
            private int topic_id;

            @SerializedName("topic_name")
            private String topic_name;

            /**
             * Stored as an int, so sorting by it is numeric: 2 comes before 10, whereas comparing
             * the same values as Strings would put "10" before "2".
             */
            @SerializedName("topic_number")
            private int topic_number;

            public int getTopic_id() {
                return topic_id;
            }

            public String getTopic_name() {
                return topic_name;
            }

            public int getTopic_number() {
                return topic_number;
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
}
