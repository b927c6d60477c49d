package com.selmetia.flipr.util;

import java.util.UUID;

/**
 * The standard GATT services the firmware upgrade's service discovery sorts out.
 */
public class UUIDDatabase {

    public static final UUID UUID_GENERIC_ACCESS_SERVICE = BleUtil.uuidFromShortCode16("1800");
    public static final UUID UUID_GENERIC_ATTRIBUTE_SERVICE = BleUtil.uuidFromShortCode16("1801");
    public static final UUID UUID_IMMEDIATE_ALERT_SERVICE = BleUtil.uuidFromShortCode16("1802");
    public static final UUID UUID_LINK_LOSS_SERVICE = BleUtil.uuidFromShortCode16("1803");
    public static final UUID UUID_TRANSMISSION_POWER_SERVICE = BleUtil.uuidFromShortCode16("1804");
}
