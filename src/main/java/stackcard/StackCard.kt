package stackcard

import android.os.Bundle
import adbanner.AdBanner
import app.matches.stack2.BannerActionListener
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile
import swipecontainer.ICanOpenAlbumView

/** What the member did on a stack card, for the stack's host to carry out. */
sealed class StackCardActions {
    data class Connect(val profileId: ProfileId) : StackCardActions()
    data class AlneLix(val profileId: ProfileId, val message: String?) : StackCardActions()
    data class Accept(val profileId: ProfileId) : StackCardActions()
    data class Decline(val reason: String?, val profileId: ProfileId) : StackCardActions()
    data class Skip(val profileId: ProfileId) : StackCardActions()
    data class Chat(val profileId: ProfileId) : StackCardActions()
    data class Shortlist(val profileId: ProfileId) : StackCardActions()
    data class ViewProfile(val profile: Profile) : StackCardActions()
    data class Block(val profileId: ProfileId) : StackCardActions()
    data class Report(val profileId: ProfileId) : StackCardActions()
}

/** The stack card listener's name for the card actions. */
typealias DailyRecommendation = StackCardActions

/** The host of the swipe stack: told when the stack runs out or fills, and of its banner cards. */
interface StackEventsListener : BannerActionListener, ICanOpenAlbumView {
    fun onStackExhausted()
    fun showStackContent()
    fun onAdBannerClicked(banner: AdBanner.Data)
}

/** A stack child that can drop or reload its cards. */
interface StackRefreshable {
    fun onStackCleared()
    fun reloadStack()
}
