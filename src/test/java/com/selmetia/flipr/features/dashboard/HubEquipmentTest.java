/*
 * Tests the Hub tab of the dashboard for a pool with an F3 sensor and one Hub, switching it by
 * hand or in auto mode, as the owner and as a view-only guest. Each scenario builds the account,
 * pool and Hub on the cloud first, then signs in through the app and opens the Hub tab. Its
 * assertions read the Hub's state back from the cloud's AllHubs and GetPlannings endpoints and the
 * redrawn row. The programs sheet and its menus are built in code without ids, so their views are
 * found by walking each dialog's view tree with a predicate. The key test also sets up a device
 * Hub that refuses one Bluetooth activation.
 */
package com.selmetia.flipr.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selmetia.flipr.R;
import com.selmetia.flipr.features.hubKey.HubKeyActivity;
import com.selmetia.flipr.features.moduleConfig.ModuleConfigActivity;
import com.selmetia.flipr.features.signin.SignInActivity;
import com.selmetia.flipr.features.systemSettings.SystemSettingsActivity;
import com.selmetia.flipr.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import standin.cloud.CloudServer;
import standin.device.Devices;
import standin.device.FakeHub;

/** A12, A13, A20: the pool's Hub on the dashboard's Hub tab: manual and auto, its programs, its name, its key. */
public class HubEquipmentTest extends DashboardTestCase {

    /**
     * The Hub's serial, used both to activate the module on the place and in every hub/ path on
     * the cloud.
     */
    private static final String HUB = "H0042";
    /**
     * Set by hubRow or by the guest test; row reads its list from this activity.
     */
    private DashboardActivity dashboard;

    /** The pool with its F3 sensor and a Hub on the filtration pump; signed in, the Hub tab shown: its row. */
    private View hubRow() {
        // The cloud setup must come first, because signIn opens the dashboard, which loads the
        // pool and its Hub.
        poolWithHub();
        dashboard = signIn();
        dashboard.findViewById(R.id.layout_hub).performClick();
        return row();
    }

    /** The pool with its F3 sensor and a Hub on the filtration pump, in the cloud. */
    private void poolWithHub() {
        poolWithSensor();
        cloud("POST", "modules/activate", "{\"Serial\":\"" + HUB + "\",\"PlaceId\":" + placeId + "}");
        // Adds equipment 86 to the Hub on the cloud; the tests below only use this one equipment,
        // and SPUtil's select_equipment is given the same number in the key test.
        cloudText("POST", "hub/" + HUB + "/Equipment/Add/86", null);
    }

    /** The Hub row's programs sheet, opened. */
    private Dialog openPrograms() {
        hubRow().findViewById(R.id.iv_program).performClick();
        // The sheet is shown only after its data arrives, so the lookup is retried until a shown
        // dialog holds a list.
        waitUntil(() -> programs() != null);
        return programs();
    }

