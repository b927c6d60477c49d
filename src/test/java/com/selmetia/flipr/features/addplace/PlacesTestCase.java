package com.selmetia.flipr.features.addplace;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetia.flipr.AppTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.addplace.addplaceboarding.AddPlaceBoardActivity;
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity;
import com.selmetia.flipr.features.addplace.placefeature.PlaceFeatureActivity;
import com.selmetia.flipr.model.Pool;
import com.selmetia.flipr.util.SPUtil;

import org.junit.Before;



/** Places tests: a user signed in through the app's own screens, and the cloud as that user sees it. */
public abstract class PlacesTestCase extends AppTestCase {

    protected static final String PASSWORD = "secret12";

    /** The screens' process-wide state (a new process starts without it). */
    @Before
    public void forgetScreensState() {
        AddPlaceDetailsActivity.Companion.setPoolDetails(new Pool());
        PlaceFeatureActivity.Companion.setPlacePool(null);
    }

    /**
     * An activated account with names signs in on the login screen, picks metric units and the blue
     * theme on the system settings screen, and lands on the add-place board (no place yet).
     */
    protected AddPlaceBoardActivity signInToBoard(String email) {
        return signInToBoard(email, R.id.layout_metric);
    }

    /** The same, picking the units row given (R.id.layout_metric or R.id.layout_imperial). */
    protected AddPlaceBoardActivity signInToBoard(String email, int units) {
        createAccount(email, PASSWORD, "Ana", "Lopez");
        signIn(email, units);
        AddPlaceBoardActivity board = next(AddPlaceBoardActivity.class);
        idle(300);
        return board;
    }

    /** An existing account signs in and picks its units and the blue theme; the next screen is then started. */
    protected void signIn(String email, int units) {
        login(email, PASSWORD);
        chooseUnits(units);
    }

    /** A place made on the cloud by the owner's own app (what the place wizard sends); its id. */
    protected static int placeOf(String ownerToken, String name, String town) {
        JsonObject p = cloud("POST", "place", ownerToken, "{\"PrivateName\":\"" + name + "\",\"Volume\":40,\"Type\":{\"id\":1},"
                + "\"Shape\":{\"Id\":6},\"Treatment\":{\"Id\":1},\"Filtration\":{\"Id\":1},\"Coating\":{\"Id\":2},\"Integration\":{\"Id\":6},\"Location\":{\"Id\":2},"
                + "\"City\":{\"Name\":\"" + town + "\",\"Latitude\":43.7,\"Longitude\":7.26}}").getAsJsonObject();
        return p.get("Id").getAsInt();
    }

    /** The row at position of a list on screen, laid out first. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** What the cloud answers to a GET by the signed-in user (the app's token). */
    protected JsonElement cloudGet(String path) {
        return cloud("GET", path, SPUtil.getToken(app));
    }

    /** A call to the cloud with a bearer token, as another app would make it; the JSON answer (200 expected). */
    protected static JsonElement cloud(String method, String path, String token) {
        return cloud(method, path, token, null);
    }

    protected static JsonElement cloud(String method, String path, String token, String json) {
        String body = ok(method, path, token, json);
        return body.isEmpty() ? null : JsonParser.parseString(body);
    }
}
