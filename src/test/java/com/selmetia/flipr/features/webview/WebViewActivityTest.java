/*
 * Follows the help screen's terms link into the web view screen and uses Robolectric's
 * ShadowWebView to check that the screen loads the terms URL from resources with JavaScript on.
 * The loading view stays visible until the web view client reports that the page has finished.
 * Back first walks the web view's history, then finishes the screen once there is nothing left to
 * go back to.
 */
package com.selmetia.flipr.features.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.help.HelpActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** B41: a web page (here the terms of use, from the help screen) opens in the app's web view. */
public class WebViewActivityTest extends AppTestCase {

    @Test
    public void termsOpenInTheWebViewWhichLoadsAndWalksBackItsHistory() {
        HelpActivity help = start(HelpActivity.class);
        help.findViewById(R.id.tv_terms_privacy).performClick();
        WebViewActivity page = next(WebViewActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        String terms = help.getString(R.string.url_cgu);

        assertEquals(terms, shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, page.findViewById(R.id.loading_view).getVisibility());
        // Robolectric's web view does not load pages itself, so the finished callback is called by
        // hand; that call is what hides the loading view.
        shadow.getWebViewClient().onPageFinished(web, terms);
        assertEquals(View.GONE, page.findViewById(R.id.loading_view).getVisibility());

        // Two entries leave the history on the second one, so the first back can go back and the
        // second cannot.
        shadow.pushEntryToHistory(terms);
        shadow.pushEntryToHistory(terms + "#privacy");
        page.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
