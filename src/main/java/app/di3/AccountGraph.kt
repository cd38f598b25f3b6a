/*
 * Fills the account screens from the shared AppScope. Each inject call either sets fields directly
 * or hands the screen a ViewModelFactory, whose lambda builds the view model only when the factory
 * is asked. Page1_4Activity, Page2_2Activity and AboutMeActivity all receive the same lazily
 * created input holder and profile registration use case, so what one of them stores in the holder
 * is visible to the others. The forgotten-password screen is filled through its generated members
 * injector, and the rest through plain property assignments.
 */
package app.di3

import app.forgotpassword.di.ForgotPasswordPreOtpActivity_MembersInjector
import app.forgotpassword.di.PreOtpFactory
import app.forgotpassword.di.PreOtpPresenterFactory
import app.forgotpassword.di.PreOtpRepositoryFactory
import app.forgotpassword.di.PreOtpViewModelFactory
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordStrings
import tracking.events.FirebaseTracker
import app.logging.ErrorLogger
import app.privacy.api.PrivacyApiImpl
import app.factory3.UseCaseFactory
import app.storage.PrefsKeyValueStore
import com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo.FemalePrivacyRepositoryImpl
import com.zalvara.android.feature.setting.draft.DraftSettingsActivity
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import app.familydetails.FamilyDetailsRepository
import app.familydetails.FamilyDetailsViewModel
import privacy.settings.PrivacySettingsActivity
import privacy.settings.PrivacySettingsViewModel
import com.zalvara.android.feature.forgot_password.ForgotPasswordRepositoryImpl
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.activity.PartnerPreferenceActivity
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.activity.PartnerPreferenceRepository
import app.tracking2.ServiceConfig
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.EmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.PhoneNumberValidator
import country.CountryProvider
import countrycode.CountryPhoneCodeRepository
import recaptcha.RecaptchaStandIn
import recaptcha.RecaptchaTrackingSenderImpl
import registration.domain.RegInputDataHolder
import registration.domain.RegisterProfileUseCase
import registration.page1_4.Page1_4Activity
import registration.page1_4.Page1_4ViewModel
import registration.page2_2.Page2_2Activity
import app.registration.aboutme.AboutMeActivity
import app.registration.aboutme.AboutMeSubmitterImpl
import app.registration.iri.IriUseCase
import app.registration.repository.RegistrationRepositoryImpl
import registration.page2_2.Page2_2ViewModel
import registration.validation.RegistrationValidatorImpl
import com.zalvara.kmm.members.registration.domain.usecase.validator.RegValidationErrorProvider
import registration.tracking.RegPage1Tracking
import viewmodel.ViewModelFactory
import java.util.Locale

/** The account screens: registration's pages, a forgotten password's first step, the partner preferences, photo privacy, drafts, the family details form. */
interface AccountComponent {
    fun inject(activity: Page1_4Activity)
    fun inject(activity: Page2_2Activity)
    fun inject(activity: AboutMeActivity)
    fun inject(activity: ForgotPasswordPreOtpActivity)
    fun inject(activity: PartnerPreferenceActivity)
    fun inject(activity: PrivacySettingsActivity)
    fun inject(activity: DraftSettingsActivity)
    fun inject(fragment: RegistrationPage1_1Fragment)
    fun inject(activity: numberverification.MobileNumberVerificationActivity)
}

/**
 * The app graph's part for the account screens; the registration input and the dialling codes last
 * for the app run.
 */
class AccountGraph(private val scope: AppScope) : AccountComponent {
    /**
     * by lazy lets the first inject that needs the holder create it. The default synchronized lazy
     * keeps it to one instance even if two screens ask at once.
     */
    private val regInputDataHolder by lazy { RegInputDataHolder() }
    private val countryCodes by lazy { CountryPhoneCodeRepository(scope.authRetrofit) }
    /**
     * One use case is shared by page 1_4's view model, page 2_2's view model and AboutMe's
     * RegistrationRepositoryImpl. It is built on the scope's auth Retrofit, session headers and
     * config params.
     */
    private val registerProfile by lazy { RegisterProfileUseCase(scope.authRetrofit, scope.sessionHeaders, scope.configParams) }
    /**
     * The reCAPTCHA tracking sender also gets this logger, so it and page 1_4's view model report
     * through one ErrorLogger.
     */
    private val logger by lazy { ErrorLogger(ServiceConfig()) }
    /**
     * Not lazy, so the object is made together with the graph. Locale.getDefault() is read on each
     * invoke, so a later locale change shows up; a default locale of en-IN, for example, gives the
     * English display name India.
     */
    private val deviceCountry = object : CountryProvider {
        override fun invoke() = CountryProvider.ResponseDTO(Locale.getDefault().getDisplayCountry(Locale.ENGLISH))
    }

