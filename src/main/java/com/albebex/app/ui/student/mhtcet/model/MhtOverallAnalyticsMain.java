/*
 * Holds a parsed analytics reply as plain Gson-mapped objects: the root carries a status flag and
 * a Data block, Data carries a preparation level and a list of Subjects, and each Subjects entry
 * carries its own list of Tests. Gson fills the fields by reflection, matching JSON keys to the
 * @SerializedName texts, and the getters and setters only read and write those fields with no
 * checks. Every class implements Serializable, so the whole tree can go through Java serialization
 * as one unit. A missing key leaves an object or list null, an int 0 and a boolean false.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MhtOverallAnalyticsMain implements Serializable {
    @SerializedName("data")
    private Data data;
    /**
     * status is a primitive, so a reply with no status key reads the same as an explicit false;
     * callers cannot tell the two apart.
     */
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
         * preparation_level is kept as text and never parsed here; Gson also fills a String field
         * from a JSON number, so 3 would be stored as "3".
         */
        @SerializedName("preparation_level")
        private String preparation_level;
        @SerializedName("subjects")
        private List<Subjects> subjects;
        public String getPreparation_level() {
            return preparation_level;
        }
        /**
         * Returns the stored list itself, not a copy, so a caller that edits it changes this
         * object; it is null when the subjects key is absent.
         */
        public List<Subjects> getSubjects() {
            return subjects;
        }
        public void setPreparation_level(String preparation_level) {
            this.preparation_level = preparation_level;
        }
        public void setSubjects(List<Subjects> subjects) {
            this.subjects = subjects;
        }
    }
    public static class Subjects implements Serializable {
        /**
         * percentage is text, so a caller needing a number must parse it, e.g.
         * Double.parseDouble("72.5") gives 72.5, and must handle null or non-numeric text itself.
         */
        @SerializedName("percentage")
        private String percentage;
        /**
         * subject_id is an int, so an absent key gives 0, and a fractional value such as 1.5 makes
         * the Gson parse fail.
         */
        @SerializedName("subject_id")
        private int subject_id;
        @SerializedName("subject_name")
        private String subject_name;
        @SerializedName("subject_thumbnail")
        private String subject_thumbnail;
        @SerializedName("sunburst_url")
        private String sunburst_url;
        /**
         * Each subject owns its own tests list, which gives the two-level tree Data, then
         * Subjects, then Tests.
         */
        @SerializedName("tests")
        private List<Tests> tests;
        @SerializedName("thumbnail")
        private String thumbnail;
        public String getPercentage() {
            return percentage;
        }
        public int getSubject_id() {
            return subject_id;
        }
        public String getSubject_name() {
            return subject_name;
        }
        public String getSubject_thumbnail() {
            return subject_thumbnail;
        }
        public String getSunburst_url() {
            return sunburst_url;
        }
        public List<Tests> getTests() {
            return tests;
        }
        public String getThumbnail() {
            return thumbnail;
        }
        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }
        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }
        public void setSubject_thumbnail(String subject_thumbnail) {
            this.subject_thumbnail = subject_thumbnail;
        }
        public void setSunburst_url(String sunburst_url) {
            this.sunburst_url = sunburst_url;
        }
        public void setTests(List<Tests> tests) {
            this.tests = tests;
        }
        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
    public static class Tests implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("percentage")
        private String percentage;
        /**
         * test_taken is read as text; any date handling is left to the caller.
         */
        @SerializedName("test_taken")
        private String test_taken;
        public int getId() {
            return id;
        }
        public String getName() {
            return name;
        }
        public String getPercentage() {
            return percentage;
        }
        public String getTest_taken() {
            return test_taken;
        }
        public void setId(int id) {
            this.id = id;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
        public void setTest_taken(String test_taken) {
            this.test_taken = test_taken;
        }
    }
    /**
     * Maps an object with date, timezone and timezone_type keys, whereas Tests.test_taken keeps
     * its key as a single String.
     */
    public static class Test_taken implements Serializable {
        @SerializedName("date")
        private String date;
        @SerializedName("timezone")
        private String timezone;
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
