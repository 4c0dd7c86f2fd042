/*
 * Static helpers that read and write string values in the private "app_preferences" store. The two
 * getters differ only in the value returned for a key that was never set.
 */
package app.pellalia.janmastamiphotoframe.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all in one SharedPreferences store.
 */
public class PreferenceUtils {

    private static SharedPreferences getPreferences(Context context) {
        // The store is looked up by name on every call, so every helper works on the same data.
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * A key never set reads as "0".
     */
    public static String getPreference(Context context, String key) {
        return getPreferences(context).getString(key, "0");
    }

    /**
     * A key never set reads as "".
     */
    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void setPreference(Context context, String key, String value) {
        // apply updates the values in memory at once and writes to disk later, so a read made
        // right after already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }
}
