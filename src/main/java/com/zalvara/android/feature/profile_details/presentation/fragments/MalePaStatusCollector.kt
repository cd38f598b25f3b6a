/*
 * Collects MalePaStatus values and animates the bottom CTA bar when a new status differs from what
 * the use case currently reports. CAN_SHOW_COUNTER shows the counter. COMPLETE shows the
 * completion state and marks the bottom CTA as pending.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import animation.CtaViewAnimator
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import params.UseCaseParams

class MalePaStatusCollector(
    private val fragment: ProfileDetailsFragment
) : FlowCollector<MalePaStatus> {
    override suspend fun emit(value: MalePaStatus) {
        // Throws CancellationException and skips the UI work if the collecting coroutine has
        // already been cancelled.
        coroutineContext.ensureActive()
        if (value == MalePaStatus.CAN_SHOW_COUNTER && fragment.malePaStatusUsecase.getStatus(UseCaseParams) != MalePaStatus.CAN_SHOW_COUNTER) {
            CtaViewAnimator.showCounter(ProfileDetailsFragment.getBindingOf(fragment).linearBottomCta)
        } else {
            if (value == MalePaStatus.COMPLETE && fragment.malePaStatusUsecase.getStatus(UseCaseParams) != MalePaStatus.COMPLETE) {
                CtaViewAnimator.showComplete(ProfileDetailsFragment.getBindingOf(fragment).linearBottomCta)
                ProfileDetailsFragment.setBottomCtaPendingOf(fragment, true)
            }
        }
    }
}
