/*
 * Supplies an InitialListBannerInserter, which the app module's provideInitialListBannerInserter
 * builds from a personalized banner port and an error callback. get resolves the port, then the
 * callback, and hands both to the static provideProfileAction, which throws if the module returns
 * null. The factory stores only the module and the two providers, so each get returns whatever the
 * module produces anew.
 */
package app.di4;

import app.profile.banner.PersonalizedBannerPort;
import app.analytics.callback.ErrorCallback;
import app.profile.listbanner.InitialListBannerInserter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileActionFactory implements Factory<InitialListBannerInserter> {
    private final AppModule module;

    private final Provider<PersonalizedBannerPort> personalizedBannerPortProvider;

    private final Provider<ErrorCallback> errorCallbackProvider;

    public ProvideProfileActionFactory(AppModule appModule, Provider<PersonalizedBannerPort> personalizedBannerPortProvider, Provider<ErrorCallback> errorCallbackProvider) {
        this.module = appModule;
        this.personalizedBannerPortProvider = personalizedBannerPortProvider;
        this.errorCallbackProvider = errorCallbackProvider;
    }

    public static ProvideProfileActionFactory create(AppModule appModule, Provider<PersonalizedBannerPort> personalizedBannerPortProvider, Provider<ErrorCallback> errorCallbackProvider) {
        return new ProvideProfileActionFactory(appModule, personalizedBannerPortProvider, errorCallbackProvider);
    }

    public static InitialListBannerInserter provideProfileAction(AppModule appModule, PersonalizedBannerPort personalizedBannerPort, ErrorCallback errorCallback) {
        return Preconditions.checkNotNullFromProvides(appModule.provideInitialListBannerInserter(personalizedBannerPort, errorCallback));
    }

    @Override
    public InitialListBannerInserter get() {
        // The port is requested before the callback; if obtaining the port throws, no callback is
        // requested.
        return provideProfileAction(this.module, this.personalizedBannerPortProvider.get(), this.errorCallbackProvider.get());
    }
}
