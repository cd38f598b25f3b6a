package com.zalvara.android.feature.rog.idproof

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.EventTracker
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.network.selfie_verification.VideoStatusRequestModel
import com.zalvara.android.data.preference.IPreferenceHelper
import kotlinx.coroutines.launch
import rog.overview.RogOverviewFetcher
import rogapi.SelfieVerificationApi
import viewstate.BlueTickViewModel

/**
 * The identity proof of a registering member ([verificationMode]): sends the proof, then reads the
 * registration overview, which says whether the member may log in or registration stops.
 */
class RogIdProofViewModel(
    private val verificationMode: RogIdProofContract.VerificationMode,
    private val rogOverviewFetcher: RogOverviewFetcher,
    private val selfieVerificationApi: SelfieVerificationApi,
    private val preferenceHelper: IPreferenceHelper,
    private val eventTracker: EventTracker,
) : ViewModel() {

    fun interface Factory {
        fun create(verificationMode: RogIdProofContract.VerificationMode): RogIdProofViewModel
    }

    private val overview = MutableLiveData<BlueTickViewModel<ROGOverviewModel>>()
    val verificationState: LiveData<BlueTickViewModel<ROGOverviewModel>> = overview

    private val upload = MutableLiveData<BlueTickViewModel<Unit>>()
    val uploadState: LiveData<BlueTickViewModel<Unit>> = upload

    private val memberLogin: String get() = preferenceHelper.memberId.orEmpty()

    /** Records the step on the server's registration log. */
    fun logStatus(status: SelfieVerificationTrackingPayload.Status) {
        eventTracker.track(SelfieVerificationTrackingPayload(memberLogin, status).toMap())
    }

    /** Records the step as an analytics event of this proof's mode. */
    fun logStatusEvent(status: SelfieVerificationTrackingPayload.Status) {
        eventTracker.trackEvent(
            mapOf("event_type" to status.value, "verification_mode" to verificationMode.name.lowercase())
        )
    }

    fun fetchRogOverview(params: Map<String, String>) {
        overview.value = BlueTickViewModel.Loading
        viewModelScope.launch {
            overview.value = try {
                BlueTickViewModel.Success(rogOverviewFetcher(params).toOverviewModel())
            } catch (e: Exception) {
                BlueTickViewModel.Error(e.message ?: "Could not load your registration")
            }
        }
    }

    fun submitLivenessResult(request: VideoStatusRequestModel) {
        upload.value = BlueTickViewModel.Loading
        viewModelScope.launch {
            upload.value = try {
                selfieVerificationApi.submit(memberLogin, request)
                BlueTickViewModel.Success(Unit)
            } catch (e: Exception) {
                BlueTickViewModel.Error(e.message ?: "Could not upload your selfie")
            }
        }
    }

    fun submitIdProof(document: ByteArray, fileName: String, registration: Map<String, String?>, abcToken: String?) {
        upload.value = BlueTickViewModel.Loading
        viewModelScope.launch {
            upload.value = try {
                selfieVerificationApi.submitIdProof(memberLogin, document, fileName, registration, abcToken)
                BlueTickViewModel.Success(Unit)
            } catch (e: Exception) {
                BlueTickViewModel.Error(e.message ?: "Could not upload your ID proof")
            }
        }
    }

    /** The overview lets the member in: keep their login and access token. */
    fun saveDoLogin(doLogin: ROGOverviewModel.DoLogin) {
        preferenceHelper.setMemberId(doLogin.memberLogin)
        preferenceHelper.setAbcToken(doLogin.accessToken)
    }

    /** The overview has been acted on; a screen that observes again does not act twice. */
    fun onLoginHandled() {
        overview.value = null
    }
}
