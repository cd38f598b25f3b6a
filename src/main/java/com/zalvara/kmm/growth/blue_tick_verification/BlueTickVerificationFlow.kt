package com.zalvara.kmm.growth.blue_tick_verification

/**
 * Which blue tick screens a member gets, from where they are in verification and payment and the
 * entry point they came from. The flow factory builds each flow from its screen type (flowType);
 * the view model reads it as screenType.
 */
sealed class BlueTickVerificationFlow {

    /** No blue tick screen applies. */
    class NoOp : BlueTickVerificationFlow()

    /** The blue tick is free for this member, who has not verified yet. */
    class FreeNotVerified(flowType: FreeNotVerifiedScreenType) : BlueTickVerificationFlow() {
        val screenType: FreeNotVerifiedScreenType = flowType

        abstract class FreeNotVerifiedScreenType {
            object FullDetailsScreen : FreeNotVerifiedScreenType()
            object NotVerifiedFullScreen : FreeNotVerifiedScreenType()
            object NoScreen : FreeNotVerifiedScreenType()
        }
    }

    class FreeAndVerified(flowType: FreeAndVerifiedScreenType) : BlueTickVerificationFlow() {
        val screenType: FreeAndVerifiedScreenType = flowType

        abstract class FreeAndVerifiedScreenType {
            object VerifiedFullScreen : FreeAndVerifiedScreenType()
            object NoScreen : FreeAndVerifiedScreenType()
        }
    }

    /**
     * The blue tick is paid and not bought yet. A member who may not buy it on its own is pitched
     * the bundle with a membership instead (showPaymentPitch).
     */
    class NotPaidNotVerified(
        val isEligibleToPurchase: Boolean,
        flowType: NotPaidNotVerifiedScreenType,
    ) : BlueTickVerificationFlow() {
        val screenType: NotPaidNotVerifiedScreenType = flowType
        val showPaymentPitch: Boolean get() = !isEligibleToPurchase

        enum class NotPaidNotVerifiedScreenType { FullDetailsScreen, FirstTimePropositionLayer }
    }

    /** Verified under the old free scheme, and not paid for the blue tick. */
    class OldVerifiedNotPaid(
        val isEligibleToPurchase: Boolean,
        flowType: OldVerifiedNotPaidScreenType,
    ) : BlueTickVerificationFlow() {
        val screenType: OldVerifiedNotPaidScreenType = flowType
        val showPaymentPitch: Boolean get() = !isEligibleToPurchase

        enum class OldVerifiedNotPaidScreenType { FullDetailsScreen, FirstTimePropositionLayer }
    }

    class PaidNotVerified(
        val isEligibleToSelfie: Boolean,
        flowType: PaidNotVerifiedScreenType,
    ) : BlueTickVerificationFlow() {
        val screenType: PaidNotVerifiedScreenType = flowType

        enum class PaidNotVerifiedScreenType { NotVerifiedFullScreen }
    }

    class PaidAndVerified(flowType: PaidAndVerifiedScreenType) : BlueTickVerificationFlow() {
        val screenType: PaidAndVerifiedScreenType = flowType

        enum class PaidAndVerifiedScreenType {
            VerifiedCongratulationsFullScreen,
            VerifiedLayer,
            VerifiedLayerUploadPhoto,
            VerifiedBenefitsFullScreen,
        }
    }
}
