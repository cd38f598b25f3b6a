/*
 * Routes a tapped CTA action according to the fragment's launch parameters. The action-request
 * flow and then the relationship flow take precedence, and each receives the action converted by
 * toActions. Otherwise only CONNECT, SUPER_CONNECT and COMPLIMENT have effects. In the new CTA
 * flow, each of these records the label through UserActionUtils. Outside that flow, a CONNECT asks
 * the profile view model to connect.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import com.zalvara.android.data.models.relationship.toActions
import com.zalvara.android.utils.UserActionUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

internal class CtaActionHandler(
    private val fragment: ProfileDetailsFragment,
    private val action: CtaAction,
    private val label: String
) {

    operator fun invoke() {
        when {
            // If both flow flags are set, the action-request branch wins because the when stops at
            // its first true condition.
            ProfileDetailsFragment.getLaunchParamsOf(fragment).isActionRequestFlow -> {
                ProfileDetailsFragment.accessActionRequested(
                    fragment,
                    action.toActions(),
                    label
                )
            }
            ProfileDetailsFragment.getLaunchParamsOf(fragment).isRelationshipFlow -> {
                ProfileDetailsFragment.onRelationshipAction(fragment, action.toActions(), label)
            }
            else -> {
                when (action) {
                    CtaAction.CONNECT -> {
                        // A CONNECT outside the new CTA flow while isRenvaNiaOf is true falls
                        // through both checks and does nothing.
                        if (!ProfileDetailsFragment.getLaunchParamsOf(fragment).isNewCtaFlow && !ProfileDetailsFragment.isRenvaNiaOf(fragment)) {
                            ProfileDetailsFragment.getProfileViewModelOf(fragment).onConnectClicked(label)
                        } else if (ProfileDetailsFragment.getLaunchParamsOf(fragment).isNewCtaFlow) {
                            UserActionUtils.updateCtaNewActionStateToDb(label)
                        }
                    }
                    CtaAction.SUPER_CONNECT,
                    CtaAction.COMPLIMENT -> {
                        if (ProfileDetailsFragment.getLaunchParamsOf(fragment).isNewCtaFlow) {
                            UserActionUtils.updateCtaNewActionStateToDb(label)
                        }
                    }
                    else -> {
                        // no operation
                    }
                }
            }
        }
    }
}
