/*
 * Gson model for a single note lookup: a status flag plus one Data record with the note's id,
 * name, file url, size text and page count.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NoteData
    implements Serializable {
    @SerializedName("status")
    public boolean status;
    @SerializedName("data")
    public Data data;

    public static class Data
        implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;
        @SerializedName("size")
        public String size;
        @SerializedName("pages")
        public int pages;
    }
}
