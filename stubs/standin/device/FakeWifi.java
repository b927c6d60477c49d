// Stands in for a Wi-Fi network (access point) within reach of the Hub and the Gateway: what
// their Wi-Fi scans report and what they can join with the right password.
package standin.device;

/** A network in range: SSID, BSSID, security, signal and the password that opens it. */
public final class FakeWifi {

    /** Security as the Hub reports it in its scan list ("q"): open, or WPA2 personal. */
    public static final int SECURITY_OPEN = 0;
    public static final int SECURITY_WPA2_PSK = 3;

    private final String ssid;
    private final byte[] bssid;
    private volatile String password;
    private volatile int rssi = -55;
    private volatile boolean hidden;

    FakeWifi(String ssid, String password, int index) {
        this.ssid = ssid;
        this.password = password == null ? "" : password;
        this.bssid = new byte[]{0x02, 0x1F, 0x1F, 0x00, (byte) (index >> 8), (byte) index};
    }

    public String getSsid() {
        return ssid;
    }

    public byte[] getBssid() {
        return bssid.clone();
    }

    public int getSecurity() {
        return password.isEmpty() ? SECURITY_OPEN : SECURITY_WPA2_PSK;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /** Whether a station giving this password may join (any password joins an open network). */
    boolean accepts(String psk) {
        return getSecurity() == SECURITY_OPEN || password.equals(psk);
    }
}
