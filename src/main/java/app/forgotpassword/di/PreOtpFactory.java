/*
 * Supplies ProductTrackingData to Dagger: create() always returns one shared factory from a nested
 * holder, and each get() builds a new ProductTrackingData.
 */
package app.forgotpassword.di;

import dagger.internal.Factory;

public final class PreOtpFactory implements Factory<ProductTrackingData> {
  @Override
  public ProductTrackingData get() {
    return newInstance();
  }

  public static PreOtpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductTrackingData newInstance() {
    return new ProductTrackingData();
  }

  private static final class InstanceHolder {
    private static final PreOtpFactory INSTANCE = new PreOtpFactory();
  }
}
