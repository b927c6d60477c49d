/*
 * Carries one test-strip reading for a device: six chemical readings as doubles plus a version
 * number, each bound to its JSON key. The constructor requires the device id, and isValid decides
 * whether all six readings were filled in.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

public class Strip {

    @SerializedName("ChloreBrome")
    private double chloreBrome;

    @SerializedName("TotalChlore")
    private double totalChlore;

    @SerializedName("Alcalinity")
    private double alcalinity;

    @SerializedName("Version")
    private int version;

    @SerializedName("PH")
    private double pH;

    @SerializedName("HydrotimetricTitle") //TH
    private double hydrotimetric;

    @SerializedName("CyanudricAcid")
    private double cyanudricAcid;

    @SerializedName("DeviceId")
    private String deviceId;

    /**
     * The only constructor, so every instance has a device id, while each reading starts at 0.0
     * until its setter runs.
     */
    public Strip(String deviceId) {
        this.deviceId = deviceId;
    }

    public double getChloreBrome() {
        return chloreBrome;
    }

    public void setChloreBrome(double chloreBrome) {
        this.chloreBrome = chloreBrome;
    }

    public double getTotalChlore() {
        return totalChlore;
    }

    public void setTotalChlore(double totalChlore) {
        this.totalChlore = totalChlore;
    }

    public double getAlcalinity() {
        return alcalinity;
    }

    public void setAlcalinity(double alcalinity) {
        this.alcalinity = alcalinity;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public double getpH() {
        return pH;
    }

    public void setpH(double pH) {
        this.pH = pH;
    }

    public double getHydrotimetric() {
        return hydrotimetric;
    }

    public void setHydrotimetric(double hydrotimetric) {
        this.hydrotimetric = hydrotimetric;
    }

    public double getCyanudricAcid() {
        return cyanudricAcid;
    }

    public void setCyanudricAcid(double cyanudricAcid) {
        this.cyanudricAcid = cyanudricAcid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * True only when all six readings differ from 0.0; version and deviceId are not checked. For
     * example, pH 7.2 with every other reading set but cyanudricAcid still 0.0 gives false, so a
     * reading that is truly zero also marks the strip invalid.
     */
    public boolean isValid() {
        return(this.chloreBrome != 0. && this.totalChlore != 0. && this.alcalinity != 0. && this.pH != 0. && this.hydrotimetric != 0. && this.cyanudricAcid != 0.);
    }



}
