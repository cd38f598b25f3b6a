/*
 * Supplies the ApiConfig binding from the ProvidersModule's providePaymentConfig, with the module
 * as its only state.
 */
package app.di3;

import paymentconfig.ApiConfig;

public final class ApiConfigFactory implements dagger.internal.Factory<ApiConfig> {
    private final ProvidersModule module;

    public ApiConfigFactory(ProvidersModule module) {
        this.module = module;
    }

    public static ApiConfigFactory create(ProvidersModule module) {
        return new ApiConfigFactory(module);
    }

    public static ApiConfig provideApiConfig(ProvidersModule module) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
        // null ApiConfig is ever injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePaymentConfig());
    }

    @Override
    public ApiConfig get() {
        return provideApiConfig(this.module);
    }
}
