package com.zalvara.android.data.preference;

/**
 * The older half of the preference contract: the values kept before IPreferenceHelper grew.
 */
public interface IOldPreferenceHelper {
}
