/*
 * Drives expert mode's AI analysis button against the cloud. Each test sets up a place owner,
 * posts one sensor measure through the Bluetooth callback, signs in, and opens the expert screen
 * through the quick menu. One test accepts the assistant's terms on the cloud first and expects
 * one credit spent and the stored analysis shown on screen. The other skips the terms and expects
 * a refusal toast with no credit spent. Both read the outcome back from the place's ExpertView
 * resource.
 */
package com.selmetia.flipr.features.expertModeNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetia.flipr.PlaceOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A39: expert mode's "generate AI analysis" of the pool. */
public class AiAnalysisTest extends PlaceOwnerTestCase {

    /**
     * Creates the owner and place, so it must run before any cloud check; the half-second idle
     * lets the screen's first cloud loads land before the expert screen is handed back.
     */
    private ExpertModeNewActivity openExpertView() {
        createPlaceOwner();
        // a measure the analyser sent earlier: 26 °C, pH 7.4, 650 mV
        cloud("POST", "callback/bluetooth", "{\"Device\":\"" + SENSOR + "\",\"Data\":\"A001D8068A02\"}");
        DashboardActivity dashboard = signIn();
        tapMenu(dashboard, R.id.iv_quick_menu, R.id.tv_expert_view);
        tapMenu(dashboard, 0, R.id.tv_expert_view);
        ExpertModeNewActivity expert = next(ExpertModeNewActivity.class);
        idle(500);
        return expert;
    }

    /**
     * Each call fetches and parses a fresh snapshot, so the waitUntil conditions that use it see
     * the cloud's latest state on every try.
     */
    private JsonObject expertData() {
        return JsonParser.parseString(cloud("GET", "place/" + placeId + "/ExpertView", null)).getAsJsonObject();
    }

    @Test
    public void ownerWhoAcceptedTheAssistantGetsAnAnalysisOfThePool() {
        ExpertModeNewActivity expert = openExpertView();
        // The terms are accepted directly on the cloud, not through the app; this is what
        // separates this test from the refused case below.
        cloud("POST", "fliprAi/conditions?l=en", null);
        expert.findViewById(R.id.cv_generate_ai_analysis).performClick();
        // The credit counter going from 0 to 1 marks the analysis as generated; only then is the
        // stored text read.
        waitUntil(() -> expertData().getAsJsonObject("FliprAI").get("CreditUsed").getAsInt() == 1);
        String analysis = expertData().getAsJsonObject("LastStripValues").get("Analyze").getAsString();
        assertTrue(analysis.length() > 0);
        // The text view fills asynchronously, so equality is polled rather than asserted once.
        waitUntil(() -> analysis.equals(((TextView) expert.findViewById(R.id.tv_ai_analysis_content)).getText().toString()));
    }

    @Test
    public void withoutTheAssistantTermsTheCloudRefusesAndSaysWhy() {
        ExpertModeNewActivity expert = openExpertView();
        expert.findViewById(R.id.cv_generate_ai_analysis).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Accept the assistant's terms first.", ShadowToast.getTextOfLatestToast());
        // The refusal must leave the credit counter at 0.
        assertEquals(0, expertData().getAsJsonObject("FliprAI").get("CreditUsed").getAsInt());
    }
}
