package com.zalvara.android.feature.dr_addons

/**
 * The cards the daily-recommendation listing can slot between profiles. Each add-on sets where
 * its card goes and whether it may show, before the listing places it.
 */
enum class DrAddOnType {
    DR_ID_VERIFICATION,
    DR_EMAIL_VERIFICATION,
    DR_SELECT_BANNER;

    private var currentPosition = -1
    private var currentlyAllowed = false

    val position: Int get() = currentPosition
    val isAllowed: Boolean get() = currentlyAllowed

    fun setPosition(position: Int) {
        currentPosition = position
    }

    fun setAllowed(allowed: Boolean) {
        currentlyAllowed = allowed
    }
}
