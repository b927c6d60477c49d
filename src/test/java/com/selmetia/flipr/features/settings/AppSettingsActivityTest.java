/*
 * Checks the settings screen against CloudServer and the app's stored state: theme and units,
 * account names, account deletion, logout, and the alert switch for an owner and for a guest.
 * settingsOf builds the state the screen reads. That state is a place with a TrackR on the cloud,
 * a signed-in user, Hawk entries for units, theme, selected place and notification, and the
 * place's module as the user's current module, saved through the Realm helper. The account part
 * must be opened with account before its fields are used.
 */
package com.selmetia.flipr.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.passwordChange.PasswordChangeActivity;
import com.selmetia.flipr.features.splashScreen.InitialActivity;
import com.selmetia.flipr.features.welcome.WelcomeActivity;
import com.selmetia.flipr.model.MultiPlaces;
import com.selmetia.flipr.model.NewModule;
import com.selmetia.flipr.model.User;
import com.selmetia.flipr.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.cloud.CloudServer;

public class AppSettingsActivityTest extends AppTestCase {

    @Test
    public void themeAndUnitsChangedInSettingsAreStoredAndShown() {
        AppSettingsActivity s = settingsOf("ann@example.com");
        // The label shows the blue theme that settingsOf stored.
        assertEquals(app.getString(R.string.blue_caps), text(s.findViewById(R.id.tv_theme)));
        s.findViewById(R.id.layout_theme).performClick();
        advance(100);
        // Theme and units are each chosen after opening their layout and left with back. The
        // advances let the posted work run between taps.
        s.findViewById(R.id.layout_pink).performClick();
        s.onBackPressed();
        advance(100);
        s.findViewById(R.id.layout_system).performClick();
        advance(100);
        s.findViewById(R.id.layout_imperial).performClick();
        s.onBackPressed();
        advance(100);

        // Both choices replace metric and blue in Hawk, and the labels on the list change with
        // them.
        assertEquals("pink", Hawk.get("theme"));
        assertEquals("imperial", Hawk.get("system"));
        assertEquals(app.getString(R.string.pink_caps), text(s.findViewById(R.id.tv_theme)));
        assertEquals(app.getString(R.string.imperial_farenheit), text(s.findViewById(R.id.tv_system)));
    }

    @Test
    public void namesEditedInAccountSettingsAreSavedOnTheCloud() {
        AppSettingsActivity s = account(settingsOf("ann@example.com"));
        assertEquals("ann@example.com", text(s.findViewById(R.id.tv_email)));
        TextView first = s.findViewById(R.id.tv_firstname);
        type(first, "Anna");
        // The keyboard's Done action triggers the save.
        first.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> app.getString(R.string.account_updated_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // The change reaches both the user in memory and the account on the cloud.
        assertEquals("Anna", App.getCurrentUser().getFirstName());
        assertTrue(cloud("ann@example.com", "secret1", "GET", "accounts", null).contains("\"FirstName\":\"Anna\""));

        s.findViewById(R.id.tv_tap_password_change).performClick();
        assertEquals(PasswordChangeActivity.class.getName(), nextScreen());
    }

    @Test
    public void deletingTheAccountRemovesItEverywhereAndRestarts() {
        AppSettingsActivity s = account(settingsOf("ann@example.com"));
        s.findViewById(R.id.tv_delete_account).performClick();
        // The delete button of the confirmation dialog carries out the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // Deletion goes through the cloud, so the test waits until the next screen has been
        // started.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(InitialActivity.class.getName(), nextScreen());
        assertTrue(s.isFinishing());
        assertEquals(app.getString(R.string.account_deleted_successfully), ShadowToast.getTextOfLatestToast());
        // A null password means the account is gone from the cloud, and the user and the token are
        // cleared locally as well.
        assertNull(CloudServer.password("ann@example.com"));
        assertNull(App.getCurrentUser());
        assertTrue(SPUtil.getToken(app).isEmpty());
    }

    @Test
    public void logoutWipesTheSessionAndTheAppStartsOnWelcome() {
        AppSettingsActivity s = settingsOf("ann@example.com");
        s.findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout).performClick();
        InitialActivity splash = next(InitialActivity.class);
        assertTrue(s.isFinishing());
        assertNull(App.getCurrentUser());
        assertTrue(SPUtil.getToken(app).isEmpty());
        // The stored theme is gone, as well as the user and the token.
        assertNull(Hawk.get("theme"));
        // Runs the splash screen's delay, after which it moves on to the welcome screen.
        advance(6500);
        assertEquals(WelcomeActivity.class.getName(), nextScreen());
        // Unlike deletion, logout leaves the account on the cloud.
        assertTrue(CloudServer.password("ann@example.com") != null);
    }

