/*
 * Tests the Hub's settings screen for a signed-in owner. Hub H0042 is activated on the place and
 * given one equipment through direct cloud calls, then the screen is started with the serial in
 * its intent. One test checks the details, renames the Hub, runs the Wi-Fi setup again and removes
 * it; the other checks that an empty name is refused. rename plays the result round trip by hand:
 * it starts the rename screen from the intent the settings screen asked a result for, and delivers
 * the result back only if that screen closed.
 */
package com.selmetia.flipr.features.fliprHubSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.OwnerTestCase;
import com.selmetia.flipr.features.addplace.placedata.PlaceDataFetchActivity;
import com.selmetia.flipr.features.moduleConfig.ModuleConfigActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.device.Devices;
import standin.device.FakeHub;

public class ControlSettingsTest extends OwnerTestCase {

    /** Signed in, with Hub H0042 on the pool (in range): its settings as the devices list opens them. */
    private ControlSettingsActivity openSettings() {
        signIn();
        call("POST", "modules/activate", "{\"Serial\":\"H0042\",\"PlaceId\":" + placeId + "}");
        call("POST", "hub/H0042/Equipment/Add/86", null);
        ControlSettingsActivity settings = start(ControlSettingsActivity.class,
                new Intent(app, ControlSettingsActivity.class).putExtra("serial", "H0042"));
        // A non-empty serial marks the details as loaded.
        waitUntil(() -> !text(settings.findViewById(R.id.tv_sn)).isEmpty());
        return settings;
    }

    /** The rename screen the name opens, with the text typed and Back pressed; its answer handed back. */
    private PlaceDataFetchActivity rename(ControlSettingsActivity settings, String name) {
        settings.findViewById(R.id.tv_control_name).performClick();
        // The settings screen asks for the name with a result request; that same intent starts the
        // rename screen here.
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        PlaceDataFetchActivity fetch = start(PlaceDataFetchActivity.class, request);
        type(fetch.findViewById(R.id.input_value), name);
        // Toasts are cleared so the empty-name test reads only the toast that Back raises.
        ShadowToast.reset();
        fetch.onBackPressed();
        // Only a rename screen that closed has a result to hand back; a refused name keeps it open
        // and nothing is delivered.
        if (fetch.isFinishing()) shadowOf(settings).receiveResult(request, shadowOf(fetch).getResultCode(), shadowOf(fetch).getResultIntent());
        return fetch;
    }

    /** A22: details shown; renamed; Wi-Fi set again through the Hub; removed from the account. */
    @Test
    public void hubSettingsShowRenameReconnectAndRemove() {
        // The Hub is added before the screen opens; the Wi-Fi step later waits on this same object
        // being activated.
        FakeHub hub = Devices.addHub("H0042");
        Devices.readyPhone(app);
        ControlSettingsActivity settings = openSettings();
        assertEquals("H0042", text(settings.findViewById(R.id.tv_sn)));
        assertEquals("Home pool", text(settings.findViewById(R.id.tv_site)));

        rename(settings, "Pool pump");
        // The new name is polled in the cloud's Hub list for the place before the label is
        // checked.
        waitUntil(() -> call("GET", "hub/Place/" + placeId + "/AllHubs", null).contains("\"Pool pump\""));
        assertEquals("Pool pump", text(settings.findViewById(R.id.tv_control_name)));

        settings.findViewById(R.id.tv_connection_settings).performClick();
        // The Wi-Fi setup goes through the module config screen, and the test waits for the Hub to
        // report activated.
        waitUntil(() -> ModuleConfigActivity.class.getName().equals(peekScreen()));
        waitUntil(hub::isActivated);
        nextScreen();

        settings.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitUntil(settings::isFinishing);
        // Removal also clears the Hub stored as selected in Hawk.
        assertNull(Hawk.get("select_hub"));
        assertFalse(call("GET", "modules/AllDevices", null).contains("H0042"));
    }

    /** A22: an empty name is not taken: the rename screen asks again. */
    @Test
    public void emptyHubNameIsNotTaken() {
        ControlSettingsActivity settings = openSettings();
        PlaceDataFetchActivity fetch = rename(settings, "");
        // For an empty name, the rename screen stays open and shows the invalid-form toast.
        assertFalse(fetch.isFinishing());
        assertEquals(app.getString(R.string.invalid_form), ShadowToast.getTextOfLatestToast());
    }
}
