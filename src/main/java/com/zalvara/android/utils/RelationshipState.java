package com.zalvara.android.utils;

import com.zalvara.android.data.network.models.MiniProfileData;

/**
 * The call-to-action case of a mini profile, from its contacts_status (the relationship status
 * values): 1 not contacted (a profile-side filter too, as the state view models show it),
 * 2 (8 for a premium member) request sent, 3 request received, 4 / 11 accepted by the member /
 * by the profile, 5 / 6 declined by the member / by the profile, 7 cancelled,
 * 12 blocked or hidden, 15 filtered out by the member; 0 for any other status.
 */
public final class RelationshipState {

    private RelationshipState() {
    }

    public static int getCallToActionCase(MiniProfileData data, boolean hasPremium) {
        String status = data.getContacts_status();
        if (status == null) return 0;
        switch (status) {
            case "not_contacted":
            case "profile_filtered":
                return 1;
            case "member_contacted":
            case "member_contacted_today":
            case "member_reminder_sent":
                return hasPremium ? 8 : 2;
            case "profile_contacted":
            case "profile_filtered_contacted":
                return 3;
            case "member_accepted":
                return 4;
            case "profile_accepted":
                return 11;
            case "member_declined":
                return 5;
            case "profile_declined":
                return 6;
            case "member_cancelled":
            case "profile_cancelled":
                return 7;
            case "member_blocked":
            case "profile_blocked":
            case "member_hidden":
            case "profile_hidden":
                return 12;
            case "member_filtered":
            case "member_filtered_contacted":
                return 15;
            default:
                return 0;
        }
    }
}
