package com.selmetia.flipr.util;

/**
 * Hawk keys and values, used through name(). The key "navigation" tells the calibration and strip
 * test flows where they were opened from: "default" (adding a module), "dashboard", "timeline" or
 * "expertview".
 */
public class StaticStrings {

    public enum Calibration {
        navigation
    }

    public enum Strip {
        navigation,
        timeline
    }
}
