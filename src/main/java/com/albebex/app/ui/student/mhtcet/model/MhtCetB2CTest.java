/*
 * Parses the bought test packs as two lists of the same Result type, one under MHT_result and one
 * under JEE_result; each entry names a pack by pid, with its quiz type and three counts. The
 * counts have setters, so they can be changed in memory after parsing without a new request.
 */
package com.albebex.app.ui.student.mhtcet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tests a student bought, for MHT-CET and for JEE, with how many of each remain.
 */
public class MhtCetB2CTest {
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
         * The field names repeat the reply's upper-case keys; either list is null when its key is
         * absent.
         */
        @SerializedName("MHT_result")
        private List<Result> MHT_result;
        @SerializedName("JEE_result")
        private List<Result> JEE_result;

        public List<Result> getMHT_result() {
            return MHT_result;
        }

        public List<Result> getJEE_result() {
            return JEE_result;
        }
    }

    public static class Result {
        /**
         * The pack id is text, while quiz_type is an int.
         */
        @SerializedName("pid")
        private String pid;
        @SerializedName("quiz_type")
        private int quiz_type;
        @SerializedName("remaining_quantity")
        private int remaining_quantity;
        /**
         * Kept in its own field with its own setter, so changing remaining_quantity leaves this
         * value as it was received.
         */
        @SerializedName("original_remainingquantity")
        private int original_remainingquantity;
        @SerializedName("combine_quantity")
        private int combine_quantity;

        public String getPid() {
            return pid;
        }

        public int getQuiz_type() {
            return quiz_type;
        }

        public int getRemaining_quantity() {
            return remaining_quantity;
        }

        public void setRemaining_quantity(int remaining_quantity) {
            this.remaining_quantity = remaining_quantity;
        }

        public int getOriginal_remainingquantity() {
            return original_remainingquantity;
        }

        public void setOriginal_remainingquantity(int original_remainingquantity) {
            this.original_remainingquantity = original_remainingquantity;
        }

        public int getCombine_quantity() {
            return combine_quantity;
        }

        public void setCombine_quantity(int combine_quantity) {
            this.combine_quantity = combine_quantity;
        }
    }
}
