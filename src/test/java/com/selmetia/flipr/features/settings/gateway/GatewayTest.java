/*
 * Walks the gateway flow end to end: a Bluetooth scan from the gateway list, linking to the pool,
 * taking over a gateway held by another account, joining Wi-Fi either typed or picked from the
 * phone's scan, and the settings screen with change Wi-Fi and delete. Devices registers the
 * gateways and networks the screens will find, and FakeGateway records which network it joined.
 * The helpers build on one another: scan reaches the scan screen, addGateway taps the first result
 * and returns the Wi-Fi screen, typeSsid and passwordDialog drive the two dialogs, and joinHome
 * chains them. Devices.addGateway must run before scan so the result shows up.
 */
package com.selmetia.flipr.features.settings.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.OwnerTestCase;
import com.selmetia.flipr.features.settings.gateway.gatewayconnectwifi.ConnectWifiActivity;
import com.selmetia.flipr.features.settings.gateway.gatewaylist.GatewayListActivity;
import com.selmetia.flipr.features.settings.gateway.gatewayscan.GatewayScanActivity;
import com.selmetia.flipr.features.settings.gateway.gatewaysettings.GatewaySettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.device.Devices;
import standin.device.FakeGateway;
import standin.device.FakeWifi;

public class GatewayTest extends OwnerTestCase {

