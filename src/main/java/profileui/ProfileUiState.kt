package profileui

import com.zalvara.android.feature.profile.detail.data.Horoscope

/** A one-off step the profile page takes for its view model; the page acknowledges each with onStateHandled. */
sealed interface ProfileUiState

/** Lists the horoscope's links in a dialog titled [title]. */
data class ProfileUpgradeStateItem(val title: String, val content: Horoscope) : ProfileUiState

/** Opens adding horoscope details, with these extras. */
data class HoroscopeItem(val extras: Map<String, String>) : ProfileUiState

/** Opens the payment flow. */
data class PaymentItem(val data: Map<String, String>?, val isButton: Boolean, val viewText: String) : ProfileUiState

/** Opens the family details screen, with these extras. */
data class GamificationItem(val extras: Map<String, String>) : ProfileUiState

/** Opens the profile's contact details. */
object ViewContactItem : ProfileUiState

/** The profile card states below the sections. */
object ItemNoneState : ProfileUiState
object ItemMaleState : ProfileUiState
object ItemFemaleState : ProfileUiState
object ItemLoadingState : ProfileUiState

/** Asks whether to request a photo or a phone number. */
object ItemPhotoRequestState : ProfileUiState

/** Opens number verification, with these extras. */
data class PhotoAlbumItem(val extras: Map<String, String>?) : ProfileUiState

/** Opens the member's photo screen, with these extras. */
data class MemberPhotoItem(val extras: Map<String, String>?) : ProfileUiState

/** Opens the screen that the profile menu option names, with these extras. */
data class ProfileMenuItem(val action: String, val extras: Map<String, String>?) : ProfileUiState

/** The profile is hidden. */
object ItemHiddenState : ProfileUiState

/** The profile is blocked. */
object ItemBlockedState : ProfileUiState
