package com.albebex.app.model;

import c8.c_2;

/**
 * Uses public fields with no accessors. The nested objects may be null, and numeric fields read 0
 * when unset.
 */
public class DptGenerateTestData {

    @c_2("data")
    public Data data;

    @c_2("status")
    public boolean status;

    /**
     * date and timezone stay Strings; nothing here converts them into a date or time type.
     */
    public static class Active_date_time {

        @c_2("date")
        public String date;

        @c_2("timezone")
        public String timezone;

        @c_2("timezone_type")
        public int timezone_type;
    }

    public static class Data {

        @c_2("active_date_time")
        public Active_date_time active_date_time;

        @c_2("chapter_id")
        public String chapter_id;

        @c_2("duration")
        public int duration;

        @c_2("id")
        public int id;

        @c_2("instruction")
        public String instruction;

        @c_2("is_dpt")
        public boolean is_dpt;

        @c_2("name")
        public String name;

        @c_2("subject_id")
        public String subject_id;

        @c_2("total_question")
        public int total_question;
    }
}
