/*
 * Builds the CompleteYourProfileApi from a headers provider, the API domains and the gateway by
 * calling RepositoryModule.provideCompleteYourProfileApi through the static method, which rejects
 * a null result.
 */
package app.di4;

import com.zalvara.kmm.core.data.network.model.SoaHeaders;
import auth.session.ApiDomains;
import gateway.ApiGateway;
import app.profile.network.CompleteYourProfileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeadersRepositoryFactory implements Factory<CompleteYourProfileApi> {
  @Override
  public CompleteYourProfileApi get() {
    throw new UnsupportedOperationException();
  }

  public static CompleteYourProfileApi provideHeadersRepository(RepositoryModule component,
      Provider<SoaHeaders> headers, ApiDomains soaDomains, ApiGateway client) {
    // headers stays a Provider, so header values are fetched later by the module or the API rather
    // than fixed at this call.
    return Preconditions.checkNotNullFromProvides(component.provideCompleteYourProfileApi(headers, soaDomains, client));
  }
}
