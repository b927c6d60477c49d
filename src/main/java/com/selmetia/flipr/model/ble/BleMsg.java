package com.selmetia.flipr.model.ble;

/**
 * EventBus event posted by BleHelper: a device name, a characteristic short code followed by its
 * value (for example "9500" + ssid), a mode in hex ("00".."03") or a status word such as
 * "hub_activate" or "WRONG_PASSWORD".
 */
public class BleMsg {

    private String message;

    public BleMsg(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
