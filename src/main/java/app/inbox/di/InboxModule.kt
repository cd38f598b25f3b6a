/*
 * Supplies inbox presenters and binds interface types to their implementations. Each presenter
 * provider builds a new object on every call from the dependencies passed in. The binding
 * providers return their argument unchanged under a wider type. No state is held between calls.
 */
package app.inbox.di

import app.belvevan.api.BelveVanApi
import app.belvevan.api.BelveVanService
import premium.BelveVanRepository
import premium.BelveVanRepository2 as IBelveVanRepository
import app.inbox.storage.LocalStorage
import app.inbox.storage.LocalStorageImpl
import profiletype.ProfileTypeTitleMapper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.accepted.AcceptGatingTracking
import com.zalvara.android.feature.inbox.accepted.presentation.AcceptedPresenter
import com.zalvara.android.feature.inbox.base.container.presentation.ContainerPresenter
import com.zalvara.android.feature.inbox.more.presentation.MorePresenter
import core.dispatchers.CoroutineDispatchers
import count.ProfileCounts

class InboxModule {

    fun provideAcceptedPresenter(
        appCoroutineDispatchers: CoroutineDispatchers,
        preferenceHelper: IPreferenceHelper,
        tracking: AcceptGatingTracking,
    ): AcceptedPresenter {
        // The arguments are positional, so their order must match AcceptedPresenter's constructor
        // parameters.
        return AcceptedPresenter(
            appCoroutineDispatchers,
            preferenceHelper,
            tracking
        )
    }

    fun provideContainerPresenter(
        appCoroutineDispatchers: CoroutineDispatchers,
        profileListCountRepo: ProfileCounts,
        preferenceHelper: IPreferenceHelper,
        profileTypeTitleMapper: ProfileTypeTitleMapper,
    ): ContainerPresenter {
        // These arguments are also positional, and all four follow ContainerPresenter's
        // constructor order.
        return ContainerPresenter(
            appCoroutineDispatchers,
            profileListCountRepo,
            preferenceHelper,
            profileTypeTitleMapper
        )
    }

    fun provideMorePresenter(
        appCoroutineDispatchers: CoroutineDispatchers,
    ): MorePresenter {
        // Only the dispatchers are needed, and the trailing comma is syntax that adds no
        // parameter.
        return MorePresenter(
            appCoroutineDispatchers,
        )
    }

    /**
     * This only compiles because BelveVanApi is a subtype of BelveVanService. The same object
     * serves both types.
     */
    fun provideBelveVanService(belveVanAPI: BelveVanApi): BelveVanService = belveVanAPI


    /**
     * Callers asking for IBelveVanRepository receive the premium BelveVanRepository instance.
     */
    fun provideBelveVanRepository(belveVanRepository: BelveVanRepository): IBelveVanRepository = belveVanRepository

    /**
     * Returns the received LocalStorageImpl typed as LocalStorage, so callers of either type share
     * the instance passed in rather than getting a new one.
     */
    fun provideLocalStorage(localStorage: LocalStorageImpl): LocalStorage = localStorage
}
