/*
 * Holds a decoded test response: a status flag and a list of Data entries, each with an id, name,
 * question count and Question list. Callers read one test through getData, which returns the first
 * entry or a blank one. No getter hands out the list itself. Question holds the text, four options
 * and answer strings from the payload, plus three fields with no @SerializedName.
 */
package com.albebex.app.ui.ar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ARTestData implements Serializable {

    /**
     * Only the first element is reachable through getData; later elements are kept but never read
     * in this class.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data;

    @Expose
    @SerializedName("status")
    private Boolean status;

    public static class Data implements Serializable {

        @Expose
        @SerializedName("id")
        private Integer id;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("total_question")
        private Integer totalQuestion;

        /**
         * Stays null when the payload has no "questions" key.
         */
        @Expose
        @SerializedName("questions")
        private List<Question> questions = null;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Question> getQuestions() {
            return questions;
        }

        public void setQuestions(List<Question> questions) {
            this.questions = questions;
        }

        public Integer getTotalQuestion() {
            return totalQuestion;
        }

        public void setTotalQuestion(Integer totalQuestion) {
            this.totalQuestion = totalQuestion;
        }

        /**
         * A non-static inner class, so each instance belongs to an enclosing Data instance.
         */
        public class Question implements Serializable {

            @SerializedName("id")
            public int id;

            @SerializedName("questionType")
            public String questionType;

            @SerializedName("question")
            public String question;

            @SerializedName("optionOne")
            public String optionOne;

            @SerializedName("optionTwo")
            public String optionTwo;

            @SerializedName("optionThree")
            public String optionThree;

            @SerializedName("optionFour")
            public String optionFour;

            @SerializedName("correctOption")
            public String correctOption;

            /**
             * The skipped and flagged states are kept as strings, not booleans, and nothing here
             * converts them.
             */
            @SerializedName("isSkipped")
            public String isSkipped;

            @SerializedName("isFlagged")
            public String isFlagged;

            @SerializedName("ans")
            public String ans;

            @SerializedName("answer")
            public String answer;


            public int questionNumber;
            public String answerDescription;
            public int mark;
        }
    }

    // Returns the first entry, or an empty Data when there is none.
    public Data getData() {
        // The blank Data is built fresh on each call and not stored, so its id, name and questions
        // are null and changes to it are lost; for data = [A, B] the result is A.
        if (data != null) {
            if (data.size() > 0)
                return data.get(0);
            else
                return new Data();

        } else
            return new Data();
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
