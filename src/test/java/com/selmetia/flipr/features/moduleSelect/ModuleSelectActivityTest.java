/*
 * Checks the screen for choosing what to install. Opened from the dashboard, it turns Bluetooth on
 * and the sensor choice leads to pairing. It also asks for fine location and shows a message when
 * that is refused.
 */
package com.selmetia.flipr.features.moduleSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.R;
import com.selmetia.flipr.SensorOwnerTestCase;
import android.content.Intent;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.startDevicePair.StartDevicePairActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.device.Devices;

/** B26: choosing what to install. */
public class ModuleSelectActivityTest extends SensorOwnerTestCase {

    @Test
    public void fromTheDashboardTheSensorChoiceOpensPairingWithBluetoothSwitchedOn() {
        ownerWithPlace();
        signIn();
        // Bluetooth is switched off first, so the check after opening shows that the screen turned
        // it on.
        Devices.setBluetoothOn(app, false);
        DashboardActivity dashboard = next(DashboardActivity.class);
        // Waits until the dashboard has stored the selected place before the equipment choice is
        // tapped.
        waitUntil(() -> Hawk.get("select_place_id") != null);
        dashboard.findViewById(R.id.cv_choose_equipment).performClick();
        ModuleSelectActivity select = next(ModuleSelectActivity.class);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        select.findViewById(R.id.cv_flipr).performClick();
        next(StartDevicePairActivity.class);
    }

    @Test
    public void refusingLocationIsTold() {
        ModuleSelectActivity select = start(ModuleSelectActivity.class,
                new Intent(app, ModuleSelectActivity.class).putExtra("place_id", 7));
        // The permission is asked for as soon as the screen starts.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(select).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered by calling the callback directly with request code 201.
        select.onRequestPermissionsResult(201, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_location), ShadowToast.getTextOfLatestToast());
    }
}
