/*
 * Supplies a Model built by ProfileListModule.provideModel from a ProfileListCountRepo and a
 * ModelSource. Both providers are resolved on each get().
 */
package app.di4;

import model.Model;
import model.ModelSource;
import profile.engagement.ProfileListCountRepo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelFactory implements Factory<Model> {
  private final ProfileListModule module;

  private final Provider<ProfileListCountRepo> configProvider;

  private final Provider<ModelSource> modelProvider;

  public ModelFactory(ProfileListModule module, Provider<ProfileListCountRepo> configProvider,
      Provider<ModelSource> modelProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    // Java evaluates arguments left to right, so the count repo is resolved before the model
    // source. Both must resolve without error before the module runs.
    return provideModel(module, configProvider.get(), modelProvider.get());
  }

  public static ModelFactory create(ProfileListModule module,
      Provider<ProfileListCountRepo> configProvider, Provider<ModelSource> modelProvider) {
    return new ModelFactory(module, configProvider, modelProvider);
  }

  /**
   * config is the ProfileListCountRepo and config1 is the ModelSource. They are passed to the
   * module in that order.
   */
  public static Model provideModel(ProfileListModule module, ProfileListCountRepo config,
      ModelSource config1) {
    return Preconditions.checkNotNullFromProvides(module.provideModel(config, config1));
  }
}
