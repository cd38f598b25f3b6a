/*
 * Drives one registration page that collects an e-mail address, a phone country code and a mobile
 * number, then creates the account. Input from the view arrives as Page1_4Action values in
 * handleAction. Validation and submit work run one at a time under a shared Mutex and write into
 * separate MutableStateFlows for each field. Country codes stream in from
 * CountryPhoneCodeRepository and set the default country and the mobile length limit. A reCAPTCHA
 * token is fetched up front when GuardRecaptcha requires one, and fetched again on submit if it is
 * still missing. The profile is registered through RegisterProfileUseCase, and the result reaches
 * the view as navigation or error effects.
 */
package registration.page1_4

import app.auth.session.AuthSession
import app.logging.Logger2
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking.RecaptchaTrackingEvents
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType
import core.dispatchers.CoroutineDispatchers
import core.viewmodel.BaseViewModel
import country.CountryProvider
import countrycode.CountryPhoneCodeRepository
import countrycode.model.CountryCodeItem
import device.DeviceConstants
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import recaptcha.RecaptchaTrackingSender
import recaptcha.guard.GuardRecaptcha
import action.api.ActionProcessor
import registration.domain.RegInputDataHolder
import registration.domain.RegisterProfileUseCase
import registration.tracking.RegPage1Tracking
import registration.validation.CountryCodeValidation
import selection.mapper.toPricedItems
import registration.validation.errors.EmailErrorMapper
import registration.validation.errors.PhoneErrorMapper
import ui.selection.SelectableItems

/**
 * Holds per-field UI state in its own flows, and holds the page-wide loading, button and
 * user-created flags in the BaseViewModel state.
 */
