/*
 * Builds an ApiService through NetworkModule.apiService from SOA headers, API domains and an API
 * gateway. On each get(), the domains and the gateway are taken from their providers at once. The
 * SOA headers provider is passed on unresolved, so the module decides when and how often headers
 * are read. The static provideApiService makes the same call without a factory instance and
 * rejects a null module result.
 */
package di.network;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import javax.inject.Provider;

import api.ApiService;

import auth.session.ApiDomains;

import gateway.ApiGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<ApiService> {
   private final Provider<ApiDomains> firstDataProvider;
   private final NetworkModule module;
   private final Provider<ApiGateway> secondDataProvider;
   /**
    * Never called here; get() hands this provider object itself to the module.
    */
   private final Provider<SoaHeaders> soaHeadersProvider;

   public ApiServiceFactory(NetworkModule module, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> firstDataProvider, Provider<ApiGateway> secondDataProvider) {
      this.module = module;
      this.soaHeadersProvider = soaHeadersProvider;
      this.firstDataProvider = firstDataProvider;
      this.secondDataProvider = secondDataProvider;
   }

   public static ApiServiceFactory create(NetworkModule module, Provider<SoaHeaders> soaHeadersProvider, Provider<ApiDomains> firstDataProvider, Provider<ApiGateway> secondDataProvider) {
      return new ApiServiceFactory(module, soaHeadersProvider, firstDataProvider, secondDataProvider);
   }

   public static ApiService provideApiService(NetworkModule module, Provider<SoaHeaders> soaHeadersProvider, ApiDomains domains, ApiGateway gateway) {
      return Preconditions.checkNotNullFromProvides(module.apiService(soaHeadersProvider, domains, gateway));
   }

   @Override
   public ApiService get() {
      return provideApiService(this.module, this.soaHeadersProvider, this.firstDataProvider.get(), this.secondDataProvider.get());
   }
}
