package inboxstates

import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

/** What an inbox card shows. */
sealed class MyMatches

/** A card state that a decline of its profile resets. */
sealed class BannerState : MyMatches()

/** A card state whose menu actions (report, block) name the profile. */
sealed class ProfileActionState : BannerState() {
    abstract val displayName: String
}

/** The profile of an inbox card, as the card view model builds it from the profile. */
data class ProfileDetail(
    val id: String,
    val membershipTag: String,
    val justJoined: Boolean,
    val avatarUrl: String?,
    override val displayName: String,
    val location: String?,
    val gender: GenderEnum,
    val actionStatusText: String,
    val message: String?,
    val messageSymbol: String?,
    val isMessageLocked: Boolean,
    val isPhotoRequestSent: Boolean,
    val photoStatus: PhotoStatus,
    val statusMessage: String,
    val borderType: BorderType?,
    val highlightCard: Boolean,
    val phone: String,
    val menuOptions: List<ProfileMenu>,
    val canCommunicate: Boolean,
    val showNewMessageUI: Boolean,
    val ageHeight: String,
    val profession: String,
    val casteAndTongue: String,
    val alneLix: Boolean,
    val blueTickData: BlueTickVerificationData?,
    val complimentType: ComplimentType,
) : ProfileActionState() {
    /** Whether the new-card highlight has been played; the view model sets it once it has. */
    var highlightShown: Boolean = false

    /** The membership tag the avatar shows. */
    val avatarTag: String get() = membershipTag
}
