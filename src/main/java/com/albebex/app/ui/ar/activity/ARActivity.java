package com.albebex.app.ui.ar.activity;

import c8.a_2;
import c8.c_2;

import java.util.List;

/**
 * Response holder with a status flag and a list of Data entries; it is a plain class, not an
 * Android activity.
 */
public class ARActivity {
    @c_2("status")
    @a_2
    private Boolean status;
    /**
     * Null until setData is called, so getData() can return null.
     */
    @c_2("data")
    @a_2
    private List<Data> data = null;

    /**
     * A boxed Boolean that is null when never set, so unboxing it directly can throw.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        @c_2("id")
        @a_2
        private String id;
        @c_2("vUrl")
        @a_2
        private String vUrl;
        @c_2("name")
        @a_2
        private String name;
        @c_2("tDescription")
        @a_2
        private String tDescription;
        @c_2("eLanguage")
        @a_2
        private String eLanguage;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVUrl() {
            return vUrl;
        }

        public void setVUrl(String vUrl) {
            this.vUrl = vUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTDescription() {
            return tDescription;
        }

        public void setTDescription(String tDescription) {
            this.tDescription = tDescription;
        }

        public String getELanguage() {
            return eLanguage;
        }

        public void setELanguage(String eLanguage) {
            this.eLanguage = eLanguage;
        }

    }
}
