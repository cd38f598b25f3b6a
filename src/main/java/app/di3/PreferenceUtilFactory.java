/*
 * Supplies PreferenceUtil by giving a Context to the ProvidersModule's providePreferenceUtil.
 * get() resolves the context on each call and rejects a null result with NullPointerException.
 */
package app.di3;

import android.content.Context;

import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

public final class PreferenceUtilFactory implements dagger.internal.Factory<PreferenceUtil> {
    private final ProvidersModule module;
    private final Provider<Context> contextProvider;

    /**
     * Stores the module and provider only, so no Context is looked up until a PreferenceUtil is
     * requested.
     */
    public PreferenceUtilFactory(ProvidersModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PreferenceUtilFactory create(ProvidersModule module, Provider<Context> contextProvider) {
        return new PreferenceUtilFactory(module, contextProvider);
    }

    public static PreferenceUtil providePreferenceUtil(ProvidersModule module, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePreferenceUtil(context));
    }

    @Override
    public PreferenceUtil get() {
        return providePreferenceUtil(this.module, this.contextProvider.get());
    }
}
