/*
 * Maps a test-list JSON response for Gson. MainData splits Data entries into lists under the keys
 * JEE and MHT. Each Data describes one quiz with its ids, dates, type, duration, marks and a list
 * of Subjects. Data also builds a display string in getSubjectsname, which reads each subject's
 * s_key and name and passes the joined text to Utility.removeLastCharacter. Every field carries
 * @Expose, so parsing behaves the same whether or not Gson excludes unexposed fields.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.albebex.app.utils.Utility;

import java.io.Serializable;
import java.util.List;

public class MhtCetTests implements Serializable {
    @Expose
    @SerializedName("data")
    private MainData data;
    @Expose
    @SerializedName("status")
    private boolean status;

    public MainData getData() {
        return data;
    }

    public boolean getStatus() {
        return status;
    }

    public void setData(MainData data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class MainData implements Serializable {
        @Expose
        @SerializedName("JEE")
        private List<Data> JEE;
        /**
         * Each list is null when its key is missing from the response.
         */
        @Expose
        @SerializedName("MHT")
        private List<Data> MHT;

        public List<Data> getJEE() {
            return JEE;
        }

        public List<Data> getMHT() {
            return MHT;
        }

        public void setJEE(List<Data> JEE) {
            this.JEE = JEE;
        }

        public void setMHT(List<Data> MHT) {
            this.MHT = MHT;
        }
    }

    public static class Data implements Serializable {

        @Expose
        @SerializedName("question_paper_id")
        private int question_paper_id;
        /**
         * The start and end dates are kept as the raw strings from the JSON; nothing in this class
         * parses them.
         */
        @Expose
        @SerializedName("quiz_end_date")
        private String quiz_end_date;
        @Expose
        @SerializedName("quiz_id")
        private int quiz_id;
        @Expose
        @SerializedName("quiz_name")
        private String quiz_name;
        @Expose
        @SerializedName("quiz_start_date")
        private String quiz_start_date;
        @Expose
        @SerializedName("quiz_type")
        private int quiz_type;
        @Expose
        @SerializedName("subjects")
        private List<Subjects> subjects;
        @Expose
        @SerializedName("time_duration")
        private int time_duration;
        /**
         * total_marks is a String while total_question and time_duration are int; an int missing
         * from the JSON reads as 0.
         */
        @Expose
        @SerializedName("total_marks")
        private String total_marks;
        @Expose
        @SerializedName("total_question")
        private int total_question;

        public int getQuestion_paper_id() {
            return question_paper_id;
        }

        public String getQuiz_end_date() {
            return quiz_end_date;
        }

        public int getQuiz_id() {
            return quiz_id;
        }

        public String getQuiz_name() {
            return quiz_name;
        }

        public String getQuiz_start_date() {
            return quiz_start_date;
        }

        public int getQuiz_type() {
            return quiz_type;
        }

        public List<Subjects> getSubjects() {
            return subjects;
        }

        // Comma-separated subject names, ordered by s_key "P", then "C", then "M".
        public String getSubjectsname() {
            // Each matching subject appends its name followed by a comma, so the built text ends
            // with a comma whenever anything matched. Example: subjects [M Maths, P Physics, C
            // Chemistry] build Physics,Chemistry,Maths, before the final call.
            StringBuilder stringBuilder = new StringBuilder();

            // A null or empty subjects list skips all three passes, and an empty string is handed
            // to Utility.removeLastCharacter.
            if (getSubjects() != null) {
                if (getSubjects().size() > 0) {
                    for (Subjects name : getSubjects()) {
                        // equals is called on getS_key(), so a subject with a null s_key throws
                        // NullPointerException here. Subjects with any other key are left out, and
                        // two subjects sharing a key both appear, in list order.
                        if (name.getS_key().equals("P")) {
                            stringBuilder.append(name.getName());
                            stringBuilder.append(",");
                        }
                    }
                    // The whole list is walked once per key, three times in all, which fixes the
                    // output order no matter how the subjects arrive.
                    for (Subjects name : getSubjects()) {
                        if (name.getS_key().equals("C")) {
                            stringBuilder.append(name.getName());
                            stringBuilder.append(",");
                        }
                    }
                    for (Subjects name : getSubjects()) {
                        if (name.getS_key().equals("M")) {
                            stringBuilder.append(name.getName());
                            stringBuilder.append(",");
                        }
                    }
                }
            }
            return Utility.removeLastCharacter(stringBuilder.toString());
        }

        public int getTime_duration() {
            return time_duration;
        }

        public String getTotal_marks() {
            return total_marks;
        }

        public int getTotal_question() {
            return total_question;
        }

        public void setQuestion_paper_id(int question_paper_id) {
            this.question_paper_id = question_paper_id;
        }

        public void setQuiz_end_date(String quiz_end_date) {
            this.quiz_end_date = quiz_end_date;
        }

        public void setQuiz_id(int quiz_id) {
            this.quiz_id = quiz_id;
        }

        public void setQuiz_name(String quiz_name) {
            this.quiz_name = quiz_name;
        }

        public void setQuiz_start_date(String quiz_start_date) {
            this.quiz_start_date = quiz_start_date;
        }

        public void setQuiz_type(int quiz_type) {
            this.quiz_type = quiz_type;
        }

        public void setSubjects(List<Subjects> subjects) {
            this.subjects = subjects;
        }

        public void setTime_duration(int time_duration) {
            this.time_duration = time_duration;
        }

        public void setTotal_marks(String total_marks) {
            this.total_marks = total_marks;
        }

        public void setTotal_question(int total_question) {
            this.total_question = total_question;
        }
    }

    public static class Subjects implements Serializable {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * This is the value getSubjectsname compares against P, C and M, and the comparison is
         * case-sensitive, so a lower-case p would be left out.
         */
        @Expose
        @SerializedName("s_key")
        private String s_key;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getS_key() {
            return s_key;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setS_key(String s_key) {
            this.s_key = s_key;
        }
    }
}
