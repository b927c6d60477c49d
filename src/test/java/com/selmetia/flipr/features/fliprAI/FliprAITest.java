/*
 * Tests the AI assistant reached from the dashboard's quick menu: accepting its terms, then the
 * chat, its monthly credit counter and deleting the conversation. openAssistant only taps the menu
 * item and waits for some screen to be started. next then checks which screen it is: the terms
 * screen while the terms are not accepted, or the chat once the cloud holds an acceptance. Results
 * are checked on the screen and through the cloud's fliprAI resource, which holds the acceptance,
 * the credits used and the stored dialog.
 */
package com.selmetia.flipr.features.fliprAI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetia.flipr.PlaceOwnerTestCase;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A40 accepting the AI assistant's terms; A41 chatting with it. */
public class FliprAITest extends PlaceOwnerTestCase {

    /**
     * Parses a fresh answer on each call, so polling sees the latest dialog and credits.
     */
    private JsonObject assistant() {
        return JsonParser.parseString(cloud("GET", "fliprAI?l=en", null)).getAsJsonObject();
    }

    private void openAssistant(DashboardActivity dashboard) {
        tapMenu(dashboard, R.id.iv_quick_menu, R.id.layout_flipr_ai);
        // Only waits for a screen to be queued; callers check which one with next.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
    }

    @Test
    public void ownerAcceptsTheTermsAndTheChatOpensOnItsSettings() {
        DashboardActivity dashboard = signInWithPlace();
        openAssistant(dashboard);
        FliprAITermsConditions terms = next(FliprAITermsConditions.class);
        terms.findViewById(R.id.bn_terms_conditions).performClick();
        // The terms screen closes itself once the acceptance has gone through.
        waitUntil(terms::isFinishing);
        assertTrue(assistant().getAsJsonObject("FliprAI").get("HasAccept").getAsBoolean());

        next(FliprAIChat.class);
        // Right after acceptance, the chat opens with its settings dialog showing and the
        // questions option already chosen.
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        assertTrue(((android.widget.RadioButton) settings.findViewById(R.id.rb_questions)).isChecked());
    }

    @Test
    public void onceAcceptedTheAssistantOpensStraightOnTheChat() {
        DashboardActivity dashboard = signInWithPlace();
        cloud("POST", "fliprAi/conditions?l=en", null);
        openAssistant(dashboard);
        next(FliprAIChat.class);
    }

    private FliprAIChat openChat() {
        DashboardActivity dashboard = signInWithPlace();
        cloud("POST", "fliprAi/conditions?l=en", null);
        openAssistant(dashboard);
        FliprAIChat chat = next(FliprAIChat.class);
        // The limit reads used/total; the pattern rejects a total of 0, so a match means the
        // credits have loaded from the cloud.
        waitUntil(() -> text(chat.findViewById(R.id.tv_limit)).matches("\\d+/[1-9]\\d*"));
        return chat;
    }

    private static int rows(FliprAIChat chat) {
        return ((RecyclerView) chat.findViewById(R.id.rv_chat)).getAdapter().getItemCount();
    }

    @Test
    public void ownerChatsWithTheAssistantThenDeletesTheConversation() {
        FliprAIChat chat = openChat();
        assertEquals("0/20", text(chat.findViewById(R.id.tv_limit)));
        // At the start, the only row is the intro message.
        assertEquals(1, rows(chat));

        type(chat.findViewById(R.id.et_msg), "My pH is 7.9, what should I do?");
        chat.findViewById(R.id.iv_send).performClick();
        // The question is listed at once, before any reply arrives.
        assertEquals(2, rows(chat));
        waitUntil(() -> rows(chat) == 3);
        // The input field comes back only once the reply has finished typing.
        waitUntil(() -> chat.findViewById(R.id.et_msg).getVisibility() == View.VISIBLE);
        assertEquals("1/20", text(chat.findViewById(R.id.tv_limit)));
        // One question and its answer give two dialog entries on the cloud for one credit.
        assertEquals(2, assistant().getAsJsonArray("Dialog").size());

        chat.findViewById(R.id.iv_settings).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.tv_reset).performClick();
        // Deleting asks for confirmation in a second dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> rows(chat) == 1);
        // The chat is back to the intro row alone, and the cloud's dialog is emptied.
        assertEquals(0, assistant().getAsJsonArray("Dialog").size());
    }

    @Test
    public void theConversationDeletedWhileAReplyIsTypedKeepsOnlyTheIntro() {
        FliprAIChat chat = openChat();
        type(chat.findViewById(R.id.et_msg), "My pH is 7.9, what should I do?");
        chat.findViewById(R.id.iv_send).performClick();
        waitUntil(() -> rows(chat) == 3 && chat.findViewById(R.id.et_msg).getVisibility() == View.VISIBLE);
        type(chat.findViewById(R.id.et_msg), "And my chlorine?");
        chat.findViewById(R.id.iv_send).performClick();
        chat.findViewById(R.id.iv_settings).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reset).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Row 5 is the second reply, still typing while the deletion dialog waits.
        waitUntil(() -> rows(chat) == 5);
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        // Typing time is taken as 25 ms per character of the reply: a 40-character reply gives
        // 1000 ms.
        int typing = ((FliprAIChatAdapter) list.getAdapter()).getDataset().get(4).length() * 25;
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> rows(chat) == 1);
        idle(typing + 500); // the reply's typing runs to its end
        assertEquals(View.VISIBLE, chat.findViewById(R.id.et_msg).getVisibility());
        // The unfinished typing must not write the old reply back over the intro once the
        // conversation is deleted.
        assertEquals(chat.getString(R.string.flipr_ai_intro), text(list.getChildAt(0).findViewById(R.id.tv_chat)));
    }

    @Test
    public void anEmptyMessageIsNotSentAndUsedUpCreditsStopSending() {
        FliprAIChat chat = openChat();
        // Sending with an empty field only shows a toast and adds no row.
        chat.findViewById(R.id.iv_send).performClick();
        assertEquals(chat.getString(R.string.no_history_data), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(chat));

        // all of this month's credits used (20 questions asked on another phone)
        for (int i = 0; i < 20; i++) cloud("PUT", "fliprAI/tchat", "\"Question " + i + " about chlorine\"");
        // The chat is restarted so it reads the credits anew from the cloud.
        chat.finish();
        FliprAIChat again = start(FliprAIChat.class);
        waitUntil(() -> text(again.findViewById(R.id.tv_limit)).equals("20/20"));
        int before = rows(again);
        type(again.findViewById(R.id.et_msg), "One more question");
        again.findViewById(R.id.iv_send).performClick();
        // With all 20 credits used, sending shows a quota dialog with a confirm button instead: no
        // row is added and the cloud still counts 20.
        Dialog quota = ShadowDialog.getLatestDialog();
        assertTrue(quota.isShowing());
        assertTrue(quota.findViewById(R.id.tv_confirm) != null);
        assertEquals(before, rows(again));
        assertEquals(20, assistant().getAsJsonObject("FliprAI").get("CreditUsed").getAsInt());
    }
}
