package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of Auth/getAllVersion: whether the app is in downtime (isLaunch 1, with the text to show)
 * and the last version code that must be updated to.
 */
public class CheckVersionDataSet {
    @SerializedName("status")
    public boolean status;
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("isLaunch")
        public int isLaunch;
        @SerializedName("text_message")
        public String text_message;
        @SerializedName("last_force_update")
        public String last_force_update;
    }
}
