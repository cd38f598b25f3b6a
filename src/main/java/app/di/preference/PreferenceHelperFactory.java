/*
 * Supplies PreferenceRepository instances through Dagger's Factory interface: get() pulls an
 * IPreferenceHelper from the held provider and passes it to newRepository, so every get() call
 * builds a new repository.
 */
package app.di.preference;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceHelperFactory implements Factory<PreferenceRepository> {
    private final Provider<IPreferenceHelper> helperProvider;

    public PreferenceHelperFactory(Provider<IPreferenceHelper> provider) {
        this.helperProvider = provider;
    }

    public static PreferenceHelperFactory create(Provider<IPreferenceHelper> provider) {
        return new PreferenceHelperFactory(provider);
    }

    /**
     * Lets a caller that already holds a helper build the repository without going through any
     * provider.
     */
    public static PreferenceRepository newRepository(IPreferenceHelper iPreferenceHelper) {
        return new PreferenceRepository(iPreferenceHelper);
    }

    @Override
    public PreferenceRepository get() {
        return newRepository(helperProvider.get());
    }
}
