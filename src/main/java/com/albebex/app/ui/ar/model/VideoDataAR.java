/*
 * Holds a video list response: a status flag and Data entries carrying each video's id, name,
 * duration, thumbnail, URL and file type. isMultipleIds is a local flag beside the decoded fields
 * and is set only through its setter. The getters return stored values and lists directly with no
 * defaults, so a missing key reads as null for each decoded field.
 */
package com.albebex.app.ui.ar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoDataAR {
    @Expose
    @SerializedName("data")
    private List<Data> data;

    @Expose
    @SerializedName("status")
    private Boolean status;

    private boolean isMultipleIds;

    /**
     * Returns the stored list itself, or null when "data" was absent.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Boxed Boolean, so a caller unboxing a null status throws NullPointerException.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public boolean isMultipleIds() {
        return isMultipleIds;
    }

    public void setMultipleIds(boolean multipleIds) {
        isMultipleIds = multipleIds;
    }

    /**
     * One video. Every value but id stays a string, and nothing here converts duration to a
     * number.
     */
    public static class Data {
        @Expose
        @SerializedName("duration")
        private String duration;

        @Expose
        @SerializedName("id")
        private Integer id;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("thumb")
        private String thumb;

        @Expose
        @SerializedName("url")
        private String url;

        @Expose
        @SerializedName("vFileType")
        private String vFileType;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getvFileType() {
            return vFileType;
        }

        public void setvFileType(String vFileType) {
            this.vFileType = vFileType;
        }
    }
}
