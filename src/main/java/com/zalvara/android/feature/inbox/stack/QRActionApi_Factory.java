/*
 * Dagger factory that builds a QRActionApi from a PreferenceUtil. get() fetches the PreferenceUtil
 * from the stored provider at call time and passes it to newInstance, which constructs a new
 * QRActionApi on every call.
 */
package com.zalvara.android.feature.inbox.stack;

import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QRActionApi_Factory implements Factory<QRActionApi> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  public QRActionApi_Factory(Provider<PreferenceUtil> preferenceUtilProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
  }

  @Override
  public QRActionApi get() {
    return newInstance(preferenceUtilProvider.get());
  }

  public static QRActionApi_Factory create(Provider<PreferenceUtil> preferenceUtilProvider) {
    return new QRActionApi_Factory(preferenceUtilProvider);
  }

  public static QRActionApi newInstance(PreferenceUtil preferenceUtil) {
    return new QRActionApi(preferenceUtil);
  }
}
