package com.albebex.app.ui.student.mhtcet.model;

import c8.c_2;

import java.io.Serializable;

/**
 * Note detail response: a status flag and a single note. The note's pages is an int while size
 * stays a string, as received.
 */
public class NoteData
    implements Serializable {
    @c_2("status")
    public boolean status;
    @c_2("data")
    public Data data;

    public static class Data
        implements Serializable {
        @c_2("id")
        public int id;
        @c_2("name")
        public String name;
        @c_2("url")
        public String url;
        @c_2("size")
        public String size;
        @c_2("pages")
        public int pages;
    }
}
