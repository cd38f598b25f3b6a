package com.zalvara.android.utils;

import android.content.Context;

/** Labels of the call-to-action buttons. */
public final class CallToAction {

    private CallToAction() {
    }

    public static String getCTALabel(int titleRes, Context context) {
        return context.getString(titleRes);
    }

    /** The call-to-action state that an inbox row is restored with (the state of a stack list's snapshot). */
    public static class ActionModel {
    }
}
