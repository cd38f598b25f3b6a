/*
 * Drives an account settings screen. UI actions arrive through dispatchAction, each in its own
 * coroutine. Results leave either as whole UIState snapshots on stateChannel or as one-off
 * navigation and dialog events on eventChannel. A Start action must come first, because it builds
 * the initial state and loads allSettingsResponse, which later handlers copy from or read. Full
 * refreshes combine server settings with locally stored contact info, while smaller handlers patch
 * a copy of the current state.
 */
package accountsettings.ui

import allsettings.AllSettingsResponse
import allsettings.GetAllSettingsDetailsUseCase
import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem
import com.zalvara.android.feature.setting.connects.repo.ConnectSettingsRepo
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.tracking.FirebaseTracking
import dobformat.DobFormatParams
import dobformat.UpdateDobFormatUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logout.SettingsLogoutUseCase
import base.mvi.BaseFlowViewModel
import app.contactinfo.ContactInfoSource
import verification.UpdateVerificationConsentUseCase
import verification.VerificationConsentParams

class AccountSettingsViewModel(
    private val getAllSettingsDetails: GetAllSettingsDetailsUseCase,
    private val getSettingsFromPreference: ContactInfoSource,
    private val settingsLogout: SettingsLogoutUseCase,
    private val updateVerificationConsent: UpdateVerificationConsentUseCase,
    private val updateDobFormat: UpdateDobFormatUseCase,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val updateConnectSettingsRepo: ConnectSettingsRepo
) : BaseFlowViewModel<UIState, SettingsCommand>() {

    /**
     * Replaced rather than changed in place: each handler builds a copy, assigns it here and emits
     * it, so this field matches the last emitted state. Reading it before Start has run throws, as
     * with any unset lateinit.
     */
    private lateinit var uiState: UIState
    /**
     * Set only by a full refresh. The hide/delete and contact-number routes read it, so they need
     * a completed load first.
     */
    private lateinit var allSettingsResponse: AllSettingsResponse
    /**
     * Set to true by the OnEmailClicked refresh. Nothing in this class clears it, so once true it
     * stays true for the life of the view model.
     */
    var shouldRefresh: Boolean = false
        private set

    /**
     * True when Start came from deep linking. It turns on routeSettingChange and changes how a
     * privacy update finishes.
     */
    private var isSettingsChanged = false
    private var settingKey: String? = null

    fun dispatchAction(action: SettingsEvent) {
        // Each action launches its own coroutine, so a slow action such as a refresh can
        // interleave with later actions at suspension points.
        viewModelScope.launch {
            when (action) {
                is Start -> {
                    isSettingsChanged = action.isFromDeeplinking
                    settingKey = action.entryFrom
                    resetUiState()
                }

                is LogoutSetting -> {
                    performLogout(action.isLogout)
                }

                is UpdateVerificationBadge -> {
                    handleVerificationConsent(action.verificationConsentStatus)
                }

                is UpdateDOBFormat -> {
                    handleDateOfBirthFormat(action.format)
                }

                is UpdateHoroscopeStatus -> {
                    handleHoroscopeStatus(action.horoscopeStatus)
                }

                is UpdateMobileStatus -> {
                    handlePrivacySetting(action.privacySettingItem)
                }

                is UpdateAutoSubscription -> {
                    handleDescriptionUpdate(action.description)
                }

                // Most object events below map to a single emit or a partial state update. For
                // example, OnDobClicked shows the date-of-birth dialog and OnSupportClicked
                // re-reads only the email.
                OnDialogDismissed -> routeToNotification()
                OnRefresh -> routeToContactSettings()
                OnCloseClicked -> routeToLogout()
                OnDobClicked -> loadSettingsFromPreference()
                OnVerificationClicked -> routeToDeleteAccount()
                OnPhoneClicked -> routeToHoroscopePage()
                OnMenuClicked -> emitSettingsItem()
                OnSaveClicked -> routeToPrivacyPolicy()
                OnBackPressed -> eventChannel.emit(NavigateBack)
                OnRetry -> routeToRetry()
                OnScreenLoaded -> routeToUserAction()
                OnHoroscopeClicked -> routeToVerification()
                OnEmailClicked -> routeToReferAndEarn()
                OnSupportClicked -> handleLocationUpdate()
                is OnPrivacyClicked -> routeToReset()
                is UpdateJalsaLinSelection ->
                    withContext(appCoroutineDispatchers.networkIO) {
                        // Runs on the network dispatcher, and its result is not used, so no new
                        // screen state follows this call.
                        updateConnectSettingsRepo.updateConnectSettings(
                            action.memberLogin,
                            action.connectType
                        )
                    }
            }
        }
    }

    private suspend fun routeToReferAndEarn() {
        // The flag is raised before the reload, so it is already true while the refresh is
        // suspended.
        shouldRefresh = true
        updateUiStateFromSettings()
    }

    private suspend fun routeToVerification() {
        eventChannel.emit(OnTermsClicked)
    }

    private suspend fun routeToContactSettings() {
        eventChannel.emit(OnDismissError)
    }

    private suspend fun emitSettingsItem() {
        // Reads the stored choice so the dialog opens with the verification option picked last
        // time.
        val contactInfo = getSettingsFromPreference.fetchContactInfo()

        eventChannel.emit(
            ShowVerificationBadgeDialog(
                contactInfo.prevSelectedVerification
            )
        )
    }

    // Opens the screen named by the setting key given on start.
    private suspend fun routeSettingChange() {
        // Does nothing for a normal entry. For a deep-link entry it runs after every full refresh,
        // so each reload can emit the route again. Keys compare case-insensitively:
        // "Contact-Filters" matches the contact-filters branch, and an unknown key is only
        // tracked.
        if (isSettingsChanged) {
            settingKey?.takeIf { it.isNotEmpty() }?.let { key ->
                FirebaseTracking.trackEvent("Settings- $key")
                when (key.lowercase()) {
                    "push-notifications".lowercase() -> {
                        eventChannel.emit(OnNotificationsClicked)
                    }

                    "contact-filters".lowercase() -> {
                        eventChannel.emit(OnDismissError)
                    }

                    "hide-profile".lowercase(),
                    "delete-profile".lowercase() -> {
                        eventChannel.emit(OpenHideDeleteScreen(allSettingsResponse.hideProfileTillDate))
                    }

                    "contact-details".lowercase() -> {
                        eventChannel.emit(
                            OpenContactNumberScreen(
                                true,
                                allSettingsResponse.privacyPhoneListSetting
                            )
                        )
                    }
                }
            }
        }
    }

    private suspend fun routeToLogout() {
        eventChannel.emit(OnLogoutConfirmed)
    }

    private suspend fun loadSettingsFromPreference() {
        val contactInfo = getSettingsFromPreference.fetchContactInfo()

        eventChannel.emit(
            ShowDateOfBirthDialog(
                contactInfo.prevSelectedDob
            )
        )
    }

    private suspend fun routeToHoroscopePage() {
        eventChannel.emit(OpenPhoneScreen)
    }

    private suspend fun performLogout(logout: Boolean) {
        // The use case runs even when logout is false. For example, isLogout=false with a success
        // response leaves the session alone and emits nothing.
        val response = settingsLogout.execute()
        if (logout && response.isSuccess()) {
            // Logout and the back navigation run in a separate coroutine on the disk dispatcher,
            // so this handler returns before they finish.
            viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                settingsLogout.logout()
                eventChannel.emit(OnBackNavigation)
            }
        }
    }

    private suspend fun routeToRetry() {
        eventChannel.emit(RetryLoad)
    }

    private suspend fun routeToNotification() {
        eventChannel.emit(OnNotificationsClicked)
    }

    private suspend fun routeToDeleteAccount() {
        eventChannel.emit(OpenHideDeleteScreen(allSettingsResponse.hideProfileTillDate))
    }

    private suspend fun routeToPrivacyPolicy() {
        eventChannel.emit(
            OpenContactNumberScreen(
                false,
                allSettingsResponse.privacyPhoneListSetting
            )
        )
    }

    private suspend fun resetUiState() {
        // Emits a loading state first so the screen shows progress while both sources are read.
        uiState = UIState(loading = true)
        stateChannel.emit(uiState)
        updateUiStateFromSettings()
    }

    private suspend fun routeToReset() {
        eventChannel.emit(OnDeleteAccount)
    }

    private suspend fun routeToUserAction() {
        eventChannel.emit(OnSwipe)
    }

    private suspend fun updateUiStateFromSettings() {
        // The two reads run one after the other, and the response is kept for the later routes
        // that read it.
        allSettingsResponse = getAllSettingsDetails.execute()
        val contactInfo = getSettingsFromPreference.fetchContactInfo()

        // contactNumberStatus prefers the stored value and falls back to the server's selected
        // privacy item. A stored null with server selection S gives S, while a stored value wins
        // even if the server differs.
        uiState = UIState(
            updateTxtVerificationBadge = contactInfo.updateTxtVerificationBadge,
            updateFullDOBFormat = contactInfo.updateFullDobFormat,
            contactNumber = contactInfo.contactNumber,
            contactNumberStatus = contactInfo.contactNumberStatus ?: allSettingsResponse.privacyPhoneListSetting?.selected,
            email = contactInfo.email,
            autoSubscriptionStatus =  allSettingsResponse.autoSubscriptionStatus,
            horoscopeStatus = allSettingsResponse.horoscopeStatus,
            connectType = allSettingsResponse.connectType,
            loading = false,
            hideDeleteTab = allSettingsResponse.hideDeleteTab
        )

        stateChannel.emit(uiState)
        // Routing runs after the fresh state is emitted, so a deep-linked screen opens over loaded
        // data.
        routeSettingChange()
    }

    private suspend fun handleDescriptionUpdate(description: String?) {
        // A null description is ignored. Otherwise the new text is shown at once and then replaced
        // by whatever the server returns in the full refresh.
        if (description == null) return
        uiState = uiState.copy(autoSubscriptionStatus = description)
        stateChannel.emit(uiState)
        updateUiStateFromSettings()
    }

    private suspend fun handleSelectedTitleUpdate() {
        val currentNumber = uiState.contactNumber
        val newNumber = getSettingsFromPreference.fetchContactInfo().contactNumber
        // Emits only on a real change, so an unchanged number produces no extra state.
        if (currentNumber == newNumber) return

        uiState = uiState.copy(contactNumber = newNumber)
        stateChannel.emit(uiState)
    }


    private suspend fun handleDateOfBirthFormat(dateOfBirthFormat: String?) {
        // Only the contact-info fields are replaced, so server-backed fields such as horoscope
        // status and connect type keep their last loaded values. Unlike a full refresh,
        // contactNumberStatus takes the stored value even when it is null.
        updateDobFormat.execute(DobFormatParams(dateOfBirthFormat))
        val contactInfo = getSettingsFromPreference.fetchContactInfo()

        uiState = uiState.copy(
            updateTxtVerificationBadge = contactInfo.updateTxtVerificationBadge,
            updateFullDOBFormat = contactInfo.updateFullDobFormat,
            contactNumber = contactInfo.contactNumber,
            contactNumberStatus = contactInfo.contactNumberStatus,
            email = contactInfo.email
        )

        stateChannel.emit(uiState)
    }

    private suspend fun handleLocationUpdate() {
        // Only the email is re-read; all other fields keep their current values.
        val email = getSettingsFromPreference.fetchContactInfo().email
        uiState = uiState.copy(email = email)
        stateChannel.emit(uiState)
    }

    private suspend fun handleHoroscopeStatus(horoscopeStatus: String?) {
        // Null is ignored, and the status is applied locally without a server reload.
        if (horoscopeStatus == null) return

        uiState = uiState.copy(horoscopeStatus = horoscopeStatus)
        stateChannel.emit(uiState)
    }


    private suspend fun handlePrivacySetting(item: PrivacySettingItem?) {
        // Syncs the contact number first, so the status comparison below works on current state.
        handleSelectedTitleUpdate()

        val currentStatus = uiState.contactNumberStatus

        // Example: a current status A with item label A changes nothing. The done event fires here
        // only for a verified mobile on a deep-link entry.
        if (item == null || item.label == currentStatus) {
            if (getSettingsFromPreference.isMobileVerified() && isSettingsChanged) {
                eventChannel.emit(PrivacySettingDone)
            }
            return
        }

        uiState = uiState.copy(contactNumberStatus = item.label)
        stateChannel.emit(uiState)
        eventChannel.emit(ShowToast("Privacy updated"))

        // A normal entry reloads from the server, while a deep-link entry finishes with
        // PrivacySettingDone instead of reloading.
        if (!isSettingsChanged) {
            updateUiStateFromSettings()
        } else {
            eventChannel.emit(PrivacySettingDone)
        }
    }

    private suspend fun handleVerificationConsent(verificationConsentStatus: Boolean) {
        // Same pattern as the date-of-birth handler: write through the use case, then copy the
        // stored contact fields into the state.
        updateVerificationConsent.execute(VerificationConsentParams(verificationConsentStatus))
        val contactInfo = getSettingsFromPreference.fetchContactInfo()

        uiState = uiState.copy(
            updateTxtVerificationBadge = contactInfo.updateTxtVerificationBadge,
            updateFullDOBFormat = contactInfo.updateFullDobFormat,
            contactNumber = contactInfo.contactNumber,
            contactNumberStatus = contactInfo.contactNumberStatus,
            email = contactInfo.email
        )

        stateChannel.emit(uiState)
    }
}