    /**
     * Same forced measure and layout as any RecyclerView here, for any screen and list id, so that
     * rows exist as children.
     */
    private static RecyclerView list(android.app.Activity screen, int id) {
        RecyclerView rv = screen.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** Signed in, the gateway list (from the settings' "gateways" row), "add", the instructions, then the scan. */
    private GatewayScanActivity scan() {
        signIn();
        // Devices.readyPhone runs after sign-in and before any gateway screen starts.
        Devices.readyPhone(app);
        GatewayListActivity gateways = start(GatewayListActivity.class);
        // Waiting for the empty text confirms the list load finished, with no gateway linked yet,
        // before "add" is tapped.
        waitUntil(() -> gateways.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        gateways.findViewById(R.id.cv_add_gateway).performClick();
        next(GatewayStaticActivity.class).findViewById(R.id.bn_next).performClick();
        GatewayScanActivity scan = next(GatewayScanActivity.class);
        // Advancing 1000 ms gives the scan time to report the gateways registered with Devices.
        advance(1000);
        return scan;
    }

    /** From the scan: the gateway tapped, linked to the pool; its Wi-Fi screen opens. */
    private ConnectWifiActivity addGateway() {
        GatewayScanActivity scan = scan();
        RecyclerView rv = list(scan, R.id.rv_gateways);
        // These tests register a single gateway, so the first row is always G0007.
        assertEquals("G0007", text(rv.getChildAt(0).findViewById(R.id.tv_sn)));
        rv.getChildAt(0).performClick();
        // peekScreen looks without consuming, so next can still take the Wi-Fi screen afterwards.
        waitUntil(() -> ConnectWifiActivity.class.getName().equals(peekScreen()));
        return next(ConnectWifiActivity.class);
    }

    /** On the gateway's Wi-Fi screen: "manual entry" of ssid, then the password asked by the gateway. */
    private Dialog typeSsid(ConnectWifiActivity wifi, String ssid) {
        wifi.findViewById(R.id.tv_manual_entry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.et_wifi_ssid), ssid);
        dialog.findViewById(R.id.tv_set).performClick();
        return dialog;
    }

    /**
     * Advances 100 ms per round until the latest dialog differs from the ssid dialog, is showing
     * and has a connect button; passing null accepts any such dialog, for when no ssid dialog came
     * first.
     */
    private Dialog passwordDialog(Dialog ssidDialog) {
        waitUntil(() -> {
            advance(100);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != ssidDialog && d.isShowing() && d.findViewById(R.id.tv_connect) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** B20, B21: a gateway found over Bluetooth is linked to the pool and then listed. */
    @Test
    public void gatewayFoundOverBluetoothIsLinkedAndListed() {
        Devices.addGateway("G0007");
        addGateway();
        // Hawk's "select_gateway" holds the serial of the gateway just linked.
        assertEquals("G0007", Hawk.get("select_gateway"));
        // The cloud's device list for this query now contains the serial, so the link reached the
        // server and not just the app.
        assertTrue(call("GET", "modules/AllDevices?type=3", null).contains("G0007"));

        GatewayListActivity gateways = start(GatewayListActivity.class);
        waitUntil(() -> list(gateways, R.id.rv_gateways).getAdapter().getItemCount() == 1);
        assertEquals("G0007", text(list(gateways, R.id.rv_gateways).getChildAt(0).findViewById(R.id.tv_device_serial)));
    }

    /** B21: a gateway linked to another account shows the "already linked" card; taking control moves it here. */
    @Test
    public void gatewayOfAnotherAccountIsTakenOverAfterConfirmation() {
        Devices.addGateway("G0007");
        createAccount("other@example.com", "Other123", "Bo", "Other");
        // Links the gateway under the other account's token, then restores the owner's token so
        // every later call acts as the owner.
        String mine = token;
        token = tokenOf("other@example.com", "Other123");
        call("POST", "modules/activateGateway/G0007", null);
        token = mine;

        GatewayScanActivity scan = scan();
        list(scan, R.id.rv_gateways).getChildAt(0).performClick();
        waitUntil(() -> scan.findViewById(R.id.cv_gateway_already_link_alert).getVisibility() == View.VISIBLE);
        // While the alert shows, no screen has started yet; the Wi-Fi screen opens only after take
        // control and yes.
        assertNull(peekScreen());
        scan.findViewById(R.id.tv_take_control).performClick();
        scan.findViewById(R.id.tv_yes).performClick();
        waitUntil(() -> ConnectWifiActivity.class.getName().equals(peekScreen()));
        assertTrue(call("GET", "modules/AllDevices?type=3", null).contains("G0007"));
    }

    /** The gateway added, then "Home" typed and its password given: the gateway joins it. */
    private FakeGateway joinHome() {
        FakeGateway gateway = Devices.addGateway("G0007");
        FakeWifi home = Devices.addWifi("Home", "secret123");
        ConnectWifiActivity wifi = addGateway();
        Dialog password = passwordDialog(typeSsid(wifi, "Home"));
        type(password.findViewById(R.id.et_wifi_password), "secret123");
        password.findViewById(R.id.tv_connect).performClick();
        // Waits for both the success screen and the join; == compares against the same FakeWifi
        // object that addWifi returned.
        waitUntil(() -> GatewaySuccessActivity.class.getName().equals(peekScreen()) && gateway.getJoinedWifi() == home);
        return gateway;
    }

    /** B22: a typed network and its password; the gateway joins it and the success screen leads to its settings. */
    @Test
    public void gatewayJoinsTypedNetwork() {
        assertEquals("Home", joinHome().getSsid());
        // joinHome only peeks at the success screen, so next can still take it here.
        next(GatewaySuccessActivity.class).findViewById(R.id.cv_ok).performClick();
        assertEquals(GatewaySettingsActivity.class.getName(), nextScreen());
    }

    /** The phone's own Wi-Fi scan answers with these networks, as the phone's radio reports them. */
    private void phoneSees(String... ssids) {
        List<ScanResult> around = new ArrayList<>();
        for (String ssid : ssids) {
            ScanResult r = new ScanResult();
            r.SSID = ssid;
            around.add(r);
        }
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(around);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        advance(10);
    }

    /** B22: a network picked in the phone's Wi-Fi list (each name once), then its password; the gateway joins it. */
    @Test
    public void gatewayJoinsNetworkPickedInThePhonesList() {
        FakeGateway gateway = Devices.addGateway("G0007");
        Devices.addWifi("Home", "secret123");
        FakeWifi office = Devices.addWifi("Office", "office-pass");
        ConnectWifiActivity wifi = addGateway();
        // The scan holds an empty name and a duplicate "Office"; the two expected rows (Home, then
        // Office) show that empty names are dropped and each name is listed once.
        phoneSees("Home", "Office", "", "Office");
        RecyclerView rv = list(wifi, R.id.rv_wifi);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Office", text(rv.getChildAt(1).findViewById(R.id.tv_wifi_name)));
        rv.getChildAt(1).performClick();
        // A network picked from the list goes straight to the password dialog with no ssid dialog,
        // hence null.
        Dialog password = passwordDialog(null);
        type(password.findViewById(R.id.et_wifi_password), "office-pass");
        password.findViewById(R.id.tv_connect).performClick();
        waitUntil(() -> GatewaySuccessActivity.class.getName().equals(peekScreen()) && gateway.getJoinedWifi() == office);
    }

    /** B23: a linked gateway's settings (from the list's gear), "change Wi-Fi", then a network: the gateway joins it. */
    @Test
    public void changingWifiFromSettingsMovesTheGateway() {
        FakeGateway gateway = Devices.addGateway("G0007");
        FakeWifi office = Devices.addWifi("Office", "office-pass");
        signIn();
        Devices.readyPhone(app);
        // Links the gateway through the cloud directly, skipping the scan, so the list has one
        // entry to open.
        call("POST", "modules/activateGateway/G0007", null);
        GatewayListActivity gateways = start(GatewayListActivity.class);
        waitUntil(() -> list(gateways, R.id.rv_gateways).getAdapter().getItemCount() == 1);
        list(gateways, R.id.rv_gateways).getChildAt(0).findViewById(R.id.iv_settings).performClick();
        GatewaySettingsActivity settings = next(GatewaySettingsActivity.class);
        waitUntil(() -> !text(settings.findViewById(R.id.tv_software_version)).isEmpty());
        // Before any Wi-Fi is set the connection field shows the initialization text.
        assertEquals(app.getString(R.string.initialization), text(settings.findViewById(R.id.tv_connection)));

        settings.findViewById(R.id.cv_change_wifi).performClick();
        // Change Wi-Fi finishes the settings screen and hands over to the Wi-Fi screen.
        assertTrue(settings.isFinishing());
        ConnectWifiActivity wifi = next(ConnectWifiActivity.class);
        Dialog password = passwordDialog(typeSsid(wifi, "Office"));
        type(password.findViewById(R.id.et_wifi_password), "office-pass");
        password.findViewById(R.id.tv_connect).performClick();
        waitUntil(() -> GatewaySuccessActivity.class.getName().equals(peekScreen()) && gateway.getJoinedWifi() == office);
        assertEquals("Office", gateway.getSsid());
    }

    /** B22: a password shorter than 8 characters is not sent; the gateway stays off Wi-Fi. */
    @Test
    public void shortPasswordIsNotSent() {
        FakeGateway gateway = Devices.addGateway("G0007");
        Devices.addWifi("Home", "secret123");
        ConnectWifiActivity wifi = addGateway();
        Dialog password = passwordDialog(typeSsid(wifi, "Home"));
        // "short" has 5 characters, under the 8 the rule needs, so only the toast appears.
        type(password.findViewById(R.id.et_wifi_password), "short");
        password.findViewById(R.id.tv_connect).performClick();
        assertEquals(app.getString(R.string.check_password_length), ShadowToast.getTextOfLatestToast());
        // Idling 200 ms gives any send time to arrive before checking that the gateway joined
        // nothing.
        idle(200);
        assertNull(gateway.getJoinedWifi());
    }

    /** B23: the settings read the gateway's network, status and version over Bluetooth; delete unlinks it. */
    @Test
    public void gatewaySettingsShowItsStateAndDeleteUnlinksIt() {
        joinHome();
        // Starts the settings directly with the "serial" extra rather than through the list.
        GatewaySettingsActivity settings = start(GatewaySettingsActivity.class,
                new Intent(app, GatewaySettingsActivity.class).putExtra("serial", "G0007"));
        waitUntil(() -> !text(settings.findViewById(R.id.tv_software_version)).isEmpty());
        assertEquals("Home", text(settings.findViewById(R.id.tv_ssid)));
        assertEquals(app.getString(R.string.connected), text(settings.findViewById(R.id.tv_connection)));
        assertEquals("1.2.0", text(settings.findViewById(R.id.tv_software_version)));

        settings.findViewById(R.id.delete_gateway).performClick();
        // Delete opens a confirmation dialog, and its own delete button does the unlink.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitUntil(settings::isFinishing);
        // Once the screen has finished, the cloud's device list no longer has the serial.
        assertFalse(call("GET", "modules/AllDevices?type=3", null).contains("G0007"));
    }
}
