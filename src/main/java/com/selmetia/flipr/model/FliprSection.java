/*
 * Gson model of device-level settings: fleet and module software versions, a firmware-upgrade
 * setting, a calibration flag, the commercial type as both id and text, and the module version.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

public class FliprSection {

    @SerializedName("FleetCurrentSoftwareVersion")
    public String FleetCurrentSoftwareVersion;

    /**
     * The upgrade setting is an int, not a boolean, and a missing key yields 0. CommercialType_Id
     * and ModuleVersion are boxed and stay null when absent.
     */
    @SerializedName("EnableFliprFirmwareUpgrade")
    public int EnableFliprFirmwareUpgrade;

    @SerializedName("NeedCalib")
    public boolean NeedCalib;

    @SerializedName("CommercialType_Id")
    public Integer CommercialType_Id;

    @SerializedName("CommercialType")
    public String CommercialType;

    @SerializedName("ModuleSoftwareVersion")
    public String ModuleSoftwareVersion;

    @SerializedName("ModuleVersion")
    public Integer ModuleVersion;



}
