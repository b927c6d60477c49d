/*
 * Checks that the Hub key screen registers nothing when the five-character key is incomplete or
 * wrong: the Hub stays off the place's Hub list on the cloud and is not activated.
 */
package com.selmetia.flipr.features.hubKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.hub.HubOwnerTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.CloudServer;
import standin.device.Devices;
import standin.device.FakeHub;

public class HubKeyTest extends HubOwnerTestCase {

    /**
     * Set by connectWithKey, so the test can ask afterwards whether this Hub was activated.
     */
    private FakeHub hub;

    /** The key screen for the Hub in range, after the electrical setup; the five boxes typed and Connect tapped. */
    private HubKeyActivity connectWithKey(String key) {
        hub = Devices.addHub("H0042");
        chooseFiltrationPump();
        HubKeyActivity screen = start(HubKeyActivity.class, new Intent(app, HubKeyActivity.class).putExtra("serial", "H0042"));
        int[] boxes = {R.id.et_key1, R.id.et_key2, R.id.et_key3, R.id.et_key4, R.id.et_key5};
        // Each box gets one character, and boxes past the key's length get an empty string, so
        // "ABCD" leaves the fifth box empty.
        for (int i = 0; i < boxes.length; i++) type(screen.findViewById(boxes[i]), i < key.length() ? key.substring(i, i + 1) : "");
        // Cleared before the tap, so the latest toast can only come from this Connect.
        ShadowToast.reset();
        screen.findViewById(R.id.bn_connect).performClick();
        return screen;
    }

    /** A box left empty asks for the whole key; a key that is not the Hub's is refused by the cloud. */
    @Test
    public void missingOrWrongKeyRegistersNothing() {
        connectWithKey("ABCD");
        assertEquals(app.getString(R.string.invalid_form), ShadowToast.getTextOfLatestToast());

        // Picks a five-letter key that is sure to differ from the one the cloud holds for H0042:
        // BBBBB if that key is AAAAA, otherwise AAAAA.
        String wrong = CloudServer.hubKey("H0042").equals("AAAAA") ? "BBBBB" : "AAAAA";
        HubKeyActivity screen = start(HubKeyActivity.class, new Intent(app, HubKeyActivity.class).putExtra("serial", "H0042"));
        int[] boxes = {R.id.et_key1, R.id.et_key2, R.id.et_key3, R.id.et_key4, R.id.et_key5};
        for (int i = 0; i < boxes.length; i++) type(screen.findViewById(boxes[i]), wrong.substring(i, i + 1));
        screen.findViewById(R.id.bn_connect).performClick();
        // The form toast from the first attempt is still the latest one, so the wait is for a
        // different toast: the cloud's refusal.
        waitUntil(() -> ShadowToast.getLatestToast() != null && !app.getString(R.string.invalid_form).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(call("GET", "hub/Place/" + placeId + "/AllHubs", null).contains("H0042"));
        assertFalse(hub.isActivated());
    }
}
