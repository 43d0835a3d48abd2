/*
 * Holds the parsed reply of a test generation or saved-state check as fields that Gson fills by
 * their @SerializedName keys; a key missing from the reply leaves its field at the Java default
 * (false, 0 or null). The outer object is read-only, while the nested test data has setters for
 * six of its nine fields, so a caller can change it after parsing. Both classes implement
 * Serializable, so the whole reply can be written with Java serialization.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply when a test is generated or its saved state is checked. key says what the state allows
 * ("Resume", "ResumeAndCreate", ...), popup whether to ask the user, and data is the test.
 */
public class GenerateMockTestResponse implements Serializable {
    @SerializedName("status")
    private boolean status;
    /**
     * Null when the reply carries no key, so any string comparison against it should start from
     * the literal side.
     */
    @SerializedName("key")
    private String key;
    @SerializedName("popup")
    private boolean popup;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public boolean getStatus() {
        return status;
    }

    public String getKey() {
        return key;
    }

    public boolean isPopup() {
        return popup;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Implements Serializable as well because the outer object holds it in a field; without it,
     * serializing the reply would throw NotSerializableException.
     */
    public static class Data implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("quiz_id")
        private int quiz_id;
        @SerializedName("name")
        private String name;
        @SerializedName("duration")
        private int duration;
        @SerializedName("quiz_type")
        private int quiz_type;
        /**
         * Like quiz_type and question_no, it has no setter, so it keeps whatever the reply sent,
         * or 0 when the key is absent.
         */
        @SerializedName("remaining_time")
        private int remaining_time;
        @SerializedName("question_no")
        private int question_no;
        @SerializedName("mock_level")
        private String mock_level;
        @SerializedName("mode")
        private String mode;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuiz_id() {
            return quiz_id;
        }

        public void setQuiz_id(int quiz_id) {
            this.quiz_id = quiz_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getQuiz_type() {
            return quiz_type;
        }

        public int getRemaining_time() {
            return remaining_time;
        }

        public int getQuestion_no() {
            return question_no;
        }

        public String getMock_level() {
            return mock_level;
        }

        public void setMock_level(String mock_level) {
            this.mock_level = mock_level;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }
    }
}
