/*
 * Each get() resolves the IPreferenceHelper from its provider and hands it to the module. The
 * class keeps no state beyond the module and the provider, so repeated gets repeat the module
 * call.
 */
package app.di;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ixbenor.diet.PpMotherTongueUseCase;

/**
 * Builds PpMotherTongueUseCase from an IPreferenceHelper through
 * IxbeNorModule.provideMotherTongueUseCase.
 */
public final class PreferenceFactory implements Factory<PpMotherTongueUseCase> {
    /**
     * Queried only inside get(), so the helper is not resolved when the factory is built.
     */
    private final Provider<IPreferenceHelper> helperProvider;
    private final IxbeNorModule module;

    public PreferenceFactory(IxbeNorModule ixbeNorModule, Provider<IPreferenceHelper> helperProvider) {
        this.module = ixbeNorModule;
        this.helperProvider = helperProvider;
    }

    public static PreferenceFactory create(IxbeNorModule ixbeNorModule, Provider<IPreferenceHelper> helperProvider) {
        return new PreferenceFactory(ixbeNorModule, helperProvider);
    }

    public static PpMotherTongueUseCase providePpMotherTongueUseCase(IxbeNorModule ixbeNorModule, IPreferenceHelper iPreferenceHelper) {
        // A null result from provideMotherTongueUseCase stops here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(ixbeNorModule.provideMotherTongueUseCase(iPreferenceHelper));
    }

    @Override
    public PpMotherTongueUseCase get() {
        return providePpMotherTongueUseCase(this.module, this.helperProvider.get());
    }
}
