/*
 * Fetches the signed-in member's partner preferences. getPartner switches to the io dispatcher and
 * asks the api for the partner record of the member's login, returning the api's ApiResult as it
 * comes.
 */
package app.ixbenor.repository

import app.auth.session.AuthSession
import app.locations.sync.LocationQueriesStore
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.Partner
import core.dispatchers.CoroutineDispatchers
import ixbenor.diet.PpDisplayValueUseCase
import ixbenor.diet.PpFieldVisibilityCheckUseCase
import ixbenor.diet.PpIncomeSelectionUseCase
import kotlinx.coroutines.withContext
import mirotec.IxbeNorApi
import ppstore.IxbeNorDaoWrapper
import result.ApiResult

/** The signed-in member's partner preferences on the server. */
interface IxbeNorRepository {
    suspend fun getPartner(): ApiResult<Partner>
}

class IxbeNorRepositoryImpl(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val api: IxbeNorApi,
    private val mergePreferenceWithRulesRepository: MergeRulesRepository,
    private val ppSuggestionsRepository: SuggestionsRepository,
    private val ppFieldVisibilityCheckUseCase: PpFieldVisibilityCheckUseCase,
    private val authCredentials: AuthSession,
    private val ppDaoWrapper: IxbeNorDaoWrapper,
    private val ppDisplayValueUseCase: PpDisplayValueUseCase,
    private val iPpCountryDao: LocationQueriesStore,
    private val incomeUseCase: PpIncomeSelectionUseCase,
) : IxbeNorRepository {
    /**
     * A missing login becomes an empty string, so the request is still sent and the api's answer
     * to it decides the result. withContext runs the call on io and resumes the caller on its own
     * context.
     */
    override suspend fun getPartner(): ApiResult<Partner> =
        withContext(coroutineDispatchers.io) { api.getPartner(authCredentials.getMemberLogin().orEmpty()) }
}
