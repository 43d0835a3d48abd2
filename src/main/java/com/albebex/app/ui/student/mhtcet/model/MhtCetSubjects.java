/*
 * Holds a JSON response that Gson fills by matching each @SerializedName key to a field. The
 * response has a status flag and a Data object. Data splits ExamData entries into two lists, under
 * the keys JEE and MHT, and each ExamData row carries its own Validity object. The path is
 * response → Data → list of ExamData → Validity. Every nested type implements Serializable because
 * Java serialization of the outer object walks into each referenced object and fails on any type
 * that does not implement it.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MhtCetSubjects implements Serializable {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("status")
    private boolean status;

    public Data getData() {
        return data;
    }

    public boolean getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class Data implements Serializable {

        /**
         * The field names match the upper-case JSON keys exactly. If a key is absent, its list
         * stays null rather than empty, so code iterating getJEE() or getMHT() must check for null
         * first.
         */
        @Expose
        @SerializedName("JEE")
        private List<ExamData> JEE;
        @Expose
        @SerializedName("MHT")
        private List<ExamData> MHT;

        public List<ExamData> getJEE() {
            return JEE;
        }

        public List<ExamData> getMHT() {
            return MHT;
        }

        public void setJEE(List<ExamData> JEE) {
            this.JEE = JEE;
        }

        public void setMHT(List<ExamData> MHT) {
            this.MHT = MHT;
        }
    }

    public static class ExamData implements Serializable {
        /**
         * marks, percentage, total_marks, time_taken, completed_test and child_id are kept as
         * String, while id and subjectpkgid are int. Changing a declared type changes how Gson
         * parses that key, and an int left out of the JSON reads as 0.
         */
        @Expose
        @SerializedName("child_id")
        private String child_id;
        @Expose
        @SerializedName("completed_test")
        private String completed_test;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("marks")
        private String marks;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("percentage")
        private String percentage;
        @Expose
        @SerializedName("s_key")
        private String s_key;
        /**
         * standard_id arrives as a JSON array and maps to a List of String; it is null when the
         * key is missing.
         */
        @Expose
        @SerializedName("standard_id")
        private List<String> standard_id;
        @Expose
        @SerializedName("subjectpkgid")
        private int subjectpkgid;
        @Expose
        @SerializedName("thumb")
        private String thumb;
        @Expose
        @SerializedName("time_taken")
        private String time_taken;
        @Expose
        @SerializedName("total_marks")
        private String total_marks;
        /**
         * A nested object rather than a plain string. It is null when the key is absent, so a
         * chained getValidity().getDate() needs a null check first.
         */
        @Expose
        @SerializedName("validity")
        private Validity validity;

        public String getChild_id() {
            return child_id;
        }

        public String getCompleted_test() {
            return completed_test;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getMarks() {
            return marks;
        }

        public String getName() {
            return name;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getS_key() {
            return s_key;
        }

        public List<String> getStandard_id() {
            return standard_id;
        }

        public int getSubjectpkgid() {
            return subjectpkgid;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTime_taken() {
            return time_taken;
        }

        public String getTotal_marks() {
            return total_marks;
        }

        public Validity getValidity() {
            return validity;
        }

        public void setChild_id(String child_id) {
            this.child_id = child_id;
        }

        public void setCompleted_test(String completed_test) {
            this.completed_test = completed_test;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMarks(String marks) {
            this.marks = marks;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setS_key(String s_key) {
            this.s_key = s_key;
        }

        public void setStandard_id(List<String> standard_id) {
            this.standard_id = standard_id;
        }

        public void setSubjectpkgid(int subjectpkgid) {
            this.subjectpkgid = subjectpkgid;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTime_taken(String time_taken) {
            this.time_taken = time_taken;
        }

        public void setTotal_marks(String total_marks) {
            this.total_marks = total_marks;
        }

        public void setValidity(Validity validity) {
            this.validity = validity;
        }
    }

    /**
     * Only the three keys below are mapped; any other keys inside the validity object are skipped
     * by Gson.
     */
    public static class Validity implements Serializable {
        @Expose
        @SerializedName("date")
        private String date;
        @Expose
        @SerializedName("timezone")
        private String timezone;
        /**
         * An int, so it reads 0 when missing, while date and timezone stay null in that case.
         */
        @Expose
        @SerializedName("timezone_type")
        private int timezone_type;

        public String getDate() {
            return date;
        }

        public String getTimezone() {
            return timezone;
        }

        public int getTimezone_type() {
            return timezone_type;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public void setTimezone_type(int timezone_type) {
            this.timezone_type = timezone_type;
        }
    }
}
