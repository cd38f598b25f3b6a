/*
 * Drives an add-ID-details screen: Initialize stores the chosen ID option and source,
 * onAadhaarResult classifies each Aadhaar redirect URL, and a success URL starts vendor
 * verification of the entered name and number. Verification runs as a coroutine on the network IO
 * dispatcher. Success and already-verified both submit a DigitalIdRequest before posting their
 * event, while failure only posts an event. Loading is shown through state and outcomes through
 * event, and each step is tracked with the stored source and ID option.
 */
package app.common.base

import androidx.lifecycle.viewModelScope
import base.mvi.BaseLiveViewModel
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.tracking.AadhaarWebviewVerification
import com.zalvara.android.tracking.AddIdDetailsEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import verification.aadhaar.AadhaarUrlFailed
import verification.aadhaar.AadhaarUrlOverriding
import verification.aadhaar.AadhaarUrlRequest
import verification.aadhaar.AadhaarUrlSuccess
import app.digitalid.DigitalIdVerificationTracker
import app.digitalid2.DigitalIdRequest
import app.digitalid2.DigitalIdVerificationSubmitter
import vendor.VendorAlreadyVerified
import vendor.VendorVerificationFailed
import vendor.VendorVerificationRequest
import vendor.VendorVerificationSuccess
import vendor.VendorVerificationUseCase

class AddIdDetailsViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val vendorVerification: VendorVerificationUseCase,
    private val completeIdVerification: DigitalIdVerificationSubmitter,
    private val aadhaarUrlOverriding: AadhaarUrlOverriding,
    private val tracker: DigitalIdVerificationTracker
) : BaseLiveViewModel<Loadable, NonInstantiableBase>() {

    /**
     * Both fields are lateinit and are read by every tracking call and by onAadhaarResult, so
     * Initialize must arrive before either of them. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentSelectedId: IdOption
    private lateinit var source: String

    /**
     * Overwrites both fields, so a later Initialize replaces the selection that later
     * verifications and tracking use.
     */
    private fun updateSelection(idType: IdOption, source: String) {
        currentSelectedId = idType
        this.source = source
    }

    private fun verifyIdDetails(
        idType: IdOption,
        name: String,
        number: String
    ) {
        // The method returns before the vendor call finishes, and the outcome arrives later as a
        // posted event.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            val result = vendorVerification.verify(
                VendorVerificationRequest(
                    idType = idType,
                    name = name,
                    number = number
                )
            )
            when (result) {
                is VendorVerificationSuccess -> {
                    tracker.trackAddIdDetails(
                        event = AddIdDetailsEvent.add_id_detail_input_verification_success,
                        source = source,
                        idOption = currentSelectedId
                    )
                    // The success event is posted only after submit is called, and the
                    // already-verified branch follows the same order.
                    completeIdVerification.submit(
                        DigitalIdRequest(
                            idType = idType,
                            source = source
                        )
                    )
                    event.postValue(VerificationSuccessEvent)
                }

                is VendorVerificationFailed -> {
                    tracker.trackAddIdDetails(
                        event = AddIdDetailsEvent.add_id_detail_input_verification_failed,
                        source = source,
                        idOption = currentSelectedId
                    )
                    // No DigitalIdRequest is submitted on failure; the only effects are tracking
                    // and the event.
                    event.postValue(VerificationFailedEvent)
                }

                is VendorAlreadyVerified -> {
                    tracker.trackAddIdDetails(
                        event = AddIdDetailsEvent.add_id_detail_input_verification_already_verified,
                        source = source,
                        idOption = currentSelectedId
                    )
                    completeIdVerification.submit(
                        DigitalIdRequest(
                            idType = idType,
                            source = source
                        )
                    )
                    event.postValue(AlreadyVerifiedEvent)
                }
            }
        }
    }

    fun onAction(action: ViewAction) {
        when (action) {
            is ViewAction.Initialize -> {
                updateSelection(
                    idType = action.idType,
                    source = action.source
                )
                tracker.trackAddIdDetails(
                    event = AddIdDetailsEvent.add_id_detail_initialize,
                    source = source,
                    idOption = currentSelectedId
                )
            }

            is ViewAction.UpdateLoading -> {
                // UpdateLoading(true) posts LoadingState2 (loading = true), and
                // UpdateLoading(false) posts IdleState (loading = false).
                if (action.state) state.postValue(LoadingState2)
                else state.postValue(IdleState)
            }
        }
    }

    /**
     * Returns true when the URL is classified as an Aadhaar success or failure, and false
     * otherwise. url may be null and is passed to the overriding check as it is.
     */
    fun onAadhaarResult(
        url: String?,
        successUrl: String,
        failUrl: String,
        name: String,
        number: String
    ): Boolean {
        return when (
            aadhaarUrlOverriding.overrideUrl(
                AadhaarUrlRequest(
                    url = url,
                    successUrl = successUrl,
                    failUrl = failUrl
                )
            )
        ) {
            is AadhaarUrlSuccess -> {
                tracker.trackAadhaarWebviewVerification(
                    event = AadhaarWebviewVerification.aadhaar_webview_verification_sucess,
                    source = source,
                    idOption = currentSelectedId
                )
                // Verifies with the ID option stored by Initialize, not a parameter, so the name
                // and number are checked against that selection.
                verifyIdDetails(currentSelectedId, name, number)
                true
            }

            // Matched by equality rather than a type check. The failure is reported without
            // calling the vendor.
            AadhaarUrlFailed -> {
                tracker.trackAadhaarWebviewVerification(
                    event = AadhaarWebviewVerification.aadhaar_webview_verification_fail,
                    source = source,
                    idOption = currentSelectedId
                )
                event.postValue(VerificationFailedEvent)
                true
            }

            else -> {
                // Any other result gets no tracking and no event.
                false
            }
        }
    }
}
