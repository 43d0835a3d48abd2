/*
 * Parses one entry per subject with its id, name, saved-link count and thumbnail text, read
 * through getters only.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Number of saved links per subject.
 */
public class MhtCetLinks {
    @SerializedName("status")
    private boolean status;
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
         * Defaults to 0 when absent, the same as a subject with no links.
         */
        @SerializedName("total_links")
        private int total_links;
        /**
         * The image key here is thumbnail, unlike thumb_image in the bookmark counts model.
         */
        @SerializedName("thumbnail")
        private String thumbnail;

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public int getTotal_links() {
            return total_links;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
