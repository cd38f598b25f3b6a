package app.forgotpassword.di;

import ol1.d_2;

public final class PreOtpFactory implements d_2<ProductTrackingData> {
  @Override
  public ProductTrackingData get() {
    return newInstance();
  }

  /**
   * Always returns the same factory instance, created lazily through the holder class.
   */
  public static PreOtpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call builds a fresh ProductTrackingData; nothing is cached.
   */
  public static ProductTrackingData newInstance() {
    return new ProductTrackingData();
  }

  private static final class InstanceHolder {
    private static final PreOtpFactory INSTANCE = new PreOtpFactory();
  }
}
