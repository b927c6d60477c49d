// Stands in for the phone's Wi-Fi scan (android.net.wifi.WifiManager.startScan): as Android does,
// a scan that finds the networks around ends with SCAN_RESULTS_AVAILABLE saying the results are new.
package standin.device;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

@Implements(WifiManager.class)
public class WifiManagerShadow extends ShadowWifiManager {

    @Implementation
    protected boolean startScan() {
        if (getScanResults() != null && !getScanResults().isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true)));
        }
        return true;
    }
}
