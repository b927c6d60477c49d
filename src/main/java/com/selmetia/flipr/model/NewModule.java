/*
 * NewModule is a Realm-stored module record keyed by place id instead of serial. Gson fills it
 * from lowercase or differently named JSON keys such as "serial" and "activationKey". It holds the
 * last measure time as raw text, and it adds flags for Flipr, subscription validity and start
 * state. isHub uses the same type-2 rule as Module.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewModule extends RealmObject {

    //Flipr information

    @SerializedName("placeid") @PrimaryKey private Integer placeid;
    /**
     * The serial is not the key here, so Realm can store several records that share one serial.
     */
    @SerializedName("serial") private String serial;
    @SerializedName("activationKey") private String key;
    @SerializedName("ModuleType_Id") private Integer moduleTypeId;
    @SerializedName("Version") private Integer version;
    /**
     * Kept as a String; getLastMeasure returns the text as received, without parsing.
     */
    @SerializedName("LastMeasureDateTime") private String lastMeasureDateTime;
    /**
     * Boxed, so getFlipr returns null when the key was absent.
     */
    @SerializedName("isFlipr") private Boolean isFlipr;
    /**
     * A primitive, so a missing key leaves it false.
     */
    @SerializedName("IsSubscriptionValid") private boolean IsSubscriptionValid;
    @SerializedName("CommercialType") private CommercialType commercialType;
    @SerializedName("SigfoxStatus") private String SigfoxStatus;
    /**
     * Boxed, so getStart can return null, and callers unboxing it must check first.
     */
    @SerializedName("isStart") private Boolean isStart;

    public Integer getPlaceid() {
        return placeid;
    }

    public void setPlaceid(Integer placeid) {
        this.placeid = placeid;
    }

    public Boolean getStart() {
        return isStart;
    }

    public void setStart(Boolean start) {
        isStart = start;
    }

    /**
     * These fields have no SerializedName, so any JSON for them uses the field names as keys.
     */
    private boolean isPh4Calibrated;
    private boolean isPh7Calibrated;

    public NewModule(){}

    public String getSigfoxStatus() {
        return SigfoxStatus;
    }

    public void setSigfoxStatus(String sigfoxStatus) {
        SigfoxStatus = sigfoxStatus;
    }

    public Integer getModuleTypeId() {
        return moduleTypeId;
    }

    public void setModuleTypeId(Integer moduleTypeId) {
        this.moduleTypeId = moduleTypeId;
    }

    public String getLastMeasure() {
        return lastMeasureDateTime;
    }

    public void setLastMeasure(String lastMeasure) {
        this.lastMeasureDateTime = lastMeasure;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public CommercialType getCommercialType() {
        return commercialType;
    }

    public void setCommercialType(CommercialType commercialType) {
        this.commercialType = commercialType;
    }

    public boolean isPh7Calibrated() {
        return isPh7Calibrated;
    }

    public void setPh7Calibrated(boolean ph7Calibrated) {
        isPh7Calibrated = ph7Calibrated;
    }

    public boolean isPh4Calibrated() {
        return isPh4Calibrated;
    }

    public void setPh4Calibrated(boolean ph4Calibrated) {
        isPh4Calibrated = ph4Calibrated;
    }

    /**
     * Returns true only when the type id is 2; the null check keeps the comparison from unboxing
     * null.
     */
    public boolean isHub(){
        if (this.getModuleTypeId() == null) {
            return false;
        } else if (this.getModuleTypeId() == 2) {
            return true;
        } else {
            return false;
        }
    }

    public Boolean getFlipr() {
        return isFlipr;
    }

    public void setFlipr(Boolean flipr) {
        isFlipr = flipr;
    }

    /**
     * The getter name drops the "Is" prefix of the field; the JSON key stays
     * "IsSubscriptionValid".
     */
    public boolean isSubscriptionValid() {
        return IsSubscriptionValid;
    }

    public void setSubscriptionValid(boolean subscriptionValid) {
        IsSubscriptionValid = subscriptionValid;
    }
}
