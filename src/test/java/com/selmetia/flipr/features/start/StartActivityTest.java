/*
 * Robolectric tests of a new pH measure started from the dashboard's quick menu against a fake
 * sensor. openFromQuickMenu builds the account, the paired sensor and an earlier cloud measure,
 * sets the water pH, then drives the quick menu, the trigger, the start button and its
 * confirmation. waitForTheAcquisition then holds until the sensor has been asked to measure and
 * the calibration text shows. Each test moves the clock past the 20 s wait and checks which pH the
 * cloud keeps as the last one.
 */
package com.selmetia.flipr.features.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.selmetia.flipr.R;
import com.selmetia.flipr.SensorOwnerTestCase;
import com.selmetia.flipr.features.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.device.FakeSensor;

/** B29: a new measure taken from the dashboard's quick menu: first reading, acquisition, timer, retries. */
public class StartActivityTest extends SensorOwnerTestCase {

    private FakeSensor sensor;
    /**
     * Acquisition count of the sensor before the screen opens, so the wait can tell the new
     * request from earlier ones.
     */
    private int acquisitions;

    /** From the dashboard's quick menu, with the sensor in water of this pH: Start, then yes. */
    private StartActivity openFromQuickMenu(double ph) {
        ownerWithPlace();
        sensor = pairedSensor("Flipr 00AB12C");
        // 3 * 86_400_000 ms puts the earlier cloud measure three days back.
        measureOnCloud(sensor, 3 * 86_400_000L);
        sensor.setPh(ph);
        acquisitions = sensor.getAcquisitions();
        DashboardActivity dashboard = signInToDashboard();
        dashboard.findViewById(R.id.iv_quick_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_trigger).performClick();
        StartActivity screen = next(StartActivity.class);
        screen.findViewById(R.id.bn_initialiser).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return screen;
    }

    /** The first reading is kept, then the sensor is told to measure; its answer starts the 20 s wait. */
    private void waitForTheAcquisition(StartActivity screen) {
        waitUntil(() -> sensor.getAcquisitions() > acquisitions
                && text(screen.findViewById(R.id.start_title)).equals(screen.getString(R.string.calibration_text)));
    }

    @Test
    public void newAcquisitionIsReadAfterTheTimerAndSentToTheCloud() {
        StartActivity screen = openFromQuickMenu(6.8);
        waitForTheAcquisition(screen);
        advance(20_000);
        waitUntil(() -> DashboardActivity.class.getName().equals(nextScreen()));
        JsonObject last = cloud("GET", "modules/AB12C/survey/last", null);
        assertEquals(6.8, last.getAsJsonObject("PH").get("Value").getAsDouble(), 0.05);
    }

    @Test
    public void implausibleReadingsAreRetriedThenGivenUp() {
        StartActivity screen = openFromQuickMenu(10.5);
        waitForTheAcquisition(screen);
        advance(20_000);
        // Each pass lets the app run, then moves the clock 5 s, for at most 80 passes (400 s of
        // simulated time) or until the screen finishes.
        for (int i = 0; i < 80 && !screen.isFinishing(); i++) {
            idle(100);
            advance(5_000);
        }
        assertTrue(screen.isFinishing());
        // The 10.5 readings never reach the cloud: the last pH there is still 7.2.
        assertEquals(7.2, cloud("GET", "modules/AB12C/survey/last", null).getAsJsonObject("PH").get("Value").getAsDouble(), 0.05);
    }
}
