// Stands in for the phone's view of a remote Bluetooth LE device (android.bluetooth.BluetoothDevice):
// the name a fake peripheral advertises, and connectGatt opening a link to it.
package standin.device;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

@Implements(BluetoothDevice.class)
public class BluetoothDeviceShadow extends ShadowBluetoothDevice {

    @RealObject private BluetoothDevice device;

    /** The name the fake peripheral at this address advertises. */
    @Implementation
    protected String getName() {
        FakePeripheral peripheral = Devices.find(device.getAddress());
        return peripheral != null ? peripheral.getName() : super.getName();
    }

    @Implementation
    protected int getType() {
        return Devices.find(device.getAddress()) != null ? BluetoothDevice.DEVICE_TYPE_LE : super.getType();
    }

    @Implementation
    protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback) {
        return open(autoConnect, callback, null);
    }

    @Implementation(minSdk = Build.VERSION_CODES.M)
    protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback,
                                        int transport) {
        // The transport argument is ignored here, while Android uses it to choose between an LE
        // and a BR/EDR link.
        return open(autoConnect, callback, null);
    }

    @Implementation(minSdk = Build.VERSION_CODES.O)
    protected BluetoothGatt connectGatt(Context context, boolean autoConnect, BluetoothGattCallback callback,
                                        int transport, int phy, Handler handler) {
        // The phy argument is ignored too, while Android passes it on to the stack as the
        // preferred PHY.
        return open(autoConnect, callback, handler);
    }

    private BluetoothGatt open(boolean autoConnect, BluetoothGattCallback callback, Handler handler) {
        if (callback == null) throw new NullPointerException("callback is null");
        if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Need android.permission.BLUETOOTH_CONNECT permission");
        }
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(device);
        BluetoothGattShadow shadow = Shadow.extract(gatt);
        shadow.setGattCallback(callback);
        shadow.open(Devices.find(device.getAddress()), autoConnect, handler);
        return gatt;
    }
}
