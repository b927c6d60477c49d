// Stands in for the phone's Bluetooth LE scanner (android.bluetooth.le.BluetoothLeScanner): while a
// scan runs, every advertising fake peripheral is heard again and again, on the main looper.
package standin.device;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

@Implements(BluetoothLeScanner.class)
public class BluetoothLeScannerShadow extends ShadowBluetoothLeScanner {

    private final List<Scan> running = new CopyOnWriteArrayList<>();

    @Implementation
    protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        checkAdapterOn();
        if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN)
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Need android.permission.BLUETOOTH_SCAN permission for scanning");
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (find(callback) != null) {
            main.post(() -> callback.onScanFailed(ScanCallback.SCAN_FAILED_ALREADY_STARTED));
            return;
        }
        super.startScan(filters, settings, callback);
        Scan scan = new Scan(filters, settings, callback, main);
        running.add(scan);
        main.post(scan::hear);
    }

    @Implementation
    protected void stopScan(ScanCallback callback) {
        checkAdapterOn();
        Scan scan = find(callback);
        if (scan != null) running.remove(scan);
        super.stopScan(callback);
    }

    private static void checkAdapterOn() {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            throw new IllegalStateException("BT Adapter is not turned ON");
        }
    }

    private Scan find(ScanCallback callback) {
        for (Scan scan : running) {
            if (scan.callback == callback) return scan;
        }
        return null;
    }

    private final class Scan {
        final List<ScanFilter> filters;
        final ScanSettings settings;
        final ScanCallback callback;
        final Handler main;
        final int generation = Devices.generation();

        Scan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback, Handler main) {
            this.filters = filters;
            this.settings = settings;
            this.callback = callback;
            this.main = main;
        }

        boolean active() {
            return running.contains(this) && generation == Devices.generation()
                    && BluetoothAdapter.getDefaultAdapter().isEnabled();
        }

        /** One advertising interval: each advertising peripheral that passes the filters is reported. */
        void hear() {
            if (!active()) return;
            boolean batch = settings != null && settings.getReportDelayMillis() > 0;
            List<ScanResult> heard = new ArrayList<>();
            for (FakePeripheral p : Devices.all()) {
                if (!p.isAdvertising()) continue;
                ScanResult result = p.scanResult();
                if (!passes(result)) continue;
                if (batch) {
                    heard.add(result);
                } else {
                    // The callback type in the settings is ignored and each match is reported as
                    // CALLBACK_TYPE_ALL_MATCHES, while Android also honors first-match and
                    // match-lost reporting.
                    callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                    if (!active()) return;
                }
            }
            if (batch && !heard.isEmpty()) callback.onBatchScanResults(heard);
            if (active()) {
                main.postDelayed(this::hear, batch ? settings.getReportDelayMillis() : Devices.ADVERTISING_INTERVAL_MS);
            }
        }

        boolean passes(ScanResult result) {
            if (filters == null || filters.isEmpty()) return true;
            for (ScanFilter filter : filters) {
                if (filter.matches(result)) return true;
            }
            return false;
        }
    }
}
