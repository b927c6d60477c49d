/*
 * Tests the analyser's settings screen, opened from the dashboard's settings icon once a sensor is
 * paired on a place and, by default, has sent one measure to the cloud. It checks the owner, site,
 * battery and subscription shown, removing the analyser through its confirm dialog, a
 * never-measured analyser, the shop opened by an inactive subscription, and the measuring mode
 * sent to the sensor over Bluetooth. openSettings waits until the serial and the normal mode are
 * shown, so every test starts from loaded data.
 */
package com.selmetia.flipr.features.fliprHubSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selmetia.flipr.R;
import com.selmetia.flipr.SensorOwnerTestCase;
import com.selmetia.flipr.features.buy.BuyActivity;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.fliprHubSettings.modechange.AnalysRModeChangeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.device.FakeSensor;

/** A23: the analyser's settings (info, subscription as the cloud says, removal); A24: its measuring mode. */
public class AnalyseSettingsActivityTest extends SensorOwnerTestCase {

    /**
     * Kept so the mode test can read what the sensor received.
     */
    private FakeSensor sensor;

    private AnalyseSettingsActivity openSettings() {
        return openSettings(true);
    }

    /**
     * Passing false skips the cloud measure, for the never-measured case.
     */
    private AnalyseSettingsActivity openSettings(boolean measured) {
        ownerWithPlace();
        sensor = pairedSensor("Flipr 00AB12C");
        if (measured) measureOnCloud(sensor, 3_600_000L);
        DashboardActivity dashboard = signInToDashboard();
        dashboard.findViewById(R.id.iv_flipr_settings).performClick();
        AnalyseSettingsActivity settings = next(AnalyseSettingsActivity.class);
        waitUntil(() -> text(settings.findViewById(R.id.tv_sn)).equals("AB12C")
                && text(settings.findViewById(R.id.tv_mode)).equals(settings.getString(R.string.normal)));
        return settings;
    }

    @Test
    public void showsTheCloudsInfoAndRemovesTheAnalyser() {
        AnalyseSettingsActivity settings = openSettings();
        assertEquals("Ana Durand", text(settings.findViewById(R.id.tv_owner)));
        assertEquals("Garden pool", text(settings.findViewById(R.id.tv_site)));
        assertEquals("3.54 v", text(settings.findViewById(R.id.tv_battery))); // the battery the sensor measured (90 %)
        assertEquals(settings.getString(R.string.inactive_subscribe_here), text(settings.findViewById(R.id.tv_subscription_status)));

        settings.findViewById(R.id.tv_delete).performClick();
        // The confirm dialog has its own delete button under the same id as the screen's.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitUntil(settings::isFinishing);
        // An empty device list on the cloud shows the analyser is gone from the account.
        assertEquals("[]", cloudText("GET", "modules/AllDevices", null));
    }

    @Test
    public void anAnalyserNeverMeasuredShowsItsInfo() {
        AnalyseSettingsActivity settings = openSettings(false);
        // The site still shows even though no measure exists.
        assertEquals("Garden pool", text(settings.findViewById(R.id.tv_site)));
    }

    @Test
    public void inactiveSubscriptionLeadsToTheShop() {
        AnalyseSettingsActivity settings = openSettings();
        settings.findViewById(R.id.cv_subscription_status).performClick();
        next(BuyActivity.class);
    }

    @Test
    public void measuringModeIsChangedOverBluetooth() {
        AnalyseSettingsActivity settings = openSettings();
        settings.findViewById(R.id.tv_mode).performClick();
        AnalysRModeChangeActivity mode = next(AnalysRModeChangeActivity.class);
        // The mode screen opens on normal, the mode openSettings waited for.
        assertTrue(((android.widget.RadioButton) mode.findViewById(R.id.rb_normal)).isChecked());
        mode.findViewById(R.id.rb_eco).performClick();
        waitUntil(mode::isFinishing);
        // The screen closes after the tap on eco; the sensor must then hold eco mode.
        assertEquals(FakeSensor.MODE_ECO, sensor.getMode());
    }
}
