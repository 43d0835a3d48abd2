/*
 * Parses subjects, each holding standards that each hold chapters, and adds a selection flag at
 * every level for picking. The flags are transient, so Gson neither reads nor writes them: every
 * fresh parse starts with all of them false, and they change only through their setters. Nothing
 * here links a subject's flag to the flags of its standards or chapters, so the caller keeps the
 * three levels consistent.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subjects, each with its standards and their chapters, for picking the chapters of a test. The
 * checked flags are the user's picks and are not read from the reply.
 */
public class MhtCetB2CSubjectChapters {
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
        @SerializedName("subject")
        private List<Subject> subject;

        public List<Subject> getSubject() {
            return subject;
        }
    }

    public static class Subject {
        @SerializedName("subject_id")
        private int subject_id;
        @SerializedName("subject")
        private String subject;
        @SerializedName("standard")
        private List<Standard> standard;
        /**
         * Transient keeps this flag out of Gson's mapping, so a reply field of the same name could
         * not set it.
         */
        private transient boolean subjectSelected;

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject() {
            return subject;
        }

        public List<Standard> getStandard() {
            return standard;
        }

        public boolean isSubjectSelected() {
            return subjectSelected;
        }

        public void setSubjectSelected(boolean subjectSelected) {
            this.subjectSelected = subjectSelected;
        }
    }

    public static class Standard {
        /**
         * The standard arrives as text, not as a number, so it is compared or shown as given.
         */
        @SerializedName("std")
        private String std;
        @SerializedName("chapter")
        private List<Chapter> chapter;
        private transient boolean standardChecked;

        public String getStd() {
            return std;
        }

        public List<Chapter> getChapter() {
            return chapter;
        }

        public boolean isStandardChecked() {
            return standardChecked;
        }

        public void setStandardChecked(boolean standardChecked) {
            this.standardChecked = standardChecked;
        }
    }

    public static class Chapter {
        /**
         * Chapters here are keyed by id and name, not by chapter_id and chapter_name as in the
         * link picker model.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        private transient boolean chapterChecked;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChapterChecked() {
            return chapterChecked;
        }

        public void setChapterChecked(boolean chapterChecked) {
            this.chapterChecked = chapterChecked;
        }
    }
}
