package com.selmetia.flipr.features.moduleConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.hub.HubOwnerTestCase;
import com.selmetia.flipr.features.hubRename.HubRenameActivity;
import com.selmetia.flipr.features.wifiConnect.WifiConnectActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.device.Devices;
import standin.device.FakeHub;
import standin.device.FakeWifi;

public class ModuleConfigTest extends HubOwnerTestCase {

    private FakeHub hub;
    private FakeWifi home;

    /** The Hub's Wi-Fi list after it was registered; "Home" picked, the password typed and Connect tapped. */
    private void connect(String password) {
        hub = Devices.addHub("H0042");
        home = Devices.addWifi("Home", "secret123");
        Devices.addWifi("Neighbour", "other-pass");
        ModuleConfigActivity config = registerHub();
        advance(10);
        waitUntil(() -> ((RecyclerView) config.findViewById(R.id.rv_wifi)).getAdapter().getItemCount() == 2);
        RecyclerView rv = config.findViewById(R.id.rv_wifi);
        layout(rv);
        assertEquals("Home", text(rv.getChildAt(0).findViewById(R.id.tv_wifi_name)));
        rv.getChildAt(0).performClick();

        next(WifiConnectActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.et_wifi_password), password);
        dialog.findViewById(R.id.tv_connect).performClick();
        waitUntil(() -> HubRenameActivity.class.getName().equals(peekScreen()));
    }

    /** B24: the Hub lists the networks it sees and joins the one picked, with its password; the naming step follows. */
    @Test
    public void hubJoinsThePickedNetworkThenTheNamingStepOpens() {
        connect("secret123");
        assertEquals(home, hub.getJoinedWifi());
        next(HubRenameActivity.class);
    }

    /** A password the network refuses: the Hub stays off Wi-Fi and the setup goes on to naming all the same. */
    @Test
    public void refusedPasswordLeavesTheHubOffWifi() {
        connect("wrong-pass");
        assertNull(hub.getJoinedWifi());
        next(HubRenameActivity.class);
    }
}