    @Test
    public void anAdminTurnsAlertNotificationsOff() {
        AppSettingsActivity s = settingsOf("ann@example.com");
        CompoundButton alert = s.findViewById(R.id.sw_alert);
        // The owner's switch is enabled and starts on, matching the notification entry that
        // settingsOf stored.
        assertTrue(alert.isEnabled());
        assertTrue(alert.isChecked());
        alert.performClick();
        // Turning the switch off is saved on the cloud, so the test waits for the notification
        // value to read false.
        waitUntil(() -> cloud("ann@example.com", "secret1", "GET", "accounts/notifications", null).contains("\"Value\":false"));
    }

    @Test
    public void aGuestCannotChangeTheAlertSwitch() {
        settingsOf("ann@example.com");
        // The owner's place is shared with bob, who accepts, so bob sees it with View permission.
        String id = placeId("ann@example.com");
        createAccount("bob@example.com", "secret1", "Bob", "Ray");
        cloud("ann@example.com", "secret1", "POST", "place/" + id + "/shares", "{\"GuestUser\":\"bob@example.com\"}");
        cloud("bob@example.com", "secret1", "POST", "place/" + id + "/shares/accept", "{\"GuestUser\":\"bob@example.com\"}");
        signIn("bob@example.com", "secret1");
        List<MultiPlaces> places = Hawk.get("places_list");
        assertEquals("View", places.get(0).getPermissionLevel());
        // The guest's selected place and notification entries are stored by hand, as settingsOf
        // does for the owner.
        Hawk.put("select_place", places.get(0));
        Hawk.put("notification", true);

        AppSettingsActivity s = start(AppSettingsActivity.class);
        // With View permission the alert switch is disabled.
        assertFalse(s.findViewById(R.id.sw_alert).isEnabled());
    }

    /**
     * The owner of a place with a TrackR, signed in through the app, with what the setup screens
     * and the dashboard store for the settings screen (units, theme, selected place, its module,
     * the notification state); the settings screen opened as from the dashboard's menu.
     */
    private AppSettingsActivity settingsOf(String email) {
        createAccount(email, "secret1", "Ann", "Lee");
        // Creates a place of volume 40 with type id 1, so that the account has a place to hold the
        // TrackR.
        cloud(email, "secret1", "POST", "place", "{\"PrivateName\":\"Garden pool\",\"Volume\":40,\"Type\":{\"id\":1}}");
        String id = placeId(email);
        // Activating a TrackR on the place gives it a module, whose serial is read below.
        cloud(email, "secret1", "POST", "modules/activateTrackR/" + id, null);
        signIn(email, "secret1");
        Hawk.put("system", "metric");
        Hawk.put("theme", "blue");
        List<MultiPlaces> places = Hawk.get("places_list");
        Hawk.put("select_place", places.get(0));
        Hawk.put("select_place_id", places.get(0).getPlaceId());
        Hawk.put("notification", true);
        Hawk.put("karma", 0);
        // Takes the first serial in the module list. The match ignores case, so a Serial key
        // matches too.
        Matcher m = Pattern.compile("\"serial\":\"([^\"]+)\"", Pattern.CASE_INSENSITIVE)
                .matcher(cloud(email, "secret1", "GET", "modules/ListPlaceModules?idPlace=" + id, null));
        assertTrue(m.find());
        NewModule module = new NewModule();
        module.setSerial(m.group(1));
        // Module type id 4 is stored with the serial as the user's current module.
        module.setModuleTypeId(4);
        User user = App.getCurrentUser();
        user.setCurrentNewModule(module);
        // Saves the changed user in Realm before the screen starts.
        App.getAppComponent().realmHelper().createOrUpdateUser(user);
        return start(AppSettingsActivity.class);
    }

    private static String placeId(String email) {
        // Reads the first PlaceId in the account's place list, and each owner here creates one
        // place.
        Matcher m = Pattern.compile("\"PlaceId\":(\\d+)").matcher(cloud(email, "secret1", "GET", "place", null));
        assertTrue(m.find());
        return m.group(1);
    }

    /** Opens the account part (the name card). */
    private AppSettingsActivity account(AppSettingsActivity s) {
        // The first card opens the account part, and the advance lets it show.
        s.findViewById(R.id.cv1).performClick();
        advance(100);
        return s;
    }
}
