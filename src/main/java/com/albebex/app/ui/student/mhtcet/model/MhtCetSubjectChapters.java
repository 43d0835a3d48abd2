/*
 * Wraps a Gson-parsed list of chapters together with a status flag. Each Data entry ties a chapter
 * id and chapter number to its name and to a standard, given both as a numeric id and as a text
 * label. Neither class implements Serializable, so these objects cannot be written with Java
 * serialization as they stand.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MhtCetSubjectChapters {

    /**
     * Null when the "data" key is absent and empty for an empty array; int fields in each entry
     * default to 0 when their keys are missing.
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

    public static class Data {
        @SerializedName("chapter_number")
        private int chapter_number;

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("standard_id")
        private int standard_id;
        /**
         * The key "Standard" is capitalized and matched case-sensitively. It is a separate field
         * from the numeric standard_id, and nothing here keeps the two consistent.
         */
        @SerializedName("Standard")
        private String Standard;

        public int getChapter_number() {
            return chapter_number;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStandard() {
            return Standard;
        }

        public int getStandard_id() {
            return standard_id;
        }

        public void setChapter_number(int chapter_number) {
            this.chapter_number = chapter_number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStandard(String standard) {
            Standard = standard;
        }

        public void setStandard_id(int standard_id) {
            this.standard_id = standard_id;
        }
    }
}
