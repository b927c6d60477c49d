/*
 * Module is a device record that Realm stores locally, keyed by its serial, and that Gson fills
 * from JSON using the keys named in each SerializedName annotation. Its measures are kept in a
 * RealmList that addMeasure extends without duplicate ids. The nickname, spa flag and hub check
 * are computed from stored fields rather than returned as stored.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Module extends RealmObject {

    //Flipr information

    @SerializedName("Serial") @PrimaryKey private String serial;
    /**
     * This field is set and saved, but getNickName never reads it, so any nickname received from
     * JSON does not reach callers.
     */
    @SerializedName("NickName") private String nickName;
    @SerializedName("ModuleType_Id") private Integer moduleTypeId;
    /**
     * Exposed as getLastMeasure/setLastMeasure; how the JSON date string turns into a Date depends
     * on the date format of the Gson instance used.
     */
    @SerializedName("LastMeasureDateTime") private Date lastMeasureDateTime;
    @SerializedName("ActivationKey") private String key;
    @SerializedName("Version") private Integer version;
    @SerializedName("Delete") private String delete;
    @SerializedName("CommercialType") private CommercialType commercialType;
    @SerializedName("FirstActivationDate") private Date firstActivationDate;
    /**
     * A boxed Boolean stays null when the key is absent; isForSpa turns that null into false.
     */
    @SerializedName("IsForSpa") private Boolean isForSpa;

    /**
     * The capitalised field name matters only for Java access; the JSON key is fixed by the
     * annotation.
     */
    @SerializedName("SigfoxStatus") private String SigfoxStatus;

    /**
     * These flags have no SerializedName, so Gson reads and writes them under the field names
     * themselves.
     */
    private boolean isPh4Calibrated;
    private boolean isPh7Calibrated;

    //Handy value to get all mesaures of a module
    private RealmList<Measure> measures;

    public Module(){}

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

    public Date getLastMeasure() {
        return lastMeasureDateTime;
    }

    public void setLastMeasure(Date lastMeasure) {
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

    public String getDelete() {
        return delete;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    /**
     * The name is built from the serial, e.g. serial "AB12" gives "Flipr AB12", and a null serial
     * gives "Flipr null".
     */
    public String getNickName() {
        return "Flipr " + this.serial;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public CommercialType getCommercialType() {
        return commercialType;
    }

    public void setCommercialType(CommercialType commercialType) {
        this.commercialType = commercialType;
    }

    public Date getFirstActivationDate() {
        return firstActivationDate;
    }

    public void setFirstActivationDate(Date firstActivationDate) {
        this.firstActivationDate = firstActivationDate;
    }

    public RealmList<Measure> getMeasures() {
        return measures;
    }

    public void setMeasures(RealmList<Measure> measures) {
        this.measures = measures;
    }

    /**
     * Scans the whole list, comparing ids, and appends only if no element matched. The list must
     * be non-null or the loop throws, and if this object is managed by Realm the add must run
     * inside a write transaction.
     */
    public void addMeasure(Measure measure) {
        boolean exist = false;
        for (Measure m : measures) {
            if (m.getId() == measure.getId()) {
                exist = true;
            }
        }
        if (!exist) {
            measures.add(measure);
        }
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

    public boolean isForSpa() {
        // Guards the unboxing, which would throw NullPointerException on null.
        if (isForSpa == null) return false;
        return isForSpa;
    }

    /**
     * True only for type id 2; e.g. null gives false, 2 gives true, 1 gives false. The null check
     * comes first because comparing null with 2 would unbox and throw.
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
}