class Page1_4ViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val countryPhoneCodeRepository: CountryPhoneCodeRepository,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val emailValidator: IEmailValidator,
    private val regInputDataHolder: RegInputDataHolder,
    private val registerProfile: RegisterProfileUseCase,
    private val deviceCountryDetector: CountryProvider,
    private val regPage1Tracking: RegPage1Tracking,
    private val logger: Logger2,
    private val deviceConstants: DeviceConstants,
    private val authCredentialRepo: AuthSession,
    private val recaptchaTokenHelper: ActionProcessor,
    private val guardRecaptcha: GuardRecaptcha,
    private val recaptchaTracking: RecaptchaTrackingSender
) : BaseViewModel<Page1_4State, Page1_4Effect>(
    dispatchers = dispatchers
) {
    override val logTag = "Page1_4ViewModel"

    /**
     * Snapshot of the holder's data taken at construction. This class only reads it and never
     * writes it, so its mobileCountryCode keeps the value it had when the page opened.
     */
    private val regInputDataState = MutableStateFlow(regInputDataHolder.regInputData)

    /**
     * The e-mail stays editable for the EMAIL, MOBILE and TRUECALLER sign-up types. Any other
     * sign-up type locks it.
     */
    private val emailState = MutableStateFlow(
        EmailUiState(
            email = regInputDataState.value.emailId,
            // Without sign-up metadata the e-mail sign-up is assumed
            isEditable = regInputDataHolder.metaData?.signupType?.let { it == SignupType.EMAIL || it == SignupType.MOBILE || it == SignupType.TRUECALLER }
                ?: true
        )
    )

    private val mobileState = MutableStateFlow(
        MobileUiState(
            number = regInputDataState.value.mobileNumber,
            isEditable = true
        )
    )

    private val countryCodeState = MutableStateFlow(
        CountryCodeUiState(
            countryCode = regInputDataState.value.mobileCountryCode,
            isEditable = true
        )
    )

    private val submitInProgressState = MutableStateFlow(false)
    /**
     * Full country list and the currently selected entry. It is the source for the selected code,
     * country name and maxLength used elsewhere.
     */
    private val countryCodesState = MutableStateFlow(SelectableItems<CountryCodeItem>(items = emptyList()))

    /**
     * Set once in init after the guard check. Submit reads it to decide whether to retry fetching
     * the token.
     */
    private val recaptchaRequiredState by lazy { MutableStateFlow(false) }
    private val recaptchaTokenState by lazy { MutableStateFlow<String?>(null) }

    /**
     * Serialises submit, focus-out and detail-change work so that a validation never interleaves
     * with another and submit never reads half-updated field state.
     */
    private val submitMutex by lazy { Mutex() }

    /**
     * The four coroutines run concurrently, so the order in which load() and the codes() collector
     * start is not fixed. collectCountryCodes runs once for each list the repository emits.
     */
    init {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            recaptchaRequiredState.value = guardRecaptcha.guard(RecaptchaAction.USER_CREATION)

            if (recaptchaRequiredState.value) {
                fetchRecaptchaToken()
            }
        }

        viewModelScope.launch(dispatchers.ioDispatcher) {
            countryPhoneCodeRepository.load()
        }

        viewModelScope.launch(dispatchers.ioDispatcher) {
            countryPhoneCodeRepository.codes().collect(::collectCountryCodes)
        }
        // Mirrors submitInProgressState into the screen state, so any write to that flag shows or
        // hides the loading indicator.
        viewModelScope.launch(dispatchers.defaultDispatcher) {
            submitInProgressState.collect {
                setLoading(it)
            }
        }
    }

    private suspend fun setLoading(loading: Boolean) {
        state = state.copy(content = state.content.copy(loading = loading))
    }

    /**
     * Each new list replaces the selectable items and the priced items. The default selection is
     * then recomputed against that list, and the button is re-evaluated because the country code
     * may have changed.
     */
    private suspend fun collectCountryCodes(countryCodes: List<CountryCodeItem>) {
        countryCodesState.value = countryCodesState.value.copy(items = countryCodes)
        countryCodeState.value = countryCodeState.value.copy(
            items = countryCodes.toPricedItems()
        )
        selectDefaultCountry()
        setButtonEnabled(areFieldsFilled())
    }

    private fun areFieldsFilled(
        emailId: String? = emailState.value.email,
        mobileCountryCode: String? = countryCodeState.value.countryCode,
        mobileNumber: String? = mobileState.value.number
    ): Boolean {
        return !emailId.isNullOrBlank() && !mobileCountryCode.isNullOrBlank() && !mobileNumber.isNullOrBlank()
    }

    /**
     * A stored code must parse as a Long, because toLong throws on other text. With code "91" the
     * entry whose code is 91 is selected and the code stays "91". If no entry matches, both the
     * selection and the code become null.
     */
    private suspend fun selectDefaultCountry() {
        val code = countryCodeState.value.countryCode
        if (code != null) {
            countryCodesState.value = countryCodesState.value.copy(
                selected = countryCodesState.value.items.find { it.code == code.toLong() }
            )
            countryCodeState.value = countryCodeState.value.copy(
                countryCode = countryCodesState.value.selected?.code?.toString()
            )
            // Reapplies the code through updateMobileNumber so that maxLength follows the selected
            // country.
            updateMobileNumber(countryCodeState.value.countryCode)
        } else {
            // Fall back to the country the device reports
            deviceCountryDetector().country?.let {
                countryCodesState.value = countryCodesState.value.copy(
                    selected = countryCodesState.value.items.find { item ->
                        item.name.equals(it, ignoreCase = true)
                    }
                )
                countryCodeState.value = countryCodeState.value.copy(
                    countryCode = countryCodesState.value.selected?.code?.toString()
                )
            }
        }
    }

    /**
     * The token goes both to the local flow, which submit checks for null, and to the holder's
     * metadata, which createAccount checks to choose its tracking event.
     */
    private suspend fun fetchRecaptchaToken() {
        val token = recaptchaTokenHelper.performAction(RecaptchaAction.USER_CREATION.action)
        recaptchaTokenState.value = token
        storeUserCaptchaToken(recaptchaTokenState.value)
    }

    /**
     * Uses the non-short-circuit `and`, so all three validations run even after one fails. Every
     * field therefore gets its error shown in a single submit.
     */
    private suspend fun validateRegistrationFields(): Boolean {
        var isValid = validateEmail(emailState.value.email).isNullOrBlank()

        isValid = isValid and updateMobileNumber(countryCodeState.value.countryCode).isNullOrBlank()

        val mobileNumberError = validateMobileNumber(mobileState.value.number)

        return isValid and mobileNumberError.isNullOrBlank()
    }

    /**
     * Reads the code and country name from the selected list entry rather than from the typed
     * code. With no selection, both are saved as null.
     */
    private fun saveRegistrationData() {
        val data = regInputDataHolder.regInputData.copy(
            emailId = emailState.value.email,
            mobileCountryCode = countryCodesState.value.selected?.code?.toString(),
            countryName = countryCodesState.value.selected?.name,
            mobileNumber = mobileState.value.number
        )
        logger.logMessage(logTag, data)
        regInputDataHolder.update(data)
    }

    /**
     * Expects saveRegistrationData to have run first, because the request is built from
     * regInputDataHolder and not from the field flows.
     */
    private suspend fun createAccount(campaignId: String?) {
        regPage1Tracking.send(
            event = RegPage1Tracking.Event(
                screen = "Submitted",
                element = "Create Account",
                data = "${deviceConstants.deviceId}|${deviceConstants.appVersion}",
            )
        )
        // The token-exists event depends on the userCaptchaToken that storeUserCaptchaToken wrote
        // into the metadata.
        if (regInputDataHolder.metaData?.userCaptchaToken.isNullOrEmpty()) {
            recaptchaTracking.send(
                RecaptchaTrackingSender.TokenRequestDTO(
                    event = RecaptchaTrackingEvents.USER_CREATION_TOKEN_NOT_EXIST,
                    action = RecaptchaAction.USER_CREATION.action,
                    failedReason = null
                )
            )
        } else {
            recaptchaTracking.send(
                RecaptchaTrackingSender.TokenRequestDTO(
                    event = RecaptchaTrackingEvents.USER_CREATION_TOKEN_EXIST,
                    action = RecaptchaAction.USER_CREATION.action,
                    failedReason = null
                )
            )
        }
        // The smart cast on result lets each branch read that branch's own fields.
        when (
            val result = registerProfile(
                RegisterProfileUseCase.Request(
                    regInputDataHolder.regInputData,
                    regInputDataHolder.metaData,
                    campaignId
                )
            )
        ) {
            is RegisterProfileUseCase.Success -> {
                // The access token and member id are in the auth session before the navigation
                // effect is sent: the next page sends its fields with them.
                authCredentialRepo.setAccessToken(result.accessToken)
                authCredentialRepo.setMemberId(result.memberId)
                // The access token is also passed to the next screen in userFlow, under the key
                // "reg_logger".
                sendEffect(
                    Page1_4Effect.Navigate(
                        route = result.route,
                        userFlow = mapOf("reg_logger" to result.accessToken),
                        profileImage = result.profileImage
                    )
                )
                // Sets userCreated as well as clearing loading. The submit handler still sets
                // submitInProgressState to false after this returns.
                state = state.copy(content = state.content.copy(loading = false, userCreated = true))
                regPage1Tracking.send(
                    event = RegPage1Tracking.Event(
                        screen = "user_created",
                        element = "user_created",
                        data = result.memberId,
                        auid = result.memberId
                    )
                )

            }

            is RegisterProfileUseCase.Failure -> {
                // Only the message is surfaced. Field states are left as they were, so the user
                // can correct them and submit again.
                sendEffect(Page1_4Effect.Error(result.message))
                state = state.copy(content = state.content.copy(loading = false))
            }
        }
    }

    /**
     * Google and Apple sign-ups never get a captchaToken written here. When metaData is null
     * nothing is stored for any sign-up type.
     */
    private fun saveCaptchaTokenIfApplicable(s: String?) {
        if (
            regInputDataHolder.metaData?.signupType != SignupType.GOOGLE
            &&
            regInputDataHolder.metaData?.signupType != SignupType.APPLE
        ) {
            regInputDataHolder.metaData?.let {
                regInputDataHolder.updateMetaData(it.copy(captchaToken = s))
            }
        }
    }

    /**
     * Unlike saveCaptchaTokenIfApplicable, this ignores the sign-up type and only needs metaData
     * to be non-null.
     */
    private suspend fun storeUserCaptchaToken(s: String?) {
        regInputDataHolder.metaData?.let {
            regInputDataHolder.updateMetaData(it.copy(userCaptchaToken = s))
        }

    }

    private fun setButtonEnabled(enable: Boolean) {
        state = state.copy(
            content = state.content.copy(
                buttonEnabled = enable
            )
        )
    }

    /**
     * Returns the mapped validator error, or the already-registered message, or null when the
     * address passes both checks.
     */
    private suspend fun validateEmail(emailAddress: String?): String? {

        // The server lookup in checkEmail is made only when the local validator reports no error.
        // An invalid address never causes a network check, and alreadyRegistered stays false for
        // it.
        var error: String? =
            EmailErrorMapper.map(emailValidator(IEmailValidator.Request(emailAddress)).value)
        // Only a syntactically valid address is checked against existing registrations
        val alreadyRegistered = error.isNullOrBlank() &&
                registerProfile.checkEmail(emailAddress.orEmpty()) == "email_address_already_registered"
        if (error == null && alreadyRegistered) {
            error = "This email ID is already registered."
        }

        // Writes the address together with its result, so the shown error always belongs to the
        // address that was checked.
        emailState.value = emailState.value.copy(
            email = emailAddress,
            errorMessage = error,
            alreadyRegistered = alreadyRegistered,
        )
        return error
    }

    /**
     * The parameter holds a country code, not a phone number. CountryCodeValidation checks it and
     * the returned message is the code error.
     */
    private fun updateMobileNumber(
        number: String?,
    ): String? {
        val errMsg = CountryCodeValidation.validate(number)
        // The code and its error are written here only when no code existed in the data the page
        // opened with.
        if (regInputDataState.value.mobileCountryCode.isNullOrEmpty()) {
            countryCodeState.value = countryCodeState.value.copy(
                countryCode = number,
                error = errMsg
            )
        }
        // A null code selects nothing. A code must otherwise parse as a Long.
        countryCodesState.value = countryCodesState.value.copy(
            selected = countryCodesState.value.items.find { number != null && it.code == number.toLong() }
        )
        if (!number.isNullOrEmpty()) {
            countryCodeState.value = countryCodeState.value.copy(
                countryCode = countryCodesState.value.selected?.code?.toString()
            )
        }
        // When no country is selected, the mobile field's length limit falls back to 10.
        mobileState.value = mobileState.value.copy(
            maxLength = countryCodesState.value.selected?.maxLength
                ?: 10L
        )
        return errMsg
    }

    /**
     * Matches on the country name, whereas updateMobileNumber matches on the numeric code. The
     * field then shows the code of the matched entry, or null if no name matches.
     */
    private fun updateCountryCode(
        code: String?,
    ): String? {
        val errMsg = CountryCodeValidation.validate(code)
        countryCodesState.value = countryCodesState.value.copy(
            selected = countryCodesState.value.items.find {
                it.name == code
            }
        )
        countryCodeState.value = countryCodeState.value.copy(
            countryCode = countryCodesState.value.selected?.code?.toString(),
            error = errMsg
        )
        mobileState.value = mobileState.value.copy(
            maxLength = countryCodesState.value.selected?.maxLength
                ?: 10L
        )
        return errMsg
    }

    /**
     * Validates against the country selected at call time, so callers that change the country must
     * update the selection first.
     */
    private suspend fun validateMobileNumber(
        number: String?,
        validate: Boolean = true
    ): String? {

        // Only the pair validate=false and number=null skips the validator. That call clears the
        // number and its error without marking the field invalid.
        val error: String? = if (!validate && number == null) {
            null
        } else {
            PhoneErrorMapper.map(
                phoneNumberValidator(
                    IPhoneNumberValidator.Request(
                        number,
                        countryCodesState.value.selected?.code
                    )
                ).value
            )
        }
        mobileState.value = mobileState.value.copy(
            number = number,
            error = error
        )
        logger.logMessage(logTag, "validateFieldMobileNumber done")
        return error
    }

    /**
     * Handlers that validate launch coroutines on the IO dispatcher under submitMutex. The simple
     * change handlers update state directly on the caller's thread.
     */
    fun handleAction(action: Page1_4Action) {
        when (action) {
            is Page1_4Action.Submit -> {
                logger.logMessage(logTag, "Submit clicked")
                viewModelScope.launch(dispatchers.ioDispatcher) {
                    // Set before taking the lock, so loading shows while the submit waits behind a
                    // running validation.
                    submitInProgressState.value = true
                    submitMutex.withLock {
                        // Retry fetching the token when one is required but none was obtained
                        if (recaptchaRequiredState.value && recaptchaTokenState.value == null) {
                            recaptchaTracking.send(
                                RecaptchaTrackingSender.TokenRequestDTO(
                                    event = RecaptchaTrackingEvents.USER_CREATION_RETRY_TOKEN,
                                    action = RecaptchaAction.USER_CREATION.action,
                                    failedReason = null
                                )
                            )
                            fetchRecaptchaToken()
                        }

                        // Field values are copied into the holder before validation, so
                        // createAccount sends what was on screen at this moment.
                        saveRegistrationData()
                        if (validateRegistrationFields()) {
                            createAccount(action.campaignId)
                        } else {
                            sendEffect(Page1_4Effect.ValidationFailed)
                            // Validation errors are already in the field flows. Clearing loading
                            // here only matches the Failure path of createAccount.
                            state = state.copy(content = state.content.copy(loading = false))
                        }
                        // The click is tracked after the outcome, whether the submit was valid or
                        // not.
                        regPage1Tracking.send(
                            event = RegPage1Tracking.Event(
                                screen = "Click",
                                element = "page1_4_submit_btn",
                                data = "${deviceConstants.deviceId}|${deviceConstants.appVersion}",
                            )
                        )
                        // Resetting the flag makes the init collector clear loading again.
                        submitInProgressState.value = false
                    }
                }
            }

            is Page1_4Action.CaptchaTokenReceived -> {
                // Stores the token from the view into metadata, subject to the sign-up-type rule
                // in saveCaptchaTokenIfApplicable.
                saveCaptchaTokenIfApplicable(action.token)
            }

            is Page1_4Action.EmailFocusOut -> {
                // A cleared field only drops its error and registered flag. It does not run
                // validation or tracking.
                if (!action.cleared) {
                    viewModelScope.launch(dispatchers.ioDispatcher) {
                        submitMutex.withLock {
                            validateEmail(action.email)
                            setButtonEnabled(areFieldsFilled(emailId = action.email))
                        }
                    }
                    // Tracking is sent right away, outside the coroutine, so it may be recorded
                    // before validation finishes.
                    regPage1Tracking.send(
                        event = RegPage1Tracking.Event(
                            screen = "Focus OUT",
                            element = "email",
                            data = action.email,
                        )
                    )
                } else {
                    emailState.value = emailState.value.copy(
                        errorMessage = null,
                        alreadyRegistered = false,
                    )
                }
            }

            is Page1_4Action.MobileNumberChanged -> {
                // Only changes the button state. The number itself is stored later by
                // validateMobileNumber on focus-out.
                if (mobileState.value.number != action.number) {
                    setButtonEnabled(areFieldsFilled(mobileNumber = action.number))
                }
            }

            is Page1_4Action.EmailChanged -> {
                if (emailState.value.email != action.email) {
                    setButtonEnabled(areFieldsFilled(emailId = action.email))
                    // A changed address drops the stored captchaToken, so a token is never kept
                    // for a different e-mail.
                    saveCaptchaTokenIfApplicable(null)
                }
            }

            is Page1_4Action.CountryCodeFocusOut -> {
                // Runs under the lock. The mobile number and its error are cleared first, so the
                // button stays disabled until a number is entered again.
                viewModelScope.launch(dispatchers.ioDispatcher) {
                    submitMutex.withLock {
                        validateMobileNumber(null, false)
                        updateCountryCode(action.countryCode)
                        setButtonEnabled(areFieldsFilled(mobileCountryCode = action.countryCode))
                        regPage1Tracking.send(
                            event = RegPage1Tracking.Event(
                                screen = "Focus OUT",
                                element = "country_code",
                                data = countryCodesState.value.selected?.name,
                            )
                        )
                    }
                }
            }

            is Page1_4Action.MobileDetailsChanged -> {
                // The new country is applied first, so the number is validated against the
                // country from this action.
                viewModelScope.launch(dispatchers.ioDispatcher) {
                    submitMutex.withLock {
                        updateMobileNumber(action.countryCode)
                        validateMobileNumber(action.number)
                        setButtonEnabled(areFieldsFilled())
                    }
                }
            }

            is Page1_4Action.MobileFocusOut -> {
                if (!action.cleared) {
                    viewModelScope.launch(dispatchers.ioDispatcher) {
                        submitMutex.withLock {
                            validateMobileNumber(action.number)
                            setButtonEnabled(areFieldsFilled(mobileNumber = action.number))
                        }
                    }
                    regPage1Tracking.send(
                        event = RegPage1Tracking.Event(
                            screen = "Focus OUT",
                            element = "contact_mobile_number",
                            data = action.number,
                        )
                    )
                } else {
                    // The typed number is kept. Only its error message is removed.
                    mobileState.value = mobileState.value.copy(
                        error = null
                    )
                }
            }
        }
    }

    /**
     * Read-only views, so the view can observe the field flows but cannot write to them.
     */
    fun getEmailState(): StateFlow<EmailUiState> = emailState.asStateFlow()
    fun getCountryCodeState(): StateFlow<CountryCodeUiState> = countryCodeState.asStateFlow()
    fun getMobileState(): StateFlow<MobileUiState> = mobileState.asStateFlow()

    override fun initialState(): Page1_4State = Page1_4State()
}
