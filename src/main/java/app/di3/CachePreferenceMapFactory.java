package app.di3;

import android.content.Context;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

/**
 * Supplies the cache map from BlueTickViewModel.cacheMap, which needs a preference helper and a
 * Context.
 */
public final class CachePreferenceMapFactory implements dagger.internal.Factory<Map<String, String>> {
    private final BlueTickViewModel module;
    private final Provider<Context> contextProvider;
    private final Provider<IPreferenceHelper> helperProvider;

    /**
     * The helper provider comes before the context provider. This differs from the field
     * declaration order, so callers must keep to it.
     */
    public CachePreferenceMapFactory(BlueTickViewModel module, Provider<IPreferenceHelper> helperProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
        this.contextProvider = contextProvider;
    }

    public static CachePreferenceMapFactory create(BlueTickViewModel module, Provider<IPreferenceHelper> helperProvider, Provider<Context> contextProvider) {
        return new CachePreferenceMapFactory(module, helperProvider, contextProvider);
    }

    public static Map<String, String> provideCacheMap(BlueTickViewModel module, IPreferenceHelper iPreferenceHelper, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.cacheMap(iPreferenceHelper, context));
    }

    @Override
    public Map<String, String> get() {
        return provideCacheMap(this.module, this.helperProvider.get(), this.contextProvider.get());
    }
}
