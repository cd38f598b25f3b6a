package com.zalvara.android.repo.profile.decorators

/** Which profile source decorates (loads and shapes) a profile: the profile pages, inbox or search. */
enum class DECORATOR { PROFILE_PAGE_2, PROFILE_PAGE_RV, PROFILE_PAGE_NEAR_ME, INBOX, SEARCH }
