/*
 * Maps a generated-test response read by Gson into public fields with no accessors: a status flag
 * and a Data block naming the test, its chapter and subject ids, duration, question count and
 * activation time.
 */
package com.albebex.app.model;

import com.google.gson.annotations.SerializedName;

public class DptGenerateTestData {

    @SerializedName("data")
    public Data data;

    @SerializedName("status")
    public boolean status;

    /**
     * Keeps the activation time as separate raw date and timezone strings plus an int type;
     * nothing here parses them into a time value.
     */
    public static class Active_date_time {

        @SerializedName("date")
        public String date;

        @SerializedName("timezone")
        public String timezone;

        @SerializedName("timezone_type")
        public int timezone_type;
    }

    public static class Data {

        @SerializedName("active_date_time")
        public Active_date_time active_date_time;

        @SerializedName("chapter_id")
        public String chapter_id;

        @SerializedName("duration")
        public int duration;

        @SerializedName("id")
        public int id;

        @SerializedName("instruction")
        public String instruction;

        @SerializedName("is_dpt")
        public boolean is_dpt;

        @SerializedName("name")
        public String name;

        @SerializedName("subject_id")
        public String subject_id;

        @SerializedName("total_question")
        public int total_question;
    }
}
