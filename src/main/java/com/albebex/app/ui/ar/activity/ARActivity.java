/*
 * Gson model for a response holding a status flag and a list of Data entries, each carrying an id,
 * a URL, a name, a description and a language string. @SerializedName maps each field to its JSON
 * key, and @Expose only matters when the Gson instance is built to exclude unexposed fields.
 */
package com.albebex.app.ui.ar.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ARActivity {
    /**
     * Boxed Boolean, so it stays null when the JSON has no status key, and unboxing it then
     * throws.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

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

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("vUrl")
        @Expose
        private String vUrl;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("tDescription")
        @Expose
        private String tDescription;
        @SerializedName("eLanguage")
        @Expose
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
