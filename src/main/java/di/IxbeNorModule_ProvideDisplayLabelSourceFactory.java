package di;

import app.di.IxbeNorModule;
import dorrovik.DorroVik;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The only factory here without Provider fields, since DorroVik depends on the module
 * alone. get() still calls the module every time instead of keeping the first result.
 */
public final class IxbeNorModule_ProvideDisplayLabelSourceFactory implements Factory<DorroVik> {
  private final IxbeNorModule module;

  public IxbeNorModule_ProvideDisplayLabelSourceFactory(IxbeNorModule module) {
    this.module = module;
  }

  public static IxbeNorModule_ProvideDisplayLabelSourceFactory create(
      IxbeNorModule module) {
    return new IxbeNorModule_ProvideDisplayLabelSourceFactory(module);
  }

  public static DorroVik provideInstance(IxbeNorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDisplayLabelSource());
  }

  @Override
  public DorroVik get() {
    return provideInstance(module);
  }
}
