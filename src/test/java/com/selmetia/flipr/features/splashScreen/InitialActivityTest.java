/*
 * Tests where the splash InitialActivity routes. A new user goes to welcome and a phone with no
 * network gets the service alert. A stored session is routed by profile names, then the Hawk
 * "system" and "theme" values, then the places list. The splash helper clears earlier launches,
 * restarts the splash and returns the one screen it opens.
 */
package com.selmetia.flipr.features.splashScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.addplace.addplaceboarding.AddPlaceBoardActivity;
import com.selmetia.flipr.features.completeProfile.CompleteProfileActivity;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.systemSettings.SystemSettingsActivity;
import com.selmetia.flipr.features.welcome.WelcomeActivity;

import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.util.SPUtil;

import org.junit.Test;

public class InitialActivityTest extends AppTestCase {

    @Test
    public void appStartsAndSplashRoutesANewUserToWelcome() {
        assertNotNull(App.getInstance());
        start(InitialActivity.class);
        // 7000 ms is enough for the splash to route.
        advance(7000);
        next(WelcomeActivity.class);
    }

    @Test
    public void withoutNetworkTheSplashShowsTheServiceAlert() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        start(InitialActivity.class);
        advance(5000);
        next(ServiceAlertActivity.class);
    }

    /** The routes of a stored session: names, then units and theme, then places (none, only a pending invitation, one). */
    @Test
    public void aStoredSessionIsRoutedByProfileSettingsAndPlaces() {
        // An account with empty names makes the splash ask to complete the profile.
        createAccount("eva@example.com", "secret1", "", "");
        signIn("eva@example.com", "secret1");
        assertEquals(CompleteProfileActivity.class.getName(), splash());

        // The cloud helper sends the request authenticated as the given user; the user then signs
        // in again to refresh the stored session.
        cloud("eva@example.com", "secret1", "PUT", "accounts", "{\"Firstname\":\"Eva\",\"Lastname\":\"Roy\"}");
        signIn("eva@example.com", "secret1");
        assertEquals(SystemSettingsActivity.class.getName(), splash());

        // With names set but no "system" and "theme" in Hawk, the splash routes to system
        // settings; storing both moves it on to the places check.
        Hawk.put("system", "metric");
        Hawk.put("theme", "blue");
        assertEquals(AddPlaceBoardActivity.class.getName(), splash());
        // With no place, "places_list" is stored empty.
        assertTrue(((java.util.List<?>) Hawk.get("places_list")).isEmpty());

        createAccount("max@example.com", "secret1", "Max", "Roy");
        cloud("max@example.com", "secret1", "POST", "place", "{\"PrivateName\":\"Spa\",\"Volume\":2,\"Type\":{\"id\":1}}");
        // Pulls the PlaceId digits out of the JSON reply; the greedy leading .* would keep the
        // last PlaceId, and max has only one place.
        String spa = cloud("max@example.com", "secret1", "GET", "place", null).replaceAll(".*\"PlaceId\":(\\d+).*", "$1");
        cloud("max@example.com", "secret1", "POST", "place/" + spa + "/shares", "{\"GuestUser\":\"eva@example.com\"}");
        // A pending invitation still routes to the add-place onboarding, though the list now holds
        // one entry.
        assertEquals(AddPlaceBoardActivity.class.getName(), splash());
        assertEquals(1, ((java.util.List<?>) Hawk.get("places_list")).size());

        cloud("eva@example.com", "secret1", "POST", "place", "{\"PrivateName\":\"Garden pool\",\"Volume\":40,\"Type\":{\"id\":1}}");
        assertEquals(DashboardActivity.class.getName(), splash());
        // With a place of her own the splash opens the dashboard and sets the dashboard-place
        // flag.
        assertTrue(SPUtil.getDashboardPlaceShow(app));
    }

    /** Opens the app again and returns the screen the splash routes to. */
    private String splash() {
        // Drains queued launches so the final nextScreen can only come from this start.
        while (nextScreen() != null) { }
        start(InitialActivity.class);
        advance(5000);
        // Advances 1500 ms per round until the splash has started some activity.
        waitUntil(() -> { advance(1500); return shadowOf(app).peekNextStartedActivity() != null; });
        return nextScreen();
    }
}
