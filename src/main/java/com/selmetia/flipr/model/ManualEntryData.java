/*
 * Holds a hand-typed water test as a Gson body. Each field maps to the JSON key in its
 * @SerializedName, and plain getters and setters are the only way in or out. The values are boxed
 * (Integer, Float), so an unset one stays null and, with Gson's default settings, is left out of
 * the JSON instead of being sent as zero.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

/**
 * A water test typed in by hand (no strip). Every value is optional; temperature is in Celsius.
 */
public class ManualEntryData {

    @SerializedName("serial")
    private String serial;
    /**
     * This is an Integer rather than an int, so a test with no place keeps null instead of
     * becoming place 0.
     */
    @SerializedName("placeId")
    private Integer placeId;
    /**
     * PH is a Float, so decimal readings such as 7.2 are kept as typed.
     */
    @SerializedName("PH")
    private Float PH;
    /**
     * Temp is an Integer, so a reading of 27.5 °C has to be rounded by the caller before setTemp,
     * for example to 28.
     */
    @SerializedName("Temp")
    private Integer Temp;
    /**
     * TAC, TH and Stabilizer are whole numbers as well, while the chlorine and bromine fields
     * below are Float and keep their decimals.
     */
    @SerializedName("TAC")
    private Integer TAC;
    @SerializedName("TH")
    private Integer TH;
    @SerializedName("Stabilizer")
    private Integer Stabilizer;
    @SerializedName("FreeChlorine")
    private Float FreeChlorine;
    @SerializedName("TotalCh")
    private Float TotalCh;
    @SerializedName("TotalBr")
    private Float TotalBr;

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public Integer getPlaceId() {
        return placeId;
    }

    public void setPlaceId(Integer placeId) {
        this.placeId = placeId;
    }

    public Float getPH() {
        return PH;
    }

    public void setPH(Float PH) {
        this.PH = PH;
    }

    public Integer getTemp() {
        return Temp;
    }

    public void setTemp(Integer temp) {
        Temp = temp;
    }

    public Integer getTAC() {
        return TAC;
    }

    public void setTAC(Integer TAC) {
        this.TAC = TAC;
    }

    public Integer getTH() {
        return TH;
    }

    public void setTH(Integer TH) {
        this.TH = TH;
    }

    public Integer getStabilizer() {
        return Stabilizer;
    }

    public void setStabilizer(Integer stabilizer) {
        Stabilizer = stabilizer;
    }

    public Float getFreeChlorine() {
        return FreeChlorine;
    }

    public void setFreeChlorine(Float freeChlorine) {
        FreeChlorine = freeChlorine;
    }

    public Float getTotalCh() {
        return TotalCh;
    }

    public void setTotalCh(Float totalCh) {
        TotalCh = totalCh;
    }

    public Float getTotalBr() {
        return TotalBr;
    }

    public void setTotalBr(Float totalBr) {
        TotalBr = totalBr;
    }
}
