/*
 * A UiEvent that pairs a ProfileId with a ProfileIcon; equality compares both.
 */
package app.matches.effects

import com.zalvara.android.feature.matches.revamp.data.ProfileId
import icons.ProfileIcon

data class ShowJustJoinUpgradeToConnect(
    val id: ProfileId,
    val profileIcon: ProfileIcon
): UiEvent()
