/*
 * Builds the MemberRequestApi that MatchFactory takes first. It is built from an ApiGateway,
 * Providers of SOA and orchestration headers, and ApiDomains, through createMemberRequestApi.
 */
package app.di.factory;

import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders;
import com.zalvara.kmm.core.data.network.model.SoaHeaders;

import app.request.MemberRequestApi;
import auth.session.ApiDomains;
import javax.inject.Provider;
import gateway.ApiGateway;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeadersFactory {
    /**
     * Both header arguments are passed on as Provider objects. This method never calls get on
     * them.
     */
    public static MemberRequestApi provide(
            ApiGateway networkService,
            Provider<SoaHeaders> soaHeaders,
            Provider<OrchestrationHeaders> orchestrationHeaders,
            ApiDomains apiDomains
    ) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createMemberRequestApi(networkService, soaHeaders, orchestrationHeaders, apiDomains)
        );
    }
}
