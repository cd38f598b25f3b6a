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

    /** True for null and for texts that are all empty. */
    public static boolean checkIfEmpty(String[] values) {
        if (values != null) {
            for (String value : values) {
                if (!checkIfEmpty(value)) return false;
            }
        }
        return true;
    }

    /** The field's text, trimmed; empty when it holds none. */
    public static String getText(android.widget.TextView view) {
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    /** Each word with a capital first letter and the rest small ("RAVI kumar" is "Ravi Kumar"); null stays null. */
    public static String toWordCase(String text) {
        if (text == null) return null;
        StringBuilder out = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            out.append(wordStart ? Character.toUpperCase(c) : Character.toLowerCase(c));
            wordStart = Character.isWhitespace(c);
        }
        return out.toString();
    }

    /** A debug line in the log under the app's tag. */
    public static void showLog(String message) {
        ZalvaraUtils.showLog(null, message);
    }

    /** A new random device id, for when the advertising id can't be had. */
    public static String getUUID(android.content.Context context) {
        return java.util.UUID.randomUUID().toString();
    }
}
