/*
 * Wraps a single PackageData object and a status flag, for a response whose "data" key holds one
 * object.
 */
package com.albebex.app.ui.ar.model;

import com.google.gson.annotations.SerializedName;

import com.albebex.app.model.PackageData;

import java.io.Serializable;

public class ComboDetailData implements Serializable {

    @SerializedName("data")
    private PackageData data;

    /**
     * Primitive, so it reads false when the key is absent.
     */
    @SerializedName("status")
    private boolean status;

    public PackageData getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(PackageData data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}
