package com.selmetia.flipr.model.ble;

/**
 * One reading of the sensor, posted by BleHelper: the raw bytes of the measures, info, battery and
 * mode characteristics. The arrays are stored as given, without copying.
 */
public class BleData {

    private byte[] measures;
    private byte[] info;
    private byte[] battery;
    private byte[] mode;

    public BleData(byte[] measures, byte[] info, byte[] battery, byte[] mode) {
        this.measures = measures;
        this.info = info;
        this.battery = battery;
        this.mode = mode;
    }

    public byte[] getMeasures() {
        return measures;
    }

    public byte[] getInfo() {
        return info;
    }

    public byte[] getBattery() {
        return battery;
    }

    public byte[] getMode() {
        return mode;
    }
}
