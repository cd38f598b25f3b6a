package com.zalvara.android.feature.matches

/** What a profile page tells the pager that holds it about its header, card and bottom bar. */
interface ProfileDetailListener {
    fun onHeaderHeightChanged(height: Int) {}
    fun onProfileCardHeightChanged(heightProfileCard: Int?)
    fun setBottomCtaHeight(height: Int) {}
    fun showTitle()
    fun hideTitle()
}
