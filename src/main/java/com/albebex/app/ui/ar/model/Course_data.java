/*
 * Holds a response whose "data" key is a list of PackageData entries, plus a status flag; getData
 * returns that list itself, or null when absent.
 */
package com.albebex.app.ui.ar.model;

import com.google.gson.annotations.SerializedName;

import com.albebex.app.model.PackageData;

import java.io.Serializable;
import java.util.List;

public class Course_data implements Serializable {

    @SerializedName("data")
    private List<PackageData> data;

    /**
     * Primitive, so it reads false when the key is absent.
     */
    @SerializedName("status")
    private boolean status;

    public List<PackageData> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(List<PackageData> data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}
