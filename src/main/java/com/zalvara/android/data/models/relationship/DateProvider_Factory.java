/*
 * Hands Dagger one shared DateProvider_Factory from create(), while get() and newInstance() build
 * a fresh DateProvider with its no-argument constructor on every call.
 */
package com.zalvara.android.data.models.relationship;

import dagger.internal.Factory;

public final class DateProvider_Factory implements Factory<DateProvider> {
  @Override
  public DateProvider get() {
    return newInstance();
  }

  public static DateProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateProvider newInstance() {
    return new DateProvider();
  }

  private static final class InstanceHolder {
    private static final DateProvider_Factory INSTANCE = new DateProvider_Factory();
  }
}
