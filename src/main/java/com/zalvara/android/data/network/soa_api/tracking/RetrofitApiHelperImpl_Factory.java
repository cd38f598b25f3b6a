/*
 * A Dagger factory for RetrofitApiHelperImpl, which needs no dependencies. create() hands out one
 * shared factory instance, while get() builds a new helper on every call.
 */
package com.zalvara.android.data.network.soa_api.tracking;

import dagger.internal.Factory;

public final class RetrofitApiHelperImpl_Factory implements Factory<RetrofitApiHelperImpl> {
  @Override
  public RetrofitApiHelperImpl get() {
    return newInstance();
  }

  public static RetrofitApiHelperImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RetrofitApiHelperImpl newInstance() {
    return new RetrofitApiHelperImpl();
  }

  /**
   * The JVM initializes INSTANCE once, when create() first touches this holder, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final RetrofitApiHelperImpl_Factory INSTANCE = new RetrofitApiHelperImpl_Factory();

    static RetrofitApiHelperImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
