/*
 * Holds a Gson-mapped response made of a status flag and a list of error rows. Gson fills the
 * private fields by reflection, matching each JSON key given in @SerializedName, so the key
 * spelling decides what gets filled, not the Java name. The getters and setters only read and
 * write those fields. Each Data row keeps its counts and marks as strings, so any arithmetic is
 * left to callers.
 */
package com.albebex.app.ui.teacher.assessmentdetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ChapterErrorAnalysis implements Serializable  {

    /**
     * Null when the response has no "data" key; an empty JSON array gives an empty list instead,
     * so callers need to handle both cases.
     */
    @SerializedName(value = "data")
    private List<Data> data;

    /**
     * Stays false when the key is absent or null, because Gson leaves a primitive field at its
     * default.
     */
    @SerializedName(value = "status")
    private boolean status;

    public final  List<Data> getData() {
        return data;
    }

    public final  boolean getStatus() {
        return status;
    }

    public final  void setData(List<Data> data) {
        this.data = data;
    }

    public final  void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Static nested, so Gson can build it through its implicit no-argument constructor. It is
     * Serializable because Java serialization of the outer object also writes every list element.
     */
    public static final class Data implements Serializable {

        @SerializedName(value = "ErrDescription")
        private String errDescription;
        @SerializedName(value = "error_type")
        private String error_type;

        @SerializedName(value = "marks_deducted")
        private String marks_deducted;

        @SerializedName(value = "noof_errors")
        private String noof_errors;
        /**
         * Gson's string handling also accepts a JSON number here and keeps its literal text, so
         * 2.5 is stored as "2.5".
         */
        @SerializedName(value = "TotalMarksDeducted")
        private String totalMarksDeducted;
        @SerializedName(value = "TotalMarksScored")
        private String totalMarksScored;
        /**
         * Unlike its siblings this is an int. A quoted numeric value such as "12" still parses to
         * 12, while non-numeric text makes Gson throw.
         */
        @SerializedName(value = "totalRecords")
        private int totalRecords;

        public final  String getErrDescription() {
            return errDescription;
        }

        public final  String getError_type() {
            return error_type;
        }

        public final  String getMarks_deducted() {
            return marks_deducted;
        }

        public final  String getNoof_errors() {
            return noof_errors;
        }

        public final  String getTotalMarksDeducted() {
            return totalMarksDeducted;
        }

        public final  String getTotalMarksScored() {
            return totalMarksScored;
        }

        public final  int getTotalRecords() {
            return totalRecords;
        }

        public final  void setErrDescription(String errDescription) {
            this.errDescription = errDescription;
        }

        public final  void setError_type(String error_type) {
            this.error_type = error_type;
        }

        public final  void setMarks_deducted(String marks_deducted) {
            this.marks_deducted = marks_deducted;
        }

        public final  void setNoof_errors(String noof_errors) {
            this.noof_errors = noof_errors;
        }

        public final  void setTotalMarksDeducted(String totalMarksDeducted) {
            this.totalMarksDeducted = totalMarksDeducted;
        }

        public final  void setTotalMarksScored(String totalMarksScored) {
            this.totalMarksScored = totalMarksScored;
        }

        public final  void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }
    }
}
