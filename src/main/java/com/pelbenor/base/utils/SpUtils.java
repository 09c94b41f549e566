/*
 * Keeps string values in the app's private "base_sp" preferences through a lazily created
 * singleton; put stores any value as its string form, and getString returns null for an absent
 * key.
 */
package com.pelbenor.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelbenor.base.BaseApplication;

/**
 * String preferences of the app, kept in one SharedPreferences file.
 */
public class SpUtils {

    private static SpUtils instance;
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getSharedPreferences("base_sp", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two threads cannot create two instances on first use.
     */
    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils(BaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * Stores the value as its string form; null removes the key.
     */
    public void put(String key, Object value) {
        // Example: put("count", 3) stores "3", so a reader has to parse it back.
        putString(key, value == null ? null : String.valueOf(value));
    }

    public void putString(String key, String value) {
        if (value == null) {
            // apply writes to disk later, but a getString right after it already sees the change.
            sp.edit().remove(key).apply();
        } else {
            sp.edit().putString(key, value).apply();
        }
    }

    public String getString(String key) {
        return sp.getString(key, null);
    }
}
