/*
 * Handles the outcome of a CTA request on the profile details screen on a later pass of the root
 * view's message queue. Failures are ignored. A success first adds a StartForProfileId action
 * built from the launch parameters to the page state store, then branches on the resulting
 * CtaAction. ACCEPT may open the app rating flow. CONNECT starts nudge onboarding, rating and
 * contextual photo flows, and then either waits for a connect result or reports at once. Every
 * action other than COMPLIMENT and SUPER_CONNECT eventually reaches the parent coordinator.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import contextual.photo.launchFromCta
import ctaresult.ActionInfo
import profile.action.ProfileCardContract
import result.ApiResult
import result.Success
import meta.MetaKey2

internal class CtaActionPoster(
    private val fragment: ProfileDetailsFragment,
    private val result: ApiResult<ActionInfo>,
    private val label: String
) {
    operator fun invoke() {
        // Posting runs handleResult later on the UI thread, after the caller has returned, rather
        // than inside the current call.
        ProfileDetailsFragment.getBindingOf(fragment).root.post {
            handleResult()
        }
    }

    private fun handleResult() {
        if (result is Success) {
            with(fragment) {
                // The StartForProfileId action is added before any branching, so every successful
                // result adds it, including COMPLIMENT and SUPER_CONNECT.
                ProfileDetailsFragment.getPageStateStoreOf(fragment).add(
                    ProfileCardContract.Action.StartForProfileId(
                        ProfileDetailsFragment.getLaunchParamsOf(fragment).profile,
                        ProfileDetailsFragment.getLaunchParamsOf(fragment).launchSettings,
                        ProfileDetailsFragment.getLaunchParamsOf(fragment).eventJourney,
                        ProfileDetailsFragment.getLaunchParamsOf(fragment).createdAtInterestCount
                    )
                )
                val action = result.data.ctaAction
                when(action) {
                    CtaAction.ACCEPT -> {
                        // The rating dialog is launched only while the fragment has an activity,
                        // since requireActivity would otherwise throw; the coordinator is notified
                        // either way.
                        activity?.let {
                            appRatingLauncher.launch(
                                requireActivity().supportFragmentManager,
                                label,
                                ProfileDetailsFragment.getTrackingParamsOf(fragment)
                            )
                        }

                        ProfileDetailsFragment.getParentCoordinatorOf(fragment)?.onCtaResult(
                            result,
                            MetaKey2(label, ProfileDetailsFragment.getLaunchParamsOf(fragment).eventJourney)
                        )
                    }
                    CtaAction.COMPLIMENT,
                    CtaAction.SUPER_CONNECT -> {
                        // Nothing to do
                    }
                    CtaAction.CONNECT -> {
                        nudgeOnBoardingLauncher.launch()
                        appRatingLauncher.onEvent(AppRatingEvent.Connect)
                        activity?.let {
                            launchFromCta(
                                result,
                                requireActivity().supportFragmentManager,
                                requireActivity(),
                                contextualPhotoLauncher,
                                ProfileDetailsFragment.getLaunchParamsOf(fragment).eventJourney.key
                            )
                        }

                        // Only a visible fragment in the old CTA flow without isRenvaNiaOf waits
                        // for the connect result through ConnectResultObserver. In every other
                        // case the coordinator receives the result immediately.
                        if (isVisible && !ProfileDetailsFragment.getLaunchParamsOf(fragment).isNewCtaFlow && !ProfileDetailsFragment.isRenvaNiaOf(fragment)) {
                            ProfileDetailsFragment.getProfileViewModelOf(fragment).connectResult
                                .observe(viewLifecycleOwner, ConnectResultObserver(fragment, label))
                        } else {
                            ProfileDetailsFragment.getParentCoordinatorOf(fragment)?.onCtaResult(
                                result,
                                MetaKey2(label, ProfileDetailsFragment.getLaunchParamsOf(fragment).eventJourney)
                            )
                        }
                    }
                    else -> {
                        ProfileDetailsFragment.getParentCoordinatorOf(fragment)?.onCtaResult(
                            result,
                            MetaKey2(label, ProfileDetailsFragment.getLaunchParamsOf(fragment).eventJourney)
                        )
                    }
                }
            }
        }
    }
}
