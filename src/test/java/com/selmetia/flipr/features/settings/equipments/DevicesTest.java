/*
 * Checks the device list of a signed-in owner. Once a Hub and a TrackR are activated through the
 * cloud API, both rows appear and each row's gear opens the matching settings screen. With no
 * device, the empty text shows.
 */
package com.selmetia.flipr.features.settings.equipments;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.OwnerTestCase;
import com.selmetia.flipr.features.fliprHubSettings.ControlSettingsActivity;
import com.selmetia.flipr.features.trackR.settings.TrackRSettings;

import org.junit.Test;

public class DevicesTest extends OwnerTestCase {

    /**
     * Robolectric does not lay views out by itself, so the list is measured and laid out in a 1000
     * by 2000 box; without this, getChildAt returns no rows.
     */
    private static RecyclerView rows(DevicesActivity devices) {
        RecyclerView rv = devices.findViewById(R.id.rv_devices);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** B17: the owner's Hub and TrackR are listed by serial; each gear opens that device's settings. */
    @Test
    public void devicesAreListedAndEachOpensItsSettings() {
        signIn();
        // Activates the Hub by serial for the owner's place, then the TrackR for the same place,
        // so the list should hold exactly two rows.
        call("POST", "modules/activate", "{\"Serial\":\"H0042\",\"PlaceId\":" + placeId + "}");
        call("POST", "modules/activateTrackR/" + placeId, null);
        DevicesActivity devices = start(DevicesActivity.class);
        waitUntil(() -> rows(devices).getAdapter().getItemCount() == 2);
        RecyclerView rv = rows(devices);
        View hub = rv.getChildAt(0), trackR = rv.getChildAt(1);
        // The row order is not fixed, so the two views are swapped when the first row does not
        // carry the Hub's serial.
        if (!text(hub.findViewById(R.id.tv_device_serial)).equals("H0042")) { View t = hub; hub = trackR; trackR = t; }
        assertEquals("H0042", text(hub.findViewById(R.id.tv_device_serial)));

        hub.findViewById(R.id.iv_settings).performClick();
        // nextScreen returns the class name of the next started activity and consumes it, so the
        // TrackR check that follows sees only its own launch.
        assertEquals(ControlSettingsActivity.class.getName(), nextScreen());
        trackR.findViewById(R.id.iv_settings).performClick();
        assertEquals(TrackRSettings.class.getName(), nextScreen());
    }

    /** B17: no device yet: the "no device" text. */
    @Test
    public void noDeviceShowsTheEmptyText() {
        signIn();
        DevicesActivity devices = start(DevicesActivity.class);
        // Passing only once tv_no_data becomes visible shows that the load finished with nothing
        // to list.
        waitUntil(() -> devices.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
    }
}
