/*
 * Holds one raw byte array by reference, without copying; the constructor and setMeasures store it
 * in wifiList, and getMeasures returns that same array.
 */
package com.selmetia.flipr.model.ble;

public class BleDataHub {

    public BleDataHub(byte[] measuresLists) {

        this.wifiList = measuresLists;
    }

    private byte[] wifiList;

    public byte[] getMeasures() {
        return wifiList;
    }

    public void setMeasures(byte[] measures) {
        this.wifiList = measures;
    }
}
