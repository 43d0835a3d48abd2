/*
 * Parses a three-level tree of subjects, their chapters and each chapter's topics, where every
 * level is a JSON array nested in the one above and is read through getters only. A consumer goes
 * from data to a subject, then through getChapter to its chapters and through getTopic to a
 * chapter's topics.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subjects, their chapters and the chapters' topics that a new link can be filed under.
 */
public class MhtAddLinkSpinnerData {
    @SerializedName("status")
    private boolean status;
    /**
     * Null when the reply has no data key and empty for an empty array; the same holds for each
     * chapter list and topic list below.
     */
    @SerializedName("data")
    private List<Data> data;

    public boolean getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("subject_id")
        private int subject_id;
        @SerializedName("subject_name")
        private String subject_name;
        @SerializedName("chapter")
        private List<Chapter> chapter;

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public List<Chapter> getChapter() {
            return chapter;
        }
    }

    public static class Chapter {
        @SerializedName("chapter_id")
        private int chapter_id;
        /**
         * Read from its own key, apart from chapter_id; nothing here ties the number to the id,
         * and topics carry the same id and number pair.
         */
        @SerializedName("chapter_number")
        private int chapter_number;
        @SerializedName("chapter_name")
        private String chapter_name;
        @SerializedName("topic")
        private List<Topic> topic;

        public int getChapter_id() {
            return chapter_id;
        }

        public int getChapter_number() {
            return chapter_number;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public List<Topic> getTopic() {
            return topic;
        }
    }

    public static class Topic {
        @SerializedName("topic_id")
        private int topic_id;
        @SerializedName("topic_number")
        private int topic_number;
        @SerializedName("topic_name")
        private String topic_name;

        public int getTopic_id() {
            return topic_id;
        }

        public int getTopic_number() {
            return topic_number;
        }

        public String getTopic_name() {
            return topic_name;
        }
    }
}
