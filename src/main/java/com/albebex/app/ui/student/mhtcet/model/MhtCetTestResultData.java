/*
 * Maps a test-result JSON response for Gson. Data holds marks, an id, a date_time object, two
 * AnswerKey lists and a Subject tree. The lists under answerKey and DiscussanswerKey share the
 * AnswerKey type, so each item carries the question text, four options, the given ans, the
 * correct_option and a mark. The Subject tree nests Subject → Chapters → Topic; each level has an
 * id and a name, and the lower two also have a number. No field carries @Expose, so a Gson built
 * with excludeFieldsWithoutExposeAnnotation would read none of them.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MhtCetTestResultData implements Serializable {
    @SerializedName("data")
    private Data data;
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
         * achieved_marks, nagative_mark and total_marks are int, so any of them missing from the
         * JSON reads as 0. The key spelling nagative_mark must stay as written for Gson to find
         * it.
         */
        @SerializedName("achieved_marks")
        private int achieved_marks;
        /**
         * answerKey and DiscussanswerKey are two independent lists of the same AnswerKey type.
         * Either is null when its key is absent, and filling one never touches the other.
         */
        @SerializedName("answerKey")
        private List<AnswerKey> answerKey;
        /**
         * A nested object whose only mapped key is date, so the value is reached as
         * getDate_time().getDate(). That call fails with a NullPointerException when date_time is
         * missing.
         */
        @SerializedName("date_time")
        private DateTime date_time;
        @SerializedName("id")
        private int id;
        @SerializedName("nagative_mark")
        private int nagative_mark;
        @SerializedName("subject")
        private List<Subject> subject;
        @SerializedName("sunburst_url")
        private String sunburst_url;
        @SerializedName("total_marks")
        private int total_marks;
        /**
         * The field name begins upper-case to mirror its key, so its setter assigns without this.
         * because the parameter differs only in case.
         */
        @SerializedName("DiscussanswerKey")
        private List<AnswerKey> DiscussanswerKey;

        public int getAchieved_marks() {
            return achieved_marks;
        }

        public List<AnswerKey> getAnswerKey() {
            return answerKey;
        }

        public DateTime getDate_time() {
            return date_time;
        }

        public List<AnswerKey> getDiscussanswerKey() {
            return DiscussanswerKey;
        }

        public int getId() {
            return id;
        }

        public int getNagative_mark() {
            return nagative_mark;
        }

        public List<Subject> getSubject() {
            return subject;
        }

        public String getSunburst_url() {
            return sunburst_url;
        }

        public int getTotal_marks() {
            return total_marks;
        }

        public void setAchieved_marks(int achieved_marks) {
            this.achieved_marks = achieved_marks;
        }

        public void setAnswerKey(List<AnswerKey> answerKey) {
            this.answerKey = answerKey;
        }

        public void setDate_time(DateTime date_time) {
            this.date_time = date_time;
        }

        public void setDiscussanswerKey(List<AnswerKey> discussanswerKey) {
            DiscussanswerKey = discussanswerKey;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNagative_mark(int nagative_mark) {
            this.nagative_mark = nagative_mark;
        }

        public void setSubject(List<Subject> subject) {
            this.subject = subject;
        }

        public void setSunburst_url(String sunburst_url) {
            this.sunburst_url = sunburst_url;
        }

        public void setTotal_marks(int total_marks) {
            this.total_marks = total_marks;
        }

        /**
         * Nested inside Data, so outside code names it MhtCetTestResultData.Data.DateTime. Gson
         * skips any other keys present in the date_time object.
         */
        public static class DateTime implements Serializable {
            @SerializedName("date")
            private String date;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }

    public static class AnswerKey implements Serializable {
        @SerializedName("ans")
        private String ans;
        @SerializedName("answer_description")
        private String answer_description;
        /**
         * A String, separate from the int questionNo below, which has no JSON mapping.
         */
        @SerializedName("attempted_QuestionNo")
        private String attempted_QuestionNo;
        /**
         * A boxed Boolean, so unlike is_skipped it stays null when the key is absent. Unboxing
         * getGracemarkGiven() in a condition then throws NullPointerException.
         */
        @SerializedName("GracemarkGiven")
        private Boolean GracemarkGiven;
        @SerializedName("correct_option")
        private String correct_option;
        @SerializedName("id")
        private int id;
        /**
         * A primitive, so it reads false when the key is absent, the same as an explicit false.
         */
        @SerializedName("is_skipped")
        private boolean is_skipped;
        /**
         * An int, so a missing key reads as 0, indistinguishable from a zero mark.
         */
        @SerializedName("mark")
        private int mark;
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
        @SerializedName("question_type")
        private String question_type;
        private int questionNo;

        public String getAns() {
            return ans;
        }

        public String getAnswer_description() {
            return answer_description;
        }

        public String getAttempted_QuestionNo() {
            return attempted_QuestionNo;
        }

        public String getCorrect_option() {
            return correct_option;
        }

        public Boolean getGracemarkGiven() {
            return GracemarkGiven;
        }

        public int getId() {
            return id;
        }

        public boolean getIs_skipped() {
            return is_skipped;
        }

        public int getMark() {
            return mark;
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

        public int getQuestionNo() {
            return questionNo;
        }

        public String getQuestion_type() {
            return question_type;
        }

        public void setAns(String ans) {
            this.ans = ans;
        }

        public void setAnswer_description(String answer_description) {
            this.answer_description = answer_description;
        }

        public void setAttempted_QuestionNo(String attempted_QuestionNo) {
            this.attempted_QuestionNo = attempted_QuestionNo;
        }

        public void setCorrect_option(String correct_option) {
            this.correct_option = correct_option;
        }

        /**
         * Assigns without this. because the field starts upper-case and the parameter lower-case,
         * so the names do not clash.
         */
        public void setGracemarkGiven(Boolean gracemarkGiven) {
            GracemarkGiven = gracemarkGiven;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_skipped(boolean is_skipped) {
            this.is_skipped = is_skipped;
        }

        public void setMark(int mark) {
            this.mark = mark;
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

        public void setQuestionNo(int questionNo) {
            this.questionNo = questionNo;
        }

        public void setQuestion_type(String question_type) {
            this.question_type = question_type;
        }
    }

    public static class Subject implements Serializable {
        /**
         * A Subject lists Chapters and each Chapters lists Topic entries. The list at any level is
         * null when its key is absent, so a walk down the tree must check each level.
         */
        @SerializedName("chapters")
        private List<Chapters> chapters;
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public List<Chapters> getChapters() {
            return chapters;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setChapters(List<Chapters> chapters) {
            this.chapters = chapters;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class Chapters implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        /**
         * number is an int kept apart from id; both read 0 if their key is missing.
         */
        @SerializedName("number")
        private int number;
        @SerializedName("topic")
        private List<Topic> topic;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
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

        public void setNumber(int number) {
            this.number = number;
        }

        public void setTopic(List<Topic> topic) {
            this.topic = topic;
        }
    }

    public static class Topic implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("number")
        private int number;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
