/*
 * Maps a test-paper JSON response for Gson. Data holds the quiz id, name, total_duration and two
 * Parts, each Part has its own duration and a list of Subjects, and each Subjects holds its
 * Questions. The hierarchy is response → Data → part_1/part_2 → Subjects → Questions. Questions
 * also carries fields without @SerializedName that callers can set directly after parsing. Every
 * nested type is Serializable so the whole tree can be passed by Java serialization.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MhtCetTestData implements Serializable {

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
         * The two parts are separate named keys, not an array. A response carrying only one of
         * them leaves the other null, so code using getPart_2() must check for null.
         */
        @SerializedName("part_1")
        private Parts part_1;
        @SerializedName("part_2")
        private Parts part_2;
        /**
         * int fields fall back to 0 when their key is missing, so a missing quiz_id cannot be told
         * apart from an id of 0.
         */
        @SerializedName("quiz_id")
        private int quiz_id;
        @SerializedName("quiz_name")
        private String quiz_name;
        /**
         * total_duration and each Parts.duration are stored exactly as read; no relation between
         * them is enforced here.
         */
        @SerializedName("total_duration")
        private int total_duration;

        public Parts getPart_1() {
            return part_1;
        }

        public Parts getPart_2() {
            return part_2;
        }

        public int getQuiz_id() {
            return quiz_id;
        }

        public String getQuiz_name() {
            return quiz_name;
        }

        public int getTotal_duration() {
            return total_duration;
        }

        public void setPart_1(Parts part_1) {
            this.part_1 = part_1;
        }

        public void setPart_2(Parts part_2) {
            this.part_2 = part_2;
        }

        public void setQuiz_id(int quiz_id) {
            this.quiz_id = quiz_id;
        }

        public void setQuiz_name(String quiz_name) {
            this.quiz_name = quiz_name;
        }

        public void setTotal_duration(int total_duration) {
            this.total_duration = total_duration;
        }
    }

    public static class Parts implements Serializable {
        @SerializedName("duration")
        private int duration;
        /**
         * A null list when the subjects key is absent, and an empty list when the JSON array is
         * empty; callers must handle both.
         */
        @SerializedName("subjects")
        private List<Subjects> subjects;

        public int getDuration() {
            return duration;
        }

        public List<Subjects> getSubjects() {
            return subjects;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setSubjects(List<Subjects> subjects) {
            this.subjects = subjects;
        }
    }

    public static class Subjects implements Serializable {
        /**
         * Questions are nested under their subject, and each question also repeats subject_id and
         * subject_name, so either level can supply them.
         */
        @SerializedName("questions")
        private List<Questions> questions;
        @SerializedName("subject_id")
        private int subject_id;
        @SerializedName("subject_name")
        private String subject_name;

        public List<Questions> getQuestions() {
            return questions;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setQuestions(List<Questions> questions) {
            this.questions = questions;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }
    }

    public static class Questions implements Serializable {
        private boolean bookmarked;
        private int quizId;
        private String answer;
        /**
         * ans is the JSON-mapped value and is a separate field from the unmapped answer above,
         * each with its own getter and setter.
         */
        @SerializedName("ans")
        private String ans;
        @SerializedName("chapter_id")
        private int chapter_id;
        @SerializedName("chapter_name")
        private String chapter_name;
        @SerializedName("correct_option")
        private String correct_option;
        @SerializedName("difficulty_level")
        private String difficulty_level;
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
        @SerializedName("standard_name")
        private String standard_name;
        @SerializedName("subject_id")
        private int subject_id;
        @SerializedName("subject_name")
        private String subject_name;
        /**
         * The JSON keys isFlagged and isSkipped are read into the fields flagged and isSkipped;
         * isFlagged() and isSkipped() return those fields.
         */
        @SerializedName("isFlagged")
        private boolean flagged;
        @SerializedName("isSkipped")
        private boolean isSkipped;
        /**
         * The JSON key isBookmarked lands in this int, not in the boolean bookmarked.
         * isBookmarked() returns the boolean, so the two change independently through
         * setBookmarkId and setBookmarked.
         */
        @SerializedName("isBookmarked")
        private int bookmarkId;
        /**
         * test and timespent have no JSON name mapping either. timespent is an int and starts at
         * 0.
         */
        private String test;
        private int timespent;
        @SerializedName("question_type")
        private String question_type;
        /**
         * question_number is read into questionNumber through the annotation, not through the
         * field name.
         */
        @SerializedName("question_number")
        private int questionNumber;
        /**
         * Unmapped and false by default; getNotsavedAns and setNotsavedAns are its only accessors
         * here.
         */
        private boolean notsavedAns;

        public String getAns() {
            return ans;
        }

        public String getAnswer() {
            return answer;
        }

        public int getBookmarkId() {
            return bookmarkId;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public String getCorrect_option() {
            return correct_option;
        }

        public String getDifficulty_level() {
            return difficulty_level;
        }

        public boolean getNotsavedAns() {
            return notsavedAns;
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

        public int getQuestionNumber() {
            return questionNumber;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public int getQuizId() {
            return quizId;
        }

        public String getStandard_name() {
            return standard_name;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getTest() {
            return test;
        }

        public int getTimespent() {
            return timespent;
        }

        /**
         * The accessor pair uses the lower-case spelling getquestion_type and setquestion_type, so
         * callers must use exactly that name.
         */
        public String getquestion_type() {
            return question_type;
        }

        /**
         * Returns the local boolean field, not the value read from the isBookmarked key, which is
         * in bookmarkId.
         */
        public boolean isBookmarked() {
            return bookmarked;
        }

        public boolean isFlagged() {
            return flagged;
        }

        public boolean isSkipped() {
            return isSkipped;
        }

        public void setAns(String ans) {
            this.ans = ans;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setBookmarkId(int bookmarkId) {
            this.bookmarkId = bookmarkId;
        }

        public void setBookmarked(boolean bookmarked) {
            this.bookmarked = bookmarked;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public void setCorrect_option(String correct_option) {
            this.correct_option = correct_option;
        }

        public void setDifficulty_level(String difficulty_level) {
            this.difficulty_level = difficulty_level;
        }

        public void setFlagged(boolean flagged) {
            this.flagged = flagged;
        }

        /**
         * setIsSkipped and setSkipped both write the same isSkipped field, so either one changes
         * what isSkipped() returns.
         */
        public void setIsSkipped(boolean skipped) {
            isSkipped = skipped;
        }

        public void setNotsavedAns(boolean notsavedAns) {
            this.notsavedAns = notsavedAns;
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

        public void setQuestionNumber(int questionNumber) {
            this.questionNumber = questionNumber;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public void setQuizId(int quizId) {
            this.quizId = quizId;
        }

        public void setSkipped(boolean skipped) {
            isSkipped = skipped;
        }

        public void setStandard_name(String standard_name) {
            this.standard_name = standard_name;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public void setTest(String test) {
            this.test = test;
        }

        public void setTimespent(int timespent) {
            this.timespent = timespent;
        }

        public void setquestion_type(String question_type) {
            this.question_type = question_type;
        }
    }
}
