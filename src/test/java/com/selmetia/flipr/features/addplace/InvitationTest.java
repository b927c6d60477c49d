/*
 * Checks how a user answers another user's invitation to share a place, both on the add-place
 * board, where a user with no place lands, and on the dashboard, where a user with places lands.
 * bobInvitesAna builds the invitation on the cloud before Ana signs in, and shares reads Bob's
 * shares back so each test can see what an answer changed on the cloud.
 */
package com.selmetia.flipr.features.addplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.addplace.addplaceboarding.AddPlaceBoardActivity;
import com.selmetia.flipr.features.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A2: answering an invitation to a shared place, on the add-place board and on the dashboard. */
public class InvitationTest extends PlacesTestCase {

    private static final String ANA = "ana@example.com";

    /** Bob owns "Bob's pool" in Nice and invites Ana; Bob's token. */
    private String bobInvitesAna() {
        // The share names Ana by email only; her account is made afterwards, by signInToBoard or
        // by the test itself.
        createAccount("bob@example.com", PASSWORD, "Bob", "Martin");
        String bob = tokenOf("bob@example.com", PASSWORD);
        int id = placeOf(bob, "Bob's pool", "Nice, France");
        cloud("POST", "place/" + id + "/shares", bob, "{\"GuestUser\":\"" + ANA + "\"}");
        return bob;
    }

    private static JsonArray shares(String bob) {
        // Takes the PlaceId of the first entry in Bob's list; bobInvitesAna gives him only one
        // place.
        int id = cloud("GET", "place", bob).getAsJsonArray().get(0).getAsJsonObject().get("PlaceId").getAsInt();
        return cloud("GET", "place/" + id + "/shares", bob).getAsJsonArray();
    }

    @Test
    public void acceptingOnTheBoardSharesThePlaceAndOpensTheDashboard() {
        String bob = bobInvitesAna();
        AddPlaceBoardActivity board = signInToBoard(ANA);
        RecyclerView invitations = board.findViewById(R.id.rv_invitations);
        assertEquals(View.VISIBLE, invitations.getVisibility());
        View invitation = row(invitations, 0);
        assertEquals("Bob's pool", text(invitation.findViewById(R.id.tv_place)));
        // The second line joins the owner's full name and the town with a comma and no space.
        assertEquals("Bob Martin,Nice, France", text(invitation.findViewById(R.id.tv_name_location)));

        invitation.findViewById(R.id.tv_accept).performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(DashboardActivity.class.getName(), nextScreen());
        // Accepting keeps the share but clears its IsPending flag.
        assertFalse(shares(bob).get(0).getAsJsonObject().get("IsPending").getAsBoolean());
    }

    @Test
    public void refusingOnTheBoardAsksFirstThenRemovesTheShare() {
        String bob = bobInvitesAna();
        AddPlaceBoardActivity board = signInToBoard(ANA);
        RecyclerView invitations = board.findViewById(R.id.rv_invitations);

        // The first decline only opens a confirmation dialog, and cancelling it leaves the share
        // on the cloud.
        row(invitations, 0).findViewById(R.id.tv_decline).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(board.getString(R.string.refuse_sharing), text(ask.findViewById(R.id.tv_title)));
        ask.findViewById(R.id.tv_cancel).performClick();
        idle(300);
        assertEquals(1, shares(bob).size());

        row(invitations, 0).findViewById(R.id.tv_decline).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // Confirming deletes the share; with no invitation left the list and its label are hidden,
        // and the board stays open with no next screen.
        waitUntil(() -> invitations.getVisibility() == View.GONE);

        assertEquals(0, shares(bob).size());
        assertEquals(View.GONE, board.findViewById(R.id.tv_label_invitations).getVisibility());
        assertEquals(null, nextScreen());
    }

    @Test
    public void acceptingOnTheDashboardAddsThePlaceToTheList() {
        bobInvitesAna();
        // Ana's account and her own place exist before she signs in, so sign-in reaches the
        // dashboard rather than the board; signIn is called directly because signInToBoard would
        // create the account again.
        createAccount(ANA, PASSWORD, "Ana", "Lopez");
        placeOf(tokenOf(ANA, PASSWORD), "Ana's spa", "Lyon, France");
        signIn(ANA, R.id.layout_metric);
        DashboardActivity dashboard = next(DashboardActivity.class);
        RecyclerView invitations = dashboard.findViewById(R.id.rvInvitations);
        waitUntil(() -> invitations.getAdapter() != null && invitations.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, invitations.getVisibility());
        assertEquals("Bob's pool", text(row(invitations, 0).findViewById(R.id.tv_place)));

        row(invitations, 0).findViewById(R.id.tv_accept).performClick();
        waitUntil(() -> invitations.getVisibility() == View.GONE);

        JsonArray places = cloudGet("place").getAsJsonArray();
        assertEquals(2, places.size());
        // Her own place and the accepted one are both listed, each with IsPending false.
        for (int i = 0; i < 2; i++) assertFalse(places.get(i).getAsJsonObject().get("IsPending").getAsBoolean());
        RecyclerView list = dashboard.findViewById(R.id.rvPlaces);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
