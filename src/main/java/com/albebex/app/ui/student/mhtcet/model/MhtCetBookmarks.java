/*
 * Parses one entry per subject with its id, name, bookmarked-question count and thumbnail image
 * text, read through getters only.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Number of bookmarked questions per subject.
 */
public class MhtCetBookmarks {
    @SerializedName("status")
    private boolean status;
    /**
     * Null when the reply has no data key, so a caller checks it before iterating.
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
        /**
         * Reads 0 when the key is missing, which cannot be told apart from a subject with no
         * bookmarks.
         */
        @SerializedName("bookmark_count")
        private int bookmark_count;
        @SerializedName("thumb_image")
        private String thumb_image;

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public int getBookmark_count() {
            return bookmark_count;
        }

        public String getThumb_image() {
            return thumb_image;
        }
    }
}
