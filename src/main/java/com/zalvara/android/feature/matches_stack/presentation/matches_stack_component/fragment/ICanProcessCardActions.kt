package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

import adbanner.AddBannerType.AddBanner
import app.matches.stack2.ProfileAction
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import stackcard.StackCardActions
import stackcard.StackEventsListener

/**
 * The stack component's host, as the component reports swipes and card actions: each report is
 * carried over to the host's stack card and stack events callbacks.
 */
interface ICanProcessCardActions : StackCardListener, StackEventsListener {

    fun onPositiveAction(profileId: ProfileId) = performPositiveAction(profileId)

    fun onNegativeAction(profileId: ProfileId) = performNegativeAction(profileId)

    fun onAdBannerClick(banner: AddBanner) = onAdBannerClicked(banner.data)

    fun onCardAction(action: ProfileAction) = onCardAction(
        when (action) {
            is ProfileAction.Connect -> StackCardActions.Connect(action.profileId)
            is ProfileAction.JustJoinUpgrade -> StackCardActions.Connect(action.profileId)
            is ProfileAction.ConnectGated -> StackCardActions.Connect(action.profileId)
            is ProfileAction.AlneLix -> StackCardActions.AlneLix(action.profileId, null)
            is ProfileAction.Accept -> StackCardActions.Accept(action.profileId)
            is ProfileAction.Decline -> StackCardActions.Decline(null, action.profileId)
            is ProfileAction.Ignore -> StackCardActions.Skip(action.profileId)
            is ProfileAction.Block -> StackCardActions.Block(action.profileId)
            is ProfileAction.Report -> StackCardActions.Report(action.profileId)
            is ProfileAction.BlockAndReport -> StackCardActions.Report(action.profileId)
        }
    )
}

/** The stack component's host, told which profile card came on top. */
typealias IProfileSurfacedListener = ProfileSurfaceListener
