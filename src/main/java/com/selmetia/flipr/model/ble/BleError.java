package com.selmetia.flipr.model.ble;

/**
 * EventBus event for a Bluetooth failure; the screens show getError() as is.
 */
public class BleError {

    private String error;

    public BleError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
