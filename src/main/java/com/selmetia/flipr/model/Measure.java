/*
 * A Realm-stored measurement keyed by MesureId, filled by Gson. It holds a device id, an
 * out-of-water flag, and readings for temperature, brome, free chlore, salinity, pH and cyanuric
 * acid. Every accessor returns its stored value unchanged except getDateTime, which shifts the
 * stored time forward by two hours.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.Date;

public class Measure extends RealmObject {

    /**
     * This is the Realm primary key, so two Measure objects with the same MesureId cannot coexist
     * in one Realm.
     */
    @PrimaryKey
    @SerializedName("MesureId")
    private int id;

    @SerializedName("DateTime")
    private Date dateTime;

    @SerializedName("DeviceId")
    private String deviceId;

    @SerializedName("IsOutOfWater")
    private boolean isOutOfWater;

    @SerializedName("Temperature")
    private double temperature;

    @SerializedName("Brome")
    private double brome;

    @SerializedName("FreeChlore")
    private double freeChlore;

    @SerializedName("Salinity")
    private double salinity;

    @SerializedName("PH")
    private double pH;

    @SerializedName("CyanuricAcid")
    private double CyanuricAcid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Copies the stored instant into a default-zone Calendar and adds two hours. For example, a
     * stored 10:00 reads back as 12:00. The stored field is not changed. Passing the result to
     * setDateTime stores the shifted time, so a later get adds two more hours. A null dateTime
     * throws here, because Calendar.setTime needs a Date.
     */
    public Date getDateTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateTime);
        cal.add(Calendar.HOUR_OF_DAY, +2);
        return cal.getTime();
    }

    /**
     * Stores the Date exactly as given, with no offset applied.
     */
    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isOutOfWater() {
        return isOutOfWater;
    }

    /**
     * This setter writes the isOutOfWater field that Gson fills from IsOutOfWater.
     */
    public void setOutOfWater(boolean outOfWater) {
        isOutOfWater = outOfWater;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public double getBrome() {
        return brome;
    }

    public void setBrome(double brome) {
        this.brome = brome;
    }

    public double getFreeChlore() {
        return freeChlore;
    }

    public void setFreeChlore(double freeChlore) {
        this.freeChlore = freeChlore;
    }

    public double getSalinity() {
        return salinity;
    }

    public void setSalinity(double salinity) {
        this.salinity = salinity;
    }

    public double getpH() {
        return pH;
    }

    public void setpH(double pH) {
        this.pH = pH;
    }

    public double getCyanuricAcid() {
        return CyanuricAcid;
    }

    public void setCyanuricAcid(double cyanuricAcid) {
        CyanuricAcid = cyanuricAcid;
    }
}
