/*
 * Holds a Gson-parsed list of links, each tied to a subject, chapter and topic by id, number and
 * name. The wrapper and each Data row implement Serializable. Data also has a two-argument
 * constructor for building an entry in code from just an id and a link string, which leaves every
 * other field at 0 or null.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MhtCetSubjectWiseLinks implements Serializable {

    /**
     * Null when the "data" key is absent, while an empty array gives an empty list.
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
     * Data declares no no-arg constructor, so Gson creates instances while parsing without calling
     * any constructor. The two-argument constructor below therefore runs only for entries built in
     * code.
     */
    public static class Data implements Serializable {
        @SerializedName("chapter_id")
        private int chapter_id;

        @SerializedName("chapter_name")
        private String chapter_name;

        @SerializedName("chapter_number")
        private int chapter_number;

        /**
         * Like the other int fields, subject_id defaults to 0 when its key is absent.
         */
        @SerializedName("subject_id")
        private int subject_id;

        @SerializedName("subject_name")
        private String subject_name;

        @SerializedName("topic_id")
        private int topic_id;

        @SerializedName("topic_name")
        private String topic_name;

        @SerializedName("topic_number")
        private int topic_number;

        @SerializedName("id")
        private int id;

        @SerializedName("link")
        private String link;

        /**
         * Sets only id and link. For example, new Data(5, link) has getTopic_id() and
         * getChapter_id() both 0 and null names, so any comparison against a real topic or chapter
         * fails unless the setters fill those fields first.
         */
        public Data(int id, String link) {
            this.id = id;
            this.link = link;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public int getChapter_number() {
            return chapter_number;
        }

        public int getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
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
