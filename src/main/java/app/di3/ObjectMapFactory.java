/*
 * Supplies a Map<String, Object> from the module's objectMap, which needs only an
 * IPreferenceHelper. get() resolves the helper on each call, and a null map raises
 * NullPointerException.
 */
package app.di3;

import com.zalvara.android.data.preference.IPreferenceHelper;

import java.util.Map;

import javax.inject.Provider;

public final class ObjectMapFactory implements dagger.internal.Factory<Map<String, Object>> {
    private final BlueTickViewModel module;
    private final Provider<IPreferenceHelper> helperProvider;

    public ObjectMapFactory(BlueTickViewModel module, Provider<IPreferenceHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    public static ObjectMapFactory create(BlueTickViewModel module, Provider<IPreferenceHelper> helperProvider) {
        return new ObjectMapFactory(module, helperProvider);
    }

    /**
     * Unlike the string-map factories beside it, this passes no Context; the helper is the only
     * input.
     */
    public static Map<String, Object> provideObjectMap(BlueTickViewModel module, IPreferenceHelper iPreferenceHelper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.objectMap(iPreferenceHelper));
    }

    @Override
    public Map<String, Object> get() {
        return provideObjectMap(this.module, this.helperProvider.get());
    }
}
