/*
 * Relationship states between two profiles, each paired with a snake_case string in value that
 * equals the constant name lowercased. To find a constant from such a string, search entries by
 * value, since valueOf expects the uppercase name and would throw on the lowercase form.
 */
package com.zalvara.kmm.engagement.callToAction.domain.model

enum class RelationshipStatus(val value: String) {
    NOT_CONTACTED("not_contacted"),
    MEMBER_FILTERED("member_filtered"),
    PROFILE_CONTACTED("profile_contacted"),
    PROFILE_FILTERED_CONTACTED("profile_filtered_contacted"),
    PROFILE_FILTERED("profile_filtered"),
    MEMBER_CONTACTED_TODAY("member_contacted_today"),

    MEMBER_CONTACTED("member_contacted"),
    MEMBER_REMINDER_SENT("member_reminder_sent"),
    MEMBER_FILTERED_CONTACTED("member_filtered_contacted"),

    MEMBER_ACCEPTED("member_accepted"),
    MEMBER_DECLINED("member_declined"),

    MEMBER_CANCELLED("member_cancelled"),

    PROFILE_ACCEPTED("profile_accepted"),
    MEMBER_BLOCKED("member_blocked"),
    MEMBER_HIDDEN("member_hidden"),

    PROFILE_DECLINED("profile_declined"),
    PROFILE_BLOCKED("profile_blocked"),
    PROFILE_HIDDEN("profile_hidden"),

    PROFILE_CANCELLED("profile_cancelled"),
    /**
     * These two constants carry no MEMBER_ or PROFILE_ prefix.
     */
    SAME_GENDER("same_gender"),
    SELF_PROFILE("self_profile");
}
