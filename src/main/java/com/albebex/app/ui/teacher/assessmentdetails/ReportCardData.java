/*
 * Maps a report-card response: a status flag and a list of entries. Each entry has an integer id,
 * a name, a score kept as text and a thumb string. Gson fills the fields by their @SerializedName
 * keys, and the accessors only get and set them.
 */
package com.albebex.app.ui.teacher.assessmentdetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ReportCardData implements Serializable {

    @SerializedName(value = "data")
    private List<Data> data;

    @SerializedName(value = "status")
    private boolean status;

    public final List<Data> getData() {
        return data;
    }

    public final boolean getStatus() {
        return status;
    }

    public final void setData(List<Data> data) {
        this.data = data;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    public static final class Data implements Serializable {

        /**
         * A missing or null id reads as 0.
         */
        @SerializedName(value = "id")
        private int id;

        @SerializedName(value = "name")
        private String name;

        /**
         * Kept as a string, so a numeric score such as 87 arrives as "87" and must be parsed
         * before sorting or summing.
         */
        @SerializedName(value = "score")
        private String score;

        @SerializedName(value = "thumb")
        private String thumb;

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getScore() {
            return score;
        }

        public final String getThumb() {
            return thumb;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setScore(String score) {
            this.score = score;
        }

        public final void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
