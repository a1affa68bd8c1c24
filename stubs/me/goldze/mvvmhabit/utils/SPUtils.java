// Stand-in for MVVMHabit (me.goldze.mvvmhabit.utils): one SharedPreferences file per name.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SPUtils {
    private static final Map<String, SPUtils> BY_NAME = new HashMap<>();
    private final SharedPreferences prefs;

    private SPUtils(String name) {
        prefs = Utils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * A blank name is used as given, where MVVMHabit's SPUtils falls back to a default file.
     */
    public static synchronized SPUtils getInstance(String spName) {
        return BY_NAME.computeIfAbsent(spName, SPUtils::new);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** The stored text, or "" when there is none. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
