/*
 * Stores session and device values in SharedPreferences, such as the auth token, server URL, FCM
 * token, payload, battery and upgrade flags, and also keeps an ordered hub list there as Gson
 * JSON. Each getter supplies its own default for an absent key, so an unset key can be told apart
 * only where that default lies outside normal values. deleteAll clears a fixed set of keys from
 * SharedPreferences and from Hawk; keys it does not name, such as battery or UPGRADE_COMPLETE,
 * survive it. Two helpers, root-locale formatting and a hex dump, sit alongside.
 */
package com.selmetia.flipr.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.model.HubEquipment1;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every accessor uses the "com.selmetia.flipr" file in private mode. Writes go through apply(), so
 * a later read sees the new value at once, while the disk write finishes in the background.
 */
public class SPUtil
{
    private static final String SHARED_PREF_NAME = "Flipr Shared Preference";
    /**
     * One Gson instance serves both setOrderedItems and getOrderedItems, so the ORDERED_HUBS JSON
     * is written and read with the same default settings.
     */
    private static Gson gson = new GsonBuilder().create();
    /**
     * Locale.ROOT keeps number formatting independent of the device language, so a decimal point
     * is used where a French locale would give a comma.
     */
    public static final Locale DATA_LOCALE = Locale.ROOT;

    /**
     * Returns -1 when the key is absent, so a stored -1 cannot be told apart from a missing value.
     * SharedPreferences throws ClassCastException on a type mismatch, so a key written as an int
     * by setEquipParam must not be read here.
     */
    public static long getParam(Context context, String key)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getLong(key, -1);
    }

    public static void setParam(Context context, String key, long value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putLong(key, value)
                .apply();
    }

    /**
     * An empty string means no token is stored; deleteAll removes FCM_TOKEN, so it reads as ""
     * after a reset.
     */
    public static String getFCMToken(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getString("FCM_TOKEN", "");
    }

    public static void setFCMToken(Context context, String value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putString("FCM_TOKEN", value)
                .apply();
    }

    /**
     * The int counterpart of getParam, also defaulting to -1 for an absent key.
     */
    public static int getEquipParam(Context context, String key)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getInt(key, -1);
    }

    public static void setEquipParam(Context context, String key, int value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putInt(key, value)
                .apply();
    }

    public static String getToken(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getString("token", "");
    }

    public static void setToken(Context context, String value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putString("token", value)
                .apply();
    }

    /**
     * The default comes from a string resource resolved through the app component's context, not
     * the passed context, and it is looked up on every call even when a URL is stored. After
     * deleteAll removes "url", reads fall back to that resource.
     */
    public static String getServerUrl(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getString("url", App.getAppComponent().getContext().getString(R.string.flipr_base_url));
    }

    public static void setServerUrl(Context context, String value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putString("url", value)
                .apply();
    }

    /**
     * Defaults to 0 when unset, and it is cleared by deleteAll.
     */
    public static int getPayload(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getInt("payload", 0);
    }

    public static void setPayload(Context context, int value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putInt("payload", value)
                .apply();
    }

    public static String getLastPayload(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getString("LastPayload", "");
    }

    public static void setLastPayload(Context context, String value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putString("LastPayload", value)
                .apply();
    }

    /**
     * Returns a boxed Boolean that is never null, since the default is false.
     */
    public static Boolean getDelay(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getBoolean("DELAY", false);
    }

    /**
     * putBoolean takes a primitive, so a null value is unboxed and throws NullPointerException.
     */
    public static void setDelay(Context context, Boolean value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("DELAY", value)
                .apply();
    }

    /**
     * Defaults to 100 when never stored; deleteAll does not remove this key, so the last value
     * outlives a reset.
     */
    public static int getBattery(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getInt("battery", 100);
    }

    public static void setBattery(Context context, int value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putInt("battery", value)
                .apply();
    }

    /**
     * Also defaults to 100, and it is not cleared by deleteAll.
     */
    public static int getOrderedHubPlaceId(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getInt("ORDERED_HUBS_PLACE_ID", 100);
    }

    public static void setOrderedHubPlaceId(Context context, int value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putInt("ORDERED_HUBS_PLACE_ID", value)
                .apply();
    }

    public static void deleteAll(Context context)
    {
        // All SharedPreferences removals are staged on this single editor and take effect together
        // at the apply() call at the end.
        SharedPreferences.Editor editor = context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE).edit();
        editor.remove("token");
        editor.remove("ph7");
        editor.remove("ph4");
        editor.remove("first_measure");
        editor.remove("last_measure");
        editor.remove("last_measure");
        editor.remove("ORDERED_HUBS");
        editor.remove("IN_APP_REVIEW");
        editor.remove("LOAD_DASHBOARD");
        editor.remove("url");
        editor.remove("DASHBOARD_PLACELIST_SHOW");
        editor.remove("payload");
        editor.remove("LastPayload");
        editor.remove("DELAY");
        editor.remove("FCM_TOKEN");
        // These Hawk deletions run immediately, before the staged SharedPreferences removals above
        // are applied.
        Hawk.delete("ModuleResume");
        Hawk.delete("pager_select");
        Hawk.delete("theme");
        Hawk.delete("system");
        Hawk.delete("select_place");
        Hawk.delete("select_place_id");
        Hawk.delete("places_list");
        Hawk.delete("select_hub");
        Hawk.delete("select_gateway");
        Hawk.delete("layout_flipr_tag");
        Hawk.delete("manualEntryData");
        Hawk.delete("no_rating");
        Hawk.delete("first_install_time");
        Hawk.delete("after_rating");
        Hawk.delete("rating_dialog_time");
        Hawk.delete("only_hubs");
        // Removing a key that was never stored is a no-op, so deleteAll can be called repeatedly.
        editor.apply();
    }

    /**
     * Replaces any previous list with the JSON of the whole list. A null list serialises as
     * "null", which getOrderedItems reads back as an empty list.
     */
    public static void setOrderedItems(Context context, List<HubEquipment1> items)
    {
        String json = gson.toJson(items);
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putString("ORDERED_HUBS", json)
                .apply();
    }

    public static List<HubEquipment1> getOrderedItems(Context context)
    {
        String orderedItems = context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE).getString("ORDERED_HUBS", "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // HubEquipment1 objects rather than generic maps.
        Type listType = new TypeToken<List<HubEquipment1>>() {}.getType();
        // Gson returns null for the empty default used when the key is absent; malformed JSON
        // throws JsonSyntaxException instead.
        List<HubEquipment1> mHubs = gson.fromJson(orderedItems, listType);
        // Never returns null, so callers can iterate the result without a check.
        return mHubs == null ? new ArrayList<>() : mHubs;
    }

    /**
     * For example, formatForRootLocale("%.2f", 1.5) gives "1.50" whatever the device language.
     */
    public static String formatForRootLocale(String formatString, Object... params)
    {
        return String.format(DATA_LOCALE, formatString, params);
    }

    /**
     * Each byte becomes two upper-case hex digits followed by a space, so {0x0A, (byte) 0xFF}
     * gives "0A FF " with a trailing space. A null array gives "".
     */
    public static String byteArrayToHex(byte[] a)
    {
        if (a != null)
        {
            StringBuilder sb = new StringBuilder();
            // b >> 4 sign-extends negative bytes, but & 0xF keeps only the high nibble: for (byte)
            // 0xFF, b >> 4 is -1, masked to 15, which forDigit turns into 'f' and toUpperCase into
            // 'F'.
            for (byte b : a)
                sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16))).append(Character.toUpperCase(Character.forDigit((b & 0xF), 16))).append(" ");
            return sb.toString();
        }
        return "";
    }

    /**
     * UPGRADE_COMPLETE is not among the keys removed by deleteAll, so it persists across a reset.
     */
    public static Boolean getUpgradeCompleted(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getBoolean("UPGRADE_COMPLETE", false);
    }

    public static void setUpgradeCompleted(Context context, Boolean value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("UPGRADE_COMPLETE", value)
                .apply();
    }

    public static Boolean getNoUpgradeDialog(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getBoolean("UPGRADE_DIALOG", false);
    }

    public static void setNoUpgradeDialog(Context context, Boolean value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("UPGRADE_DIALOG", value)
                .apply();
    }

    /**
     * LOAD_DASHBOARD is removed by deleteAll, after which this returns 0.
     */
    public static int getLoadDashboard(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getInt("LOAD_DASHBOARD", 0);
    }

    public static void setLoadDashboard(Context context, int value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putInt("LOAD_DASHBOARD", value)
                .apply();
    }

    /**
     * LAST_MEASURE_API is a different key from the "last_measure" cleared by deleteAll, so it
     * survives a reset.
     */
    public static String getApiLastMeasure(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getString("LAST_MEASURE_API", "");
    }

    public static void setApiLastMeasure(Context context, String value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putString("LAST_MEASURE_API", value)
                .apply();
    }

    /**
     * Cleared by deleteAll, after which it reads false.
     */
    public static Boolean getDashboardPlaceShow(Context context)
    {
        return context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .getBoolean("DASHBOARD_PLACELIST_SHOW", false);
    }

    public static void setDashboardPlaceShow(Context context, Boolean value)
    {
        context.getSharedPreferences("com.selmetia.flipr", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("DASHBOARD_PLACELIST_SHOW", value)
                .apply();
    }
}
