/*
 * Builds the ApplicationService binding from four dependencies. get() resolves the Application,
 * CoroutineDispatchers, Logger2 and RecaptchaTrackingSender providers and hands them to the
 * BlueTickViewModel module's applicationService. The static provideApplicationService does the
 * same with values that are already resolved. A null result fails with NullPointerException.
 */
package app.di3;

import android.app.Application;

import app.logging.Logger2;

import app.service.ApplicationService;

import core.dispatchers.CoroutineDispatchers;

import javax.inject.Provider;

import recaptcha.RecaptchaTrackingSender;

public final class ApplicationServiceFactory implements dagger.internal.Factory<ApplicationService> {
    /**
     * The object whose applicationService method builds the result; it is fixed at construction
     * and shared by every get() call.
     */
    private final BlueTickViewModel module;
    private final Provider<Application> applicationProvider;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<Logger2> loggerProvider;
    private final Provider<RecaptchaTrackingSender> senderProvider;

    public ApplicationServiceFactory(BlueTickViewModel module, Provider<Application> applicationProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<Logger2> loggerProvider, Provider<RecaptchaTrackingSender> senderProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.loggerProvider = loggerProvider;
        this.senderProvider = senderProvider;
    }

    /**
     * Only stores the module and the providers; nothing is resolved until get() runs.
     */
    public static ApplicationServiceFactory create(BlueTickViewModel module, Provider<Application> applicationProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<Logger2> loggerProvider, Provider<RecaptchaTrackingSender> senderProvider) {
        return new ApplicationServiceFactory(module, applicationProvider, dispatchersProvider, loggerProvider, senderProvider);
    }

    public static ApplicationService provideApplicationService(BlueTickViewModel module, Application application, CoroutineDispatchers coroutineDispatchers, Logger2 logger2, RecaptchaTrackingSender recaptchaTrackingSender) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.applicationService(application, coroutineDispatchers, logger2, recaptchaTrackingSender));
    }

    @Override
    public ApplicationService get() {
        // Arguments must keep provideApplicationService's parameter order; each of the four
        // providers is asked for a value on every call.
        return provideApplicationService(this.module, this.applicationProvider.get(), this.dispatchersProvider.get(), this.loggerProvider.get(), this.senderProvider.get());
    }
}
