/*
 * Defines the contract for the ID-verification screen's state store, built on StateStore with
 * UIState and Action. The screen is either Idle or a full ScreenModel, and the UI sends back one
 * of two actions. Selecting a proof type and submitting the entered name and ID each carry the
 * proof type themselves.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import app.state.StateStore

interface IIdVerificationViewModel :
    StateStore<IIdVerificationViewModel.UIState, Any, IIdVerificationViewModel.Action> {

    /**
     * Idle holds no widget data, so every field the screen renders lives only in ScreenModel.
     */
    sealed interface UIState {
        object Idle : UIState

        data class ScreenModel(
            val panCardWidget: BooleanWidgetData,
            val drivingLicenseWidget: BooleanWidgetData,
            val voterIdWidget: BooleanWidgetData,
            val nameTextField: TextInputWidgetData,
            val idTextField: TextInputWidgetData,
            val verifyButton: ButtonWidgetData,
            val verificationStatus: VerificationStatus?,
            val isOnboardingFlow: Boolean
        ) : UIState {
            /**
             * A null verificationStatus in ScreenModel means no status is set. Otherwise it takes
             * one of these four values.
             */
            enum class VerificationStatus {
                IN_PROGRESS, SUCCESS, OTHER_ERROR, VERIFICATION_FAILED
            }
        }
    }

    sealed interface Action {
        data class SelectVerificationProof(
            val verificationProofType: BlueTickVerificationDetails.VerificationProofType
        ) : Action

        /**
         * entryPoint is nullable, so a submission may carry no entry point.
         */
        data class SubmitDetailsForVerification(
            val verificationProofType: BlueTickVerificationDetails.VerificationProofType,
            val enteredName: String,
            val enteredIdDetails: String,
            val entryPoint: BlueTickEntryPoint?
        ) : Action
    }
}
