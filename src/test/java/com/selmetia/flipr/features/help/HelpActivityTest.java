/*
 * Tests the help screen opened from the dashboard's side menu. The care card opens the support
 * portal, the tips card and the terms link open the in-app web view with their URL strings, and
 * the need-help card hands the help site to an outside viewer. Back closes the screen. Each check
 * reads the intent the tap started and compares it with the app's own string resources.
 */
package com.selmetia.flipr.features.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selmetia.flipr.PlaceOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.webview.WebViewActivity;
import com.zoho.desk.asap.api.PortalActivity;

import org.junit.Test;

/** A33: help and support from the dashboard's side menu. */
public class HelpActivityTest extends PlaceOwnerTestCase {

    private HelpActivity openHelp() {
        DashboardActivity dashboard = signInWithPlace();
        tapMenu(dashboard, R.id.tv_menu, R.id.tv_help);
        return next(HelpActivity.class);
    }

    @Test
    public void ownerReachesTheSupportPortal() {
        HelpActivity help = openHelp();
        help.findViewById(R.id.cv_care).performClick();
        PortalActivity portal = next(PortalActivity.class);
        android.view.ViewGroup content = portal.findViewById(android.R.id.content);
        // The first child of the portal's content view holds the page text checked here.
        assertEquals("Help portal (offline stand-in)", text(content.getChildAt(0)));
    }

    @Test
    public void tipsTermsAndTheHelpSiteOpenTheirPages() {
        HelpActivity help = openHelp();
        help.findViewById(R.id.cv_tips).performClick();
        Intent tips = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals(help.getString(R.string.url_blog), tips.getStringExtra("url"));

        help.findViewById(R.id.tv_terms_privacy).performClick();
        // Terms and privacy open the same web view, checked by its url extra alone.
        assertEquals(help.getString(R.string.url_cgu), shadowOf(app).getNextStartedActivity().getStringExtra("url"));

        help.findViewById(R.id.cv_need_help).performClick();
        Intent site = shadowOf(app).getNextStartedActivity();
        // ACTION_VIEW with the URL as data leaves the help site to an app outside this one.
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(help.getString(R.string.url_help), site.getDataString());

        help.findViewById(R.id.iv_back).performClick();
        assertEquals(true, help.isFinishing());
    }
}
