package com.zalvara.android.feature.dr_addons

/**
 * A card that daily recommendations can add to its stack, with the place it goes and whether it
 * may be shown now; its provider sets both before the card is added.
 */
enum class DrAddOnType {
    DR_ID_VERIFICATION,
    DR_EMAIL_VERIFICATION,
    DR_SELECT_BANNER;

    private var addOnPosition = -1
    private var addOnAllowed = false

    fun setPosition(position: Int) {
        addOnPosition = position
    }

    fun getPosition(): Int = addOnPosition

    fun setAllowed(allowed: Boolean) {
        addOnAllowed = allowed
    }

    fun isAllowed(): Boolean = addOnAllowed
}
