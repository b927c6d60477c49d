package com.selmetia.flipr.features.systemSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.addplace.addplaceboarding.AddPlaceBoardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric tests of the units and theme screen that a new account reaches on its first sign-in.
 * Tapping imperial and pink stores "imperial" under system and "pink" under theme in Hawk, Next
 * opens the add-place board, and a fresh start of the screen shows the imperial and pink ticks
 * with the metric tick hidden. Picking only metric and tapping Next shows the please-select toast
 * and starts no screen, so a unit alone is not enough to move on.
 */
public class SystemSettingsActivityTest extends AppTestCase {

    @Test
    public void unitsAndThemeAreStoredShownAndLeadToTheAddPlaceBoard() {
        createAccount("ann@example.com", "secret1", "Ann", "Lee");
        assertEquals(SystemSettingsActivity.class.getName(), signIn("ann@example.com", "secret1"));
        SystemSettingsActivity s = start(SystemSettingsActivity.class);
        s.findViewById(R.id.layout_imperial).performClick();
        s.findViewById(R.id.layout_pink).performClick();
        assertEquals("imperial", Hawk.get("system"));
        assertEquals("pink", Hawk.get("theme"));

        s.findViewById(R.id.bn_next).performClick();
        assertEquals(AddPlaceBoardActivity.class.getName(), nextScreen());

        SystemSettingsActivity again = start(SystemSettingsActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_imperial_tick).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.iv_metric_tick).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_pink_tick).getVisibility());
    }

    @Test
    public void nextWithoutATheme() {
        createAccount("ann@example.com", "secret1", "Ann", "Lee");
        signIn("ann@example.com", "secret1");
        SystemSettingsActivity s = start(SystemSettingsActivity.class);
        s.findViewById(R.id.layout_metric).performClick();
        s.findViewById(R.id.bn_next).performClick();
        assertEquals(app.getString(R.string.please_select_any_unit), ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());
    }
}
