// Stand-in for com.zoho.desk.asap.api.ZDPortalException (Zoho Desk ASAP SDK, not served here): why a
// help portal call failed.
package com.zoho.desk.asap.api;

public class ZDPortalException extends Exception {

    public static final int ERROR_CODE_NO_NETWORK = 101;

    private final int errorCode;

    public ZDPortalException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return getMessage();
    }
}
