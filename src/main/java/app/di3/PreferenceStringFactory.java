/*
 * Supplies a String that the module's preferenceString derives from a PreferenceUtil. get()
 * resolves the util on each call, and a null string throws NullPointerException instead of being
 * injected.
 */
package app.di3;

import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

public final class PreferenceStringFactory implements dagger.internal.Factory<String> {
    private final BlueTickViewModel module;
    private final Provider<PreferenceUtil> utilProvider;

    public PreferenceStringFactory(BlueTickViewModel module, Provider<PreferenceUtil> utilProvider) {
        this.module = module;
        this.utilProvider = utilProvider;
    }

    public static PreferenceStringFactory create(BlueTickViewModel module, Provider<PreferenceUtil> utilProvider) {
        return new PreferenceStringFactory(module, utilProvider);
    }

    /**
     * Static form for code that already holds a PreferenceUtil and wants the same value without
     * creating the factory.
     */
    public static String provideString(BlueTickViewModel module, PreferenceUtil preferenceUtil) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.preferenceString(preferenceUtil));
    }

    @Override
    public String get() {
        return provideString(this.module, this.utilProvider.get());
    }
}
