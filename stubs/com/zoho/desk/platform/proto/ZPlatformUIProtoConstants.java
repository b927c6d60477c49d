// Stand-in for com.zoho.desk.platform.proto.ZPlatformUIProtoConstants (Zoho Desk platform SDK, not
// served here): the parts of a portal screen that can be re-rendered, and the states a screen can
// be in instead of its content.
package com.zoho.desk.platform.proto;

public final class ZPlatformUIProtoConstants {

    private ZPlatformUIProtoConstants() {
    }

    public enum ZPSegmentType {
        topNavigationBar, listHeader, listItem, bottomNavigationBar
    }

    public enum ZPUIStateType {
        loading, noNetwork, somethingWentWrong
    }
}
