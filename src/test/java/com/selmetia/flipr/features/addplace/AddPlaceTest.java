/*
 * Drives the place wizard through Robolectric, from the add-place board's button to the strip
 * test, then reads the stored place back from the cloud to check what the wizard sent. openWizard
 * must run first: it signs a new account in and keeps the wizard in the wizard field, which step,
 * pick and firstOfEachList all read. Each step is a fragment in R.id.container, so a test clicks
 * the step's button, then calls step before looking at the next fragment. Refused input shows the
 * invalid_form toast and leaves the same step on screen.
 */
package com.selmetia.flipr.features.addplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.addplace.addplaceboarding.AddPlaceBoardActivity;
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity;
import com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment.AddPlaceTypeFragment;
import com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment.LocationFragment;
import com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment.ShapeFragment;
import com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment.VolumeFragment;
import com.selmetia.flipr.features.stripTest.StripTestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.device.Devices;

/** A1: the place wizard, from the add-place board to the strip test. */
public class AddPlaceTest extends PlacesTestCase {

    /**
     * Set by openWizard and read by every helper and test, so nothing here works before openWizard
     * has run.
     */
    private AddPlaceDetailsActivity wizard;

    /**
     * Idles 50 ms first so that a fragment swap started by the last click is committed before the
     * container is read.
     */
    private Fragment step() {
        idle(50);
        return wizard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void openWizard() {
        openWizard(R.id.layout_metric);
    }

    /**
     * units is the row clicked on the system settings screen during sign-in, R.id.layout_metric or
     * R.id.layout_imperial, and decides whether the volume step asks for cubic metres or gallons.
     * The wait ends only once the type step is in the container, so a test can type the pool name
     * at once.
     */
    private void openWizard(int units) {
        AddPlaceBoardActivity board = signInToBoard("ana@example.com", units);
        board.findViewById(R.id.bn_add_place).performClick();
        wizard = next(AddPlaceDetailsActivity.class);
        waitUntil(() -> wizard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AddPlaceTypeFragment);
    }

    /**
     * row lays the list out before taking the row, so the view holder at that position exists when
     * it is clicked.
     */
    private void pick(int list, int position) {
        row(wizard.findViewById(list), position).performClick();
    }

    /** Shape, treatment and filtration: the first of each list; then the wizard sends the place. */
    private void firstOfEachList() {
        // One pass per list step; step is called first so the list clicked belongs to the step now
        // shown. The wait below ends once the wizard has started any next screen, which is the
        // strip test on success or the wizard again when the cloud refuses the place.
        for (int i = 0; i < 3; i++) {
            step();
            pick(R.id.rv_list_pattern, 0);
            wizard.findViewById(R.id.bn_set).performClick();
        }
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
    }

    @Test
    public void wizardStoresThePlaceOnTheCloudAndOpensTheStripTest() {
        openWizard();
        type(wizard.findViewById(R.id.et_pool_name), "Garden pool");
        pick(R.id.rv_multi_places, 0);                       // Pool
        wizard.findViewById(R.id.bn_next).performClick();
        assertTrue(step() instanceof LocationFragment);

        // Typing part of a town name fills the suggestion list; "Montp" offers exactly one town,
        // and picking it writes its name and country to tv_location.
        type(wizard.findViewById(R.id.input_places_value), "Montp");
        idle(50);
        RecyclerView towns = wizard.findViewById(R.id.rv_list_places);
        assertEquals(1, towns.getAdapter().getItemCount());
        row(towns, 0).performClick();
        idle(50);
        assertEquals("Montpellier, France", text(wizard.findViewById(R.id.tv_location)));
        wizard.findViewById(R.id.bn_set).performClick();
        assertTrue(step() instanceof VolumeFragment);

        // The metric units chosen in openWizard give the volume step the cubic-metre title.
        assertEquals(wizard.getString(R.string.volume_m3), text(wizard.findViewById(R.id.tv_title)));
        type(wizard.findViewById(R.id.input_value), "48");
        wizard.findViewById(R.id.bn_set).performClick();
        assertTrue(step() instanceof ShapeFragment);
        pick(R.id.rv_list_pattern, 7);                       // Rectangle
        wizard.findViewById(R.id.bn_set).performClick();
        step();
        pick(R.id.rv_list_pattern, 1);                       // Salt
        wizard.findViewById(R.id.bn_set).performClick();
        step();
        pick(R.id.rv_list_pattern, 0);                       // Sand
        wizard.findViewById(R.id.bn_set).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        // The place is saved before the strip test opens: its id is in Hawk under select_place_id,
        // and that id is used to read the cloud's copy.
        assertEquals(StripTestActivity.class.getName(), nextScreen());
        int id = Hawk.get("select_place_id");
        assertEquals("default", Hawk.get("navigation"));
        JsonObject place = cloudGet("place/" + id).getAsJsonObject().getAsJsonObject("Place");
        assertEquals("Garden pool", place.get("PrivateName").getAsString());
        // The type is read under the lower-case key "id", unlike the other nested objects.
        assertEquals(1, place.getAsJsonObject("Type").get("id").getAsInt());
        assertEquals("Montpellier, France", place.getAsJsonObject("City").get("Name").getAsString());
        assertEquals(43.6108, place.getAsJsonObject("City").get("Latitude").getAsDouble(), 1e-4);
        assertEquals(48.0, place.get("Volume").getAsDouble(), 1e-9);
        assertEquals("Rectangle", place.getAsJsonObject("Shape").get("Name").getAsString());
        assertEquals("Salt", place.getAsJsonObject("Treatment").get("Name").getAsString());
        assertEquals("Sand", place.getAsJsonObject("Filtration").get("Name").getAsString());
        // No step asks for a coating or an integration, yet the place carries ids 2 and 6, the
        // same values placeOf sends.
        assertEquals(2, place.getAsJsonObject("Coating").get("Id").getAsInt());
        assertEquals(6, place.getAsJsonObject("Integration").get("Id").getAsInt());
    }

    /**
     * The toast is reset so a later check cannot pass on this same toast.
     */
    private void assertRefused(Class<?> stepShown) {
        assertEquals(wizard.getString(R.string.invalid_form), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertTrue(stepShown.isInstance(step()));
    }

    @Test
    public void missingValuesAreRefusedAndGallonsAreStoredAsCubicMetres() {
        // Imperial units: the volume step asks for gallons.
        openWizard(R.id.layout_imperial);
        // Next with neither a name nor a type is refused.
        wizard.findViewById(R.id.bn_next).performClick();
        assertRefused(AddPlaceTypeFragment.class);
        type(wizard.findViewById(R.id.et_pool_name), "Spa");
        pick(R.id.rv_multi_places, 3);                       // Fountain: not available as a place
        wizard.findViewById(R.id.bn_next).performClick();
        assertRefused(AddPlaceTypeFragment.class);
        pick(R.id.rv_multi_places, 1);                       // Spa
        // A name of blanks only is refused even with a valid type picked.
        type(wizard.findViewById(R.id.et_pool_name), "   ");
        wizard.findViewById(R.id.bn_next).performClick();
        assertRefused(AddPlaceTypeFragment.class);
        type(wizard.findViewById(R.id.et_pool_name), "Spa");
        wizard.findViewById(R.id.bn_next).performClick();
        step();
        wizard.findViewById(R.id.bn_set).performClick();     // the town may stay unset
        step();

        assertEquals(wizard.getString(R.string.volume_gal), text(wizard.findViewById(R.id.tv_title)));
        // An empty volume is refused.
        wizard.findViewById(R.id.bn_set).performClick();
        assertRefused(VolumeFragment.class);
        type(wizard.findViewById(R.id.input_value), "1200");
        wizard.findViewById(R.id.bn_set).performClick();
        // Each list step refuses its button while no row is picked, then accepts the first row.
        for (int i = 0; i < 3; i++) {
            Class<?> shown = step().getClass();
            wizard.findViewById(R.id.bn_set).performClick();
            assertRefused(shown);
            pick(R.id.rv_list_pattern, 0);
            wizard.findViewById(R.id.bn_set).performClick();
        }
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(StripTestActivity.class.getName(), nextScreen());
        JsonObject place = cloudGet("place/" + Hawk.get("select_place_id")).getAsJsonObject().getAsJsonObject("Place");
        assertEquals(2, place.getAsJsonObject("Type").get("id").getAsInt());
        // Type id 2 is the row picked at position 1; 1200 gallons are stored as 1200 / 264.172052,
        // about 4.54 cubic metres.
        assertEquals(1200 / 264.172052, place.get("Volume").getAsDouble(), 1e-9);
    }

    @Test
    public void placeRefusedByTheCloudRestartsTheWizardWithItsMessage() {
        openWizard();
        type(wizard.findViewById(R.id.et_pool_name), "Pond");
        pick(R.id.rv_multi_places, 2);
        wizard.findViewById(R.id.bn_next).performClick();
        step();
        wizard.findViewById(R.id.bn_set).performClick();
        step();
        // A volume of 0 gets past the wizard's own checks but is refused by the cloud.
        type(wizard.findViewById(R.id.input_value), "0");
        wizard.findViewById(R.id.bn_set).performClick();
        firstOfEachList();

        // After the refusal the wizard is started again, the cloud's status line is shown as a
        // toast, no place exists and none is selected in Hawk.
        assertEquals(AddPlaceDetailsActivity.class.getName(), nextScreen());
        assertEquals("HTTP 400 Bad Request", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cloudGet("place").getAsJsonArray().size());
        assertNull(Hawk.get("select_place_id"));
    }

    @Test
    public void townFromTheCurrentPositionIsStored() {
        Devices.readyPhone(app);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.62);
        here.setLongitude(3.87);
        here.setTime(System.currentTimeMillis());
        // The position is simulated before the wizard opens, so the location step can read it when
        // tv_current_location is clicked.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        openWizard();
        type(wizard.findViewById(R.id.et_pool_name), "Terrace spa");
        pick(R.id.rv_multi_places, 1);
        wizard.findViewById(R.id.bn_next).performClick();
        step();

        wizard.findViewById(R.id.tv_current_location).performClick();
        idle(50);
        // A town taken from the position reads town, region and country joined by commas without
        // spaces, unlike a town picked from the suggestions.
        assertEquals("Montpellier,Occitanie,France", text(wizard.findViewById(R.id.tv_location)));
        wizard.findViewById(R.id.bn_set).performClick();
        step();
        type(wizard.findViewById(R.id.input_value), "2");
        wizard.findViewById(R.id.bn_set).performClick();
        firstOfEachList();

        JsonObject city = cloudGet("place/" + Hawk.get("select_place_id")).getAsJsonObject().getAsJsonObject("Place").getAsJsonObject("City");
        assertEquals("Montpellier,Occitanie,France", city.get("Name").getAsString());
        // The stored latitude is the simulated position's own, 43.62.
        assertEquals(43.62, city.get("Latitude").getAsDouble(), 1e-9);
    }
}
