/*
 * Gson model for the reply to finishing a test. It holds a status flag and a Data record with the
 * generator, the finish time, the new result id and a question-paper status string.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestFinishData {
    /**
     * Expose only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation. The
     * plain new Gson() used in DashboardProvider maps these fields regardless.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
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

    public static class Data{

        @Expose
        @SerializedName("generated_by")
        private String generated_by;
        @Expose
        @SerializedName("finish_time")
        private String finish_time;
        /**
         * This field defaults to 0 when the key is absent, so a 0 result id cannot be told apart
         * from a missing one.
         */
        @Expose
        @SerializedName("newResultId")
        private int newResultId;
        /**
         * The JSON key and the field name both start with a capital letter. The setter assigns the
         * field without this because its parameter name differs in case.
         */
        @Expose
        @SerializedName("QuestionPaperStatus")
        private String QuestionPaperStatus;

        public String getFinish_time() {
            return finish_time;
        }

        public String getGenerated_by() {
            return generated_by;
        }

        public int getNewResultId() {
            return newResultId;
        }

        public String getQuestionPaperStatus() {
            return QuestionPaperStatus;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public void setGenerated_by(String generated_by) {
            this.generated_by = generated_by;
        }

        public void setNewResultId(int newResultId) {
            this.newResultId = newResultId;
        }

        public void setQuestionPaperStatus(String questionPaperStatus) {
            QuestionPaperStatus = questionPaperStatus;
        }
    }
}
