/*
 * Renders the footer of a "profileRequests" profile section as a list-adapter delegate and reports
 * taps on its buttons to a parent listener. On each bind, the footer's action type picks one of
 * three binders: combined phone-and-photo, phone only, or photo only. Each binder fills its
 * group's texts and attaches click handlers. Each handler wraps the footer's actionData in a
 * SectionAction and hands it to the listener passed into createFooterDelegate. After the binder
 * returns, the branch sets the visibility of both groups and the divider.
 */
package app.profile.adapters

import android.view.View
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.oppKmmGender
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import app.matches.ui.ProfileListItem
import app.binding2.ProfileFooterBinding
import app.profile.state2.ActionStateListener
import labels.GenderParser
import pronouns.GenderPronouns

/**
 * Both arguments are captured by the delegate's lambdas and reused for every item it binds. The
 * preference helper is read only in the combined phone-and-photo case.
 */
fun createFooterDelegate(
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    iPreferenceHelper: IPreferenceHelper
): AdapterDelegate<List<ProfileListItem>> {
    // The first lambda inflates the footer layout without attaching it to the parent. The second
    // claims an item only when it is a ProfileSection whose section equals "profileRequests", so
    // this delegate ignores every other list item.
    return adapterDelegateViewBinding<ProfileSection, ProfileListItem, ProfileFooterBinding>(
        { layoutInflater, root -> ProfileFooterBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is ProfileSection && item.section in listOf("profileRequests") }
    ) {
        bind {
            // A matching section with no footer makes requireNotNull throw
            // IllegalArgumentException during binding.
            val footer = requireNotNull(item.footer)

            // Each branch sets all three visibility flags because a recycled view keeps what the
            // previous item left. An action type matching none of the three branches leaves texts,
            // listeners and visibility as they were.
            when (footer.actionType) {
                Footer.FooterAction.PhoneAndPhotoRequest.actionType -> {
                    bindPhoneAndPhotoRequest(
                        binding = binding,
                        helper = iPreferenceHelper,
                        listener = parentActionListener,
                        footer = footer
                    )
                    binding.divider.isVisible = true
                    binding.phoneVerifyGroup.isVisible = true
                    binding.photoVerifyGroup.isVisible = true
                }
                Footer.FooterAction.PhoneRequest.actionType -> {
                    bindPhoneOnly(
                        binding = binding,
                        listener = parentActionListener,
                        footer = footer
                    )
                    binding.phoneVerifyGroup.isVisible = true
                    binding.divider.isVisible = false
                    binding.photoVerifyGroup.isVisible = false
                }
                Footer.FooterAction.PhotoRequest.actionType -> {
                    bindPhotoOnly(
                        binding = binding,
                        listener = parentActionListener,
                        footer = footer
                    )
                    binding.phoneVerifyGroup.isVisible = false
                    binding.divider.isVisible = false
                    binding.photoVerifyGroup.isVisible = true
                }
            }
        }
    }
}

// ==================== Phone and Photo Request ====================

private fun bindPhoneAndPhotoRequest(
    binding: ProfileFooterBinding,
    helper: IPreferenceHelper,
    listener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    footer: Footer
) {
    // The opposite gender stored in preferences is parsed and turned into a subject pronoun. That
    // pronoun opens both request sentences below in place of a server-supplied title.
    val name = GenderParser.parse(helper.oppKmmGender).let { GenderPronouns.subjectPronoun(it) }

    binding.contactDetailsVerifyPhone.text = "$name requested you to verify your Phone No."
    binding.contactHideVerifyPhone.text = Footer.FooterAction.PhoneRequest.actionDisplay
    binding.contactHideVerifyPhone.setOnClickListener { view ->
        onPhoneRequestClick(listener, footer, view)
    }

    binding.photoUnlockNow.text = "$name requested your Photo"
    binding.photoHideVerifyPhone.text = Footer.FooterAction.PhotoRequest.actionDisplay
    binding.photoHideVerifyPhone.setOnClickListener { view ->
        onPhotoRequestClick(listener, footer, view)
    }
}

private fun onPhoneRequestClick(
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    footer: Footer,
    v: View
) {
    // The combined footer's own actionType names both requests. So each button sends the specific
    // PhoneRequest or PhotoRequest type, with the shared actionData, to tell the listener which
    // one was tapped.
    parentActionListener.onActionStateReceived(
        ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
            Footer.FooterAction.PhoneRequest.actionType,
            footer.actionData,
            false,
            ""
        )
    )
}

private fun onPhotoRequestClick(
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    footer: Footer,
    v: View
) {
    parentActionListener.onActionStateReceived(
        ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
            Footer.FooterAction.PhotoRequest.actionType,
            footer.actionData,
            false,
            ""
        )
    )
}

// ==================== Phone Only ====================

private fun bindPhoneOnly(
    binding: ProfileFooterBinding,
    listener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    footer: Footer
) {
    // Unlike the combined case, the single-request layouts take their title and button label
    // straight from the server footer.
    binding.contactDetailsVerifyPhone.text = footer.title
    binding.contactHideVerifyPhone.text = footer.actionDisplay
    binding.contactHideVerifyPhone.setOnClickListener { view ->
        onPhoneOnlyClick(listener, footer, view)
    }
}

private fun onPhoneOnlyClick(
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    footer: Footer,
    v: View
) {
    // This handler is reached only through the PhoneRequest branch, so footer.actionType already
    // equals that type and is forwarded as is.
    parentActionListener.onActionStateReceived(
        ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
            footer.actionType,
            footer.actionData,
            false,
            ""
        )
    )
}

// ==================== Photo Only ====================

private fun bindPhotoOnly(
    binding: ProfileFooterBinding,
    listener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    footer: Footer
) {
    binding.photoUnlockNow.text = footer.title
    binding.photoHideVerifyPhone.text = footer.actionDisplay
    binding.photoHideVerifyPhone.setOnClickListener { view ->
        onPhotoOnlyClick(listener, footer, view)
    }
}

private fun onPhotoOnlyClick(
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    footer: Footer,
    v: View
) {
    // Reached only from the PhotoRequest branch, so the forwarded footer.actionType is
    // PhotoRequest's type.
    parentActionListener.onActionStateReceived(
        ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
            footer.actionType,
            footer.actionData,
            false,
            ""
        )
    )
}
