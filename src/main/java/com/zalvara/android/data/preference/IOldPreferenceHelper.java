package com.zalvara.android.data.preference;

import androidx.annotation.NonNull;

/**
 * The older half of the preference contract: raw reads of the old preference file by key.
 */
public interface IOldPreferenceHelper {

    long getLongDataFromOldPref(@NonNull String key, long defaultValue);

    String getStringDataFromOldPref(@NonNull String key, String defaultValue);
}
