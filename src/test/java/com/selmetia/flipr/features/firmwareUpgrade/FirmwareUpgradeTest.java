package com.selmetia.flipr.features.firmwareUpgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.selmetia.flipr.R;
import com.selmetia.flipr.SensorOwnerTestCase;
import com.selmetia.flipr.features.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.device.FakeSensor;

/**
 * A26: the sensor's firmware upgrade offered by the dashboard: the bundled firmware goes row by row
 * through the sensor's bootloader, then the new version is saved on the cloud.
 */
public class FirmwareUpgradeTest extends SensorOwnerTestCase {

    private FakeSensor sensor;

    /** From the dashboard's quick menu to the sensor's row on the upgrade screen, tapped. */
    private void upgradeFromTheDashboard(boolean crcBootloader) {
        ownerWithPlace();
        sensor = pairedSensor("Flipr 00AB12C");
        sensor.setCrcBootloader(crcBootloader);
        measureOnCloud(sensor, 3_600_000L);
        DashboardActivity dashboard = signInToDashboard();
        waitUntil(() -> !DashboardActivity.Companion.getModuleSoftwareVersion().isEmpty());
        dashboard.findViewById(R.id.iv_quick_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_flipr_upgrade).performClick();
        UpgradeFirmwareActivity scan = next(UpgradeFirmwareActivity.class);
        ListView list = scan.findViewById(R.id.list_view_devices);
        waitUntil(() -> list.getCount() == 1);
        list.performItemClick(list, 0, 0);
    }

    /** Shows each screen the upgrade opens in turn (the app's clock running), until one of the given class. */
    private void screensUntil(Class<? extends Activity> last) {
        Activity shown;
        do {
            waitUntil(() -> {
                advance(5);
                return shadowOf(app).peekNextStartedActivity() != null;
            });
            Intent intent = shadowOf(app).getNextStartedActivity();
            shown = start(activityClass(intent), intent);
        } while (!last.isInstance(shown));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private String moduleSoftware() {
        return cloud("GET", "modules/AB12C/NewResume", null).getAsJsonObject("fliprSection").get("ModuleSoftwareVersion").getAsString();
    }

    @Test
    public void firmwareGoesThroughTheBootloaderAndTheNewVersionIsSaved() {
        upgradeFromTheDashboard(false);
        screensUntil(UpgradeSuccessActivity.class);
        waitUntil(() -> moduleSoftware().equals("320"));
        assertEquals(1, sensor.getCompletedUpgrades());
        assertEquals(4, sensor.getProgrammedRows());
    }

    @Test
    public void aDiscoveryScreenShownWithTheLinkDownConnectsAgainAndGoesOn() {
        upgradeFromTheDashboard(false);
        waitUntil(() -> {
            advance(5);
            return ServiceDiscoveryActivity.class.getName().equals(peekScreen());
        });
        Intent discovery = shadowOf(app).getNextStartedActivity();
        BluetoothLeService.disconnect(); // as after a failed discovery: the disconnect is reported, and the update resumed
        waitUntil(() -> BluetoothLeService.getConnectionState() == 0 && ReUpgradeFirmwareActivity.class.getName().equals(peekScreen()));
        shadowOf(app).clearNextStartedActivities(); // that reconnection aside, the discovery screen must not just reopen itself
        start(ServiceDiscoveryActivity.class, discovery);
        assertEquals(ReUpgradeFirmwareActivity.class.getName(), peekScreen());
        screensUntil(UpgradeSuccessActivity.class);
    }

    @Test
    public void aBootloaderRefusingTheFilesChecksumsEndsOnTheFailureScreen() {
        upgradeFromTheDashboard(true);
        screensUntil(UpgradeFailureActivity.class);
        assertEquals("bad answer checksum", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sensor.getProgrammedRows());
        assertEquals("310", moduleSoftware());
    }
}
