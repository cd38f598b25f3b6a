/*
 * Turns the member's blue tick verification details, loaded from MemberRepository, and the entry
 * point the user came from into a BlueTickVerificationFlow that names the screen type to show.
 * getVerificationFlow loads the details on each call and dispatches on their kind to one private
 * builder per state. Four of the six builders then switch on the entry point to choose a screen
 * type, and some copy eligibility flags from the details into the flow. The factory keeps no state
 * besides the repository, so its calls need no particular order.
 */
package com.zalvara.kmm.growth.blue_tick_verification

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.FreeAndVerified
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.FreeNotVerified
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.NotPaidNotVerified
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.OldVerifiedNotPaid
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.PaidAndVerified
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.PaidNotVerified
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import member.MemberRepository
/**
 * The repository is its only dependency; nothing is cached, so each result reflects what the
 * repository returns at that call.
 */
class BlueTickVerificationFlowFactory(
    private val memberRepository: MemberRepository,
) {
    /**
     * Used for NotRequiredVerificationDetails, and for NoDataVerificationDetails outside
     * Registration. No details object is passed in, so the entry point alone decides the screen
     * type.
     */
    private fun freeNotVerifiedFlow(
        entryPoint: BlueTickEntryPoint,
    ): BlueTickVerificationFlow.FreeNotVerified =
        when (entryPoint) {
            // Most entry points, including Registration, both filters and the card and
            // notification entry points, get the full details screen.
            BlueTickEntryPoint.Registration,
            BlueTickEntryPoint.DorvaNiaBlueTickRibbon,
            BlueTickEntryPoint.ProfileDetails,
            BlueTickEntryPoint.MatchesProfileCard,
            BlueTickEntryPoint.MatchesProfileStackCard,
            BlueTickEntryPoint.InboxProfileCard,
            BlueTickEntryPoint.InboxProfileStackCard,
            BlueTickEntryPoint.Onboarding,
            BlueTickEntryPoint.InboxReceivedFilter,
            BlueTickEntryPoint.Deeplink,
            BlueTickEntryPoint.LoadDrNudges,
            BlueTickEntryPoint.Notifications,
            BlueTickEntryPoint.MatchesFilter,
            BlueTickEntryPoint.DorvaNiaBlueTickCompleteYourProfileSection,
            -> BlueTickVerificationFlow.FreeNotVerified(
                FreeNotVerified.FreeNotVerifiedScreenType.FullDetailsScreen,
            )

            // These My Zalvara entry points get NoScreen.
            BlueTickEntryPoint.DorvaNiaBlueTickSection,
            BlueTickEntryPoint.DorvaNiaMemberDetailSection,
            BlueTickEntryPoint.DorvaNiaHamburgerMenu,
            -> BlueTickVerificationFlow.FreeNotVerified(
                FreeNotVerified.FreeNotVerifiedScreenType.NoScreen,
            )

            // Only these two get NotVerifiedFullScreen.
            BlueTickEntryPoint.AldaTix,
            BlueTickEntryPoint.MyMatches,
            -> BlueTickVerificationFlow.FreeNotVerified(
                FreeNotVerified.FreeNotVerifiedScreenType.NotVerifiedFullScreen,
            )
        }

    /**
     * Every result uses FullDetailsScreen except MatchesFilter for a purchase-eligible member.
     * isEligibleToPurchase comes from the details in every branch except Registration, where it is
     * forced to false.
     */
    private fun notPaidNotVerifiedFlow(
        blueTickVerificationDetails: BlueTickVerificationDetails.NotPaidVerificationDetails,
        entryPoint: BlueTickEntryPoint,
    ): BlueTickVerificationFlow.NotPaidNotVerified =
        when (entryPoint) {
            // Registration reports false whatever the details say, so it gives the same result
            // whether the details came from the repository or were built in the NoData branch of
            // getVerificationFlow.
            BlueTickEntryPoint.Registration ->
                BlueTickVerificationFlow.NotPaidNotVerified(
                    isEligibleToPurchase = false,
                    flowType = NotPaidNotVerified.NotPaidNotVerifiedScreenType.FullDetailsScreen,
                )

            // All remaining entry points pass the repository's eligibility through unchanged.
            BlueTickEntryPoint.DorvaNiaBlueTickRibbon,
            BlueTickEntryPoint.DorvaNiaBlueTickSection,
            BlueTickEntryPoint.DorvaNiaMemberDetailSection,
            BlueTickEntryPoint.AldaTix,
            BlueTickEntryPoint.ProfileDetails,
            BlueTickEntryPoint.MatchesProfileCard,
            BlueTickEntryPoint.MatchesProfileStackCard,
            BlueTickEntryPoint.InboxProfileCard,
            BlueTickEntryPoint.InboxProfileStackCard,
            BlueTickEntryPoint.Onboarding,
            BlueTickEntryPoint.InboxReceivedFilter,
            BlueTickEntryPoint.Deeplink,
            BlueTickEntryPoint.MyMatches,
            BlueTickEntryPoint.DorvaNiaHamburgerMenu,
            BlueTickEntryPoint.LoadDrNudges,
            BlueTickEntryPoint.Notifications,
            BlueTickEntryPoint.DorvaNiaBlueTickCompleteYourProfileSection,
            -> BlueTickVerificationFlow.NotPaidNotVerified(
                isEligibleToPurchase = blueTickVerificationDetails.isEligibleToPurchase,
                flowType = NotPaidNotVerified.NotPaidNotVerifiedScreenType.FullDetailsScreen,
            )

            // Example: with eligibility true the result is NotPaidNotVerified(true,
            // FirstTimePropositionLayer); with false it is NotPaidNotVerified(false,
            // FullDetailsScreen), the same as the group above.
            BlueTickEntryPoint.MatchesFilter ->
                if (blueTickVerificationDetails.isEligibleToPurchase) BlueTickVerificationFlow.NotPaidNotVerified(
                    isEligibleToPurchase = blueTickVerificationDetails.isEligibleToPurchase,
                    flowType = NotPaidNotVerified.NotPaidNotVerifiedScreenType.FirstTimePropositionLayer,
                ) else BlueTickVerificationFlow.NotPaidNotVerified(
                    isEligibleToPurchase = blueTickVerificationDetails.isEligibleToPurchase,
                    flowType = NotPaidNotVerified.NotPaidNotVerifiedScreenType.FullDetailsScreen,
                )
        }

    /**
     * Works like notPaidNotVerifiedFlow with two differences. Registration keeps the details'
     * eligibility instead of forcing false. MatchesFilter shows the proposition layer whatever the
     * eligibility is.
     */
    private fun oldVerifiedNotPaidFlow(
        blueTickVerificationDetails: BlueTickVerificationDetails.OldVerifiedNotPaidVerificationDetails,
        entryPoint: BlueTickEntryPoint,
    ): BlueTickVerificationFlow.OldVerifiedNotPaid =
        when (entryPoint) {
            // Every entry point here returns FullDetailsScreen with the eligibility copied from
            // the details.
            BlueTickEntryPoint.Registration,
            BlueTickEntryPoint.DorvaNiaBlueTickRibbon,
            BlueTickEntryPoint.DorvaNiaBlueTickSection,
            BlueTickEntryPoint.DorvaNiaMemberDetailSection,
            BlueTickEntryPoint.AldaTix,
            BlueTickEntryPoint.ProfileDetails,
            BlueTickEntryPoint.MatchesProfileCard,
            BlueTickEntryPoint.MatchesProfileStackCard,
            BlueTickEntryPoint.InboxProfileCard,
            BlueTickEntryPoint.InboxProfileStackCard,
            BlueTickEntryPoint.Onboarding,
            BlueTickEntryPoint.InboxReceivedFilter,
            BlueTickEntryPoint.Deeplink,
            BlueTickEntryPoint.MyMatches,
            BlueTickEntryPoint.DorvaNiaHamburgerMenu,
            BlueTickEntryPoint.LoadDrNudges,
            BlueTickEntryPoint.Notifications,
            -> BlueTickVerificationFlow.OldVerifiedNotPaid(
                isEligibleToPurchase = blueTickVerificationDetails.isEligibleToPurchase,
                flowType = OldVerifiedNotPaid.OldVerifiedNotPaidScreenType.FullDetailsScreen,
            )

            // The proposition layer is chosen even when isEligibleToPurchase is false; the flag is
            // only passed along. In notPaidNotVerifiedFlow the same entry point would fall back to
            // the full details screen.
            BlueTickEntryPoint.MatchesFilter -> BlueTickVerificationFlow.OldVerifiedNotPaid(
                isEligibleToPurchase = blueTickVerificationDetails.isEligibleToPurchase,
                flowType = OldVerifiedNotPaid.OldVerifiedNotPaidScreenType.FirstTimePropositionLayer,
            )

            BlueTickEntryPoint.DorvaNiaBlueTickCompleteYourProfileSection -> throw NotImplementedError()
        }

    /**
     * Returns NotVerifiedFullScreen for every entry point, carrying isEligibleToSelfie from the
     * details.
     */
    private fun paidNotVerifiedFlow(
        blueTickVerificationDetails: BlueTickVerificationDetails.PaidNotVerifiedVerificationDetails,
        entryPoint: BlueTickEntryPoint,
    ): BlueTickVerificationFlow.PaidNotVerified =
        BlueTickVerificationFlow.PaidNotVerified(
            isEligibleToSelfie = blueTickVerificationDetails.isEligibleToSelfie,
            flowType = PaidNotVerified.PaidNotVerifiedScreenType.NotVerifiedFullScreen,
        )

    /**
     * Needs neither the details nor the entry point, because a paid and verified member always
     * gets the congratulations screen.
     */
    private fun paidAndVerifiedFlow(): BlueTickVerificationFlow.PaidAndVerified =
        BlueTickVerificationFlow.PaidAndVerified(
            flowType = PaidAndVerified.PaidAndVerifiedScreenType.VerifiedCongratulationsFullScreen,
        )

    /**
     * Only Onboarding, Deeplink and Notifications show a screen here; every other entry point
     * returns NoScreen.
     */
    private fun freeAndVerifiedFlow(
        entryPoint: BlueTickEntryPoint,
    ): BlueTickVerificationFlow.FreeAndVerified =
        when (entryPoint) {
            // Unlike in freeNotVerifiedFlow, Registration, both filters and the card entry points
            // show nothing here.
            BlueTickEntryPoint.Registration,
            BlueTickEntryPoint.DorvaNiaBlueTickRibbon,
            BlueTickEntryPoint.DorvaNiaBlueTickSection,
            BlueTickEntryPoint.DorvaNiaMemberDetailSection,
            BlueTickEntryPoint.AldaTix,
            BlueTickEntryPoint.ProfileDetails,
            BlueTickEntryPoint.MatchesProfileCard,
            BlueTickEntryPoint.MatchesProfileStackCard,
            BlueTickEntryPoint.InboxProfileCard,
            BlueTickEntryPoint.InboxProfileStackCard,
            BlueTickEntryPoint.InboxReceivedFilter,
            BlueTickEntryPoint.MyMatches,
            BlueTickEntryPoint.DorvaNiaHamburgerMenu,
            BlueTickEntryPoint.LoadDrNudges,
            BlueTickEntryPoint.MatchesFilter,
            BlueTickEntryPoint.DorvaNiaBlueTickCompleteYourProfileSection,
            -> BlueTickVerificationFlow.FreeAndVerified(
                flowType = FreeAndVerified.FreeAndVerifiedScreenType.NoScreen,
            )

            // These three get VerifiedFullScreen.
            BlueTickEntryPoint.Onboarding,
            BlueTickEntryPoint.Deeplink,
            BlueTickEntryPoint.Notifications,
            -> BlueTickVerificationFlow.FreeAndVerified(
                flowType = FreeAndVerified.FreeAndVerifiedScreenType.VerifiedFullScreen,
            )
        }

    /** The name the view model asks by. */
    suspend fun determineFlow(blueTickEntryPoint: BlueTickEntryPoint, isProfilePictureAvailable: Boolean) =
        getVerificationFlow(blueTickEntryPoint, isProfilePictureAvailable)

    /**
     * Suspends while the repository loads the details, then maps them to a flow. Kinds that carry
     * data are matched with is and passed to their builder. Parameterless values are compared with
     * ==. A null result becomes NoOp instead of failing.
     */
    suspend fun getVerificationFlow(
        entryPoint: BlueTickEntryPoint,
        memberHasPhotoUploaded: Boolean,
    ): BlueTickVerificationFlow =
        memberRepository.getBlueTickVerificationDetails()
            .let<BlueTickVerificationDetails?, BlueTickVerificationFlow> {
                // This when has no subject, so the compiler cannot check that it covers every
                // case. A details value that matches no branch reaches the final else and throws
                // NoWhenBranchMatchedException, so each new kind of details needs its own branch
                // here.
                when {
                    it is BlueTickVerificationDetails.NotPaidVerificationDetails ->
                        notPaidNotVerifiedFlow(it, entryPoint)

                    it is BlueTickVerificationDetails.PaidNotVerifiedVerificationDetails ->
                        paidNotVerifiedFlow(it, entryPoint)

                    it is BlueTickVerificationDetails.PaidAndVerifiedVerificationDetails ->
                        paidAndVerifiedFlow()

                    it is BlueTickVerificationDetails.OldVerifiedNotPaidVerificationDetails ->
                        oldVerifiedNotPaidFlow(it, entryPoint)

                    it is BlueTickVerificationDetails.FreeAndVerifiedVerificationDetails ->
                        freeAndVerifiedFlow(entryPoint)

                    // A member who needs no verification is treated as free and not verified.
                    it == BlueTickVerificationDetails.NotRequiredVerificationDetails ->
                        freeNotVerifiedFlow(entryPoint)

                    it == BlueTickVerificationDetails.NoOpVerificationDetails ->
                        BlueTickVerificationFlow.NoOp()

                    // A missing result is handled the same way as NoOpVerificationDetails.
                    it == null -> BlueTickVerificationFlow.NoOp()

                    // With no data, only Registration differs from the free, not verified flow.
                    // Example: Registration yields NotPaidNotVerified(false, FullDetailsScreen),
                    // while MatchesFilter yields FreeNotVerified(FullDetailsScreen).
                    it == BlueTickVerificationDetails.NoDataVerificationDetails ->
                        when (entryPoint) {
                            // The details are built here with eligibility false, and
                            // notPaidNotVerifiedFlow also forces false for Registration, so no
                            // purchase is offered on this path.
                            BlueTickEntryPoint.Registration -> {
                                notPaidNotVerifiedFlow(
                                    blueTickVerificationDetails = BlueTickVerificationDetails.NotPaidVerificationDetails(
                                        isEligibleToPurchase = false,
                                    ),
                                    entryPoint = entryPoint,
                                )
                            }

                            else -> freeNotVerifiedFlow(entryPoint)
                        }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
}
