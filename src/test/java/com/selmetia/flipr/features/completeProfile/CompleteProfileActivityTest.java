/*
 * Checks the profile step for an account created with empty names. The sign-in helper returns the
 * name of the screen it leads to, which must be the profile screen, and that screen is then
 * started. Next moves on only once both names are filled in. After that, the last name is on the
 * current user and in the cloud's account data.
 */
package com.selmetia.flipr.features.completeProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.features.systemSettings.SystemSettingsActivity;

import org.junit.Test;

import standin.cloud.CloudServer;

public class CompleteProfileActivityTest extends AppTestCase {

    @Test
    public void namesAreSavedOnTheCloudAndTheSetupGoesOn() {
        // The empty first and last names are what lead the sign-in to the profile screen.
        createAccount("eva@example.com", "secret1", "", "");
        assertEquals(CompleteProfileActivity.class.getName(), signIn("eva@example.com", "secret1"));
        CompleteProfileActivity c = start(CompleteProfileActivity.class);
        type(c.findViewById(R.id.et_first_name), "Eva");
        c.findViewById(R.id.bn_next).performClick();
        idle(200);
        // With only the first name typed, the tap starts no screen.
        assertNull(nextScreen());

        type(c.findViewById(R.id.et_last_name), "Roy");
        c.findViewById(R.id.bn_next).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SystemSettingsActivity.class.getName(), nextScreen());
        assertEquals("Roy", App.getCurrentUser().getLastName());
        org.junit.Assert.assertTrue(cloud("eva@example.com", "secret1", "GET", "accounts", null).contains("\"LastName\":\"Roy\""));
    }
}
