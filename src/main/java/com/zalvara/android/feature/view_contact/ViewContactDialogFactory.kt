/*
 * Builds a ViewContactDialogFragment2 for one of two hosts, a relationship view or a CTA flow
 * view, from their different profile models. Both builders pass the same set of dialog arguments
 * and wire the same callbacks. They differ in how results go back: the relationship builder
 * refreshes or reloads relationshipViewModel, while the CTA builder dispatches ObviTroContract
 * actions. The SMS and chat callbacks dismiss the dialog before opening the SMS bottom sheet or
 * the chat. The fragment is returned unshown, so the caller must show it.
 */
package com.zalvara.android.feature.view_contact

import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType as CtaViewContactType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import ui.cta.CtaFlowView
import app.ui.core.toMiniProfileData
import obvitro.presenter.ObviTroContract

/**
 * Public entry point that hands its arguments straight to the private sheet helper.
 */
fun showSendSmsSheet(message: String, source: String, profileId: String, metaKey: MetaKey, gender: String, activity: AppCompatActivity) {
    showSmsBottomSheet(message, source, profileId, metaKey, gender, activity)
}

private fun showSmsBottomSheet(
    message: String,
    source: String,
    profileId: String,
    metaKey: MetaKey,
    gender: String,
    activity: AppCompatActivity
) {
    // The factory takes its arguments in a different order from this function (metaKey, profileId,
    // gender, source), so keep the mapping in step if either signature changes. commit() runs the
    // transaction asynchronously.
    activity.supportFragmentManager.beginTransaction()
        .add(SendSmsBottomSheet.newInstance(message, metaKey, profileId, gender, source), "Send Sms")
        .commit()
}

/**
 * Pulls the image, contact status and poster from the full Profile, and the ids and flags from the
 * event.
 */
fun <T : BaseRelationshipView> T.createRelationshipViewContactDialog(
    relationshipEvent: ViewContactDetail, profile: Profile
): ViewContactDialogFragment2 {
    // A blank contactStatus becomes "NOT_CONTACTED", so "" is passed as "NOT_CONTACTED". The image
    // URL is null when there is no display picture.
    val viewContactFragmentTemp = ViewContactDialogFragment2.newInstance(
        relationshipEvent.profileId,
        MetaKey(
            eventJourney,
            profileId = relationshipEvent.profileId
        ),
        relationshipEvent.isExclusiveUser,
        relationshipEvent.isCurrentPremiumUser,
        profile.photoDetails.displayPicture?.mediumImage,
        profile.relationshipActions.contactStatus.takeIf { it.isNotBlank() } ?: "NOT_CONTACTED",
        "Created by ${profile.account.postedBy}",
        relationshipEvent.viewContactType
    )
    // The view model refreshes only when the dialog reports a CTA click.
    viewContactFragmentTemp.setOnViewed { isCtaClicked ->
        if (isCtaClicked) {
            relationshipViewModel.refresh()
        }
    }
    viewContactFragmentTemp.setOnSms { profileId, metaKey, message, gender, requiredSource ->
        viewContactFragmentTemp.dismiss()
        // mContext is cast directly to AppCompatActivity, so this path needs the view's context to
        // be one.
        showSendSmsSheet(message, requiredSource, profileId, metaKey, gender, mContext as AppCompatActivity)
    }
    viewContactFragmentTemp.setOnChat {
        viewContactFragmentTemp.dismiss()
        openPrivateChatScreen(profile.toMiniData())
    }
    viewContactFragmentTemp.setOnSendRequest { showSnackBar("Verification Request Sent") }
    // A connect action refreshes the view model, while a send action below reloads it.
    viewContactFragmentTemp.connectAction = { relationshipViewModel.refresh() }
    viewContactFragmentTemp.sendAction = { relationshipViewModel.reload() }
    return viewContactFragmentTemp
}

/**
 * Takes the premium flags and contact type as parameters, because ProfileListItem does not supply
 * them.
 */
fun <T : CtaFlowView> T.createEngagementViewContactDialog(
    profile: ProfileListItem, isExclusiveUser: Boolean, isCurrentPremiumUser: Boolean, viewContactType: CtaViewContactType
): ViewContactDialogFragment2 {
    // ViewContactType.valueOf throws IllegalArgumentException if the CTA enum has a constant name
    // that ViewContactType lacks.
    val viewContactFragmentTemp = ViewContactDialogFragment2.newInstance(
        profileId = profile.id,
        metaKey = MetaKey(
            eventJourney,
            profileId = profile.id
        ),
        isExclusiveUser = isExclusiveUser,
        isCurrentPremiumUser = isCurrentPremiumUser,
        profileImageUrl = profile.photoDetails.profilePhoto?.url,
        relationshipStatus = profile.relationshipActions.contactStatus.takeIf { it.isNotBlank() } ?: "NOT_CONTACTED",
        postedBy = "Created by ${profile.account.postedBy}",
        // Maps the engagement CTA type onto this feature's enum by name
        viewContactType = ViewContactType.valueOf(viewContactType.name)
    )
    // A CTA click dispatches AutoConnect, not a view-model refresh.
    viewContactFragmentTemp.setOnViewed { isCtaClicked ->
        if (isCtaClicked) {
            dispatchAction(ObviTroContract.CtaAction2.AutoConnect())
        }
    }
    // The activity comes from the fragment's context through an as? cast, so no sheet opens when
    // that context is null or not an AppCompatActivity.
    viewContactFragmentTemp.setOnSms { profileId, metaKey, message, gender, requiredSource ->
        viewContactFragmentTemp.dismiss()
        (viewContactFragmentTemp.context as? AppCompatActivity)?.let { showSendSmsSheet(message, requiredSource, profileId, metaKey, gender, it) }
    }
    viewContactFragmentTemp.setOnChat {
        viewContactFragmentTemp.dismiss()
        // Chat opens by fetching the mini profile, not by opening the chat screen directly.
        interactionHandler.launchMiniProfileFetch(profile.toMiniProfileData())
    }
    viewContactFragmentTemp.setOnSendRequest { showSnackbar("Verification Request Sent") }
    viewContactFragmentTemp.connectAction = { dispatchAction(ObviTroContract.CtaAction2.AutoConnect()) }
    // A send action dispatches WriteMessageAction.
    viewContactFragmentTemp.sendAction = { dispatchAction(ObviTroContract.CtaAction2.WriteMessageAction) }
    return viewContactFragmentTemp
}
