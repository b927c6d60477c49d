/*
 * Robolectric tests of pairing a fake Bluetooth sensor through the dashboard's add-equipment path.
 * openPairing signs in, waits for a selected place and opens the pairing screen through the module
 * choice. pick lays out the found-sensor list and taps a row, and shown reports which fragment
 * fills the screen. Each test sets the sensor's mode first, follows the fragments to the success
 * step, then checks the sensor's mode, the stored serial or the cloud's module settings.
 */
package com.selmetia.flipr.features.startDevicePair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.R;
import com.selmetia.flipr.SensorOwnerTestCase;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.moduleSelect.ModuleSelectActivity;
import com.selmetia.flipr.features.startDevicePair.fragment.FliprAssociatedFragment;
import com.selmetia.flipr.features.startDevicePair.fragment.FliprAwakenFragment;
import com.selmetia.flipr.features.startDevicePair.fragment.FliprNotAssociatedFragment;
import com.selmetia.flipr.features.startDevicePair.fragment.StartSuccessFragment;
import com.selmetia.flipr.features.startDevicePair.wakenup.WakenUpActivity;

import org.junit.Test;

import standin.device.Devices;
import standin.device.FakeSensor;

/** B27: pairing a sensor found over Bluetooth with the current place. */
public class StartDevicePairActivityTest extends SensorOwnerTestCase {

    /** Signed in; on the dashboard, "add equipment", then the sensor. */
    private StartDevicePairActivity openPairing() {
        signIn();
        DashboardActivity dashboard = next(DashboardActivity.class);
        // The equipment card is tapped only after the dashboard has stored the selected place id
        // in Hawk, so pairing has a place to attach to.
        waitUntil(() -> Hawk.get("select_place_id") != null);
        dashboard.findViewById(R.id.cv_choose_equipment).performClick();
        next(ModuleSelectActivity.class).findViewById(R.id.cv_flipr).performClick();
        return next(StartDevicePairActivity.class);
    }

    private static Fragment shown(StartDevicePairActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
    }

    private void pick(StartDevicePairActivity screen, int row) {
        RecyclerView list = screen.findViewById(R.id.rv_flipr_list);
        // Without a measure and layout pass the list has no view holders and
        // findViewHolderForAdapterPosition returns null; the 1000 by 2000 bounds leave room for
        // the first rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void sensorFoundOverBluetoothIsPairedWithThePlaceAndSetToNormalMode() {
        ownerWithPlace();
        FakeSensor sensor = Devices.addSensor("Flipr 00AB12C");
        sensor.setMode(FakeSensor.MODE_SLEEP);
        StartDevicePairActivity screen = openPairing();
        // One simulated second for the Bluetooth scan to find the fake sensor before the list is
        // looked for.
        advance(1000);
        waitUntil(() -> screen.findViewById(R.id.rv_flipr_list) != null);
        pick(screen, 0);
        waitUntil(() -> shown(screen) instanceof StartSuccessFragment);
        assertEquals(FakeSensor.MODE_NORMAL, sensor.getMode());
        // The name "Flipr 00AB12C" is stored as the serial "AB12C" in Hawk, on the current user's
        // new module and in the cloud's settings path.
        assertEquals("AB12C", Hawk.get("add_device_id"));
        assertEquals("AB12C", App.getCurrentUser().getCurrentNewModule().getSerial());
        assertTrue(cloud("GET", "modules/AB12C/AnalysR/settings", null).toString().contains("AB12C"));
    }

    /** Picks the F3 sensor in the list and goes through its install steps, which send it to the cloud. */
    private void pickF3(StartDevicePairActivity screen) {
        advance(1000);
        waitUntil(() -> screen.findViewById(R.id.rv_flipr_list) != null);
        pick(screen, 0);
        waitUntil(() -> screen.findViewById(R.id.bn_next) != null);
        screen.findViewById(R.id.bn_next).performClick();
    }

    @Test
    public void f3SensorOfAnotherAccountIsTakenOver() {
        ownerWithPlace();
        // The owner's token is set aside while Bob's account creates a place and activates the F3
        // sensor there, then restored, so the app finds a sensor held by another account.
        String mine = token;
        createAccount("bob@example.com", "Other123", "Bob", "Martin");
        token = tokenOf("bob@example.com", "Other123");
        int bobsPlace = cloud("POST", "place", "{\"PrivateName\":\"Spa\",\"Volume\":2,\"Type\":{\"id\":2}}").get("Id").getAsInt();
        cloud("POST", "modules/activate", "{\"Serial\":\"F3000123\",\"PlaceId\":" + bobsPlace + "}");
        token = mine;
        FakeSensor sensor = Devices.addSensor("F3000123");
        // ECO mode is taken as awake here: after the take-over, Next activates the sensor without
        // the wake-up screen.
        sensor.setMode(FakeSensor.MODE_ECO);

        StartDevicePairActivity screen = openPairing();
        pickF3(screen);
        waitUntil(() -> shown(screen) instanceof FliprNotAssociatedFragment);
        screen.findViewById(R.id.tv_take_control).performClick();
        // Taking control first asks for confirmation in an alert card; yes moves the sensor so
        // that the cloud's settings name "Garden pool" instead of Bob's "Spa".
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cv_take_control_alert).getVisibility());
        screen.findViewById(R.id.tv_yes).performClick();
        waitUntil(() -> shown(screen) instanceof FliprAssociatedFragment && screen.findViewById(R.id.bn_next) != null);
        assertTrue(cloud("GET", "modules/F3000123/AnalysR/settings", null).toString().contains("Garden pool"));

        screen.findViewById(R.id.bn_next).performClick();   // reads the mode: awake, so it is activated
        waitUntil(() -> shown(screen) instanceof StartSuccessFragment);
        assertEquals(FakeSensor.MODE_NORMAL, sensor.getMode());
    }

    /** B28: the sensor found asleep during pairing is woken up, then activated. */
    @Test
    public void sleepingF3SensorIsWokenUpThenActivated() {
        ownerWithPlace();
        FakeSensor sensor = Devices.addSensor("F3000456");
        sensor.setMode(FakeSensor.MODE_SLEEP);
        StartDevicePairActivity screen = openPairing();
        pickF3(screen);
        waitUntil(() -> shown(screen) instanceof FliprAssociatedFragment && screen.findViewById(R.id.bn_next) != null);
        screen.findViewById(R.id.bn_next).performClick();
        // A sleeping sensor sends Next to the wake-up screen instead of the success step.
        waitUntil(() -> WakenUpActivity.class.getName().equals(nextScreen()));

        // The test starts the wake-up screen from its class, then waits for the awaken fragment
        // and its Next button.
        WakenUpActivity wake = start(WakenUpActivity.class);
        waitUntil(() -> wake.getSupportFragmentManager().findFragmentById(R.id.layout_fragment) instanceof FliprAwakenFragment
                && wake.findViewById(R.id.bn_next) != null);
        // The sensor is back in normal mode before Next is tapped on the awaken step.
        assertEquals(FakeSensor.MODE_NORMAL, sensor.getMode());
        wake.findViewById(R.id.bn_next).performClick();
        waitUntil(() -> wake.getSupportFragmentManager().findFragmentById(R.id.layout_fragment) instanceof StartSuccessFragment);
    }
}
