/*
 * Holds a parsed history of finished mock tests. Gson fills the outer wrapper from a JSON object
 * whose "data" array becomes a list of Data entries and whose "status" flag becomes a boolean.
 * Each Data entry carries one attempt's title, ids, dates and score counts. Both classes implement
 * Serializable, so a loaded history or a single entry can be passed on through Java serialization.
 * Nothing here validates or converts values: readers get exactly what the JSON held, and missing
 * keys stay at null, 0 or false.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MhtCetMockTestHistory implements Serializable {

    /**
     * Stays null when the "data" key is absent, while an empty JSON array gives an empty list.
     * Callers that iterate need a null check, not only a size check.
     */
    @SerializedName("data")
    private List<Data> data;
    /**
     * A missing "status" key leaves this primitive at false, which cannot be told apart from an
     * explicit false.
     */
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
     * One result row. Its counts and percentages are kept as Strings exactly as sent, so any sum
     * or comparison needs parsing first. For example, Integer.parseInt("12") gives 12, while a
     * null value or "12.5" makes it throw.
     */
    public static class Data implements Serializable {
        @SerializedName("finish_time")
        private String finish_time;

        @SerializedName("generatedby")
        private String generatedby;

        /**
         * The JSON key is spelled nagative_mark and must match the incoming key exactly, since
         * Gson binds fields by exact key name.
         */
        @SerializedName("nagative_mark")
        private String nagative_mark;

        /**
         * Int ids default to 0 when the key is absent, so 0 cannot be told apart from a missing
         * id.
         */
        @SerializedName("packageId")
        private int packageId;

        @SerializedName("percentage")
        private String percentage;

        @SerializedName("predictivePercentage")
        private String predictivePercentage;

        @SerializedName("predictiveScore")
        private String predictiveScore;

        @SerializedName("quiz_date")
        private String quiz_date;

        @SerializedName("quiz_id")
        private int quiz_id;

        @SerializedName("quiz_title")
        private String quiz_title;

        @SerializedName("result_id")
        private int result_id;

        @SerializedName("right")
        private String right;

        @SerializedName("skipped")
        private String skipped;

        @SerializedName("total_marks")
        private String total_marks;

        @SerializedName("wrong")
        private String wrong;

        /**
         * The false initializer runs in the implicit no-arg constructor that Gson uses, so an
         * entry without a "GracemarkGiven" key reads false. Key matching is case-sensitive, so a
         * lowercase "gracemarkGiven" key would not bind here.
         */
        @SerializedName("GracemarkGiven")
        private Boolean GracemarkGiven=false;
        /**
         * Also a capitalized key, matched case-sensitively, and null when absent.
         */
        @SerializedName("QuestionPaperStatus")
        private String QuestionPaperStatus;
        public String getFinish_time() {
            return finish_time;
        }

        public String getGeneratedby() {
            return generatedby;
        }

        /**
         * Returns a boxed Boolean. After setGracemarkGiven(null) this returns null, and unboxing
         * that in a condition throws NullPointerException.
         */
        public Boolean getGracemarkGiven() {
            return GracemarkGiven;
        }

        public String getNagative_mark() {
            return nagative_mark;
        }

        public int getPackageId() {
            return packageId;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getPredictivePercentage() {
            return predictivePercentage;
        }

        public String getPredictiveScore() {
            return predictiveScore;
        }

        public String getQuestionPaperStatus() {
            return QuestionPaperStatus;
        }

        public String getQuiz_date() {
            return quiz_date;
        }

        public int getQuiz_id() {
            return quiz_id;
        }

        public String getQuiz_title() {
            return quiz_title;
        }

        public int getResult_id() {
            return result_id;
        }

        public String getRight() {
            return right;
        }

        public String getSkipped() {
            return skipped;
        }

        public String getTotal_marks() {
            return total_marks;
        }

        public String getWrong() {
            return wrong;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public void setGeneratedby(String generatedby) {
            this.generatedby = generatedby;
        }

        public void setGracemarkGiven(Boolean gracemarkGiven) {
            GracemarkGiven = gracemarkGiven;
        }

        public void setNagative_mark(String nagative_mark) {
            this.nagative_mark = nagative_mark;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setPredictivePercentage(String predictivePercentage) {
            this.predictivePercentage = predictivePercentage;
        }

        public void setPredictiveScore(String predictiveScore) {
            this.predictiveScore = predictiveScore;
        }

        public void setQuestionPaperStatus(String questionPaperStatus) {
            QuestionPaperStatus = questionPaperStatus;
        }

        public void setQuiz_date(String quiz_date) {
            this.quiz_date = quiz_date;
        }

        public void setQuiz_id(int quiz_id) {
            this.quiz_id = quiz_id;
        }

        public void setQuiz_title(String quiz_title) {
            this.quiz_title = quiz_title;
        }

        public void setResult_id(int result_id) {
            this.result_id = result_id;
        }

        public void setRight(String right) {
            this.right = right;
        }

        public void setSkipped(String skipped) {
            this.skipped = skipped;
        }

        public void setTotal_marks(String total_marks) {
            this.total_marks = total_marks;
        }

        public void setWrong(String wrong) {
            this.wrong = wrong;
        }
    }
}
