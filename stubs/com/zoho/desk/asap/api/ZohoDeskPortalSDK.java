// Stand-in for com.zoho.desk.asap.api.ZohoDeskPortalSDK (Zoho Desk ASAP SDK, not served here): the
// help portal SDK's entry point. The portal is an outside service; this keeps the settings it is
// initialised with, and the portal screens it would show are the offline PortalActivity.
package com.zoho.desk.asap.api;

import android.content.Context;
import android.util.Log;

public final class ZohoDeskPortalSDK {

    public enum DataCenter {
        US
    }

    /** The SDK's own logging switch. */
    public static final class Logger {
        private static boolean enabled;

        private Logger() {
        }

        public static void enableLogs() {
            enabled = true;
        }

        static void log(String message) {
            if (enabled) Log.d("ZohoDeskPortalSDK", message);
        }
    }

    private static ZohoDeskPortalSDK instance;

    private long orgId;
    private String appId;
    private DataCenter dataCenter;

    private ZohoDeskPortalSDK() {
    }

    public static synchronized ZohoDeskPortalSDK getInstance(Context context) {
        if (instance == null) {
            instance = new ZohoDeskPortalSDK();
        }
        return instance;
    }

    public void initDesk(long orgId, String appId, DataCenter dataCenter) {
        this.orgId = orgId;
        this.appId = appId;
        this.dataCenter = dataCenter;
        Logger.log("initDesk org " + orgId + ", app " + appId + ", " + dataCenter);
    }
}
