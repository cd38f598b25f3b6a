/*
 * Writes dependencies straight into the fields of a NewLoginActivity, one static method per field,
 * each taking the activity and the value to store. No method reads a field, checks for null or
 * depends on another, so they may be called in any order, and calling one twice leaves the last
 * value. Because the injector lives in a different package from NewLoginActivity, every assigned
 * field has to be public for these assignments to compile.
 */
package di.factory;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.login.NewLoginActivity;

import adbanner.AdBannerUseCase;
import adtracking.AdBannerTracking;
import experiment.AnalyticsHelper;
import app.experiments.sync.ExperimentSyncer;
import core.dispatchers.CoroutineDispatchers;
import encoding.Base64Encoder;
import app.di6.AppExecutors;
import home.HomeActivityIntentSelector;
import profile.interaction.InteractionResolverApi;
import missingdetails.MissingDetailsInputDataHolder;
import ondeck.OnDeckUseCase;
import payment.launch.PaymentLauncher;
import accountsettings.AccountSettingsIntentHandler;
import tracking.events.DeeplinkAppLaunchTracking;
import app.tracking.EventTracker;

/**
 * Declares no instance members; only the static injectors below are defined here.
 */
public final class NewLoginActivityMembersInjector implements nl1.a_2<NewLoginActivity> {
    public static void injectAccountSettingsIntentHandler(NewLoginActivity newLoginActivity, AccountSettingsIntentHandler accountSettingsIntentHandler) {
        newLoginActivity.accountSettingsIntentHandler = accountSettingsIntentHandler;
    }

    public static void injectAdBannerTracking(NewLoginActivity newLoginActivity, AdBannerTracking adBannerTracking) {
        newLoginActivity.adBannerTracking = adBannerTracking;
    }

    public static void injectAdBannerUseCase(NewLoginActivity newLoginActivity, AdBannerUseCase adBannerUseCase) {
        newLoginActivity.adBannerUseCase = adBannerUseCase;
    }

    public static void injectAppCoroutineDispatchers(NewLoginActivity newLoginActivity, CoroutineDispatchers coroutineDispatchers) {
        newLoginActivity.appCoroutineDispatchers = coroutineDispatchers;
    }

    /**
     * Stores the AppExecutors argument in the field named referrerUseCase, so that field's
     * declared type must accept AppExecutors.
     */
    public static void injectReferrerUseCase(NewLoginActivity newLoginActivity, AppExecutors appExecutors) {
        newLoginActivity.referrerUseCase = appExecutors;
    }

    public static void injectBase64(NewLoginActivity newLoginActivity, Base64Encoder base64Encoder) {
        newLoginActivity.base64 = base64Encoder;
    }

    public static void injectDeeplinkTracking(NewLoginActivity newLoginActivity, DeeplinkAppLaunchTracking deeplinkAppLaunchTracking) {
        newLoginActivity.deeplinkTracking = deeplinkAppLaunchTracking;
    }

    public static void injectAnalyticsHelper(NewLoginActivity newLoginActivity, AnalyticsHelper analyticsHelper) {
        newLoginActivity.analyticsHelper = analyticsHelper;
    }

    public static void injectHomeActivityIntentSelector(NewLoginActivity newLoginActivity, HomeActivityIntentSelector homeActivityIntentSelector) {
        newLoginActivity.homeActivityIntentSelector = homeActivityIntentSelector;
    }

    public static void injectPreferenceHelper(NewLoginActivity newLoginActivity, IPreferenceHelper preferenceHelper) {
        newLoginActivity.preferenceHelper = preferenceHelper;
    }

    /**
     * LoginApi is referenced without an import, so it resolves to a type in this same package, the
     * one ApiServiceFactory produces.
     */
    public static void injectLoginApi(NewLoginActivity newLoginActivity, LoginApi loginApi) {
        newLoginActivity.loginApi = loginApi;
    }

    public static void injectMissingDetailsInputDataHolder(NewLoginActivity newLoginActivity, MissingDetailsInputDataHolder missingDetailsInputDataHolder) {
        newLoginActivity.missingDetailsInputDataHolder = missingDetailsInputDataHolder;
    }

    public static void injectOnDeckUseCase(NewLoginActivity newLoginActivity, OnDeckUseCase onDeckUseCase) {
        newLoginActivity.onDeckUseCase = onDeckUseCase;
    }

    public static void injectPaymentsFlowLauncher(NewLoginActivity newLoginActivity, PaymentLauncher paymentLauncher) {
        newLoginActivity.paymentsFlowLauncher = paymentLauncher;
    }

    /**
     * processDeeplink receives an InteractionResolverApi value; the field name and the parameter
     * type differ, so trace its uses by the field name.
     */
    public static void injectProcessDeeplink(NewLoginActivity newLoginActivity, InteractionResolverApi interactionResolverApi) {
        newLoginActivity.processDeeplink = interactionResolverApi;
    }

    /**
     * reg2Case receives the ExperimentSyncer argument unchanged.
     */
    public static void injectReg2Case(NewLoginActivity newLoginActivity, ExperimentSyncer experimentSyncer) {
        newLoginActivity.reg2Case = experimentSyncer;
    }

    public static void injectTrackerManager(NewLoginActivity newLoginActivity, EventTracker eventTracker) {
        newLoginActivity.trackerManager = eventTracker;
    }

    /**
     * Stores the ViewModelProvider.Factory as given; as with every other setter here, a null
     * argument is stored without complaint.
     */
    public static void injectViewModelFactory(NewLoginActivity newLoginActivity, ViewModelProvider.Factory viewModelFactory) {
        newLoginActivity.viewModelFactory = viewModelFactory;
    }
}
