/*
 * Maps a marks-sheet response: a status flag and a list of rows. Each row holds a maximum mark and
 * an obtained mark as strings, plus an integer q_marks. Gson matches fields by their
 * @SerializedName keys, and the accessors just expose them.
 */
package com.albebex.app.ui.teacher.assessmentdetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ChapterMarksSheetData implements Serializable {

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
         * Kept as text, so a JSON number such as 10 arrives as "10" and must be parsed before any
         * arithmetic.
         */
        @SerializedName(value = "max_marks")
        private String max_marks;

        @SerializedName(value = "obtained_marks")
        private String obtained_marks;

        /**
         * An absent or null key leaves 0, which cannot be told apart from a real zero.
         */
        @SerializedName(value = "q_marks")
        private int q_marks;

        public final String getMax_marks() {
            return max_marks;
        }

        public final String getObtained_marks() {
            return obtained_marks;
        }

        public final int getQ_marks() {
            return q_marks;
        }

        public final void setMax_marks(String max_marks) {
            this.max_marks = max_marks;
        }
        public final void setObtained_marks(String obtained_marks) {
            this.obtained_marks = obtained_marks;
        }
        public final void setQ_marks(int q_marks) {
            this.q_marks = q_marks;
        }

    }
}
