/*
 * Supplies IxbeNorApi through IxbeNorModule.provideIxbeNorApi. Unlike the other inputs, SOA
 * headers are passed on as a Provider, so get() resolves only the domains, token source and
 * gateway itself and leaves header retrieval to the module. Nothing is cached here; every get()
 * repeats the resolution and the module call, and a null result becomes a NullPointerException.
 */
package di;

import app.di.IxbeNorModule;
import mirotec.IxbeNorApi;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import gateway.ApiGateway;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.session.AccessTokenSource;
import auth.session.ApiDomains;

/**
 * Builds the IxbeNorApi from SOA headers, API domains, an access-token source and an
 * ApiGateway.
 */
public final class IxbeNorModule_ProvideIxbeNorApiFactory implements Factory<IxbeNorApi> {
  private final IxbeNorModule module;

  /**
   * Stored and forwarded without a get() call anywhere in this factory.
   */
  private final Provider<SoaHeaders> soaHeadersProvider;

  /**
   * This and the next two providers are each read once per get(), and never in the constructor.
   */
  private final Provider<ApiDomains> apiDomainsProvider;

  private final Provider<AccessTokenSource> accessTokenSourceProvider;

  private final Provider<ApiGateway> apiGatewayProvider;

  public IxbeNorModule_ProvideIxbeNorApiFactory(
      IxbeNorModule module, Provider<SoaHeaders> soaHeadersProvider,
      Provider<ApiDomains> apiDomainsProvider,
      Provider<AccessTokenSource> accessTokenSourceProvider,
      Provider<ApiGateway> apiGatewayProvider) {
    this.module = module;
    this.soaHeadersProvider = soaHeadersProvider;
    this.apiDomainsProvider = apiDomainsProvider;
    this.accessTokenSourceProvider = accessTokenSourceProvider;
    this.apiGatewayProvider = apiGatewayProvider;
  }

  public static IxbeNorModule_ProvideIxbeNorApiFactory create(
      IxbeNorModule module, Provider<SoaHeaders> soaHeadersProvider,
      Provider<ApiDomains> apiDomainsProvider,
      Provider<AccessTokenSource> accessTokenSourceProvider,
      Provider<ApiGateway> apiGatewayProvider) {
    return new IxbeNorModule_ProvideIxbeNorApiFactory(module, soaHeadersProvider, apiDomainsProvider, accessTokenSourceProvider, apiGatewayProvider);
  }

  /**
   * SoaHeaders arrives as a Provider, not a value. No headers are obtained here; when and how
   * often they are fetched is decided inside provideIxbeNorApi.
   */
  public static IxbeNorApi provideInstance(IxbeNorModule module,
      Provider<SoaHeaders> soaHeadersProvider, ApiDomains apiDomains,
      AccessTokenSource accessTokenSource, ApiGateway apiGateway) {
    return Preconditions.checkNotNullFromProvides(module.provideIxbeNorApi(soaHeadersProvider, apiDomains, accessTokenSource, apiGateway));
  }

  @Override
  public IxbeNorApi get() {
    // apiDomainsProvider, accessTokenSourceProvider and apiGatewayProvider are resolved left to
    // right before the module runs, so a failure in any of them means provideIxbeNorApi is not
    // called.
    return provideInstance(module, soaHeadersProvider, apiDomainsProvider.get(), accessTokenSourceProvider.get(), apiGatewayProvider.get());
  }
}
