/*
 * Exercises sign-in against CloudServer. A good login stores the token and current user and routes
 * to system settings. The form checks its fields before sending anything, a wrong password or an
 * unactivated account gets a dialog, and forgot password mails a reset link. The login and
 * dialogText helpers drive the form and read the dialog.
 */
package com.selmetia.flipr.features.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.splashScreen.InitialActivity;
import com.selmetia.flipr.features.systemSettings.SystemSettingsActivity;
import com.selmetia.flipr.features.welcome.WelcomeActivity;
import com.selmetia.flipr.model.User;
import com.selmetia.flipr.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import standin.cloud.CloudServer;

public class SignInActivityTest extends AppTestCase {

    @Test
    public void signInStoresTokenAndAccountThenRoutes() {
        createAccount("ann@example.com", "secret1", "Ann", "Lee");
        WelcomeActivity w = start(WelcomeActivity.class);
        w.findViewById(R.id.tv_login).performClick();
        SignInActivity s = next(SignInActivity.class);
        // The email has spaces around it and the login still succeeds, so surrounding spaces are
        // tolerated.
        login(s, " ann@example.com ", "secret1");
        // The login answers asynchronously, so the test polls until any activity has been started.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(SystemSettingsActivity.class.getName(), nextScreen());
        assertTrue(!SPUtil.getToken(app).isEmpty());
        User u = com.selmetia.flipr.app.App.getCurrentUser();
        assertEquals("ann@example.com", u.getEmail());
        assertEquals("Ann", u.getFirstName());
    }

    @Test
    public void loginFormChecksItsFieldsBeforeSending() {
        createAccount("ann@example.com", "secret1", "Ann", "Lee");
        SignInActivity s = start(SignInActivity.class);
        type(s.findViewById(R.id.et_email), "ann@example.com");
        // An email with an empty password gives no toast at all, so this click sends nothing and
        // says nothing.
        s.findViewById(R.id.bn_login).performClick();
        assertNull(ShadowToast.getLatestToast());

        // A blank email fails as an invalid form; a 5-character password fails the length check
        // instead.
        login(s, "   ", "secret1");
        assertEquals(app.getString(R.string.invalid_form), ShadowToast.getTextOfLatestToast());
        login(s, "ann@example.com", "12345");
        assertEquals(app.getString(R.string.password_length), ShadowToast.getTextOfLatestToast());
        // After idling, no token is stored and no screen was started, so nothing was sent.
        idle(300);
        assertTrue(SPUtil.getToken(app).isEmpty());
        assertNull(nextScreen());
    }

    @Test
    public void wrongPasswordOrUnactivatedAccountIsRefused() throws Exception {
        createAccount("ann@example.com", "secret1", "Ann", "Lee");
        SignInActivity s = start(SignInActivity.class);
        login(s, "ann@example.com", "secret2");
        assertEquals(app.getString(R.string.incorrect_password_email), dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();

        // Creates bob through the raw accounts/new endpoint without activating him;
        // CloudServer.password then supplies his password.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(CloudServer.baseUrl() + "accounts/new?email=bob@example.com&lang=en"))
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
        s = start(SignInActivity.class);
        login(s, "bob@example.com", CloudServer.password("bob@example.com"));
        assertEquals(app.getString(R.string.not_validated), dialogText());
        assertNull(nextScreen());

        // the next start of the app sends him back to the welcome screen
        start(InitialActivity.class);
        // The splash needs 5000 ms and then another 1500 ms before it routes.
        advance(5000);
        advance(1500);
        assertEquals(WelcomeActivity.class.getName(), nextScreen());
    }

    @Test
    public void forgotPasswordFromTheLoginScreenMailsAResetLink() {
        createAccount("ann@example.com", "secret1", "Ann", "Lee");
        SignInActivity s = start(SignInActivity.class);
        s.findViewById(R.id.tv_forgot_password).performClick();
        advance(100);
        // The outbox size is recorded so the empty-email reset can be shown to add no mail.
        int mails = CloudServer.outbox().size();
        s.findViewById(R.id.bn_reset).performClick();
        idle(200);
        assertEquals(mails, CloudServer.outbox().size());

        type(s.findViewById(R.id.et_email), "ann@example.com");
        s.findViewById(R.id.bn_reset).performClick();
        // The dialog text is the email_sent string, a space, then the address.
        assertEquals(app.getString(R.string.email_sent) + " ann@example.com", dialogText());
        assertTrue(CloudServer.lastMail("ann@example.com").subject.contains("Reset"));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        advance(100);
        // Closing the dialog brings back the login form with its button shown.
        assertTrue(s.findViewById(R.id.bn_login).isShown());
    }

    /**
     * Fills both fields and taps login; the checks and toasts run on that click.
     */
    private void login(SignInActivity s, String email, String password) {
        type(s.findViewById(R.id.et_email), email);
        type(s.findViewById(R.id.et_password), password);
        s.findViewById(R.id.bn_login).performClick();
    }

    /** Waits for the dialog the sign-in screen opens and returns its text. */
    private String dialogText() {
        // Polls until the latest dialog is showing and has a content view, since the reply arrives
        // after the click.
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_content) != null;
        });
        return text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content));
    }
}
