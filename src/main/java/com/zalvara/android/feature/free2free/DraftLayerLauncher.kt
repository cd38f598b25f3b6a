/*
 * Extension functions that open the free-to-free draft bottom sheet after a Connect action. One
 * serves relationship views receiving a Resource, the other CTA flow views receiving an ApiResult.
 * Each requires success, the CONNECT action and shouldLaunch() to hold together, and returns
 * whether the sheet was shown.
 */
package com.zalvara.android.feature.free2free

import androidx.appcompat.app.AppCompatActivity
import ctaresult.ActionInfo
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.evvitix.helpers.arch.Status
import ui.cta.CtaFlowView
import draftlayer.ShouldLaunchFree2FreeDraft
import result.ApiResult
import result.ApiSuccess
import app.tracking2.EventJourney

/**
 * Shows the free-to-free draft layer if applicable after Connect is performed.
 * Returns true if the draft layer was shown
 */
fun <T : BaseRelationshipView> T.launchDraftIfConnected(
    shouldLaunchFree2FreeDraftLayer: ShouldLaunchFree2FreeDraft,
    response: Resource<ActionResponse>,
    eventJourney: EventJourney
): Boolean {

    // Conditions short-circuit left to right, so shouldLaunch() is consulted only for a successful
    // Connect. mContext must be an AppCompatActivity or the cast throws.
    return if (response.status == Status.SUCCESS && response.data?.actions == ACTIONS.CONNECT && shouldLaunchFree2FreeDraftLayer.shouldLaunch()) {
        Free2FreeChooseDraftBottomSheet.show(mContext as AppCompatActivity, eventJourney)
        true
    } else false
}

fun <T : CtaFlowView> T.launchDraftIfCtaConnected(
    shouldLaunchFree2FreeDraftLayer: ShouldLaunchFree2FreeDraft,
    response: ApiResult<ActionInfo>,
    eventJourney: EventJourney
): Boolean {

    // The is-check smart-casts response, so data is read without a null check.
    return if (response is ApiSuccess<ActionInfo>
                && response.data.action == CtaAction.CONNECT
                && shouldLaunchFree2FreeDraftLayer.shouldLaunch()
    ) {
        // context must be an AppCompatActivity, or this cast throws.
        Free2FreeChooseDraftBottomSheet.show(
            context as AppCompatActivity,
            eventJourney
        )
        true
    } else false
}
