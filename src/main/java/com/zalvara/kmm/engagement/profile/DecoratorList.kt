package com.zalvara.kmm.engagement.profile

/** The shape the server decorates profiles in, by the screen that asks. */
enum class DecoratorList(val serverName: String) {
    SEARCH_LIST("search_list"),
    INBOX_LIST("inbox_list"),
    PROFILE_PAGE("profile_page"),
}
