/*
 * Maps the institute lookup reply through Gson: a reply-level status plus a data object with two
 * more flags and the institute's name and logo text, all exposed through getters only.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of Institutes/getUserV1: whether the user's pack is active in the institute, and the
 * institute's display name and logo.
 */
public class InstituteUserData {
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
        /**
         * A second status, separate from the reply-level one; like main_status it reads false when
         * its key is missing, so an absent flag looks the same as a false one.
         */
        @SerializedName("status")
        private boolean status;
        @SerializedName("main_status")
        private boolean main_status;
        @SerializedName("instituteDisplayName")
        private String instituteDisplayName;
        @SerializedName("thumb")
        private String thumb;

        public boolean getStatus() {
            return status;
        }

        public boolean getMain_status() {
            return main_status;
        }

        public String getInstituteDisplayName() {
            return instituteDisplayName;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
