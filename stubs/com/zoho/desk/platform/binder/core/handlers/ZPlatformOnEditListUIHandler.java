// Stand-in for com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler (Zoho Desk
// platform SDK, not served here): what a portal form's binder asks of the screen that shows it.
package com.zoho.desk.platform.binder.core.handlers;

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants;

public interface ZPlatformOnEditListUIHandler {

    void renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType segmentType);

    void showToast(String message);

    void showLoader();

    void hideLoader();
}
