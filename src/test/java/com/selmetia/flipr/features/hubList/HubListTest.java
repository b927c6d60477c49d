/*
 * Checks the Hub search when one Hub is in Bluetooth range. The list shows it, and a tap registers
 * it on the pool with the chosen equipment, activates it, selects it and opens its Wi-Fi setup.
 */
package com.selmetia.flipr.features.hubList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.OwnerTestCase;
import com.selmetia.flipr.features.hub.HubElectricalSetupActivity;
import com.selmetia.flipr.features.moduleConfig.ModuleConfigActivity;

import org.junit.Test;

import standin.device.Devices;
import standin.device.FakeHub;

public class HubListTest extends OwnerTestCase {

    /** The hub list as the electrical setup leaves it: the pool and a filtration pump chosen. */
    private HubListActivity openHubList() {
        signIn().findViewById(R.id.layout_add_hub).performClick();
        next(HubElectricalSetupActivity.class).findViewById(R.id.cv_filtration_pump).performClick();
        Devices.readyPhone(app);
        return start(HubListActivity.class, new Intent(app, HubListActivity.class));
    }

    /** A19: the Hub in range is listed, tapped, registered on the pool with its equipment and activated. */
    @Test
    public void hubFoundOverBluetoothIsRegisteredOnThePoolAndActivated() {
        // The Hub must be in range before the list opens, so that the scan finds it.
        FakeHub hub = Devices.addHub("H0042");
        HubListActivity list = openHubList();
        // Gives the scan time to report the Hub.
        advance(1000);
        RecyclerView rv = list.findViewById(R.id.rv_hub);
        // A RecyclerView creates its rows only once it is measured and laid out, so without these
        // calls getChildAt(0) would be null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals(1, rv.getAdapter().getItemCount());
        View card = rv.getChildAt(0).findViewById(R.id.cv_hub);
        assertEquals("H0042", text(rv.getChildAt(0).findViewById(R.id.tv_sn)));
        card.performClick();

        waitUntil(hub::isActivated);
        // The Hub is stored as select_hub, and the Wi-Fi configuration screen is next.
        waitUntil(() -> "H0042".equals(Hawk.get("select_hub")) && ModuleConfigActivity.class.getName().equals(peekScreen()));
        String hubs = call("GET", "hub/Place/" + placeId + "/AllHubs", null);
        // 86 is the value the filtration-pump choice stores. Passing hubs as the message prints
        // the whole list if the check fails.
        assertTrue(hubs, hubs.contains("H0042") && hubs.contains("86"));
        assertEquals("H0042", App.getCurrentUser().getModules().get(0).getSerial());
    }
}
