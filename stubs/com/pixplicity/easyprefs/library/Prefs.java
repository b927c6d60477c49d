// Stand-in for com.pixplicity.easyprefs.library.Prefs (EasyPrefs, not served here): static access to
// one SharedPreferences file, chosen once with Prefs.Builder. Values really are stored there.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Prefs {

    private static final String LENGTH = "#LENGTH";
    private static SharedPreferences prefs;

    private Prefs() {
    }

    private static SharedPreferences preferences() {
        if (prefs == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call "
                    + "Builder.setContext().build() in the Application class onCreate.");
        }
        return prefs;
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /**
     * The set stored with putOrderedStringSet, in the order it was stored (a new mutable set), or
     * defValue when there is none.
     */
    public static Set<String> getOrderedStringSet(String key, Set<String> defValue) {
        SharedPreferences p = preferences();
        if (!p.contains(key + LENGTH)) {
            return defValue;
        }
        LinkedHashSet<String> set = new LinkedHashSet<>();
        int length = p.getInt(key + LENGTH, 0);
        for (int i = 0; i < length; i++) {
            set.add(p.getString(key + "[" + i + "]", null));
        }
        return set;
    }

    /** Stores the set in its iteration order, one entry per index, replacing what was there. */
    public static void putOrderedStringSet(String key, Set<String> value) {
        SharedPreferences p = preferences();
        SharedPreferences.Editor editor = p.edit();
        int stored = p.getInt(key + LENGTH, 0);
        for (int i = value.size(); i < stored; i++) {
            editor.remove(key + "[" + i + "]");
        }
        int i = 0;
        for (String item : value) {
            editor.putString(key + "[" + i++ + "]", item);
        }
        editor.putInt(key + LENGTH, value.size());
        editor.apply();
    }

    public static final class Builder {
        private Context context;
        private String key;
        private int mode = -1;
        private boolean useDefault = false;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            key = prefsName;
            return this;
        }

        /** One of the Context.MODE_* values; MODE_PRIVATE when not set. */
        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        /** Uses the app's default preferences file (package name + "_preferences") instead of the name. */
        public Builder setUseDefaultSharedPreference(boolean defaultSharedPreference) {
            useDefault = defaultSharedPreference;
            return this;
        }

        public void build() {
            if (context == null) {
                throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
            }
            if (key == null || key.isEmpty()) {
                key = context.getPackageName();
            }
            if (useDefault) {
                key = context.getPackageName() + "_preferences";
            }
            if (mode == -1) {
                mode = ContextWrapper.MODE_PRIVATE;
            }
            prefs = context.getSharedPreferences(key, mode);
        }
    }
}
