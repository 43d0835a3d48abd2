package com.albebex.app.ui.ar;

import com.google.gson.annotations.SerializedName;

public class ScanRequest {

    /**
     * The annotation key is "bookId", not "scanId"; renaming the field leaves that key as it is.
     */
    @SerializedName("bookId")
    private String scanId;

    @SerializedName("deviceId")
    private String deviceId;

    /**
     * A primitive int, so an unset userId is 0 rather than null.
     */
    @SerializedName("userId")
    private int userId;

    @SerializedName("product")
    private String product;

    /**
     * @return The scanId
     */
    public String getScanId() {
        return scanId;
    }

    /**
     * @param scanId The scanId
     */
    public void setScanId(String scanId) {
        this.scanId = scanId;
    }

    /**
     * @return The deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @param deviceId The deviceId
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @return The userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @param userId The userId
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * @return The product
     */
    public String getProduct() {
        return product;
    }

    /**
     * @param product The product
     */
    public void setProduct(String product) {
        this.product = product;
    }
}
