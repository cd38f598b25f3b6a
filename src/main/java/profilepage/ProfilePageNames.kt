/*
 * Gives the daily-recommendation page second names for profileui types; each alias is the same
 * type as its target, so changing a profileui type changes the page's type too.
 */
package profilepage

/** The names the daily-recommendation profile page (BaseDRFragment2) gives the profile page's view model and its states. */
typealias ProfileViewModel = profileui.ProfileViewModel
/**
 * A when branch or cast on ChatMessageItem also matches profileui.ProfileUiState, since they are
 * one type.
 */
typealias ChatMessageItem = profileui.ProfileUiState
typealias LinksDialogState = profileui.ProfileUpgradeStateItem
typealias PaymentLaunchState = profileui.PaymentItem
typealias FamilyDetailsState = profileui.GamificationItem
typealias ViewContactState = profileui.ViewContactItem
typealias RequestPhotoPhoneState = profileui.ItemPhotoRequestState
typealias NumberVerificationState = profileui.PhotoAlbumItem
typealias MemberPhotoState = profileui.MemberPhotoItem
/**
 * ProfileMenuLauncher.launch takes this type: it opens the screen of this app named by the item's
 * action and passes on the item's extras.
 */
typealias ExternalNavigationState = profileui.ProfileMenuItem
typealias HiddenProfileState = profileui.ItemMaleState
typealias HiddenMemberState = profileui.ItemFemaleState
typealias FreeMemberState = profileui.ItemLoadingState
typealias HideFooterState = profileui.ItemHiddenState
typealias ProfileScene = profileui.HiddenMemberView
typealias MemberScene = profileui.BlockedMemberScene
