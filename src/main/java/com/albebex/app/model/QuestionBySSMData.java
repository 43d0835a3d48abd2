/*
 * Holds a Gson-read data object with two lists of integers, under keys t_main_questions and
 * t_child_questions, plus a lastAttempted list on top of what BaseModel provides; getters hand
 * back the stored lists and setters replace them.
 */
package com.albebex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionBySSMData extends BaseModel {
    @SerializedName("data")
    private Data data;
    /**
     * Unlike data, this has no @SerializedName key. It stays null until setLastAttempted is called.
     */
    private List<Integer> lastAttempted;

    public Data getData() {
        return data;
    }

    public List<Integer> getLastAttempted() {
        return lastAttempted;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setLastAttempted(List<Integer> lastAttempted) {
        this.lastAttempted = lastAttempted;
    }

    /**
     * Both lists are null when their keys are absent and otherwise keep the JSON array order;
     * nothing here removes duplicates or checks one list against the other.
     */
    public static class Data implements Serializable {
        @SerializedName("t_main_questions")
        private List<Integer> t_main_questions;
        @SerializedName("t_child_questions")
        private List<Integer> t_child_questions;

        public List<Integer> getT_child_questions() {
            return t_child_questions;
        }

        public List<Integer> getT_main_questions() {
            return t_main_questions;
        }

        public void setT_child_questions(List<Integer> t_child_questions) {
            this.t_child_questions = t_child_questions;
        }

        public void setT_main_questions(List<Integer> t_main_questions) {
            this.t_main_questions = t_main_questions;
        }

    }
}
