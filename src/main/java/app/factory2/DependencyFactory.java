/*
 * Supplies BatchApi objects to Dagger: create() always returns one shared factory, built lazily in
 * a nested holder class, and each get() builds a new BatchApi.
 */
package app.factory2;

import dagger.internal.Factory;

public final class DependencyFactory implements Factory<BatchApi> {

  @Override
  public BatchApi get() {
    return newInstance();
  }

  public static DependencyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BatchApi newInstance() {
    return new BatchApi();
  }

  private static final class InstanceHolder {
    private static final DependencyFactory INSTANCE = new DependencyFactory();
  }
}
