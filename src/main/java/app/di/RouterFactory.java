/*
 * Supplies PpWarningUseCase from IxbeNorModule.provideWarningUseCase, which takes no arguments, so
 * only the module is held.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ixbenor.diet.PpWarningUseCase;

public final class RouterFactory implements Factory<PpWarningUseCase> {
    private final IxbeNorModule module;

    public RouterFactory(IxbeNorModule ixbeNorModule) {
        this.module = ixbeNorModule;
    }

    public static RouterFactory create(IxbeNorModule ixbeNorModule) {
        return new RouterFactory(ixbeNorModule);
    }

    public static PpWarningUseCase providePpWarningUseCase(IxbeNorModule ixbeNorModule) {
        // A null return from the module raises a NullPointerException, and each get() repeats the
        // module call.
        return Preconditions.checkNotNullFromProvides(ixbeNorModule.provideWarningUseCase());
    }

    @Override
    public PpWarningUseCase get() {
        return providePpWarningUseCase(this.module);
    }
}
