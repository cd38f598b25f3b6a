/*
 * Answers gender- and membership-based questions from preference strings read through
 * PreferenceUtil, and picks matching pronoun strings for the member's partner. isMale is the
 * shared test that every pronoun helper relies on. Each helper returns the pronoun for the
 * opposite gender, so a member who is not male gets "he"/"his"/"him" forms.
 */
package com.zalvara.android.data.preference;

import android.content.Context;

import com.nairshaadi.android.R;

@SuppressWarnings("ALL")
public class PreferenceManager {

    public static final String IS_RENEW_MEMBERSHIP = "is_renew_membership";
    public static final String SERVER_TIMEZONE = "server_timezone";

    public static boolean isMale(PreferenceUtil preferenceInstance) {
        // True only when "logger_gender" is present and equals "male", ignoring case. A null value
        // or any other string counts as not male, so a missing gender falls through to the
        // male-partner pronouns below.
        return preferenceInstance.getPreference("logger_gender") != null && preferenceInstance.getPreference("logger_gender").equalsIgnoreCase("male");
    }


    public static boolean isMale(Context context) {
        return isMale(PreferenceUtil.getInstance(context));
    }


    public static boolean isPremiumMember(Context context) {
        // True only when "logger_premium" is non-null and equals "true", ignoring case; a null
        // value or "false" gives false.
        return PreferenceUtil.getInstance(context).getPreference("logger_premium") != null && PreferenceUtil.getInstance(context).getPreference("logger_premium").equalsIgnoreCase("true");
    }


    public static String getHeSheUpperCasePartner(Context context) {
        // For example, a member whose gender is stored as "male" gets R.string.gender_She, and one
        // whose gender is unset gets R.string.gender_He.
        if (!isMale(context)) {
            return context.getString(R.string.gender_He);
        } else {
            return context.getString(R.string.gender_She);
        }
    }

    public static String getHeShepartner(Context context) {
        if (!isMale(context)) {
            // Unlike the other helpers, this one returns lowercase literals rather than localized
            // string resources.
            return "he";
        } else {
            return "she";
        }
    }

    public static String getHisHerPartner(Context context) {
        if (!isMale(context)) {
            return context.getString(R.string.gender_his);
        } else {
            return context.getString(R.string.gender_her);
        }
    }


    public static String getHimHerPartner(Context context) {
        // The condition here is written the other way round, but the outcome matches the other
        // helpers: a male member gets "her" and anyone else gets "him".
        if (isMale(context)) {
            return context.getString(R.string.gender_her);
        } else {
            return context.getString(R.string.gender_him);
        }
    }

}
