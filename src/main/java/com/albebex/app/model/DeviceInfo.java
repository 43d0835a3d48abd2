/*
 * Holds a device-list response read by Gson: a list of Data records, each describing one device by
 * id, user, model, status and created and updated dates, plus flags and day counts for the whole
 * response. Three fields accept two JSON spellings through alternate names, so the same class can
 * read payloads that use either form. Getters and setters only pass values through, and nothing is
 * checked or derived here, so a missing key leaves null, false or 0.
 */
package com.albebex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class DeviceInfo extends BaseModel {

    /**
     * Null when the response carries no data key, so callers must check it before iterating.
     */
    @SerializedName("data")
    private List<Data> data;

    /**
     * Reads either isDeviceExceed or deviceExceed; Gson writes it back only as isDeviceExceed, and
     * if both keys arrive the one processed last wins.
     */
    @SerializedName(value = "isDeviceExceed", alternate = "deviceExceed")
    private boolean isDeviceExceed;

    /**
     * Plain int, so an absent key reads as 0, which cannot be told apart from a real zero; the
     * same holds for remainingOfflineDays below.
     */
    @SerializedName(value = "offlineValidityDays", alternate = "OFFLINE_VALIDITY_DAYS")
    private int offlineValidityDays;

    @SerializedName(value = "remainingOfflineDays", alternate = "REMAINING_OFFLINE_DAYS")
    private int remainingOfflineDays;

    /**
     * Raw status code copied from the response; this class gives no meaning to its values.
     */
    @SerializedName("previousStatus")
    private int previousStatus;

    @SerializedName("deviceNotExist")
    private boolean deviceNotExist;

    /**
     * Gson calls this no-argument constructor when it builds an instance, so the field defaults
     * are in place before JSON values overwrite them.
     */
    public DeviceInfo() {
        super();
    }

    public final List<Data> getData() {
        return data;
    }

    public final boolean getDeviceNotExist() {
        return deviceNotExist;
    }

    public final int getOfflineValidityDays() {
        return offlineValidityDays;
    }

    public final int getPreviousStatus() {
        return previousStatus;
    }

    public final int getRemainingOfflineDays() {
        return remainingOfflineDays;
    }

    public final boolean isDeviceExceed() {
        return isDeviceExceed;
    }

    public final void setData(List<Data> data) {
        this.data = data;
    }

    public final void setDeviceExceed(boolean isDeviceExceed) {
        this.isDeviceExceed = isDeviceExceed;
    }

    public final void setDeviceNotExist(boolean deviceNotExist) {
        this.deviceNotExist = deviceNotExist;
    }

    public final void setOfflineValidityDays(int offlineValidityDays) {
        this.offlineValidityDays = offlineValidityDays;
    }

    public final void setPreviousStatus(int previousStatus) {
        this.previousStatus = previousStatus;
    }

    public final void setRemainingOfflineDays(int remainingOfflineDays) {
        this.remainingOfflineDays = remainingOfflineDays;
    }

    /**
     * One device record; it implements Serializable on its own, so entries can go through Java
     * serialization apart from the outer response. Its ids are ints while deviceId is a String,
     * and both dates stay as unparsed strings.
     */
    public static final class Data implements Serializable {

        @SerializedName("createdDate")
        private String createdDate;

        @SerializedName("deviceId")
        private String deviceId;

        @SerializedName("deviceModel")
        private String deviceModel;

        @SerializedName("id")
        private int id;

        @SerializedName("status")
        private int status;

        @SerializedName("updatedDate")
        private String updatedDate;

        @SerializedName("userId")
        private int userId;

        public final String getCreatedDate() {
            return createdDate;
        }

        public final String getDeviceId() {
            return deviceId;
        }

        public final String getDeviceModel() {
            return deviceModel;
        }

        public final int getId() {
            return id;
        }

        public final int getStatus() {
            return status;
        }

        public final String getUpdatedDate() {
            return updatedDate;
        }

        public final int getUserId() {
            return userId;
        }

        public final void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public final void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public final void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final void setUpdatedDate(String updatedDate) {
            this.updatedDate = updatedDate;
        }

        public final void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
