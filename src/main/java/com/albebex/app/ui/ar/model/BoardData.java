/*
 * Models a board catalogue response as a three-level tree: each Board lists Mediums, and each
 * Medium lists Standards. The isSelected flags on Board and Mediums hold UI choice and carry no
 * @SerializedName. The setname helpers return the instance so an entry can be named inline.
 */
package com.albebex.app.ui.ar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BoardData implements Serializable {

    @SerializedName("data")
    public Data data;

    @SerializedName("status")
    public boolean status;

    public static class Data implements Serializable {

        @SerializedName("board")
        public List<Board> board;
    }


    public static class Board implements Serializable {

        @SerializedName("mediums")
        public List<Mediums> mediums;

        @SerializedName("name")
        public String name;


        @SerializedName("id")
        public int id;

        @SerializedName("label")
        public String label;

        @SerializedName("short_name")
        public String short_name;

        @SerializedName("logo_url")
        public String logo_url;


        @SerializedName("text_image_url")
        public String text_image_url;

        @SerializedName("color")
        public String color;


        /**
         * Local selection state, false until set; Gson would only fill it from a key spelled
         * isSelected.
         */
        public boolean isSelected=false;

        /**
         * Returns this so a Board can be named and used in one expression, e.g. new
         * Board().setname("All").
         */
        public Board setname(String name) {
            this.name=name;
            return this;
        }
    }


    public static class Mediums implements Serializable {

        @SerializedName("standards")
        public List<Standard> standards;

        @SerializedName("name")
        public String name;

        @SerializedName("id")
        public int id;


        public boolean isSelected=false;
        /**
         * Same chaining as Board.setname, returning this Mediums.
         */
        public Mediums setname(String name) {
            this.name=name;
            return this;
        }
    }
}
