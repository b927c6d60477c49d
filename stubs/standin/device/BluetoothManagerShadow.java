// Stands in for the phone's Bluetooth connection table (android.bluetooth.BluetoothManager): which
// fake peripherals have a GATT link up.
package standin.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothManager;

/**
 * Reports each fake peripheral with a live link as GATT-connected; other profiles give an empty
 * list here, where Android throws.
 */
@Implements(BluetoothManager.class)
public class BluetoothManagerShadow extends ShadowBluetoothManager {

    @Implementation
    protected List<BluetoothDevice> getConnectedDevices(int profile) {
        List<BluetoothDevice> devices = new ArrayList<>();
        if (profile != BluetoothProfile.GATT && profile != BluetoothProfile.GATT_SERVER) return devices;
        for (FakePeripheral p : Devices.all()) {
            if (p.isConnected()) devices.add(p.getDevice());
        }
        return devices;
    }

    @Implementation
    protected int getConnectionState(BluetoothDevice device, int profile) {
        for (BluetoothDevice d : getConnectedDevices(profile)) {
            if (d.getAddress().equals(device.getAddress())) return BluetoothProfile.STATE_CONNECTED;
        }
        return BluetoothProfile.STATE_DISCONNECTED;
    }
}
