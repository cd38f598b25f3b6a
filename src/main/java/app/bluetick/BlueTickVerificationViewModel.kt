/*
 * View model for blue tick verification, built with a member repository and disclaimer config. It
 * declares no members beyond what BaseLiveViewModel provides for these state and event types.
 */
package app.bluetick

import base.mvi.BaseLiveViewModel
import bluetick.BlueTickDisclaimerConfig
import bluetick.verification.BlueTickVerificationEvent
import bluetick.verification.BlueTickVerificationState
import member.MemberRepository

class BlueTickVerificationViewModel(
    private val memberRepository: MemberRepository,
    private val blueTickVerificationFlowTracker: BlueTickDisclaimerConfig
) : BaseLiveViewModel<BlueTickVerificationState, BlueTickVerificationEvent>()
