package app.di4

import app.engagement.profile.PagingState
import app.engagement.profile.ProfileListStore
import app.engagement.profile.ProfileListStoreImpl
import app.profile.network.ProfileApi
import app.profile.network.ProfileSearchApi
import app.profile.network.ProfileSearchRepository
import auth.session.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import gateway.ApiGateway
import javax.inject.Provider
import metadata.MetaDataMapper
import profile.engagement.PageRepository
import profile.engagement.ProfileListBannerRepository
import profile.engagement.ProfileListCountRepo

/**
 * The profile list module that the app/di4 Provide*Factory and *ComponentFactory classes call:
 * each method builds the real class its factory's type names.
 */
class RepositoryModule {

    fun provideProfileListStore(profileListRepository: ProfileListRepository): ProfileListStore =
        ProfileListStoreImpl(profileListRepository)

    fun providePagingState(): PagingState = PagingState()

    fun provideProfileListBannerRepository(): ProfileListBannerRepository = ProfileListBannerRepository()

    fun provideProfileListCountRepo(): ProfileListCountRepo = ProfileListCountRepo()

    fun createPageRepository(): PageRepository = PageRepository()

    /** The headers are read from the provider on each request, not once here. */
    fun provideProfileSearchRepository(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        apiGateway: ApiGateway,
        metaDataMapper: MetaDataMapper,
    ): ProfileSearchRepository = ProfileSearchRepository(apiGateway, { soaHeaders.get() }, apiDomains, metaDataMapper)

    fun provideProfileApi(profileSearchRepository: ProfileSearchRepository): ProfileApi =
        ProfileSearchApi(profileSearchRepository)
}
