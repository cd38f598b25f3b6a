/*
 * Drives an ID-verification screen where the user picks one of three proof types, types a name and
 * an ID number, and submits them to a verification API. Each widget is a derived state flow built
 * from its own stored state plus the shared selectedProofType. All widgets and the verification
 * status are then combined into one ScreenModel, which is exposed as state. Actions passed to add
 * write only the mutable flows: selecting a proof clears field errors and resets the status, while
 * submitting validates the input and calls the API on the IO dispatcher. The API result is then
 * mapped into a VerificationStatus that re-renders the button and the screen.
 */
package com.zalvara.kmm.growth.blue_tick_verification.id_verification

import apiclient.ApiClient as BlueTickVerificationApi
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IIdVerificationViewModel.UIState
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IIdVerificationViewModel.UIState.ScreenModel.VerificationStatus
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails.VerificationProofType
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import member.MemberRepository
import result.ApiError
import result.ErrorResult
import result.LoadingResult
import result.Success
import stateflow.derivedStateFlow
import bluetick.BlueTickLocalStorage
import app.state.StateViewModel

/**
 * The member id and the proof details go to verifyApi. blueTickLocalStorage is both read on every
 * screen-model build and written after a successful verification started from registration.
 */
class IdVerificationViewModelImpl(
    private val memberRepository: MemberRepository,
    private val verifyApi: BlueTickVerificationApi,
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val blueTickLocalStorage: BlueTickLocalStorage
) :
    StateViewModel<UIState, Any, IIdVerificationViewModel.Action>(UIState.Idle, appCoroutineDispatchers),
    IIdVerificationViewModel {

    /**
     * This is a getter rather than an initialized property because uiState is declared further
     * down. A backing-field initializer reading it here would run before uiState is assigned.
     */
    override val state: StateFlow<UIState> get() = uiState

    /**
     * Null until the user picks a proof. While it is null, both text fields keep their stored
     * visibility and the verify button is hidden. It is the one flow shared by all three
     * selectable items, both text fields and the button.
     */
    private val selectedProofType = MutableStateFlow<VerificationProofType?>(null)

    // ==========================================================================================
    // UI Widget - 1. PanCard selectable item
    // ==========================================================================================
    private val panCardWidget = run {
        // The label flow is local to this run block and is never written again, so only
        // selectedProofType changes this widget. For example, PAN_CARD gives isSelected = true,
        // and DRIVING_LICENSE or null gives false.
        val flows = arrayOf(MutableStateFlow(BooleanWidgetData.create("PAN Card", false)), selectedProofType)
        // The first lambda builds the value from current snapshots and the combine flow builds it
        // from emissions, so both must apply the same mapping or the initial and later values
        // would disagree.
        derivedStateFlow(
            {
                // The casts rely on index 0 being the label flow and index 1 being
                // selectedProofType, matching the order of the flows array above.
                val values = flows.map { it.value }.toTypedArray()
                (values[0] as BooleanWidgetData).copy(isSelected = values[1] as VerificationProofType? == VerificationProofType.PAN_CARD)
            },
            combine(*flows) { args ->
                (args[0] as BooleanWidgetData).copy(isSelected = args[1] as VerificationProofType? == VerificationProofType.PAN_CARD)
            }
        )
    }

    // ==========================================================================================
    // UI Widget - 2. Driving License selectable item
    // ==========================================================================================
    private val drivingLicenseWidget = run {
        // Same pattern as the PAN item, selected only when selectedProofType is DRIVING_LICENSE.
        val flows = arrayOf(MutableStateFlow(BooleanWidgetData.create("Driving license", false)), selectedProofType)
        derivedStateFlow(
            {
                val values = flows.map { it.value }.toTypedArray()
                (values[0] as BooleanWidgetData).copy(isSelected = values[1] as VerificationProofType? == VerificationProofType.DRIVING_LICENSE)
            },
            combine(*flows) { args ->
                (args[0] as BooleanWidgetData).copy(isSelected = args[1] as VerificationProofType? == VerificationProofType.DRIVING_LICENSE)
            }
        )
    }

    // ==========================================================================================
    // UI Widget - 3. Voter Card selectable item
    // ==========================================================================================
    private val voterIdWidget = run {
        // Same pattern, selected only when selectedProofType is VoterID.
        val flows = arrayOf(MutableStateFlow(BooleanWidgetData.create("Voter ID", false)), selectedProofType)
        derivedStateFlow(
            {
                val values = flows.map { it.value }.toTypedArray()
                (values[0] as BooleanWidgetData).copy(isSelected = values[1] as VerificationProofType? == VerificationProofType.VoterID)
            },
            combine(*flows) { args ->
                (args[0] as BooleanWidgetData).copy(isSelected = args[1] as VerificationProofType? == VerificationProofType.VoterID)
            }
        )
    }

    // ==========================================================================================
    // UI Widget - 4. Name text field widget
    // ==========================================================================================
    private val nameTextFieldState = MutableStateFlow(TextInputWidgetData.create(isVisible = false))
    /**
     * Combines the stored name state, whose error message add writes, with the selection, which
     * picks the hint and decides visibility.
     */
    private val nameField = run {
        val flows = arrayOf(nameTextFieldState, selectedProofType)
        derivedStateFlow(
            {
                val values = flows.map { it.value }.toTypedArray()
                (values[0] as TextInputWidgetData).applyNameFieldHint(values[1] as VerificationProofType?)
            },
            combine(*flows) { args ->
                (args[0] as TextInputWidgetData).applyNameFieldHint(args[1] as VerificationProofType?)
            }
        )
    }

    // ==========================================================================================
    // UI Widget - 5. Id details text field widget
    // ==========================================================================================
    private val idTextFieldState = MutableStateFlow(TextInputWidgetData.create(isVisible = false))
    /**
     * Same as the name field, but applies the ID hint and the ID error text written by add on an
     * empty submit.
     */
    private val idField = run {
        val flows = arrayOf(idTextFieldState, selectedProofType)
        derivedStateFlow(
            {
                val values = flows.map { it.value }.toTypedArray()
                (values[0] as TextInputWidgetData).applyIdFieldHint(values[1] as VerificationProofType?)
            },
            combine(*flows) { args ->
                (args[0] as TextInputWidgetData).applyIdFieldHint(args[1] as VerificationProofType?)
            }
        )
    }

    // ==========================================================================================
    // UI Widget - 6. Rest Of UI
    // ==========================================================================================
    private val verificationStatusState = MutableStateFlow<VerificationStatus?>(null)

    /**
     * The button depends on both the selection, which decides whether it is shown, and the status,
     * which decides whether it is enabled.
     */
    private val verifyButton = run {
        val flows = arrayOf(selectedProofType, verificationStatusState)
        derivedStateFlow(
            {
                val values = flows.map { it.value }.toTypedArray()
                (values[0] as VerificationProofType?).createVerifyButton(values[1] as VerificationStatus?)
            },
            combine(*flows) { args ->
                (args[0] as VerificationProofType?).createVerifyButton(args[1] as VerificationStatus?)
            }
        )
    }

    // ==========================================================================================
    // UI State
    // ==========================================================================================
    private val uiState = run {
        // The order here fixes the indices read by the casts below, so reordering this array means
        // reordering both createScreenModel calls.
        val flows = arrayOf(
            panCardWidget,
            drivingLicenseWidget,
            voterIdWidget,
            nameField,
            idField,
            verifyButton,
            verificationStatusState
        )
        derivedStateFlow(
            {
                val values = flows.map { it.value }.toTypedArray()
                // Builds a new ScreenModel for every change in any of the seven inputs.
                createScreenModel(
                    values[0] as BooleanWidgetData,
                    values[1] as BooleanWidgetData,
                    values[2] as BooleanWidgetData,
                    values[3] as TextInputWidgetData,
                    values[4] as TextInputWidgetData,
                    values[5] as ButtonWidgetData,
                    values[6] as VerificationStatus?
                )
            },
            combine(*flows) { args ->
                createScreenModel(
                    args[0] as BooleanWidgetData,
                    args[1] as BooleanWidgetData,
                    args[2] as BooleanWidgetData,
                    args[3] as TextInputWidgetData,
                    args[4] as TextInputWidgetData,
                    args[5] as ButtonWidgetData,
                    args[6] as VerificationStatus?
                )
            }
        )
    }

    // Only a selected proof type shows the verify button; it stays disabled while a verification runs
    private fun VerificationProofType?.createVerifyButton(verificationStatus: VerificationStatus?) = if (this != null) {
        // Only IN_PROGRESS disables the button. A null, SUCCESS, VERIFICATION_FAILED or
        // OTHER_ERROR status leaves it enabled, so the user can retry.
        val isEnable = verificationStatus != VerificationStatus.IN_PROGRESS
        ButtonWidgetData.create(isEnabled = isEnable, text = "Verify").markChangesButtonWidget()
    } else {
        // With no proof selected, the button is hidden whatever the status is.
        ButtonWidgetData.create(isVisible = false)
    }

    /**
     * isOnboardingFlow is read from storage at build time and is not a flow input, so a stored
     * change shows only once some input flow emits again.
     */
    private fun createScreenModel(
        panCardWidget: BooleanWidgetData,
        drivingLicenseWidget: BooleanWidgetData,
        voterIdWidget: BooleanWidgetData,
        nameTextField: TextInputWidgetData,
        idTextField: TextInputWidgetData,
        verifyButtonWidget: ButtonWidgetData,
        verificationStatus: VerificationStatus?
    ) = UIState.ScreenModel(
        panCardWidget = panCardWidget,
        drivingLicenseWidget = drivingLicenseWidget,
        voterIdWidget = voterIdWidget,
        nameTextField = nameTextField,
        idTextField = idTextField,
        verifyButton = verifyButtonWidget,
        verificationStatus = verificationStatus,
        isOnboardingFlow = blueTickLocalStorage.isOnboardingFlow()
    )

    /**
     * Handles both user actions. Selection is applied synchronously, while submission runs in a
     * coroutine on the IO dispatcher.
     */
    override fun add(action: IIdVerificationViewModel.Action) {
        // Logs the type of every action, without the entered name and ID details carried by
        // SubmitDetailsForVerification.
        println("action: ${action::class.simpleName}")
        when (action) {
            is IIdVerificationViewModel.Action.SelectVerificationProof -> {
                // Changing the proof type changes the hints, the selected item and the button
                // visibility through the derived flows.
                selectedProofType.value = action.verificationProofType

                // Clear error
                nameTextFieldState.value = nameTextFieldState.value.copy(errorMessage = null)
                // Clearing errorMessage also clears the red state, because the apply-hint helpers
                // recompute isError from errorMessage != null. This keeps an error from an earlier
                // proof from carrying over to the new one.
                idTextFieldState.value = idTextFieldState.value.copy(errorMessage = null)

                // Reset Verification Status
                verificationStatusState.value = null
            }
            is IIdVerificationViewModel.Action.SubmitDetailsForVerification -> viewModelScope.launch(appCoroutineDispatchers.ioDispatcher) {
                // The name and ID are taken from the action, and so is the proof type used below,
                // not from selectedProofType.
                val enteredName = action.enteredName
                // isBlank treats whitespace-only input as empty, so "  " fails validation just
                // like "".
                val isNameEmpty = enteredName.isBlank()

                val enteredIdDetails = action.enteredIdDetails
                val isIdDetailEmpty = enteredIdDetails.isBlank()

                // Both checks run before returning, so a submit with both fields empty flags both
                // fields at once.
                if (isNameEmpty) {
                    // nameHint returns the error text shown under the name field, not the
                    // placeholder hint.
                    val errorMessage = action.verificationProofType.nameHint()
                    nameTextFieldState.emit(nameTextFieldState.value.copy(errorMessage = errorMessage).markChangesTextWidget())
                }

                if (isIdDetailEmpty) {
                    val errorMessage = action.verificationProofType.errorMessage()
                    idTextFieldState.emit(idTextFieldState.value.copy(errorMessage = errorMessage).markChangesTextWidget())
                }

                // On invalid input the status is left untouched and no API call is made.
                if (isNameEmpty || isIdDetailEmpty) return@launch

                // Send it for Verification
                verificationStatusState.emit(VerificationStatus.IN_PROGRESS)

                // The member id is fetched only after validation has passed.
                val memberId = memberRepository.getMemberId()
                // Maps the proof to the key the API expects, for example PAN_CARD to "pan".
                val proofKey = action.verificationProofType.proofKey()

                // Sends the entered strings exactly as the user typed them.
                val verificationResult = verifyApi.verify(
                    memberId,
                    proofKey,
                    enteredName,
                    enteredIdDetails
                )

                // Maps each result type to a status that the button and the screen model react to.
                when (verificationResult) {
                    is LoadingResult -> {
                        // Nothing to update while loading
                    }
                    is Success -> {
                        // Only an isVerified result counts as success. Any other successful
                        // response is treated as a failed verification.
                        val result = verificationResult.data
                        if (result.isVerified) {
                            // Mark For onboarding if required
                            if (action.entryPoint == BlueTickEntryPoint.Registration) {
                                // Storage is written before SUCCESS is emitted, so the screen
                                // model built for that emission already reads the onboarding flag
                                // as true.
                                blueTickLocalStorage.setOnboardingFlow(true)
                            }
                            verificationStatusState.emit(VerificationStatus.SUCCESS)
                        } else {
                            verificationStatusState.emit(VerificationStatus.VERIFICATION_FAILED)
                        }
                    }
                    is ErrorResult -> {
                        // A generic ErrorResult becomes OTHER_ERROR, while an ApiError below is
                        // reported as VERIFICATION_FAILED.
                        verificationStatusState.emit(VerificationStatus.OTHER_ERROR)
                    }
                    is ApiError -> {
                        verificationStatusState.emit(VerificationStatus.VERIFICATION_FAILED)
                    }
                }
            }
        }
    }

    /**
     * The error text shown under the ID field when the ID is blank on submit. The else branch
     * makes the return type nullable.
     */
    private fun VerificationProofType.errorMessage() = when(this) {
        VerificationProofType.PAN_CARD -> "Invalid PAN Card No."
        VerificationProofType.DRIVING_LICENSE -> "Invalid Driving License No."
        VerificationProofType.VoterID -> "Invalid Voter ID"
        else -> null
    }

    /**
     * Exhaustive over all three proof types, so it always returns a non-null message.
     */
    private fun VerificationProofType.nameHint() = when(this) {
        VerificationProofType.PAN_CARD -> "Invalid Name. Add Name as per the PAN Card"
        VerificationProofType.DRIVING_LICENSE -> "Invalid Name. Add Name as per the Driving License"
        VerificationProofType.VoterID -> "Invalid Name. Add Name as per the Voter ID"
    }

    /**
     * The key strings passed to verifyApi.verify: "pan", "dl" or "voter".
     */
    private fun VerificationProofType.proofKey() = when (this) {
        VerificationProofType.PAN_CARD -> "pan"
        VerificationProofType.DRIVING_LICENSE -> "dl"
        VerificationProofType.VoterID -> "voter"
    }

    /**
     * Turns the stored ID field state into what is rendered for the current selection.
     */
    private fun TextInputWidgetData.applyIdFieldHint(currentlySelectedWidgetType: VerificationProofType?): TextInputWidgetData {
        // For a selected proof, the field is shown and isError follows errorMessage. For example,
        // PAN_CARD with "Invalid PAN Card No." set gives isError = true and hint "PAN Card no".
        val data = if (currentlySelectedWidgetType != null) {
            val hint = when (currentlySelectedWidgetType) {
                VerificationProofType.PAN_CARD -> "PAN Card no"
                VerificationProofType.DRIVING_LICENSE -> "Enter your Driving License no"
                VerificationProofType.VoterID -> "Enter your Voter ID"
            }
            // Any selected proof shows the field and flags it only when an error message is set;
            // only the hint text depends on which proof is chosen.
            copy(isVisible = true, isError = errorMessage != null, hint = hint)
        } else {
            // With no selection, the error is cleared and isVisible is not touched, so the field
            // keeps its stored visibility, which was created as false.
            copy(isError = false, errorMessage = null)
        }
        // The result of both branches passes through markChangesTextWidget.
        return data.markChangesTextWidget()
    }

    /**
     * Mirrors applyIdFieldHint, using name hints such as "Name as per Voter ID".
     */
    private fun TextInputWidgetData.applyNameFieldHint(currentlySelectedWidgetType: VerificationProofType?): TextInputWidgetData {
        val data = if (currentlySelectedWidgetType != null) {
            val hint = when (currentlySelectedWidgetType) {
                VerificationProofType.PAN_CARD -> "Name as per PAN Card"
                VerificationProofType.DRIVING_LICENSE -> "Name as per Driving License"
                VerificationProofType.VoterID -> "Name as per Voter ID"
            }
            // The name field shows its error only while errorMessage is set, which happens on a
            // blank-name submit and is cleared on the next selection.
            copy(isVisible = true, isError = errorMessage != null, hint = hint)
        } else {
            copy(isError = false, errorMessage = null)
        }
        return data.markChangesTextWidget()
    }
}
