/*
 * Supplies a Service from NetworkModule.service, given a PayloadCallback, tracking data and a
 * Logger2. On each get() the callback and the logger are resolved from their providers. The
 * BaseTrackingData provider is passed through unresolved, so the module can read tracking data
 * later or more than once. The static provideService does the same without an instance and rejects
 * a null module result.
 */
package di.network;

import javax.inject.Provider;

import app.analytics.callback.PayloadCallback;

import app.logging.Logger2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import service.Service;

import tracking.BaseTrackingData;

public final class ServiceFactory implements Factory<Service> {
   private final Provider<PayloadCallback> firstProvider;
   private final NetworkModule module;
   private final Provider<Logger2> thirdProvider;
   /**
    * Never called here; it reaches the module as a Provider.
    */
   private final Provider<BaseTrackingData> trackingDataProvider;

   public ServiceFactory(NetworkModule module, Provider<PayloadCallback> firstProvider, Provider<BaseTrackingData> trackingDataProvider, Provider<Logger2> thirdProvider) {
      this.module = module;
      this.firstProvider = firstProvider;
      this.trackingDataProvider = trackingDataProvider;
      this.thirdProvider = thirdProvider;
   }

   public static ServiceFactory create(NetworkModule module, Provider<PayloadCallback> firstProvider, Provider<BaseTrackingData> trackingDataProvider, Provider<Logger2> thirdProvider) {
      return new ServiceFactory(module, firstProvider, trackingDataProvider, thirdProvider);
   }

   public static Service provideService(NetworkModule module, PayloadCallback callback, Provider<BaseTrackingData> trackingDataProvider, Logger2 logger) {
      return Preconditions.checkNotNullFromProvides(module.service(callback, trackingDataProvider, logger));
   }

   @Override
   public Service get() {
      return provideService(this.module, this.firstProvider.get(), this.trackingDataProvider, this.thirdProvider.get());
   }
}
