/*
 * Walks through the two-step pH calibration using a paired device whose pH reading the test sets.
 * openPh7 prepares an owner, a paired sensor and a measure on the cloud, signs in, sets the
 * navigation key, and steps from the static screen to the pH 7 screen. ph7Result sets a reading,
 * confirms the step, and drives the loading screen through measureIn until the pH 7 result starts.
 * The tests go on to pH 4 and the final screen, check the grade for a bad reading, the date sent
 * with a calibration, and the error screen for a missing sensor. Results are read back from the
 * cloud's expert view.
 */
package com.selmetia.flipr.features.calibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.R;
import com.selmetia.flipr.SensorOwnerTestCase;
import com.selmetia.flipr.features.expertModeNew.ExpertModeNewActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudServer;
import standin.device.Devices;
import standin.device.FakeSensor;

/** A27: pH calibration, pH 7 then pH 4, started from the expert view. */
public class CalibrationTest extends SensorOwnerTestCase {

    /**
     * This field is set in openPh7 and shared with the helpers; its pH and its acquisition count
     * drive the loading screens.
     */
    private FakeSensor sensor;

    /** Signed in; the expert view's "new calibration" leaves navigation = expertview and opens the static screen. */
    private CalibrationPH7Activity openPh7() {
        ownerWithPlace();
        sensor = pairedSensor("Flipr 00AB12C");
        // 3_600_000 ms is one hour; a measure built with that value is put on the cloud before
        // sign-in.
        measureOnCloud(sensor, 3_600_000L);
        signInToDashboard();
        // The key is set after sign-in and before the static screen starts, and the first test
        // checks that the flow ends on the expert view.
        Hawk.put("navigation", "expertview");
        CalibrationStaticActivity start = start(CalibrationStaticActivity.class);
        start.findViewById(R.id.bn_next).performClick();
        return next(CalibrationPH7Activity.class);
    }

    /** The loading screen: first reading, acquisition, the 20 s wait, then readings until one is accepted. */
    private void measureIn(Activity loading, int acquisitionsBefore) {
        // The count must rise above the value taken before the tap, which shows that the loading
        // screen took a reading of its own.
        waitUntil(() -> sensor.getAcquisitions() > acquisitionsBefore);
        // Each of up to 40 rounds lets queued work run for 100 ms and then moves the clock 5 s.
        // That covers the 20 s wait and the readings after it, and 200 s in all before the loop
        // stops.
        for (int i = 0; i < 40 && !loading.isFinishing(); i++) {
            idle(100);
            advance(5_000);
        }
    }

    /** The pH 7 step with the probe reading ph, up to its result screen. */
    private CalibrationSuccessPH7Activity ph7Result(double ph) {
        CalibrationPH7Activity ph7 = openPh7();
        // The pH is set before the tap, so every reading taken while loading returns this value.
        sensor.setPh(ph);
        int before = sensor.getAcquisitions();
        ph7.findViewById(R.id.bn_next).performClick();
        // The next button first asks for confirmation in a dialog, and its confirm entry starts
        // the loading screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        measureIn(nextStarted(CalibrationPH7Loading.class), before);
        return nextStarted(CalibrationSuccessPH7Activity.class);
    }

    @Test
    public void bothBuffersAreMeasuredAndSentAsCalibrations() {
        ph7Result(7.05).findViewById(R.id.bn_next).performClick();
        // The next screen is started only after the pH 7 result is handled, so the test polls for
        // it.
        waitUntil(() -> CalibrationPH4Activity.class.getName().equals(nextScreen()));

        sensor.setPh(4.03);
        int before4 = sensor.getAcquisitions();
        // From here on, screens are started by class, once the queued start has shown which one
        // comes next.
        start(CalibrationPH4Activity.class).findViewById(R.id.bn_next).performClick();
        CalibrationPH4Loading loading4 = nextStarted(CalibrationPH4Loading.class);
        measureIn(loading4, before4);
        nextStarted(CalibrationSuccessPH4Activity.class).findViewById(R.id.bn_next).performClick();
        waitUntil(() -> CalibrationSuccessActivity.class.getName().equals(nextScreen()));
        start(CalibrationSuccessActivity.class).findViewById(R.id.bn_next).performClick();
        assertEquals(ExpertModeNewActivity.class.getName(), nextScreen());

        JsonArray calibrations = cloud("GET", "place/" + placeId + "/ExpertView", null).getAsJsonArray("LastCalibrations");
        JsonObject offsets = cloud("GET", "place/" + placeId + "/ExpertView", null).getAsJsonObject("OffSets");
        // The cloud lists the pH 7 entry first and the pH 4 entry second; the 0.02 tolerance
        // allows for rounding of the raw readings.
        assertEquals(7.05, calibrations.get(0).getAsJsonObject().get("RawPH").getAsDouble(), 0.02);
        assertEquals(4.03, calibrations.get(1).getAsJsonObject().get("RawPH").getAsDouble(), 0.02);
        // Only pH is calibrated, so the ORP offset stays at 0.
        assertEquals(0, offsets.get("Orp").getAsInt());
    }

    @Test
    public void aReadingFarBelowTheBufferGetsTheLowestAccuracy() {
        CalibrationSuccessPH7Activity success = ph7Result(5.5);
        // A reading of 5.5 is 1.5 below the pH 7 buffer and must show the delta_a text.
        assertEquals(success.getString(R.string.delta) + ":" + success.getString(R.string.delta_a), text(success.findViewById(R.id.tv_delta)));
    }

    @Test
    public void thePh7CalibrationIsDatedWhenThePhoneTookIt() {
        CalibrationSuccessPH7Activity success = ph7Result(7.05);
        // The cloud's clock runs three days behind while the calibration is sent, yet the stored
        // date must be today's, so the date has to come from the phone.
        CloudServer.setClock(() -> System.currentTimeMillis() - 3 * 24 * 3600_000L); // the cloud's day is not the phone's
        try {
            success.findViewById(R.id.bn_next).performClick();
            waitUntil(() -> CalibrationPH4Activity.class.getName().equals(nextScreen()));
        } finally {
            // The clock is restored in finally, so a failed wait does not leave later tests with a
            // shifted cloud.
            CloudServer.setClock(System::currentTimeMillis);
        }
        JsonArray calibrations = cloud("GET", "place/" + placeId + "/ExpertView", null).getAsJsonArray("LastCalibrations");
        String dated = calibrations.get(0).getAsJsonObject().get("DateTime").getAsString();
        // The date string is passed as the assertion message, so a failure shows what the cloud
        // stored.
        assertTrue(dated, dated.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void sensorSilentForAMinuteShowsTheErrorScreen() {
        CalibrationPH7Activity ph7 = openPh7();
        // With the sensor removed from the device list, the loading screen never gets a reading.
        Devices.remove(sensor);
        ph7.findViewById(R.id.bn_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        nextStarted(CalibrationPH7Loading.class);
        // After 60 s of clock time without a reading, the error screen must be the next one
        // started.
        advance(60_000);
        assertEquals(CalibrationPH7CommonErrorActivity.class.getName(), nextScreen());
    }
}
