/*
 * Runs the picker screen in Robolectric, with the "pool_param" extra choosing the list it fills:
 * "brand" in one test, the timeline string in the other. Each test signs in first, starts the
 * picker, waits for the recycler view's adapter to hold rows, and reads each row's value text. The
 * brand test checks that a tapped row comes back with RESULT_OK as a JSON object under the
 * "product" extra, and that the screen closes only later. The log test checks the exact names and
 * order of the kinds offered.
 */
package com.selmetia.flipr.features.valuepickerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.addplace.PlacesTestCase;

import org.junit.Test;

/** B40: the generic picker, opened as the product form opens it for a brand. */
public class ValuePickerActivityTest extends PlacesTestCase {

    @Test
    public void pickedBrandGoesBackToTheCallerAndThePickerCloses() {
        signInToBoard("ana@example.com");
        ValuePickerActivity picker = start(ValuePickerActivity.class,
                new Intent(app, ValuePickerActivity.class).putExtra("pool_param", "brand"));
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // The list fills after the activity starts, so the test waits for all four rows before it
        // reads any of them; reading sooner could find fewer rows or none.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);

        // Index 1 is the second row; the checks below expect it to be BlueWave, with Id 2 in the
        // result.
        View blueWave = row(list, 1);
        assertEquals("BlueWave", ((TextView) blueWave.findViewById(R.id.value)).getText().toString());
        blueWave.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Even for a brand, the result is a JSON string under the "product" extra, so it is parsed
        // here to read its Id and Name fields.
        JsonObject brand = JsonParser.parseString(shadowOf(picker).getResultIntent().getStringExtra("product")).getAsJsonObject();
        assertEquals(2, brand.get("Id").getAsInt());
        assertEquals("BlueWave", brand.get("Name").getAsString());
        // The result is set as soon as the row is tapped, but closing waits: the picker is not yet
        // finishing right after the click and is finishing after advance(200).
        assertFalse(picker.isFinishing());
        advance(200);
        assertTrue(picker.isFinishing());
    }

    /** The log's "+" picker: the kinds a user writes, and once each the cloud's own kinds that open their own screens. */
    @Test
    public void logTypePickerOffersEachKindOnce() {
        signInToBoard("ana@example.com");
        ValuePickerActivity picker = start(ValuePickerActivity.class,
                new Intent(app, ValuePickerActivity.class).putExtra("pool_param", app.getString(R.string.timeline)));
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // Only a non-empty list is awaited here, because the assertion below checks every name in
        // the list.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            names.add(((TextView) row(list, i).findViewById(R.id.value)).getText().toString());
        // The expected list is ordered, so the order of the rows matters too; its nine distinct
        // names are what show each kind appears once.
        assertEquals(java.util.Arrays.asList("Water added", "Filter cleaning", "Equipment", "Product added", "Shock treatment",
                "Maintenance", "Drain", "Strip test", "Comment"), names);
    }
}
