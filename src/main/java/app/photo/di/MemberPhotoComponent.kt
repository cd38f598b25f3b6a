/*
 * Lists the targets that can receive dependencies through this interface, one method per target
 * type: member photo screens and dialogs, an uploader service, the edit-profile activity and a
 * webview manager. It also inherits whatever ModelKey declares.
 */
package app.photo.di

import app.di6.ModelKey
import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.ImagePickerOptionsBottomSheetFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment.MemberPhotoFullScreenCarouselFragment
import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.AlbumPrivacySettingsFragment
import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.CommonPrivacySettingsDialog
import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.PhotoPrivacySettingDialog
import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.PhotoPrivacySettingFragment
import com.zalvara.android.feature.member_photo.service.MemberPhotoUploaderService
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.shared.ZalvaraWebviewManager

interface MemberPhotoComponent : ModelKey {
    /**
     * Several parameters are named service even when the target is a fragment or activity; the
     * declared type alone decides what each method accepts.
     */
    fun injectImagePickerSheet(service : ImagePickerBottomSheetFragment)
    fun injectPhotoUploader(service : MemberPhotoUploaderService)
    fun injectEditProfile(service : EditProfileActivity)
    fun injectPhotoPrivacyFragment(fragment : PhotoPrivacySettingFragment)
    fun injectPhotoCarousel(fragment: MemberPhotoFullScreenCarouselFragment)
    fun injectImagePickerOptions(service : ImagePickerOptionsBottomSheetFragment)
    /**
     * The four privacy targets each get a separate method, since a method accepts only its
     * declared type or subclasses of it.
     */
    fun injectCommonPrivacyDialog(fragment : CommonPrivacySettingsDialog)
    fun injectWebviewManager(service : ZalvaraWebviewManager)
    fun injectMemberPhoto(fragment : MemberPhotoFragment)
    fun injectAlbumPrivacy(fragment : AlbumPrivacySettingsFragment)
    fun injectPhotoPrivacyDialog(fragment : PhotoPrivacySettingDialog)
}
