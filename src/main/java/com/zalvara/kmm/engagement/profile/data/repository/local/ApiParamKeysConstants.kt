package com.zalvara.kmm.engagement.profile.data.repository.local

/** The query parameter names of the search, inbox and profile calls. */
enum class ApiParamKeysConstants(val value: String) {
    ACTION("action"),
    BUCKET_INDEX_SORT("bucket_index_sort"),
    CACHE_KEY("cache_key"),
    DECORATOR("decorator"),
    DIRECTION("direction"),
    FEATURED_LIMIT("featured_limit"),
    FIELD_SET("fieldset"),
    FILTERS("filters"),
    FORCE_TOGGLE_VALUE("force_toggle_value"),
    IS_CURRENT_APP_LOCATION("is_current_app_location"),
    IS_QR_STACK("is_qr_stack"),
    KEY("key"),
    LATITUDE("lat"),
    LATITUDE_DETAIL("latitude"),
    LIMIT_PER_PAGE("limit"),
    LOCALITY("locality"),
    LONGITUDE("lon"),
    LONGITUDE_DETAIL("longitude"),
    MEMBER("member"),
    PAGE("page"),
    PAGE_NUMBER("page_number"),
    PREFERRED_SELECTION("preferred_selection"),
    PROFILE_ID("profile_id"),
    PROFILES("profiles"),
    SORT_TYPE("sort"),
}

/** The parts of a search result the server is asked to include (repeatable "fieldset" values). */
enum class FieldSetConstants(val value: String) {
    PROFILE_IDS("profile_ids"),
    TOTAL_COUNT("total_count"),
    PAGINATION("pagination"),
    FEATURED("featured"),
    GATED_PROFILE_IDS("gated_profile_ids"),
    MOST_PREFERRED_TOGGLE_INFO("most_preferred_toggle_info"),
    NEAR_ME_LOCATION("near_me_location"),
}

/** The state segment of an inbox list's path. */
enum class InboxParamAction(val value: String) {
    PENDING("pending"),
    PENDING_SUPER("pending_super"),
    ACCEPTED("accepted"),
    AWAITING("awaiting"),
    DELETED("deleted"),
    FILTERED("filtered"),
    VIEWED_BY_THEM("viewed_by_them"),
}

/** The kind segment of an inbox list's path. */
enum class InboxParamType(val value: String) {
    CONNECT("connect"),
    REQUEST("request"),
    CONTACT_DETAIL("contact_detail"),
}
