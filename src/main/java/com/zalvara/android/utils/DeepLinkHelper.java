package com.zalvara.android.utils;

import android.app.Activity;
import android.content.Intent;

import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.utils.constants.AppConstants;

import payment.launch.PaymentLauncher;

/**
 * What the last deep link carried, and where a profile link leads.
 */
public final class DeepLinkHelper {

    /** The last deep link's event referrer and location, Base64-encoded; null when it had none. */
    public static String evtReferrerNew;
    public static String evtLocationNew;

    private DeepLinkHelper() {
    }

    /**
     * Opens the profile with this id; without an id, home on the matches panel the tab names (my
     * matches when it names none).
     */
    public static void openProfileOrMatches2(String profileId, Activity activity, String entryFrom, String referrer,
                                             String tab, boolean isFromNotification, String filters,
                                             PaymentLauncher paymentsFlowLauncher) {
        Intent intent;
        if (profileId != null && !profileId.isEmpty()) {
            intent = new Intent(activity, ProfileDetailActivity3.class)
                    .putExtra("profile_id", profileId)
                    .putExtra("static", true)
                    .putExtra("evt_ref", referrer);
        } else {
            AppConstants.PANEL_ITEMS panel = AppConstants.PANEL_ITEMS.MY_MATCHES;
            for (AppConstants.PANEL_ITEMS item : AppConstants.PANEL_ITEMS.values()) {
                if (item.name().equalsIgnoreCase(tab)) panel = item;
            }
            intent = new Intent(activity, MainActivity.class).putExtra("landing_panel", panel.ordinal());
        }
        intent.putExtra("entry_from", entryFrom)
                .putExtra("is_from_notification", isFromNotification)
                .putExtra("filters", filters);
        activity.startActivity(intent);
    }
}
