/*
 * Edits a place's characteristics, its guests and the place itself from the place's screen,
 * checking what the screen shows and what the cloud stores. openCharacteristics must run first: it
 * makes Ana's place on the cloud and opens PlaceFeatureActivity on it. Each characteristic is
 * edited in a separate picker: edit starts it from the intent the screen launched for a result and
 * keeps that intent in request, and done hands the picker's result back to the screen, which saves
 * it and updates the field. A refused value shows a toast and leaves the picker open.
 */
package com.selmetia.flipr.features.addplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.addplace.placedata.PlaceDataFetchActivity;
import com.selmetia.flipr.features.addplace.placefeature.PlaceFeatureActivity;
import com.selmetia.flipr.features.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.CloudServer;

/** A6 (characteristics through the picker screen), A7 (sharing) and A8 (deleting) on a place's screen. */
public class PlaceCharacteristicsTest extends PlacesTestCase {

    private static final String ANA = "ana@example.com";
    /**
     * The place screen under test; replaced when a test opens the screen again.
     */
    private PlaceFeatureActivity feature;
    private int placeId;
    /**
     * The intent of the last picker started for a result; done passes this same intent back so the
     * screen can match the result to its request.
     */
    private Intent request;

    /** Ana owns "Garden pool" (40 m³, Nice), signs in, and opens its characteristics from the dashboard's list. */
    private void openCharacteristics() {
        createAccount(ANA, PASSWORD, "Ana", "Lopez");
        placeId = placeOf(tokenOf(ANA, PASSWORD), "Garden pool", "Nice, France");
        signIn(ANA, R.id.layout_metric);
        assertEquals(DashboardActivity.class.getName(), nextScreen());
        // The screen is started straight from an intent carrying place_id; its name field filling
        // in shows that the place has been loaded.
        feature = start(PlaceFeatureActivity.class, new Intent(app, PlaceFeatureActivity.class).putExtra("place_id", placeId));
        waitUntil(() -> text(feature.findViewById(R.id.tv_pool_name)).equals("Garden pool"));
    }

    private PlaceDataFetchActivity edit(int field) {
        feature.findViewById(field).performClick();
        // Robolectric only records an activity started for a result, so the picker is started here
        // by hand from the recorded intent, then given time to fill its views.
        request = shadowOf(feature).getNextStartedActivityForResult().intent;
        PlaceDataFetchActivity picker = start(PlaceDataFetchActivity.class, request);
        idle(200);
        return picker;
    }

    /** The picker closed: its result goes back to the place's screen, which saves it. */
    private void done(PlaceDataFetchActivity picker, int field, String shown) {
        assertTrue(picker.isFinishing());
        // The picker's result code and intent reach the place screen as its activity result; the
        // wait ends when the field shows the saved value.
        shadowOf(feature).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil(() -> text(feature.findViewById(field)).equals(shown));
    }

    private void toastIs(int message) {
        assertEquals(feature.getString(message), ShadowToast.getTextOfLatestToast());
        // Reset so that the next check cannot match this same toast.
        ShadowToast.reset();
    }

    private JsonObject cloudPlace() {
        return cloudGet("place/" + placeId).getAsJsonObject().getAsJsonObject("Place");
    }

    @Test
    public void editedCharacteristicsAreSavedOnTheCloudAndShown() {
        openCharacteristics();
        // placeOf made the place with a volume of 40 in Nice.
        assertEquals("40 m\u00b3", text(feature.findViewById(R.id.tv_volume)));
        assertEquals("Nice, France", text(feature.findViewById(R.id.tv_town)));

        PlaceDataFetchActivity picker = edit(R.id.tv_volume);
        // The picker opens with the current value filled in.
        assertEquals("40", text(picker.findViewById(R.id.input_value)));
        type(picker.findViewById(R.id.input_value), "55");
        picker.findViewById(R.id.bn_set_input).performClick();
        done(picker, R.id.tv_volume, "55 m\u00b3");

        picker = edit(R.id.tv_shape);
        row(picker.findViewById(R.id.rv_list_pattern), 7).performClick();      // Rectangle
        picker.findViewById(R.id.bn_set_pattern).performClick();
        done(picker, R.id.tv_shape, feature.getString(R.string.rectangle));

        picker = edit(R.id.tv_town);
        type(picker.findViewById(R.id.input_places_value), "Lyo");
        idle(50);
        row(picker.findViewById(R.id.rv_list_places), 0).performClick();
        idle(50);
        assertEquals("Lyon, France", text(picker.findViewById(R.id.tv_location)));
        picker.findViewById(R.id.bn_set_location).performClick();
        done(picker, R.id.tv_town, "Lyon, France");

        JsonObject place = cloudPlace();
        assertEquals(55.0, place.get("Volume").getAsDouble(), 1e-9);
        assertEquals("Rectangle", place.getAsJsonObject("Shape").get("Name").getAsString());
        assertEquals("Lyon, France", place.getAsJsonObject("City").get("Name").getAsString());
        // The latitude is now the picked town's, about 45.764, in place of the one placeOf sent.
        assertEquals(45.764, place.getAsJsonObject("City").get("Latitude").getAsDouble(), 1e-3);
        assertEquals("Garden pool", place.get("PrivateName").getAsString());
        assertNull(ShadowToast.getTextOfLatestToast());           // each save was shown without an error

        feature.findViewById(R.id.sw_usage).performClick();     // public use, saved at once
        waitUntil(() -> cloudPlace().get("IsPublic").getAsBoolean());
        // Opening the screen again shows the switch checked, read back from the saved place.
        feature = start(PlaceFeatureActivity.class, new Intent(app, PlaceFeatureActivity.class).putExtra("place_id", placeId));
        waitUntil(() -> text(feature.findViewById(R.id.tv_pool_name)).equals("Garden pool"));
        assertTrue(((CompoundButton) feature.findViewById(R.id.sw_usage)).isChecked());
    }

