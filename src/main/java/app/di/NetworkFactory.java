/*
 * Supplies PpFieldVisibilityCheckUseCase straight from
 * IxbeNorModule.provideFieldVisibilityUseCase, which takes no inputs, so the factory holds only
 * the module.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ixbenor.diet.PpFieldVisibilityCheckUseCase;

public final class NetworkFactory implements Factory<PpFieldVisibilityCheckUseCase> {
    private final IxbeNorModule module;

    public NetworkFactory(IxbeNorModule ixbeNorModule) {
        this.module = ixbeNorModule;
    }

    public static NetworkFactory create(IxbeNorModule ixbeNorModule) {
        return new NetworkFactory(ixbeNorModule);
    }

    public static PpFieldVisibilityCheckUseCase providePpFieldVisibilityCheckUseCase(IxbeNorModule ixbeNorModule) {
        // Each get() calls the module again, and a null return raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(ixbeNorModule.provideFieldVisibilityUseCase());
    }

    @Override
    public PpFieldVisibilityCheckUseCase get() {
        return providePpFieldVisibilityCheckUseCase(this.module);
    }
}
