/*
 * Plain data holder with public mutable fields and no behavior or validation.
 */
package com.selmetia.flipr.features.firmwareUpgrade.ota.model;

public class OTAFlashRowModel_v0 {
    public boolean mRowEnd;
    public String mRowNo;
    public byte[] mData;

    public int mDataLength,mRowCheckSum,mArrayId;

}
