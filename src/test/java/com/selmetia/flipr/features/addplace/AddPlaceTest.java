package com.selmetia.flipr.features.addplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** A1: the place wizard, from the add-place board to the strip test. */
public class AddPlaceTest extends PlacesTestCase {

    private AddPlaceDetailsActivity wizard;

    private Fragment step() {
        idle(50);
        return wizard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void openWizard() {
        AddPlaceBoardActivity board = signInToBoard("ana@example.com");
        board.findViewById(R.id.bn_add_place).performClick();
        wizard = next(AddPlaceDetailsActivity.class);
        waitUntil(() -> wizard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AddPlaceTypeFragment);
    }

    private void pick(int list, int position) {
        row(wizard.findViewById(list), position).performClick();
    }

    @Test
    public void wizardStoresThePlaceOnTheCloudAndOpensTheStripTest() {
        openWizard();
        type(wizard.findViewById(R.id.et_pool_name), "Garden pool");
        pick(R.id.rv_multi_places, 0);                       // Pool
        wizard.findViewById(R.id.bn_next).performClick();
        assertTrue(step() instanceof LocationFragment);

        type(wizard.findViewById(R.id.input_places_value), "Montp");
        idle(50);
        RecyclerView towns = wizard.findViewById(R.id.rv_list_places);
        assertEquals(1, towns.getAdapter().getItemCount());
        row(towns, 0).performClick();
        idle(50);
        assertEquals("Montpellier, France", text(wizard.findViewById(R.id.tv_location)));
        wizard.findViewById(R.id.bn_set).performClick();
        assertTrue(step() instanceof VolumeFragment);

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

        assertEquals(StripTestActivity.class.getName(), nextScreen());
        int id = Hawk.get("select_place_id");
        assertEquals("default", Hawk.get("navigation"));
        JsonObject place = cloudGet("place/" + id).getAsJsonObject().getAsJsonObject("Place");
        assertEquals("Garden pool", place.get("PrivateName").getAsString());
        assertEquals(1, place.getAsJsonObject("Type").get("id").getAsInt());
        assertEquals("Montpellier, France", place.getAsJsonObject("City").get("Name").getAsString());
        assertEquals(43.6108, place.getAsJsonObject("City").get("Latitude").getAsDouble(), 1e-4);
        assertEquals(48.0, place.get("Volume").getAsDouble(), 1e-9);
        assertEquals("Rectangle", place.getAsJsonObject("Shape").get("Name").getAsString());
        assertEquals("Salt", place.getAsJsonObject("Treatment").get("Name").getAsString());
        assertEquals("Sand", place.getAsJsonObject("Filtration").get("Name").getAsString());
        assertEquals(2, place.getAsJsonObject("Coating").get("Id").getAsInt());
        assertEquals(6, place.getAsJsonObject("Integration").get("Id").getAsInt());
    }
}
