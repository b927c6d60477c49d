/*
 * Drives sign-up in three steps on one SignUpActivity: email, then an activation check on
 * bn_verified, then names and password. CloudServer.activate marks the email active between the
 * steps. The tests cover a full sign-up, email checks that disable the create button, and refusal
 * of an unverified email or a short password. Each step's views are looked up fresh, since they
 * exist only once that step is shown.
 */
package com.selmetia.flipr.features.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.systemSettings.SystemSettingsActivity;
import com.selmetia.flipr.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.CloudServer;

public class SignUpActivityTest extends AppTestCase {

    @Test
    public void signUpByEmailActivationAndNamesCreatesTheAccountAndRoutes() {
        SignUpActivity s = start(SignUpActivity.class);
        type(s.findViewById(R.id.et_email), "nina@example.com");
        s.findViewById(R.id.bn_create_account).performClick();
        // bn_verified is null until the activity moves to the confirmation step.
        waitUntil(() -> s.findViewById(R.id.bn_verified) != null);
        assertTrue(text(s.findViewById(R.id.tv_content)).contains("nina@example.com"));

        // Activation must succeed, which requires the account created by the previous click to
        // exist.
        assertTrue(CloudServer.activate("nina@example.com"));
        s.findViewById(R.id.bn_verified).performClick();
        // A verified email signs the user in: the names form appears and a token and current user
        // are stored.
        waitUntil(() -> s.findViewById(R.id.et_firstname) != null && !SPUtil.getToken(app).isEmpty() && App.getCurrentUser() != null);

        type(s.findViewById(R.id.et_firstname), "Nina");
        type(s.findViewById(R.id.et_lastname), "Berg");
        type(s.findViewById(R.id.et_password), "mypool9");
        s.findViewById(R.id.bn_next).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(SystemSettingsActivity.class.getName(), nextScreen());
        // The password chosen at this step becomes the account's password on the cloud.
        assertEquals("mypool9", CloudServer.password("nina@example.com"));
        assertEquals("Nina", App.getCurrentUser().getFirstName());
        assertEquals("Berg", App.getCurrentUser().getLastName());
    }

    @Test
    public void badOrThrowAwayOrTakenEmailsAreRefused() {
        createAccount("ann@example.com", "secret1", "Ann", "Lee");
        SignUpActivity s = start(SignUpActivity.class);
        EditText email = s.findViewById(R.id.et_email);
        // The check runs while typing: the error is set and the button disabled with no click.
        type(email, "nina@example");
        assertEquals(app.getString(R.string.error_email), email.getError().toString());
        assertFalse(s.findViewById(R.id.bn_create_account).isEnabled());
        type(email, "nina@yopmail.com");
        // This error is a literal string, not a resource.
        assertEquals("This is forbid account", email.getError().toString());
        assertFalse(s.findViewById(R.id.bn_create_account).isEnabled());

        // Mixed case, a dot in the local part, a hyphen and subdomains all pass.
        type(email, "Nina.B@Mail-2.Example.com");
        assertTrue(s.findViewById(R.id.bn_create_account).isEnabled());

        type(email, "ann@example.com");
        s.findViewById(R.id.bn_create_account).performClick();
        // A taken email passes the local checks; only the cloud's reply, shown in a dialog,
        // refuses it.
        assertEquals(app.getString(R.string.already_user), dialogText());
    }

    @Test
    public void unverifiedEmailAndShortPasswordStopTheSignUp() {
        SignUpActivity s = start(SignUpActivity.class);
        type(s.findViewById(R.id.et_email), "nina@example.com");
        s.findViewById(R.id.bn_create_account).performClick();
        waitUntil(() -> s.findViewById(R.id.bn_verified) != null);
        // Before activation, tapping verified shows email_not_verified.
        s.findViewById(R.id.bn_verified).performClick();
        assertEquals(app.getString(R.string.email_not_verified), dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();

        CloudServer.activate("nina@example.com");
        s.findViewById(R.id.bn_verified).performClick();
        waitUntil(() -> s.findViewById(R.id.et_firstname) != null && App.getCurrentUser() != null);
        type(s.findViewById(R.id.et_firstname), "Nina");
        type(s.findViewById(R.id.et_lastname), "Berg");
        // "pool9" has 5 characters and is refused, while "mypool9" with 7 was accepted in the full
        // sign-up.
        type(s.findViewById(R.id.et_password), "pool9");
        s.findViewById(R.id.bn_next).performClick();
        assertEquals(app.getString(R.string.password_length), ShadowToast.getTextOfLatestToast());
        idle(200);
        // The first name stays null, so none of the names were saved.
        assertEquals(null, App.getCurrentUser().getFirstName());
    }

    private String dialogText() {
        // Polls until the latest dialog is showing and has a content view, then returns its text.
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_content) != null;
        });
        return text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content));
    }
}
