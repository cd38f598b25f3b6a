/*
 * A Dagger factory for StopPageAPI, which takes no constructor arguments. create() returns one
 * shared factory held in a lazily loaded holder class, and each get() builds a new StopPageAPI.
 */
package com.zalvara.android.data.network.zend_api.stop_page;

import dagger.internal.Factory;

public final class StopPageAPI_Factory implements Factory<StopPageAPI> {
  @Override
  public StopPageAPI get() {
    return newInstance();
  }

  public static StopPageAPI_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static StopPageAPI newInstance() {
    return new StopPageAPI();
  }

  private static final class InstanceHolder {
    private static final StopPageAPI_Factory INSTANCE = new StopPageAPI_Factory();

    static StopPageAPI_Factory getInstance() {
      return INSTANCE;
    }
  }
}
