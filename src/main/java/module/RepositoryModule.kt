/*
 * Dagger module that binds repository and service interfaces to their implementations.
 * NetworkRepositoryImpl gets a lambda that calls soaHeaders.get() each time it runs, instead of a
 * header value fixed at injection. The other two methods return their injected implementations
 * typed as the interface.
 */
package module

import com.zalvara.kmm.core.data.network.model.SoaHeaders
import auth.session.ApiDomains
import dagger.Module
import dagger.Provides
import gateway.ApiGateway
import guest.GuestRepository
import javax.inject.Provider
import app.trigger.storage.LocalRepository
import app.trigger.storage.LocalRepositoryImpl
import network.NetworkRepository
import network.NetworkRepositoryImpl
import truecaller.TrueCallerService
import truecaller.TrueCallerServiceImpl

@Module
class RepositoryModule {

    @Provides
    fun provideGuestRepository(
        networkGateway: ApiGateway,
        guestRepository: GuestRepository,
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
    ): NetworkRepository {
        return NetworkRepositoryImpl(apiDomains,networkGateway, guestRepository,
             { soaHeaders.get() })
    }

    @Provides
    fun provideTrueCallerService(
        trueCaller: TrueCallerServiceImpl
    ): TrueCallerService = trueCaller

    @Provides
    fun provideRepo(repo: LocalRepositoryImpl): LocalRepository = repo

}
