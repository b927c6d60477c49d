/*
 * Describes a Wi-Fi network for Gson using lowercase JSON keys: the bssid bytes, the ssid, the
 * psk, an integer security value and a nullable connected flag.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

public class Wifi {
        /**
         * Gson writes a byte array as a JSON array of numbers, not as a string.
         */
        @SerializedName("bssid")
        private byte[] bssid;

    @PrimaryKey
    @SerializedName("ssid")
        private String ssid;

        public byte[] getBssid() {
                return bssid;
        }

        public void setBssid(byte[] bssid) {
                this.bssid = bssid;
        }

        public String getSsid() {
                return ssid;
        }

        public void setSsid(String ssid) {
                this.ssid = ssid;
        }

        @SerializedName("psk")
        private String psk;

        public String getPsk() {
                return psk;
        }

        public void setPsk(String psk) {
                this.psk = psk;
        }

        @SerializedName("security")
        private int security;

        public int getSecurity() {
                return security;
        }

        public void setSecurity(int security) {
                this.security = security;
        }

        /**
         * Boxed Boolean, so a missing isConnected key leaves null rather than false, whereas
         * security, a primitive int, defaults to 0.
         */
        @SerializedName("isConnected")
        private Boolean isConnected;

        public Boolean getIsConnected() {
        return isConnected;
    }

    public void setIsConnected(Boolean isConnected) {
        this.isConnected = isConnected;
    }

}