    private View row() {
        RecyclerView rv = dashboard.findViewById(R.id.rv_hub_list);
        // Robolectric does not lay out the list by itself, so each try measures it and lays it out
        // in a 1000 by 2000 box before counting rows; the wait ends once exactly one Hub row
        // exists.
        waitUntil(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 2000);
            return rv.getChildCount() == 1;
        });
        // The row is looked up again after each change, because the adapter may rebind or replace
        // it when the Hub's state comes back.
        return rv.getChildAt(0);
    }

    private JsonObject hub() {
        JsonArray hubs = cloudJson("GET", "hub/Place/" + placeId + "/AllHubs").getAsJsonArray();
        // The place has only the one Hub added in poolWithHub, so the first entry of AllHubs is
        // that Hub.
        return hubs.get(0).getAsJsonObject();
    }

    private JsonElement cloudJson(String method, String path) {
        return JsonParser.parseString(cloudText(method, path, null));
    }

    /** A12: the pump switched on by hand, then handed to the auto mode (offered with an F3 sensor). */
    @Test
    public void pumpSwitchedOnThenPutInAutoMode() {
        View row = hubRow();
        assertEquals("Manual", text(row.findViewById(R.id.tv_hub_mode)));
        row.findViewById(R.id.iv_manual).performClick();
        // StateEquipment goes from 0 to 1 on the cloud, then the row's manual icon carries the
        // "manual_on" tag once redrawn.
        waitUntil(() -> hub().get("StateEquipment").getAsInt() == 1);
        waitUntil(() -> "manual_on".equals(row().findViewById(R.id.iv_manual).getTag()));

        View auto = row().findViewById(R.id.iv_auto);
        assertEquals(View.VISIBLE, auto.getVisibility());
        auto.performClick();
        // The auto icon is asserted visible first, since the auto mode is offered only with an F3
        // sensor; its click sets Behavior to "auto".
        waitUntil(() -> "auto".equals(hub().get("Behavior").getAsString()));
        waitUntil(() -> "Auto".equals(text(row().findViewById(R.id.tv_hub_mode))));
    }

    /** A12: a guest of the pool (view only) sees the Hub but may not switch it. */
    @Test
    public void guestMayNotSwitchTheHub() {
        poolWithHub();
        // The owner shares the place with the guest's address before that account exists; the
        // guest then accepts the share with its own token.
        cloudText("POST", "place/" + placeId + "/shares", "{\"GuestUser\":\"bo@example.com\"}");
        createAccount("bo@example.com", "guest123", "Bo", "Guest");
        String bo = JsonParser.parseString(call("POST", "oauth2/token", null, "grant_type=password&username=bo%40example.com&password=guest123"))
                .getAsJsonObject().get("access_token").getAsString();
        call("POST", "place/" + placeId + "/shares/accept", bo, "{}");
        // Marking the announcement as seen for the guest keeps that screen out of the sign-in path
        // that follows.
        call("PUT", "accounts/controls/announcement/1", bo, null);

        SignInActivity signIn = start(SignInActivity.class);
        type(signIn.findViewById(R.id.et_email), "bo@example.com");
        type(signIn.findViewById(R.id.et_password), "guest123");
        signIn.findViewById(R.id.bn_login).performClick();
        // The sign-in answer is asynchronous, so the next screen is awaited before
        // SystemSettingsActivity is taken.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        SystemSettingsActivity settings = next(SystemSettingsActivity.class);
        settings.findViewById(R.id.layout_metric).performClick();
        settings.findViewById(R.id.layout_blue).performClick();
        settings.findViewById(R.id.bn_next).performClick();
        dashboard = next(DashboardActivity.class);
        dashboard.findViewById(R.id.layout_hub).performClick();

        row().findViewById(R.id.iv_manual).performClick();
        // The refusal is a toast; after a 300 ms idle the cloud state is checked to prove no
        // switch request reached it.
        assertEquals(app.getString(R.string.no_privilage_to_perform), ShadowToast.getTextOfLatestToast());
        idle(300);
        assertEquals(0, hub().get("StateEquipment").getAsInt());
    }

    /** A13: a program added in the programs sheet, then deleted; the Hub renamed from the sheet's title. */
    @Test
    public void programAddedThenDeletedAndHubRenamed() {
        Dialog programs = openPrograms();
        // The sheet's add button has no id, so it is found as the Button whose text is "+".
        find(programs, v -> v instanceof Button && "+".equals(text(v))).performClick();

        Dialog add = ShadowDialog.getLatestDialog();
        type(add.findViewById(R.id.et_plan_name), "Morning");
        // Monday and Saturday are picked; the stored days string below has one digit per day,
        // starting on Monday, so these give "1000010".
        add.findViewById(R.id.tv_monday).performClick();
        add.findViewById(R.id.tv_saturday).performClick();
        add.findViewById(R.id.plage).performClick();
        // The range tile opens two time pickers in turn, one for the start and one for the end.
        pickTime(9, 0);
        pickTime(11, 30);
        add.findViewById(R.id.bn_save).performClick();
        waitUntil(() -> cloudText("GET", "hub/" + HUB + "/GetPlannings", null).contains("\"Morning\""));
        JsonObject saved = cloudJson("GET", "hub/" + HUB + "/GetPlannings").getAsJsonObject()
                .getAsJsonArray("plannings").get(0).getAsJsonObject();
        assertEquals("1000010", saved.get("days").getAsString());
        // The range is stored under its start minute with its length: 9:00 is 9 × 60 = 540, and
        // 9:00 to 11:30 lasts 150 minutes.
        assertEquals(150, saved.getAsJsonObject("list_StartingMinute_duration").get("540").getAsInt());
        // The save sends the program first; the add dialog is only awaited closed after the cloud
        // shows it.
        waitUntil(() -> !add.isShowing());

        RecyclerView list = (RecyclerView) find(programs, v -> v instanceof RecyclerView);
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() == 1;
        });
        assertEquals("Morning", text(list.getChildAt(0).findViewById(R.id.tv_title)));
        // Tapping the program's cell opens its edit dialog, whose delete button removes it from
        // the cloud.
        list.getChildAt(0).findViewById(R.id.cell).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.bn_delete).performClick();
        waitUntil(() -> !cloudText("GET", "hub/" + HUB + "/GetPlannings", null).contains("\"Morning\""));

        // The sheet's title is the only clickable TextView that is not a Button; it opens the menu
        // that holds rename and change Wi-Fi.
        find(programs, v -> v instanceof TextView && !(v instanceof Button) && v.hasOnClickListeners()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_rename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        // The name is typed with spaces around it, and the cloud is expected to hold it without
        // them.
        type(rename.findViewById(R.id.et_rename), " Pool pump ");
        rename.findViewById(R.id.bn_save).performClick();
        waitUntil(() -> "Pool pump".equals(hub().get("NameEquipment").getAsString()));
        waitUntil(() -> "Pool pump".equals(text(row().findViewById(R.id.tv_hub_name))));
    }

    /** A13: a program without a name or a time range is not sent. */
    @Test
    public void incompleteProgramIsNotSent() {
        Dialog programs = openPrograms();
        find(programs, v -> v instanceof Button && "+".equals(text(v))).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.tv_monday).performClick();
        add.findViewById(R.id.bn_save).performClick();
        // The form is refused on the phone: the invalid_form toast shows and the dialog stays
        // open.
        assertEquals(app.getString(R.string.invalid_form), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        idle(300);
        // After a 300 ms idle the plannings answer still holds no "id", so nothing was created on
        // the cloud.
        assertFalse(cloudText("GET", "hub/" + HUB + "/GetPlannings", null).contains("\"id\""));
    }

    /** A20: a Hub that refuses its Bluetooth activation (the sheet's "change Wi-Fi") is activated with the key printed on it. */
    @Test
    public void hubRefusingBluetoothIsActivatedWithItsPrintedKey() {
        FakeHub hub = Devices.addHub(HUB);
        // The device Hub refuses one activation, which sends the app to the key screen.
        hub.setRefusals(1);
        Devices.readyPhone(app);
        // The same equipment number as in poolWithHub, stored on the phone before the sheet is
        // opened.
        SPUtil.setEquipParam(app, "select_equipment", 86);
        find(openPrograms(), v -> v instanceof TextView && !(v instanceof Button) && v.hasOnClickListeners()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_change_wifi).performClick();
        // Time is advanced in 100 ms steps until the key screen is the next screen.
        waitUntil(() -> { advance(100); return HubKeyActivity.class.getName().equals(peekScreen()); });
        HubKeyActivity keyScreen = next(HubKeyActivity.class);
        String key = CloudServer.hubKey(HUB);
        int[] boxes = {R.id.et_key1, R.id.et_key2, R.id.et_key3, R.id.et_key4, R.id.et_key5};
        // One character of the Hub's key goes into each of the five boxes, so the first five
        // characters of the key are typed.
        for (int i = 0; i < boxes.length; i++) type(keyScreen.findViewById(boxes[i]), key.substring(i, i + 1));
        keyScreen.findViewById(R.id.bn_connect).performClick();
        waitUntil(() -> ModuleConfigActivity.class.getName().equals(peekScreen()));
        // After the connect, the app moves to ModuleConfigActivity and the device Hub ends up
        // activated once time is advanced.
        waitUntil(() -> { advance(100); return hub.isActivated(); });
    }

    private static void pickTime(int hour, int minute) {
        // The time pickers are the latest dialog shown at this point, so the cast holds while they
        // are open.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The programs sheet, which the dashboard builds in code (without ids): the shown dialog with a list. */
    private static Dialog programs() {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && find(d, v -> v instanceof RecyclerView) != null) found = d;
        return found;
    }

    /** A view of a sheet the dashboard builds in code (without ids). */
    private static View find(Dialog d, Predicate<View> p) {
        return find(d.getWindow().getDecorView(), p);
    }

    private static View find(View v, Predicate<View> p) {
        // Depth-first, parents before children, so the first match in view order is returned, or
        // null when none matches.
        if (p.test(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        return null;
    }
}
