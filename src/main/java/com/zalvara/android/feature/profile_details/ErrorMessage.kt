package com.zalvara.android.feature.profile_details

import com.nairshaadi.android.R

/** The errors the profile details list tells the member, each with its message. */
enum class ErrorMessage(val messageRes: Int) {
    NO_INTERNET_CONNECTION(R.string.no_internet_connection),
    PHOTO_REQUEST(R.string.profiles_load_failed)
}

/** What closing the profile details list does. */
sealed interface CloseAction
