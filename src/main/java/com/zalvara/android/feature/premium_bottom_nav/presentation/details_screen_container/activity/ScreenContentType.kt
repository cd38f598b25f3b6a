package com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The screen OneTouchPremiumDetailsContainerActivity shows, from the Premium tab.
 */
@Parcelize
enum class ScreenContentType : Parcelable {
    PhoneBook,
    Addons,
}
