/*
 * Dagger factory that builds a new FeatureRepository from a DataSource2 on each get call. get
 * pulls the data source from the injected provider and passes it to newInstance, which callers can
 * also use directly without a provider.
 */
package app.injection.factories;

import javax.inject.Provider;

import app.data.DataSource2;
import dagger.internal.Factory;

public final class DataSourceProviderFactory implements Factory<FeatureRepository> {
  private final Provider<DataSource2> provider;

  public DataSourceProviderFactory(Provider<DataSource2> provider) {
    this.provider = provider;
  }

  @Override
  public FeatureRepository get() {
    return newInstance(provider.get());
  }

  public static DataSourceProviderFactory create(Provider<DataSource2> provider) {
    return new DataSourceProviderFactory(provider);
  }

  public static FeatureRepository newInstance(DataSource2 dataSource) {
    return new FeatureRepository(dataSource);
  }
}
