/*
 * Maps a JSON response onto plain Java objects through Gson annotations: a top-level status flag
 * plus a Data object that gathers numeric settings, text values, two lists of CHALLENGE_ rows and
 * three nested groups (JEE_SUB, MHT_CET_SUB and TEST_TYPES). Each @SerializedName value gives the
 * exact JSON key, so parsing depends on those strings and not on the Java field names. No method
 * computes anything: each getter returns its field and each setter replaces it, with no
 * validation, copying or defaulting. The nested classes are static, so Gson can create them
 * without an enclosing MhtCetConfig instance.
 */
package com.albebex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MhtCetConfig {

    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * A primitive boolean, so a response without a status key leaves it false, the same as an
     * explicit false.
     */
    @Expose
    @SerializedName("status")
    private boolean status;

    /**
     * Returns null when the response had no data key, so callers must check it before calling any
     * Data getter.
     */
    public Data getData() {
        return data;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * Stores the given reference as is; later changes to that Data object show through getData.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class CHALLENGE_STANDARD_AVERAGE {

        @SerializedName("avgPercentage")
        private String avgPercentage;
        @SerializedName("standard_id")
        private String standardId;

        public String getAvgPercentage() {
            return avgPercentage;
        }

        public String getStandardId() {
            return standardId;
        }

        public void setAvgPercentage(String avgPercentage) {
            this.avgPercentage = avgPercentage;
        }

        public void setStandardId(String standardId) {
            this.standardId = standardId;
        }

    }

    /**
     * One row of the CHALLENGE_POINT_TABLE list, three ints read from min_second, max_second and
     * point. The values are stored as given: nothing here checks that minSecond is at most
     * maxSecond or that rows in the list do not overlap, so any lookup over the rows has to handle
     * those cases itself.
     */
    public static class CHALLENGE_POINT_TABLE {

        /**
         * A JSON value that is not an integer, such as 2.5 or "abc", makes Gson throw while
         * parsing the whole response rather than leaving this field at 0.
         */
        @SerializedName("max_second")
        private int maxSecond;
        @SerializedName("min_second")
        private int minSecond;
        @SerializedName("point")
        private int point;

        public int getMaxSecond() {
            return maxSecond;
        }

        public int getMinSecond() {
            return minSecond;
        }

        public int getPoint() {
            return point;
        }

        public void setMaxSecond(int maxSecond) {
            this.maxSecond = maxSecond;
        }

        public void setMinSecond(int minSecond) {
            this.minSecond = minSecond;
        }

        public void setPoint(int point) {
            this.point = point;
        }

    }

    /**
     * Int fields left unset read as 0, while Strings, lists and nested objects read as null. A
     * caller therefore cannot tell a real zero from a missing value. Only the CHALLENGE_ fields
     * and quiz_count lack @Expose here.
     */
    public static class Data {

        @SerializedName("CHALLENGE_PARTICIPATE_QTY")
        private int CHALLENGE_PARTICIPATE_QTY;
        /**
         * The field shares its name with the nested class it holds; Java keeps field and type
         * names apart, so List<CHALLENGE_POINT_TABLE> still names the class. It is null when the
         * key is absent and an empty list when the JSON array is empty.
         */
        @SerializedName("CHALLENGE_POINT_TABLE")
        private List<CHALLENGE_POINT_TABLE> CHALLENGE_POINT_TABLE;
        /**
         * Held as text, unlike the int settings around it; parse it before use and expect null
         * when the key is missing.
         */
        @SerializedName("CHALLENGE_QUESTION_PER_MARK")
        private String CHALLENGE_QUESTION_PER_MARK;
        @SerializedName("CHALLENGE_STANDARD_AVERAGE")
        private List<CHALLENGE_STANDARD_AVERAGE> CHALLENGE_STANDARD_AVERAGE;
        @SerializedName("CHALLENGE_TIME_PER_QUESTION")
        private int CHALLENGE_TIME_PER_QUESTION;
        @SerializedName("CHALLENGE_TOTAL_QUESTIONS")
        private int CHALLENGE_TOTAL_QUESTIONS;
        @SerializedName("CHALLENGE_USER_NOT_ONLINE")
        private int CHALLENGE_USER_NOT_ONLINE;
        /**
         * DEFAULT_ and LAST_ values are independent ints: no fallback from a LAST_ value to its
         * DEFAULT_ value is applied here, so a missing LAST_MODE reads 0, not DEFAULT_MODE_LEVEL.
         */
        @Expose
        @SerializedName("DEFAULT_MOCK_LEVEL")
        private int DEFAULT_MOCK_LEVEL;
        @Expose
        @SerializedName("DEFAULT_MODE_LEVEL")
        private int DEFAULT_MODE_LEVEL;
        @Expose
        @SerializedName("JEE_PACK")
        private String JEE_PACK;
        @Expose
        @SerializedName("JEE_STD")
        private int JEE_STD;
        /**
         * A String, while the matching MHT_CET_STD_CHILD is an int, so code that reads both groups
         * must handle the two types separately or convert one.
         */
        @Expose
        @SerializedName("JEE_STD_CHILD")
        private String JEE_STD_CHILD;
        @Expose
        @SerializedName("JEE_STD_NAME")
        private String JEE_STD_NAME;
        /**
         * A nested object that stays null when the key is absent, so getJEE_SUB().getC() throws
         * NullPointerException on such a response; the same holds for MHT_CET_SUB and TEST_TYPES.
         */
        @Expose
        @SerializedName("JEE_SUB")
        private JEE_SUB JEE_SUB;
        @Expose
        @SerializedName("LAST_MOCK_LEVEL")
        private int LAST_MOCK_LEVEL;
        @Expose
        @SerializedName("LAST_MODE")
        private int LAST_MODE;
        @Expose
        @SerializedName("MHT_CET_PACK")
        private String MHT_CET_PACK;
        @Expose
        @SerializedName("MHT_CET_STD")
        private int MHT_CET_STD;
        /**
         * An int, so a JSON value that is not an integer makes Gson reject the response, whereas
         * the String JEE_STD_CHILD accepts any text or number.
         */
        @Expose
        @SerializedName("MHT_CET_STD_CHILD")
        private int MHT_CET_STD_CHILD;
        @Expose
        @SerializedName("MHT_CET_STD_NAME")
        private String MHT_CET_STD_NAME;
        @Expose
        @SerializedName("MHT_CET_SUB")
        private MHT_CET_SUB MHT_CET_SUB;
        @Expose
        @SerializedName("OFFLINE")
        private int OFFLINE;
        @Expose
        @SerializedName("ONLINE")
        private int ONLINE;
        /**
         * The only lower-case key in Data, so the JSON must spell it exactly quiz_count.
         */
        @SerializedName("quiz_count")
        private int quiz_count;
        @Expose
        @SerializedName("TEST_TYPES")
        private TEST_TYPES TEST_TYPES;

        public int getCHALLENGE_PARTICIPATE_QTY() {
            return CHALLENGE_PARTICIPATE_QTY;
        }

        /**
         * Returns the stored list itself, so adding or removing rows through the result changes
         * this Data; the same applies to getCHALLENGE_STANDARD_AVERAGE.
         */
        public List<CHALLENGE_POINT_TABLE> getCHALLENGE_POINT_TABLE() {
            return CHALLENGE_POINT_TABLE;
        }

        public String getCHALLENGE_QUESTION_PER_MARK() {
            return CHALLENGE_QUESTION_PER_MARK;
        }

        public List<CHALLENGE_STANDARD_AVERAGE> getCHALLENGE_STANDARD_AVERAGE() {
            return CHALLENGE_STANDARD_AVERAGE;
        }

        public int getCHALLENGE_TIME_PER_QUESTION() {
            return CHALLENGE_TIME_PER_QUESTION;
        }

        public int getCHALLENGE_TOTAL_QUESTIONS() {
            return CHALLENGE_TOTAL_QUESTIONS;
        }

        public int getCHALLENGE_USER_NOT_ONLINE() {
            return CHALLENGE_USER_NOT_ONLINE;
        }

        public int getDEFAULT_MOCK_LEVEL() {
            return DEFAULT_MOCK_LEVEL;
        }

        public int getDEFAULT_MODE_LEVEL() {
            return DEFAULT_MODE_LEVEL;
        }

        public String getJEE_PACK() {
            return JEE_PACK;
        }

        public int getJEE_STD() {
            return JEE_STD;
        }

        public String getJEE_STD_CHILD() {
            return JEE_STD_CHILD;
        }

        public String getJEE_STD_NAME() {
            return JEE_STD_NAME;
        }

        /**
         * The fully qualified return type names the nested class JEE_SUB rather than the field of
         * the same name; getMHT_CET_SUB, getTEST_TYPES and the matching setters use the same form.
         */
        public com.albebex.app.model.MhtCetConfig.JEE_SUB getJEE_SUB() {
            return JEE_SUB;
        }

        public int getLAST_MOCK_LEVEL() {
            return LAST_MOCK_LEVEL;
        }

        public int getLAST_MODE() {
            return LAST_MODE;
        }

        public String getMHT_CET_PACK() {
            return MHT_CET_PACK;
        }

        public int getMHT_CET_STD() {
            return MHT_CET_STD;
        }

        public int getMHT_CET_STD_CHILD() {
            return MHT_CET_STD_CHILD;
        }

        public String getMHT_CET_STD_NAME() {
            return MHT_CET_STD_NAME;
        }

        public com.albebex.app.model.MhtCetConfig.MHT_CET_SUB getMHT_CET_SUB() {
            return MHT_CET_SUB;
        }

        public int getOFFLINE() {
            return OFFLINE;
        }

        public int getONLINE() {
            return ONLINE;
        }

        public int getQuiz_count() {
            return quiz_count;
        }

        public com.albebex.app.model.MhtCetConfig.TEST_TYPES getTEST_TYPES() {
            return TEST_TYPES;
        }

        public void setCHALLENGE_PARTICIPATE_QTY(int CHALLENGE_PARTICIPATE_QTY) {
            this.CHALLENGE_PARTICIPATE_QTY = CHALLENGE_PARTICIPATE_QTY;
        }

        /**
         * Keeps the caller's list reference; passing null makes getCHALLENGE_POINT_TABLE return
         * null again.
         */
        public void setCHALLENGE_POINT_TABLE(List<CHALLENGE_POINT_TABLE> CHALLENGE_POINT_TABLE) {
            this.CHALLENGE_POINT_TABLE = CHALLENGE_POINT_TABLE;
        }

        public void setCHALLENGE_QUESTION_PER_MARK(String CHALLENGE_QUESTION_PER_MARK) {
            this.CHALLENGE_QUESTION_PER_MARK = CHALLENGE_QUESTION_PER_MARK;
        }

        public void setCHALLENGE_STANDARD_AVERAGE(List<CHALLENGE_STANDARD_AVERAGE> CHALLENGE_STANDARD_AVERAGE) {
            this.CHALLENGE_STANDARD_AVERAGE = CHALLENGE_STANDARD_AVERAGE;
        }

        public void setCHALLENGE_TIME_PER_QUESTION(int CHALLENGE_TIME_PER_QUESTION) {
            this.CHALLENGE_TIME_PER_QUESTION = CHALLENGE_TIME_PER_QUESTION;
        }

        public void setCHALLENGE_TOTAL_QUESTIONS(int CHALLENGE_TOTAL_QUESTIONS) {
            this.CHALLENGE_TOTAL_QUESTIONS = CHALLENGE_TOTAL_QUESTIONS;
        }

        public void setCHALLENGE_USER_NOT_ONLINE(int CHALLENGE_USER_NOT_ONLINE) {
            this.CHALLENGE_USER_NOT_ONLINE = CHALLENGE_USER_NOT_ONLINE;
        }

        public void setDEFAULT_MOCK_LEVEL(int DEFAULT_MOCK_LEVEL) {
            this.DEFAULT_MOCK_LEVEL = DEFAULT_MOCK_LEVEL;
        }

        public void setDEFAULT_MODE_LEVEL(int DEFAULT_MODE_LEVEL) {
            this.DEFAULT_MODE_LEVEL = DEFAULT_MODE_LEVEL;
        }

        public void setJEE_PACK(String JEE_PACK) {
            this.JEE_PACK = JEE_PACK;
        }

        public void setJEE_STD(int JEE_STD) {
            this.JEE_STD = JEE_STD;
        }

        public void setJEE_STD_CHILD(String JEE_STD_CHILD) {
            this.JEE_STD_CHILD = JEE_STD_CHILD;
        }

        public void setJEE_STD_NAME(String JEE_STD_NAME) {
            this.JEE_STD_NAME = JEE_STD_NAME;
        }

        public void setJEE_SUB(com.albebex.app.model.MhtCetConfig.JEE_SUB JEE_SUB) {
            this.JEE_SUB = JEE_SUB;
        }

        public void setLAST_MOCK_LEVEL(int LAST_MOCK_LEVEL) {
            this.LAST_MOCK_LEVEL = LAST_MOCK_LEVEL;
        }

        public void setLAST_MODE(int LAST_MODE) {
            this.LAST_MODE = LAST_MODE;
        }

        public void setMHT_CET_PACK(String MHT_CET_PACK) {
            this.MHT_CET_PACK = MHT_CET_PACK;
        }

        public void setMHT_CET_STD(int MHT_CET_STD) {
            this.MHT_CET_STD = MHT_CET_STD;
        }

        public void setMHT_CET_STD_CHILD(int MHT_CET_STD_CHILD) {
            this.MHT_CET_STD_CHILD = MHT_CET_STD_CHILD;
        }

        public void setMHT_CET_STD_NAME(String MHT_CET_STD_NAME) {
            this.MHT_CET_STD_NAME = MHT_CET_STD_NAME;
        }

        public void setMHT_CET_SUB(com.albebex.app.model.MhtCetConfig.MHT_CET_SUB MHT_CET_SUB) {
            this.MHT_CET_SUB = MHT_CET_SUB;
        }

        public void setOFFLINE(int OFFLINE) {
            this.OFFLINE = OFFLINE;
        }

        public void setONLINE(int ONLINE) {
            this.ONLINE = ONLINE;
        }

        public void setQuiz_count(int quiz_count) {
            this.quiz_count = quiz_count;
        }

        public void setTEST_TYPES(com.albebex.app.model.MhtCetConfig.TEST_TYPES TEST_TYPES) {
            this.TEST_TYPES = TEST_TYPES;
        }

    }

    /**
     * JEE_SUB and MHT_CET_SUB have the same fields and keys but are separate types, so a value of
     * one cannot be passed where the other is expected.
     */
    public static class JEE_SUB {

        @Expose
        @SerializedName("c")
        private int c;
        @Expose
        @SerializedName("m")
        private int m;
        @Expose
        @SerializedName("p")
        private int p;

        public int getC() {
            return c;
        }

        public int getM() {
            return m;
        }

        public int getP() {
            return p;
        }

        public void setC(int c) {
            this.c = c;
        }

        public void setM(int m) {
            this.m = m;
        }

        public void setP(int p) {
            this.p = p;
        }

    }

    public static class MHT_CET_SUB {

        @Expose
        @SerializedName("c")
        private int c;
        @Expose
        @SerializedName("m")
        private int m;
        @Expose
        @SerializedName("p")
        private int p;

        public int getC() {
            return c;
        }

        public int getM() {
            return m;
        }

        public int getP() {
            return p;
        }

        public void setC(int c) {
            this.c = c;
        }

        public void setM(int m) {
            this.m = m;
        }

        public void setP(int p) {
            this.p = p;
        }

    }

    /**
     * Six ints, three keyed with a JEE_ prefix and three with MHT_CET_; a key missing from the
     * JSON leaves its field at 0.
     */
    public static class TEST_TYPES {

        @Expose
        @SerializedName("JEE_CT")
        private int JEE_CT;
        @Expose
        @SerializedName("JEE_MT")
        private int JEE_MT;
        @Expose
        @SerializedName("JEE_ST")
        private int JEE_ST;
        @Expose
        @SerializedName("MHT_CET_CT")
        private int MHT_CET_CT;
        @Expose
        @SerializedName("MHT_CET_MT")
        private int MHT_CET_MT;
        @Expose
        @SerializedName("MHT_CET_ST")
        private int MHT_CET_ST;

        public int getJEE_CT() {
            return JEE_CT;
        }

        public int getJEE_MT() {
            return JEE_MT;
        }

        public int getJEE_ST() {
            return JEE_ST;
        }

        public int getMHT_CET_CT() {
            return MHT_CET_CT;
        }

        public int getMHT_CET_MT() {
            return MHT_CET_MT;
        }

        public int getMHT_CET_ST() {
            return MHT_CET_ST;
        }

        public void setJEE_CT(int JEE_CT) {
            this.JEE_CT = JEE_CT;
        }

        public void setJEE_MT(int JEE_MT) {
            this.JEE_MT = JEE_MT;
        }

        public void setJEE_ST(int JEE_ST) {
            this.JEE_ST = JEE_ST;
        }

        public void setMHT_CET_CT(int MHT_CET_CT) {
            this.MHT_CET_CT = MHT_CET_CT;
        }

        public void setMHT_CET_MT(int MHT_CET_MT) {
            this.MHT_CET_MT = MHT_CET_MT;
        }

        public void setMHT_CET_ST(int MHT_CET_ST) {
            this.MHT_CET_ST = MHT_CET_ST;
        }

    }


}
