package com.selmetia.flipr.util;

import java.util.UUID;

/**
 * The GATT services the firmware upgrade's service discovery sorts out: the standard ones and the
 * Cypress bootloader (OTA) service the sensor offers in upgrade mode.
 */
public class UUIDDatabase {

    public static final UUID UUID_GENERIC_ACCESS_SERVICE = BleUtil.uuidFromShortCode16("1800");
    public static final UUID UUID_GENERIC_ATTRIBUTE_SERVICE = BleUtil.uuidFromShortCode16("1801");
    public static final UUID UUID_IMMEDIATE_ALERT_SERVICE = BleUtil.uuidFromShortCode16("1802");
    public static final UUID UUID_LINK_LOSS_SERVICE = BleUtil.uuidFromShortCode16("1803");
    public static final UUID UUID_TRANSMISSION_POWER_SERVICE = BleUtil.uuidFromShortCode16("1804");
    public static final UUID UUID_OTA_UPDATE_SERVICE = UUID.fromString("00060000-F8CE-11E4-ABF4-0002A5D5C51B");
}
