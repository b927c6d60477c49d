/*
 * Tests the diagnostic flow against a paired device sensor whose pH is set after sign-in, so its
 * reading differs from the measure already on the cloud. Success and error are told apart by the
 * fragment shown in DiagnosticDataActivity's container. The cloud's last survey pH then shows
 * whether a reading was sent.
 */
package com.selmetia.flipr.features.diagnostic;

import static org.junit.Assert.assertEquals;

import com.selmetia.flipr.R;
import com.selmetia.flipr.SensorOwnerTestCase;
import android.content.Intent;
import com.selmetia.flipr.features.diagnostic.fragment.DiagDataErrorFragment;
import com.selmetia.flipr.features.diagnostic.fragment.DiagDataSuccessFragment;

import org.junit.Test;

import standin.device.Devices;
import standin.device.FakeSensor;

/** A25: the diagnostic (scan, fetch, success or error). */
public class DiagnosticActivityTest extends SensorOwnerTestCase {

    private FakeSensor sensor;

    /**
     * The measure is put on the cloud and the owner signed in before the pH is set, so only a
     * fetch by the diagnostic can bring the new value to the cloud.
     */
    private void ownerSignedIn(double ph) {
        ownerWithPlace();
        sensor = pairedSensor("Flipr 00AB12C");
        measureOnCloud(sensor, 3_600_000L);
        signInToDashboard();
        sensor.setPh(ph);
    }

    /**
     * Checks the fragment in frag_container by class, so a subclass also matches.
     */
    private static boolean shows(DiagnosticDataActivity screen, Class<?> fragment) {
        return fragment.isInstance(screen.getSupportFragmentManager().findFragmentById(R.id.frag_container));
    }

    private double lastPh() {
        return cloud("GET", "modules/AB12C/survey/last", null).getAsJsonObject("PH").get("Value").getAsDouble();
    }

    @Test
    public void sensorFoundThenItsMeasureIsSentAndSuccessShown() {
        ownerSignedIn(7.6);
        DiagnosticActivity scan = start(DiagnosticActivity.class);
        advance(1000);
        // The scan finishes only after time is advanced, and the found device's name is read from
        // the activity's companion.
        waitUntil(() -> "Flipr 00AB12C".equals(DiagnosticActivity.Companion.getDeviceName()));
        advance(10_000);
        scan.findViewById(R.id.bn_next).performClick();
        DiagnosticDataActivity data = next(DiagnosticDataActivity.class);
        waitUntil(() -> shows(data, DiagDataSuccessFragment.class));
        waitUntil(() -> Math.abs(lastPh() - 7.6) < 0.05);
    }

    @Test
    public void implausibleMeasureShowsTheErrorAndIsNotSent() {
        // A pH of 10.5 is expected to show the error fragment, while the cloud keeps its earlier
        // pH of 7.2.
        ownerSignedIn(10.5);
        DiagnosticDataActivity data = start(DiagnosticDataActivity.class,
                new Intent(app, DiagnosticDataActivity.class).putExtra("device_name", "Flipr 00AB12C"));
        waitUntil(() -> shows(data, DiagDataErrorFragment.class));
        assertEquals(7.2, lastPh(), 0.05);
    }

    @Test
    public void fourthRestartOfTheFetchGivesUp() {
        ownerSignedIn(7.2);
        // The removed sensor makes every fetch fail, so each restart tries again.
        Devices.remove(sensor);
        DiagnosticDataActivity data = start(DiagnosticDataActivity.class,
                new Intent(app, DiagnosticDataActivity.class).putExtra("device_name", "Flipr 00AB12C"));
        for (int i = 0; i < 3; i++) {
            data.findViewById(R.id.bn_restart).performClick();
            advance(100);
        }
        // Three restarts keep the flow going; the fourth shows the error fragment.
        assertEquals(false, shows(data, DiagDataErrorFragment.class));
        data.findViewById(R.id.bn_restart).performClick();
        advance(100);
        assertEquals(true, shows(data, DiagDataErrorFragment.class));
    }
}
