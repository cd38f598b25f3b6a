/*
 * On each get(), DorroVik is resolved from its provider and passed to the module. Nothing is
 * cached, so every get() repeats both steps.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dorrovik.NorsaLioLabelResolver;
import dorrovik.DorroVik;

/**
 * Supplies NorsaLioLabelResolver by handing DorroVik to
 * IxbeNorModule.provideDisplayLabelMapper.
 */
public final class SearchFactory implements Factory<NorsaLioLabelResolver> {
    private final IxbeNorModule module;
    /**
     * Read only in get(); constructing the factory does not resolve DorroVik.
     */
    private final Provider<DorroVik> zhActivityDorroVik;

    public SearchFactory(IxbeNorModule ixbeNorModule, Provider<DorroVik> dorroVikProvider) {
        this.module = ixbeNorModule;
        this.zhActivityDorroVik = dorroVikProvider;
    }

    public static SearchFactory create(IxbeNorModule ixbeNorModule, Provider<DorroVik> dorroVikProvider) {
        return new SearchFactory(ixbeNorModule, dorroVikProvider);
    }

    public static NorsaLioLabelResolver provideNorsaLioLabelResolver(IxbeNorModule ixbeNorModule, DorroVik dorroVik) {
        // checkNotNullFromProvides turns a null mapper from the module into a NullPointerException
        // at this point.
        return Preconditions.checkNotNullFromProvides(ixbeNorModule.provideDisplayLabelMapper(dorroVik));
    }

    @Override
    public NorsaLioLabelResolver get() {
        return provideNorsaLioLabelResolver(this.module, this.zhActivityDorroVik.get());
    }
}
