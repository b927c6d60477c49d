// Stand-in for com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler (Zoho Desk
// platform SDK, not served here): how a portal form's binder leaves its screen.
package com.zoho.desk.platform.binder.core.handlers;

import android.os.Bundle;

public interface ZPlatformOnNavigationHandler {

    void goBack();

    void finishWithResult(Bundle result);
}