    @Test
    public void volumeAndSurfaceMustFitTogetherAndNoValueMayBeEmpty() {
        openCharacteristics();
        PlaceDataFetchActivity picker = edit(R.id.tv_surface);
        // Empty input is refused with invalid_form.
        type(picker.findViewById(R.id.input_value), "");
        picker.findViewById(R.id.bn_set_input).performClick();
        toastIs(R.string.invalid_form);
        type(picker.findViewById(R.id.input_value), "40");
        picker.findViewById(R.id.bn_set_input).performClick();
        // With the volume at 40 a surface of 40 is refused, while 32 is accepted below.
        toastIs(R.string.surface_not_greater_volume);
        type(picker.findViewById(R.id.input_value), "32");
        // Leaving by back with 32 typed still returns the value to the place screen, which saves
        // it.
        picker.onBackPressed();
        done(picker, R.id.tv_surface, "32 m\u00b2");

        picker = edit(R.id.tv_volume);
        type(picker.findViewById(R.id.input_value), "30");
        picker.findViewById(R.id.bn_set_input).performClick();
        // With the surface now 32, a volume of 30 is refused and the picker stays open; this
        // picker and the name picker below never reach done, so nothing typed in them is saved.
        toastIs(R.string.volume_not_smaller_surface);
        assertTrue(!picker.isFinishing());

        picker = edit(R.id.tv_pool_name);
        type(picker.findViewById(R.id.input_value), "");
        picker.findViewById(R.id.bn_set_input).performClick();
        toastIs(R.string.invalid_form);
        assertTrue(!picker.isFinishing());

        feature.findViewById(R.id.tv_mode).performClick();          // no analyser in this place
        // peek leaves the recorded intent in place, unlike the get used in edit.
        Intent last = shadowOf(feature).peekNextStartedActivityForResult().intent;
        assertEquals(DashboardActivity.class.getName(), last.getComponent().getClassName());
        // The cloud still holds volume 40, surface 32 and the original name.
        JsonObject place = cloudPlace();
        assertEquals(40.0, place.get("Volume").getAsDouble(), 1e-9);
        assertEquals(32.0, place.get("Surface").getAsDouble(), 1e-9);
        assertEquals("Garden pool", place.get("PrivateName").getAsString());
    }

    @Test
    public void aGuestIsInvitedByEmailAndRemoved() {
        openCharacteristics();
        feature.findViewById(R.id.tv_share).performClick();
        assertEquals(View.VISIBLE, feature.findViewById(R.id.main_shares).getVisibility());
        feature.findViewById(R.id.tvAddShare).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Inviting with an empty email shows error_email_empty and keeps the dialog open.
        add.findViewById(R.id.tv_invite).performClick();
        toastIs(R.string.error_email_empty);
        assertTrue(add.isShowing());
        type(add.findViewById(R.id.et_email), "carl@example.com");
        add.findViewById(R.id.tv_invite).performClick();
        RecyclerView guests = feature.findViewById(R.id.rvShares);
        waitUntil(() -> guests.getAdapter() != null && guests.getAdapter().getItemCount() == 1);

        View guest = row(guests, 0);
        assertEquals("carl@example.com", text(guest.findViewById(R.id.tv_share_name)));
        // The new guest is listed as pending, stored on the cloud and sent a mail at that address.
        assertEquals(View.VISIBLE, guest.findViewById(R.id.tv_pending_label).getVisibility());
        assertEquals("carl@example.com", cloudGet("place/" + placeId + "/shares").getAsJsonArray().get(0)
                .getAsJsonObject().get("GuestUser").getAsString());
        assertEquals("carl@example.com", CloudServer.lastMail("carl@example.com").to);

        // Removing a guest needs a confirmation; afterwards the list empties, the cloud has no
        // share and the guests label is hidden.
        guest.findViewById(R.id.iv_delete_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> guests.getAdapter().getItemCount() == 0);
        assertEquals(0, cloudGet("place/" + placeId + "/shares").getAsJsonArray().size());
        assertEquals(View.GONE, feature.findViewById(R.id.tv_guests_label).getVisibility());
    }

    @Test
    public void deletingThePlaceRemovesItAndLeavesTheScreen() {
        openCharacteristics();
        // The place is marked as selected first, so the test can see the deletion clear both
        // select_place_id and select_place from Hawk.
        Hawk.put("select_place_id", placeId);
        feature.findViewById(R.id.tvPlaceDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // The screen closes after the delete, and the cloud then holds no place for Ana.
        waitUntil(() -> feature.isFinishing());

        assertEquals(0, cloudGet("place").getAsJsonArray().size());
        assertNull(Hawk.get("select_place_id"));
        assertNull(Hawk.get("select_place"));
    }
}
