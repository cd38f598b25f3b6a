package com.zalvara.android.utils;

/**
 * Small text helpers shared by the app.
 */
public final class Utils {

    private Utils() {
    }

    /** True for null and for text that is empty once trimmed. */
    public static boolean checkIfEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