    override fun inject(activity: Page1_4Activity) {
        activity.homeActivityIntentSelector = scope.homeActivityIntentSelector
        activity.viewModelFactory = ViewModelFactory {
            // This is a lambda, not a value, so memberId is read each time tracking data is built,
            // and a null memberId becomes empty through orEmpty.
            val baseTrackingData = { tracking.BaseTrackingData(scope.preferenceHelper.memberId.orEmpty(), scope.deviceConstants.platform,
                scope.deviceConstants.appVersion, scope.deviceConstants.osVersion, scope.deviceConstants.model) }
            // Built only when the activity asks the factory; RecaptchaStandIn fills two separate
            // parameters.
            Page1_4ViewModel(scope.coroutineDispatchers, countryCodes, PhoneNumberValidator(), EmailValidator(), regInputDataHolder,
                registerProfile, deviceCountry,
                RegPage1Tracking(scope.eventTracker), logger, scope.deviceConstants, scope.authSession, RecaptchaStandIn, RecaptchaStandIn,
                RecaptchaTrackingSenderImpl(baseTrackingData, scope.payments.payloadCallback, logger))
        }
    }

    override fun inject(activity: Page2_2Activity) {
        activity.viewModelFactory = ViewModelFactory {
            // Each creation gets a fresh validator, but the use case and input holder are the
            // shared ones. Page 2_2 therefore works on the same input as the other registration
            // screens.
            Page2_2ViewModel(RegistrationValidatorImpl(RegValidationErrorProvider(), PhoneNumberValidator(), scope.coroutineDispatchers),
                registerProfile, regInputDataHolder, scope.authSession)
        }
    }

    override fun inject(activity: AboutMeActivity) {
        activity.regInputDataHolder = regInputDataHolder
        activity.homeActivityIntentSelector = scope.homeActivityIntentSelector
        activity.authSession = scope.authSession
        activity.preferenceHelper = scope.preferenceHelper
        // The submitter and the activity hold the same input holder and auth session, and the
        // submitter's repository wraps the shared registerProfile.
        activity.aboutMeSubmitter = AboutMeSubmitterImpl(regInputDataHolder, scope.authSession, IriUseCase(setOf("India")),
            RegistrationRepositoryImpl(registerProfile, scope.authSession))
    }

    override fun inject(activity: ForgotPasswordPreOtpActivity) {
        val executors = scope.payments.appExecutors
        // The tracker, the repository and the presenter all run on the payment graph's
        // appExecutors. The error label repo is an anonymous object with no body, so it relies
        // entirely on the interface's own default members.
        ForgotPasswordPreOtpActivity_MembersInjector.injectResetPasswordPreScreenViewModel(activity, PreOtpViewModelFactory.newInstance(
            PreOtpRepositoryFactory.newInstance(FirebaseTracker(executors, scope.memberRepository), executors, scope.preferenceHelper,
                object : com.zalvara.android.repo.ErrorLabelRepo {}),
            PreOtpPresenterFactory.newInstance(ForgotPasswordRepositoryImpl(scope.authRetrofit), executors),
            PreOtpFactory.newInstance(), ForgotPasswordStrings(activity)))
        // The screen's second injected field is the scope's shared view model factory, set after
        // its view model.
        ForgotPasswordPreOtpActivity_MembersInjector.injectFactory(activity, scope.viewModelFactory)
    }

    override fun inject(activity: PartnerPreferenceActivity) {
        // Each activity inject builds a new repository on the main Retrofit.
        activity.partnerPreferenceRepository = PartnerPreferenceRepository(scope.mainRetrofit, scope.preferenceHelper)
    }

    override fun inject(activity: PrivacySettingsActivity) {
        val api = PrivacyApiImpl(scope.mainRetrofit, scope.signedInToken)
        // api fills two parameters of proxyProvide, so both roles share one instance built with
        // the scope's signedInToken.
        val repository = UseCaseFactory.proxyProvide(scope.memberPhotoModule, api, PrefsKeyValueStore(scope.application), scope.memberRepository, api)
        activity.privacyRepository = repository
        // The activity's privacyRepository and the view model's FemalePrivacyRepositoryImpl wrap
        // the same repository instance.
        activity.viewModelFactory = ViewModelFactory { PrivacySettingsViewModel(FemalePrivacyRepositoryImpl(repository), scope.appCoroutineDispatchers) }
    }

    override fun inject(activity: DraftSettingsActivity) {
        activity.draftSettings = scope.draftSettings
    }

    override fun inject(activity: numberverification.MobileNumberVerificationActivity) {
        activity.accountSettingsApi = scope.accountSettingsApi
        activity.preferenceHelper = scope.preferenceHelper
    }

    override fun inject(fragment: RegistrationPage1_1Fragment) {
        // The family details view model and its repository are built anew each time the factory is
        // asked.
        fragment.viewModelFactory = ViewModelFactory { FamilyDetailsViewModel(FamilyDetailsRepository(scope.mainRetrofit, scope.preferenceHelper)) }
    }
}
