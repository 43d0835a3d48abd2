package com.albebex.app.ui.teacher.assessmentdetails;

import c8.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * List response of report card entries with a status flag that defaults to false.
 */
public final class ReportCardData implements Serializable {

    @c_2(value = "data")
    private List<Data> data;

    @c_2(value = "status")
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

    /**
     * One report card entry. score is text, so it must be parsed before sorting or summing. id
     * reads 0 when unset.
     */
    public static final class Data implements Serializable {

        @c_2(value = "id")
        private int id;

        @c_2(value = "name")
        private String name;

        @c_2(value = "score")
        private String score;

        @c_2(value = "thumb")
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
