package com.zalvara.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The old key-value file "zalvara.com.pref", read and written by key. It is the same file that
 * AppPreferenceHelper keeps as mPrefOld, so a value set here is seen there and survives reset()
 * only for the keys that AppPreferenceHelper backs up.
 */
public class PreferenceUtil {

    private static PreferenceUtil instance;

    private final SharedPreferences preferences;

    public PreferenceUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("zalvara.com.pref", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceUtil(context);
        }
        return instance;
    }

    /** The stored text, or null when the key is unset or holds another type. */
    public String getPreference(String key) {
        Object value = preferences.getAll().get(key);
        return value instanceof String ? (String) value : null;
    }

    public void setPreference(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setPreference(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setPreference(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setPreference(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public boolean hasContainedPreferenceKey(String key) {
        return preferences.contains(key);
    }

    public void removePreferences(String key) {
        preferences.edit().remove(key).apply();
    }

    /** False when unset or not a boolean. */
    public boolean getBooleanPreference(String key) {
        Object value = preferences.getAll().get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public boolean getPreferenceBoolean(String key) {
        return getBooleanPreference(key);
    }

    /** 0 when unset or not a number. */
    public int getPreferenceInt(String key) {
        Object value = preferences.getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** 0 when unset or not a number. */
    public long getPreferenceLong(String key) {
        Object value = preferences.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /** A member counts as active once the profile has an activation time (AppPreferenceHelper stores it here). */
    public boolean isMemberActive() {
        return getPreferenceLong("logger_profile_activated") > 0;
    }
}
