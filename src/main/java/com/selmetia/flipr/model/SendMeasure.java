package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

/**
 * A measure read over Bluetooth and forwarded to the cloud (callback/bluetooth), in the shape of
 * the network callbacks: the raw payload in hex, the module serial and the time in epoch seconds.
 * callbackType is 0 for a measure, 1 for a pH4 calibration and 2 for a pH7 calibration.
 */
public class SendMeasure {

    @SerializedName("data")
    private String data;

    @SerializedName("device")
    private String device;

    @SerializedName("time")
    private int time;

    @SerializedName("callbackType")
    private int callbackType;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getCallbackType() {
        return callbackType;
    }

    public void setCallbackType(int callbackType) {
        this.callbackType = callbackType;
    }
}
