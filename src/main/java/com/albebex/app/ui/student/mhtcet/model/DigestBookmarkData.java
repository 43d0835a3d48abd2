package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

/**
 * Bookmarked pages of an e-digest note, as the text the pdf viewer reads.
 */
public class DigestBookmarkData {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private Data data;

    public boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("pages")
        private String pages;

        public String getPages() {
            return pages;
        }
    }
}
