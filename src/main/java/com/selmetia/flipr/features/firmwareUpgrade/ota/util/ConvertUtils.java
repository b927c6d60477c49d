package com.selmetia.flipr.features.firmwareUpgrade.ota.util;

/**
 * Byte conversions used by the OTA checksums.
 */
public class ConvertUtils {

    /**
     * Reads a byte as unsigned: (byte) 0xFF gives 255.
     */
    public static int byteToIntUnsigned(byte b) {
        return b & 0xFF;
    }
}
