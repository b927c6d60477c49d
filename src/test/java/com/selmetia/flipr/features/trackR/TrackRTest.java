package com.selmetia.flipr.features.trackR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.OwnerTestCase;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.moduleSelect.ModuleSelectActivity;
import com.selmetia.flipr.features.trackR.settings.TrackRSettings;
import com.selmetia.flipr.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric tests of adding, refusing and removing a TrackR on the owner's pool. addTrackR signs
 * in, goes through the choose-equipment card and the module choice, clears earlier toasts and taps
 * Next; trackRSerial returns the first quoted value starting with TR in the cloud's device list,
 * or null. A first add finishes with a serial starting "TR" + placeId + "-", opens the dashboard
 * and leaves its place list off; a second add is refused with a toast and the screen stays; the
 * settings screen shows serial, site and owner, and delete then confirm removes the serial.
 */
public class TrackRTest extends OwnerTestCase {

    /** Signed in: the dashboard's "choose equipment", TrackR, then Next. */
    private TrackRActivity addTrackR() {
        signIn().findViewById(R.id.cv_choose_equipment).performClick();
        next(ModuleSelectActivity.class).findViewById(R.id.cv_trackR).performClick();
        TrackRActivity trackR = next(TrackRActivity.class);
        ShadowToast.reset();
        trackR.findViewById(R.id.bn_next).performClick();
        return trackR;
    }

    private String trackRSerial() {
        String devices = call("GET", "modules/AllDevices", null);
        int i = devices.indexOf("\"TR");
        return i < 0 ? null : devices.substring(i + 1, devices.indexOf('"', i + 1));
    }

    /** B19: a TrackR is added to the current pool; the dashboard opens without the place list. */
    @Test
    public void trackRIsAddedToTheCurrentPool() {
        TrackRActivity trackR = addTrackR();
        waitUntil(trackR::isFinishing);
        assertTrue(trackRSerial().startsWith("TR" + placeId + "-"));
        assertEquals(DashboardActivity.class.getName(), nextScreen());
        assertFalse(SPUtil.getDashboardPlaceShow(app));
    }

    /** B19: a pool that already has a TrackR: the cloud's refusal is shown and the screen stays. */
    @Test
    public void secondTrackRIsRefused() {
        TrackRActivity trackR = addTrackR();
        waitUntil(trackR::isFinishing);
        trackR = start(TrackRActivity.class);
        trackR.findViewById(R.id.bn_next).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertFalse(trackR.isFinishing());
    }

    /** B18: the TrackR's settings show its owner, pool and serial; delete then confirm removes it. */
    @Test
    public void trackRSettingsShowDetailsAndDeleteRemovesIt() {
        waitUntil(addTrackR()::isFinishing);
        String serial = trackRSerial();
        TrackRSettings settings = start(TrackRSettings.class, new Intent(app, TrackRSettings.class).putExtra("serial", serial));
        waitUntil(() -> !text(settings.findViewById(R.id.tv_sn)).isEmpty());
        assertEquals(serial, text(settings.findViewById(R.id.tv_sn)));
        assertEquals("Home pool", text(settings.findViewById(R.id.tv_site)));
        assertTrue(text(settings.findViewById(R.id.tv_owner)).contains("Ana"));

        settings.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitUntil(settings::isFinishing);
        assertFalse(call("GET", "modules/AllDevices", null).contains(serial));
    }
}
