/*
 * Callbacks for an OTA upload: toggling and starting file-write preparation, progress position,
 * and status actions with a Bundle.
 */
package com.selmetia.flipr.features.firmwareUpgrade.ota;

import android.os.Bundle;

public interface OTAFUHandler {

    void setPrepareFileWriteEnabled(boolean flag);
    void prepareFileWrite();
    void setProgressBarPosition(int value);
    void processOTAStatus(String action, Bundle bundle);

}
