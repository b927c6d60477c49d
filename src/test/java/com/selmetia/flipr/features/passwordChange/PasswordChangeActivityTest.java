/*
 * Checks the password change screen against CloudServer. A valid change is stored and closes the
 * screen, and local checks and the cloud's own check refuse bad input. The forgotten-password
 * dialog validates the email before a reset mail is sent. Each test signs in a new account whose
 * password is secret1 and fills the three fields through fill.
 */
package com.selmetia.flipr.features.passwordChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.CloudServer;

public class PasswordChangeActivityTest extends AppTestCase {

    @Test
    public void newPasswordIsSavedOnTheCloudAndTheScreenCloses() {
        PasswordChangeActivity p = signedIn();
        fill(p, "secret1", "newpass7", "newpass7");
        // Saving goes through the cloud, so the test waits for the screen to finish before reading
        // the toast.
        waitUntil(p::isFinishing);
        assertEquals(app.getString(R.string.successful_update), ShadowToast.getTextOfLatestToast());
        assertEquals("newpass7", CloudServer.password("ann@example.com"));
    }

    @Test
    public void emptyFieldsMismatchAndWrongOldPasswordChangeNothing() {
        PasswordChangeActivity p = signedIn();
        fill(p, "secret1", "", "newpass7");
        // The empty and mismatch refusals are read at once with no wait. The wrong old password
        // needs the cloud's answer and shows the cloud's own message.
        assertEquals(app.getString(R.string.all_fields_mandatory), ShadowToast.getTextOfLatestToast());
        fill(p, "secret1", "newpass7", "newpass8");
        assertEquals(app.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast());
        fill(p, "secret9", "newpass7", "newpass7");
        waitUntil(() -> "The current password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        // After all three refusals the cloud still holds the first password.
        assertEquals("secret1", CloudServer.password("ann@example.com"));
        assertTrue(!p.isFinishing());
    }

    @Test
    public void forgotPasswordLinkChecksTheEmailThenMailsAResetLink() {
        PasswordChangeActivity p = signedIn();
        p.findViewById(R.id.tv_forgot_password).performClick();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirming with the field empty gives the empty-email error, and an address such as
        // ann.example.com gives the format error.
        d.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(app.getString(R.string.error_email_empty), ShadowToast.getTextOfLatestToast());
        d.getInputEditText().setText("ann.example.com");
        d.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(app.getString(R.string.error_email), ShadowToast.getTextOfLatestToast());

        d.getInputEditText().setText("ann@example.com");
        d.getActionButton(DialogAction.POSITIVE).performClick();
        // On success the toast is the email_sent text, a space and the address.
        waitUntil(() -> (app.getString(R.string.email_sent) + " ann@example.com").equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(CloudServer.lastMail("ann@example.com").subject.contains("Reset"));
    }

    private PasswordChangeActivity signedIn() {
        createAccount("ann@example.com", "secret1", "Ann", "Lee");
        signIn("ann@example.com", "secret1");
        return start(PasswordChangeActivity.class);
    }

    /**
     * Types the old, new and repeated passwords into their three fields, then taps Save.
     */
    private void fill(PasswordChangeActivity p, String old, String neu, String again) {
        type(p.findViewById(R.id.et_old_password), old);
        type(p.findViewById(R.id.et_new_password), neu);
        type(p.findViewById(R.id.et_reenter_password), again);
        p.findViewById(R.id.bn_save).performClick();
    }
}
