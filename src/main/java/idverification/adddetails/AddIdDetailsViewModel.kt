/*
 * Drives the add-ID-details screen: the screen sends ConnectQueue actions to handleAction, and the
 * view model answers by posting screen states to state and one-off navigation or picker requests
 * to event, tracking each step. A verify action first goes through client-side validation. It then
 * goes either to Aadhaar URL generation, which opens a webview, or to vendor verification for
 * other ID types; both run on the network dispatcher. The selected ID and source are set by an
 * Initialize or Reinitialize action and are read by every trackAddIdDetails call, so one of those
 * actions must come first.
 */
package idverification.adddetails

import androidx.lifecycle.viewModelScope

import app.digitalid.DigitalIdVerificationTracker
import app.digitalid2.DigitalIdRequest
import app.digitalid2.DigitalIdVerificationSubmitter
import app.verification.tracking.RegIdVerificationTracker

import base.mvi.BaseLiveViewModel

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.zalvara.android.tracking.AddIdDetailsEvent
import com.zalvara.android.utils.AppCoroutineDispatchers

import communication.CommunicationChangeFailed
import communication.CommunicationChangeRequest
import communication.CommunicationChangesRepository
import communication.forAadhaar
import communication.forOther

import aadhaar.AadhaarUrlFailed
import aadhaar.AadhaarUrlRequest
import aadhaar.AadhaarUrlSuccess
import aadhaar.GenerateAadhaarVerificationUrl

import validation.AadhaarValidationRequest
import validation.IdClientSideValidation
import validation.IdValidationFailed
import validation.IdValidationSuccess
import validation.OtherIdValidationRequest

import vendor.VendorAlreadyVerified
import vendor.VendorVerificationFailed
import vendor.VendorVerificationRequest
import vendor.VendorVerificationSuccess
import vendor.VendorVerificationUseCase

import kotlinx.coroutines.launch

/**
 * Screen states are AddIdDetailsState values, while one-off events are ThreadFactoryWrapper
 * subtypes such as NavigateBackEvent and OpenCameraEvent.
 */
class AddIdDetailsViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val communicationChanges: CommunicationChangesRepository,
    private val idClientSideValidation: IdClientSideValidation,
    private val vendorVerification: VendorVerificationUseCase,
    private val completeIdVerification: DigitalIdVerificationSubmitter,
    private val generateAadhaarVerificationUrl: GenerateAadhaarVerificationUrl,
    private val tracker: DigitalIdVerificationTracker,
    private val regIdVerificationTracking: RegIdVerificationTracker,
    private val prefs: IPreferenceHelper
) : BaseLiveViewModel<AddIdDetailsState, ThreadFactoryWrapper>() {

    /**
     * Being lateinit, reading this before initialize has run throws
     * UninitializedPropertyAccessException, which getCurrentSelectedId and every tracking call
     * would hit.
     */
    private lateinit var currentSelectedId: IdOption
    /**
     * Entry-point label passed to every trackAddIdDetails call and into DigitalIdRequest; it is
     * set together with currentSelectedId in initialize.
     */
    private lateinit var source: String

    private fun startAadhaarUrlGeneration(
        idType: IdOption,
        name: String,
        successUrl: String,
        failUrl: String
    ) {
        // Posted before the coroutine starts, so the screen switches to ActionListener at once;
        // both outcomes below post FirstConnectAction to leave it.
        state.postValue(ActionListener)
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            // Only the ID's identifier and the two redirect URLs go into the request; name is kept
            // back and only forwarded in the webview event.
            val aadhaarUrlResponse =
                generateAadhaarVerificationUrl.execute(
                    AadhaarUrlRequest(
                        idType.identifier,
                        successUrl,
                        failUrl
                    )
                )

            when (aadhaarUrlResponse) {
                is AadhaarUrlSuccess -> {
                    tracker.trackAddIdDetails(
                        AddIdDetailsEvent.add_id_detail_aadhaar_url_generation_success,
                        source,
                        currentSelectedId
                    )
                    state.postValue(FirstConnectAction)
                    // The webview event carries the generated URL and transaction id together with
                    // the same success and fail URLs that were sent in the request.
                    event.postValue(
                        NavigateToAadhaarWebview(
                            url = aadhaarUrlResponse.data.url,
                            name = name,
                            transactionId = aadhaarUrlResponse.data.transactionId,
                            successUrl = successUrl,
                            failUrl = failUrl
                        )
                    )
                }
                is AadhaarUrlFailed -> {
                    tracker.trackAddIdDetails(
                        AddIdDetailsEvent.add_id_detail_aadhaar_url_generation_failed,
                        source,
                        currentSelectedId
                    )
                    // Failure only tracks and resets the screen; nothing from the failed response
                    // is shown.
                    resetScreen()
                }
            }
        }

    }

    /**
     * Stores the selection for later tracking, then applies the communication change synchronously
     * on the caller's thread. Only a CommunicationChangeFailed result posts a state, built by
     * forAadhaar for Aadhaar and forOther for every other type; any other result leaves state
     * unchanged.
     */
    private fun initialize(idType: IdOption, source: String) {
        currentSelectedId = idType
        this.source = source

        // The safe cast yields null for every result that is not CommunicationChangeFailed, which
        // is what skips the state post below.
        val result = communicationChanges.update(CommunicationChangeRequest(idType)) as?
                CommunicationChangeFailed
        if (result != null) {
            when (idType) {
                IdOption.AADHAAR -> state.postValue(forAadhaar(result))
                else -> state.postValue(forOther(result))
            }
        }
    }

    /**
     * Non-Aadhaar path: the vendor check runs on the network dispatcher, and each of its three
     * outcomes is tracked with its own event.
     */
    private fun verifyIdInput(idType: IdOption, name: String, number: String) {
        state.postValue(ActionListener)
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            val response =
                vendorVerification.verify(VendorVerificationRequest(idType, name, number))
            when (response) {
                VendorVerificationSuccess -> {
                    tracker.trackAddIdDetails(
                        AddIdDetailsEvent.add_id_detail_input_verification_success,
                        source,
                        currentSelectedId
                    )
                    // Submit is called before CompletionAction is posted, so the completion state
                    // only appears after submit returns.
                    completeIdVerification.submit(DigitalIdRequest(idType, source))
                    state.postValue(CompletionAction)
                }
                VendorVerificationFailed -> {
                    tracker.trackAddIdDetails(
                        AddIdDetailsEvent.add_id_detail_input_verification_failed,
                        source,
                        currentSelectedId
                    )
                    resetScreen()
                }
                // An ID already verified with the vendor is still submitted, but unlike plain
                // success it restores FirstConnectAction and moves on with NavigateNextEvent
                // instead of posting CompletionAction.
                VendorAlreadyVerified -> {
                    tracker.trackAddIdDetails(
                        AddIdDetailsEvent.add_id_detail_input_verification_already_verified,
                        source,
                        currentSelectedId
                    )
                    completeIdVerification.submit(DigitalIdRequest(idType, source))
                    state.postValue(FirstConnectAction)
                    event.postValue(NavigateNextEvent)
                }
            }
        }
    }

    /**
     * Routes by ID type. Aadhaar ignores the typed number and goes to URL generation with two
     * fixed redirect URLs. Every other type goes to vendor verification with name and number.
     */
    private fun submitVerification(type: IdOption, name: String, number: String) {
        when (type) {
            IdOption.AADHAAR -> {
                startAadhaarUrlGeneration(
                    type,
                    name,
                    "http://nativeappfakeurl.com/idverification/success",
                    "http://nativeappfakeurl.com/idverification/fail"
                )
            }
            else -> verifyIdInput(type, name, number)
        }
    }

    /**
     * Validation runs synchronously before any network work. For Aadhaar the number is not put in
     * the request, so it plays no part in that validation.
     */
    private fun validateInput(type: IdOption, name: String, number: String) {
        val request = when (type) {
            IdOption.AADHAAR -> AadhaarValidationRequest(type, name)
            else -> OtherIdValidationRequest(type, name, number)
        }
        val result = idClientSideValidation.validate(request)
        when (result) {
            is IdValidationSuccess -> {
                tracker.trackAddIdDetails(
                    AddIdDetailsEvent.add_id_detail_input_validation_success,
                    source,
                    currentSelectedId
                )
                submitVerification(type, name, number)
            }
            is IdValidationFailed -> {
                tracker.trackAddIdDetails(
                    AddIdDetailsEvent.add_id_detail_input_validation_failed,
                    source,
                    currentSelectedId
                )
                // On failure the flow stays on this screen and shows the validator's title and
                // message; no network call is made.
                state.postValue(ConnectAction(result.title, result.message))
            }
        }
    }

    /**
     * Shared failure path for URL generation and vendor verification: it restores
     * FirstConnectAction and emits PageRepo.
     */
    private fun resetScreen() {
        state.postValue(FirstConnectAction)
        event.postValue(PageRepo)
    }

    private fun handleVerifyAction(action: ConnectQueue.VerifyCta) {
        validateInput(action.idType, action.name, action.number)
    }

    /**
     * Single entry point for screen actions. Most branches track before acting, but Initialize and
     * Reinitialize track after initialize, because the tracking call reads the fields that
     * initialize sets.
     */
    fun handleAction(action: ConnectQueue) {
        when (action) {
            is ConnectQueue.Initialize -> {
                initialize(action.idType, action.source)
                tracker.trackAddIdDetails(
                    AddIdDetailsEvent.add_id_detail_initialize, source, currentSelectedId
                )
            }
            is ConnectQueue.Reinitialize -> {
                // Handled the same way as Initialize; only the tracked event differs.
                initialize(action.idType, action.source)
                tracker.trackAddIdDetails(
                    AddIdDetailsEvent.add_id_detail_reinitialize, source, currentSelectedId
                )
            }
            is ConnectQueue.CameraCta -> {
                tracker.trackAddIdDetails(
                    AddIdDetailsEvent.add_id_detail_camera_cta, source, currentSelectedId
                )
                event.postValue(OpenCameraEvent)
            }
            is ConnectQueue.GalleryCta -> {
                tracker.trackAddIdDetails(
                    AddIdDetailsEvent.add_id_detail_gallery_cta, source, currentSelectedId
                )
                event.postValue(OpenGalleryEvent)
            }
            is ConnectQueue.VerifyCta -> {
                tracker.trackAddIdDetails(
                    AddIdDetailsEvent.add_id_detail_verify_cta, source, currentSelectedId
                )
                handleVerifyAction(action)
            }
            is ConnectQueue.BackCta -> {
                tracker.trackAddIdDetails(
                    AddIdDetailsEvent.add_id_detail_back_cta, source, currentSelectedId
                )
                event.postValue(NavigateBackEvent)
            }
            is ConnectQueue.Skip -> {
                // Skip and Success use the registration-flow tracker, which takes no source or
                // selected ID, so they do not depend on initialize having run.
                regIdVerificationTracking.trackEvent(
                    RegIdVerificationTrackingEvent.
                    SKIP_CLICKED_ON_ADD_ID_DETAILS_PAGE)
                event.postValue(NoEditConnectAction)
            }
            is ConnectQueue.Success -> {
                regIdVerificationTracking.trackEvent(
                    RegIdVerificationTrackingEvent.
                    ID_VERIFICATION_SUCCESSFUL_IN_REG_FLOW)
                // The flag is set to true before CardAction is posted; nothing in this class
                // clears it.
                prefs.setShouldReloadDorvaNiaAfterIdVerificationDuringReg(true)
                event.postValue(CardAction)
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before an Initialize or Reinitialize
     * action.
     */
    fun getCurrentSelectedId() = currentSelectedId

}
