/*
 * Checks the two account actions on the board that a signed-in account with no place lands on:
 * logging out and deleting the account. Both tests first call board(), which creates and signs in
 * an account, stores units and theme in Hawk, and starts the board by class. Each test then taps
 * the action and the button in its confirm dialog. It checks which screen comes next and what is
 * left of the session, both locally and on the cloud.
 */
package com.selmetia.flipr.features.addplace.addplaceboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.splashScreen.InitialActivity;
import com.selmetia.flipr.features.welcome.WelcomeActivity;
import com.selmetia.flipr.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.CloudServer;

/** Log out (A3) and delete the account (A4) from the board an account without a place lands on. */
public class AddPlaceBoardAccountTest extends AppTestCase {

    @Test
    public void logoutFromTheBoardWipesTheSessionAndTheAppStartsOnWelcome() {
        AddPlaceBoardActivity b = board();
        // The tap only opens a confirm dialog, and the dialog's logout button is what acts, so the
        // latest dialog is looked up right after the tap.
        b.findViewById(R.id.tv_disconnect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout).performClick();
        next(InitialActivity.class);
        // The board must be finishing, and the session must be gone: there is no current user and
        // the stored token is empty.
        assertTrue(b.isFinishing());
        assertNull(App.getCurrentUser());
        assertTrue(SPUtil.getToken(app).isEmpty());
        // The clock moves on 6.5 s so that the start screen, with no session left, sends the user
        // on to the welcome screen.
        advance(6500);
        assertEquals(WelcomeActivity.class.getName(), nextScreen());
    }

    @Test
    public void deletingTheAccountFromTheBoardRemovesItFromTheCloud() {
        AddPlaceBoardActivity b = board();
        b.findViewById(R.id.tv_delete_user).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // Deleting goes through the cloud away from the main thread, so the test polls until a
        // next screen is queued rather than reading it at once.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(InitialActivity.class.getName(), nextScreen());
        assertEquals(app.getString(R.string.account_deleted_successfully), ShadowToast.getTextOfLatestToast());
        // The cloud no longer holds a password for the address, which shows that the account
        // itself was removed and not just the local session.
        assertNull(CloudServer.password("ann@example.com"));
        assertNull(App.getCurrentUser());
    }

    /** Signed in through the app, units and theme chosen: the route ends on the board. */
    private AddPlaceBoardActivity board() {
        createAccount("ann@example.com", "secret1", "Ann", "Lee");
        signIn("ann@example.com", "secret1");
        Hawk.put("system", "metric");
        Hawk.put("theme", "blue");
        return start(AddPlaceBoardActivity.class);
    }
}
