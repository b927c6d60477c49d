/*
 * Callback through which file reading reports its available byte count.
 */
package com.selmetia.flipr.features.firmwareUpgrade.ota;

interface FileReadStatusUpdater {
    void onFileReadProgressUpdate(int totalByteAvailable);
}
