/*
 * Drives the relationship call-to-action inside the stacked inbox by reacting to member state
 * changes. A contacted state swaps in the contacted scene. An accepted or declined state hands the
 * profile id to the caller's callback after a delay. The constructor turns off celebration and
 * confirmations on the view model, so these states are reached without the extra steps.
 */
package com.zalvara.android.feature.inbox.stack.relationships

import android.content.Context
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberDeclinedState
import app.relationship.state.MemberState
import app.relationship.state.ProfileContactedState
import app.relationship.state.RelationshipViewModel
import inbox.phonebook.DelayedTasks

class StackRelationshipViewManager(
        context: Context,
        relationshipViewModel: RelationshipViewModel,
        genderEnum: GenderEnum,
        private val performAcceptCallback: (String) -> Unit,
        private val performDeclineCallback: (String) -> Unit
) : BaseRelationshipView(context, relationshipViewModel, genderEnum) {

    /**
     * This runs before any state change reaches onStateChanged, so the first state is already
     * handled with celebration off and confirmations skipped.
     */
    init {
        relationshipViewModel.enableCelebration(false)
        relationshipViewModel.setSkipConfirmations(true)
    }

    override fun onStateChanged(ctaViewState: MemberState?) {

        // A null state does nothing, and any state other than the three matched below leaves the
        // current scene and callbacks untouched.
        ctaViewState?.let { memberState->

            when(memberState){
                is ProfileContactedState ->{
                    // Show a different scene while the profile is in contacted state
                    go(memberState, StackCTASceneFinder.ProfileContactedStateSceneFinder())
                }

                is MemberAcceptedState ->{
                    // Invoke the callback after a delay
                    DelayedTasks.runDelayed(1000){
                            // The lambda captures memberState, so profileId() is read only when
                            // the delayed task runs, not when the state arrives.
                            performAcceptCallback(memberState.profileId())
                    }
                }

                is MemberDeclinedState->{
                    // Invoke the callback after a delay
                    DelayedTasks.runDelayed(1000){
                           // Each declined state schedules its own task, so a state delivered
                           // twice calls the callback twice.
                           performDeclineCallback(memberState.profileId())
                    }
                }

                else -> {}

            }


        }

    }

}
