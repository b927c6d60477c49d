/*
 * Listens for a GATT disconnect broadcast and, while an upgrade with a stored device address and
 * name is not marked completed in preferences, opens ReUpgradeFirmwareActivity.
 */
package com.selmetia.flipr.features.firmwareUpgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmetia.flipr.util.SPUtil;

public class BLEStatusReceiver extends BroadcastReceiver {
    public BLEStatusReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(intent.getAction())) {
            if (UpgradeFirmwareActivity.Companion.getAddress().isEmpty() || UpgradeFirmwareActivity.Companion.getName().isEmpty() || SPUtil.getUpgradeCompleted(context))
                return;
            Intent reUpgradeIntent = new Intent(context, ReUpgradeFirmwareActivity.class);
            // NEW_TASK is required because the receiver's Context is not an Activity; CLEAR_TOP
            // removes activities above an existing instance.
            reUpgradeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            reUpgradeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(reUpgradeIntent);
        }
    }
}
