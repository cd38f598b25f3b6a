/*
 * Supplies a Map<String, String> by passing an IPreferenceHelper and a Context to the module's
 * configMap. get() resolves both providers on each call, and a null map raises
 * NullPointerException.
 */
package app.di3;

import android.content.Context;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

public final class ConfigPreferenceMapFactory implements dagger.internal.Factory<Map<String, String>> {
    private final BlueTickViewModel module;
    private final Provider<Context> contextProvider;
    private final Provider<IPreferenceHelper> helperProvider;

    /**
     * Takes the helper provider before the context provider, the reverse of the field order.
     * create and provideConfigMap keep the helper-then-context order.
     */
    public ConfigPreferenceMapFactory(BlueTickViewModel module, Provider<IPreferenceHelper> helperProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
        this.contextProvider = contextProvider;
    }

    public static ConfigPreferenceMapFactory create(BlueTickViewModel module, Provider<IPreferenceHelper> helperProvider, Provider<Context> contextProvider) {
        return new ConfigPreferenceMapFactory(module, helperProvider, contextProvider);
    }

    public static Map<String, String> provideConfigMap(BlueTickViewModel module, IPreferenceHelper iPreferenceHelper, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.configMap(iPreferenceHelper, context));
    }

    @Override
    public Map<String, String> get() {
        // Helper first, context second, matching provideConfigMap's parameters.
        return provideConfigMap(this.module, this.helperProvider.get(), this.contextProvider.get());
    }
}
