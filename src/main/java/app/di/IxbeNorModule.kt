/*
 * Builds the IxbeNor preference feature's object graph. Each method takes already-built
 * dependencies as parameters and returns a newly constructed implementation, so whether instances
 * are shared is left to whoever calls these methods. Data access starts at IxbeNorDaoWrapper and
 * the stores, passes through selection and display-value use cases, then feeds the merge-rules,
 * suggestions and main repositories and finally the view models. Callers must build leaves first,
 * for example DorroVik before NorsaLioLabelResolver, and the diet selection and income display use
 * cases before PpDisplayValueUseCase. The two network APIs are built the same way, from the
 * gateway, a header provider and the domains.
 */
package app.di

import app.auth.session.AuthSession
import app.lookup.local.LookupLocalDataSource
import app.locations.sync.LocationQueriesStore
import app.ixbenor.cache.NestedValueSource
import app.ixbenor.cache.PreferenceSource
import app.ixbenor.cache.ValueListSource
import mirotec.IxbeNorApi
import mirotec.IxbeNorApiImpl
import mirotec.SuggestionApi
import mirotec.SuggestionsApiImpl
import ppstore.IxbeNorDaoWrapper
import app.ixbenor.repository.MergeRulesRepository
import app.ixbenor.repository.IxbeNorDisplayRepositoryImpl
import app.ixbenor.repository.IxbeNorRepository
import app.ixbenor.repository.IxbeNorRepositoryImpl
import app.ixbenor.repository.SuggestionsRepository
import app.ixbenor.repository.SuggestionsRepositoryImpl
import app.recordstore.AliasStore
import app.recordstore.RecordStoreB
import member.MemberRepository
import app.storage.KeyValueStore
import auth.session.AccessTokenSource
import auth.session.ApiDomains
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import core.dispatchers.CoroutineDispatchers
import lookup.LookupDataSource
import gateway.ApiGateway
import ixbenor.diet.DietPreferenceMapper
import ixbenor.diet.PpDietSelectionUseCase
import ixbenor.diet.PpDisplayValueUseCase
import ixbenor.diet.PpDisplayValueUseCaseImpl
import ixbenor.diet.PpFieldVisibilityCheckUseCase
import ixbenor.diet.PpFieldVisibilityCheckUseCaseImpl
import ixbenor.diet.PpIncomeDisplayValueUseCase
import ixbenor.diet.PpIncomeDisplayValueUseCaseImpl
import ixbenor.diet.PpIncomeSelectionUseCase
import ixbenor.diet.PpIncomeSelectionUseCaseImpl
import ixbenor.diet.PpMotherTongueUseCase
import ixbenor.diet.PpMotherTongueUseCaseImpl
import ixbenor.diet.PpRangeSelectionUseCase
import ixbenor.diet.PpRangeSelectionUseCaseImpl
import ixbenor.diet.PpSingleSelectionUseCase
import ixbenor.diet.PpSingleSelectionUseCaseImpl
import ixbenor.diet.PpWarningUseCase
import ixbenor.diet.PpWarningUseCaseImpl
import ixbenor.state.PpDietViewModel
import ixbenor.state.PpIncomeViewModel
import ixbenor.state.PpMotherTongueViewModel
import ixbenor.state.PpRangeViewModel
import ixbenor.state.PpRepositoryViewModel
import dorrovik.DefaultDorroVik
import dorrovik.NorsaLioLabelProvider
import dorrovik.NorsaLioLabelResolver
import dorrovik.DorroVik
import preference.suggestions.SouthAsianCountriesProvider
import preference.suggestions.SuggestionsLimitProvider
import suggestions.data.SuggestionsPreferenceData
import javax.inject.Provider

/**
 * Has no constructor parameters or fields, so every provider is a plain factory and two calls to
 * the same method yield two distinct instances.
 */
class IxbeNorModule {

    /**
     * Arguments are passed positionally, so LookupLocalDataSource's constructor must keep the
     * order of dispatchers, then key-value store, then remote lookup source.
     */
    fun provideLookupDataSource(
        appCoroutineDispatchers: CoroutineDispatchers,
        localStorage: KeyValueStore,
        lookupRepository: LookupDataSource
    ): LookupLocalDataSource {
        return LookupLocalDataSource(
            appCoroutineDispatchers,
            localStorage,
            lookupRepository
        )
    }

    /**
     * Named arguments map each dependency onto IxbeNorDisplayRepositoryImpl, so its constructor
     * order can change without edits here. Callers receive only the MergeRulesRepository
     * interface. The label resolver, display-value, warning, visibility and single-selection use
     * cases must all be built before this.
     */
    fun provideMergeRulesRepository(
        iPpDisplayTitleMapper: NorsaLioLabelResolver,
        ppDisplayValueUseCase: PpDisplayValueUseCase,
        iMemberRepository: MemberRepository,
        iPpWarningUseCase: PpWarningUseCase,
        ppFieldVisibilityCheckUseCase: PpFieldVisibilityCheckUseCase,
        ixbeNorSingleSelectionUseCase: PpSingleSelectionUseCase
    ): MergeRulesRepository =
        IxbeNorDisplayRepositoryImpl(
            displayTitleMapper = iPpDisplayTitleMapper,
            displayValueUseCase = ppDisplayValueUseCase,
            memberRepository = iMemberRepository,
            warningUseCase = iPpWarningUseCase,
            fieldVisibilityCheckUseCase = ppFieldVisibilityCheckUseCase,
            singleSelectionUseCase = ixbeNorSingleSelectionUseCase
        )

    /**
     * The constructor takes its arguments positionally in a different order from this method's
     * parameters: preference data, API, DAO wrapper, then preference source. Keep that order if
     * either signature changes.
     */
    fun provideSuggestionsRepository(
        ixbeNorDaoWrapper: IxbeNorDaoWrapper,
        iSuggestionsPreferenceData: SuggestionsPreferenceData,
        iPpSuggestionsApi: SuggestionApi,
        ppCasteDao: PreferenceSource
    ): SuggestionsRepository =
        SuggestionsRepositoryImpl(
            iSuggestionsPreferenceData,
            iPpSuggestionsApi,
            ixbeNorDaoWrapper,
            ppCasteDao
        )

    /**
     * Needs no dependencies, so it can be built first. provideDisplayLabelMapper consumes the
     * result.
     */
    fun provideDisplayLabelSource(): DorroVik =
        DefaultDorroVik()

    /**
     * Headers are not fetched here. soaHeaders.get() runs only when IxbeNorApiImpl invokes the
     * lambda, so the values in effect at that moment are used rather than a copy taken at
     * construction. The gateway is passed first and the domains last, positionally.
     */
    fun provideIxbeNorApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessIAccessTokenProvider: AccessTokenSource,
        networkGateWay: ApiGateway
    ): IxbeNorApi =
        IxbeNorApiImpl(networkGateWay, { soaHeaders.get() }, apiDomains)

    /**
     * Passes four stores positionally: currency records, country queries, the income-range "from"
     * source and the nested "to" source. IxbeNorRepository takes the resulting use case, and so
     * does the income view model.
     */
    fun provideIncomeSelectionUseCase(
        iPpCurrencyDao: RecordStoreB,
        iPpCountryDao: LocationQueriesStore,
        iPpIncomeRangeFromNestedDao: ValueListSource,
        iPpIncomeRangeToNestedDao: NestedValueSource,
    ): PpIncomeSelectionUseCase =
        PpIncomeSelectionUseCaseImpl(
            iPpCurrencyDao,
            iPpCountryDao,
            iPpIncomeRangeFromNestedDao,
            iPpIncomeRangeToNestedDao
        )

    /**
     * Fills the view model's named arguments: the income selection use case goes into
     * savedStateHandle and the display-value use case into regionRepository.
     */
    fun provideIncomeViewModel(
        appCoroutineDispatchers: CoroutineDispatchers,
        ixbeNorIncomeSelectionUseCase: PpIncomeSelectionUseCase,
        ppDisplayValueUseCase: PpDisplayValueUseCase
    ): PpIncomeViewModel = PpIncomeViewModel(
        coroutineDispatchers = appCoroutineDispatchers,
        savedStateHandle = ixbeNorIncomeSelectionUseCase,
        regionRepository = ppDisplayValueUseCase
    )

    /**
     * This view model depends on the full IxbeNorRepository and the suggestions
     * repository. It therefore inherits their whole dependency chain, including both APIs.
     */
    fun provideMotherTongueViewModel(
        appCoroutineDispatchers: CoroutineDispatchers,
        iIxbeNorDaoWrapper: IxbeNorDaoWrapper,
        ppDisplayValueUseCase: PpDisplayValueUseCase,
        pPSuggestionsRepository: SuggestionsRepository,
        authCredentials: AuthSession,
        ppMotherTongueUseCase: PpMotherTongueUseCase,
        iPpMotherTongueDao: AliasStore,
        ixbeNorRepository: IxbeNorRepository
    ): PpMotherTongueViewModel = PpMotherTongueViewModel(
        coroutineDispatchers = appCoroutineDispatchers,
        savedStateHandle = iIxbeNorDaoWrapper,
        displayValueUseCase = ppDisplayValueUseCase,
        suggestionsRepository = pPSuggestionsRepository,
        authCredentials = authCredentials,
        prefMotherTongue = ppMotherTongueUseCase,
        mothertongueDao = iPpMotherTongueDao,
        iNorsaLioRepository = ixbeNorRepository
    )

    /**
     * Depends on PpDisplayValueUseCase, so the diet selection and income display use cases behind
     * it must already exist. Arguments are positional, with the wrapper first.
     */
    fun provideRangeSelectionUseCase(
        iIxbeNorDaoWrapper: IxbeNorDaoWrapper,
        ppDisplayValueUseCase: PpDisplayValueUseCase
    ): PpRangeSelectionUseCase = PpRangeSelectionUseCaseImpl(
        iIxbeNorDaoWrapper,
        ppDisplayValueUseCase
    )

    /**
     * Receives only dispatchers and the range selection use case, the latter through the
     * savedStateHandle argument. It therefore must be built after provideRangeSelectionUseCase.
     */
    fun provideRangeViewModel(
        appCoroutineDispatchers: CoroutineDispatchers,
        iIxbeNorRangeSelectionUseCase: PpRangeSelectionUseCase
    ): PpRangeViewModel =
        PpRangeViewModel(
            coroutineDispatchers = appCoroutineDispatchers,
            savedStateHandle = iIxbeNorRangeSelectionUseCase
        )

    /**
     * Needs only the DAO wrapper. That makes it available before provideMergeRulesRepository and
     * provideDietViewModel, which both take it.
     */
    fun provideSingleSelectionUseCase(
        iIxbeNorDaoWrapper: IxbeNorDaoWrapper
    ): PpSingleSelectionUseCase =
        PpSingleSelectionUseCaseImpl(
            iIxbeNorDaoWrapper
        )

    /**
     * Wires three use cases by name: diet selection into savedStateHandle, single selection into
     * singleSelectionUseCase, and display value into regionRepository.
     */
    fun provideDietViewModel(
        appCoroutineDispatchers: CoroutineDispatchers,
        ppDietDisplayValueUseCase: PpDietSelectionUseCase,
        ixbeNorSingleSelectionUseCase: PpSingleSelectionUseCase,
        ppDisplayValueUseCase: PpDisplayValueUseCase
    ): PpDietViewModel =
        PpDietViewModel(
            coroutineDispatchers = appCoroutineDispatchers,
            savedStateHandle = ppDietDisplayValueUseCase,
            singleSelectionUseCase = ixbeNorSingleSelectionUseCase,
            regionRepository = ppDisplayValueUseCase
        )

    /**
     * Takes IxbeNorRepository, so this view model can only be built after provideIxbeNorRepository
     * and everything that method requires.
     */
    fun provideRepositoryViewModel(
        appCoroutineDispatchers: CoroutineDispatchers,
        iIxbeNorRepository: IxbeNorRepository,
        ppDisplayValueUseCase: PpDisplayValueUseCase
    ): PpRepositoryViewModel =
        PpRepositoryViewModel(
            coroutineDispatchers = appCoroutineDispatchers,
            iIxbeNorRepository = iIxbeNorRepository,
            iPpDisplayValueUseCase = ppDisplayValueUseCase
        )

    /**
     * This function needs both the suggestions repository and the merge rules repository. Neither
     * of those depends on IxbeNorRepository, so building them first always works.
     */
    fun provideIxbeNorRepository(
        appCoroutineDispatchers: CoroutineDispatchers,
        ixbeNorApi: IxbeNorApi,
        ppDisplayValueUseCase: PpDisplayValueUseCase,
        ppFieldVisibilityCheckUseCase: PpFieldVisibilityCheckUseCase,
        ppSuggestionsRepository: SuggestionsRepository,
        authCredentials: AuthSession,
        ixbeNorDaoWrapper: IxbeNorDaoWrapper,
        iPpCountryDao: LocationQueriesStore,
        ixbeNorIncomeSelectionUseCase: PpIncomeSelectionUseCase,
        iMergePartnerPreferencesWithRulesRepository: MergeRulesRepository
    ): IxbeNorRepository =
        IxbeNorRepositoryImpl(
            coroutineDispatchers = appCoroutineDispatchers,
            api = ixbeNorApi,
            mergePreferenceWithRulesRepository = iMergePartnerPreferencesWithRulesRepository,
            ppSuggestionsRepository = ppSuggestionsRepository,
            ppFieldVisibilityCheckUseCase = ppFieldVisibilityCheckUseCase,
            authCredentials = authCredentials,
            ppDaoWrapper = ixbeNorDaoWrapper,
            ppDisplayValueUseCase = ppDisplayValueUseCase,
            iPpCountryDao = iPpCountryDao,
            incomeUseCase = ixbeNorIncomeSelectionUseCase
        )

    /**
     * DietPreferenceMapper serves as the diet selection use case using the wrapper alone.
     * provideDisplayValueUseCase and provideDietViewModel both consume it.
     */
    fun provideDietSelectionUseCase(
        iIxbeNorDaoWrapper: IxbeNorDaoWrapper
    ): PpDietSelectionUseCase =
        DietPreferenceMapper(iIxbeNorDaoWrapper)

    /**
     * Wraps the DorroVik from provideDisplayLabelSource in the resolver that
     * provideMergeRulesRepository takes as its display title mapper.
     */
    fun provideDisplayLabelMapper(iNorsaLioDisplayLabel: DorroVik): NorsaLioLabelResolver =
        NorsaLioLabelProvider(iNorsaLioDisplayLabel)

    /**
     * This display-value use case feeds merge rules, range selection, IxbeNorRepository and the
     * income, diet, repository and mother-tongue view models. It is passed positionally: wrapper,
     * then diet selection, then income display.
     */
    fun provideDisplayValueUseCase(
        ixbeNorDaoWrapper: IxbeNorDaoWrapper,
        ppDietDisplayValueUseCase: PpDietSelectionUseCase,
        iPpIncomeDisplayValueUseCase: PpIncomeDisplayValueUseCase
    ): PpDisplayValueUseCase =
        PpDisplayValueUseCaseImpl(
            ixbeNorDaoWrapper,
            ppDietDisplayValueUseCase,
            iPpIncomeDisplayValueUseCase
        )

    /**
     * Has no dependencies; provideMergeRulesRepository and provideIxbeNorRepository take the
     * result.
     */
    fun provideFieldVisibilityUseCase(): PpFieldVisibilityCheckUseCase =
        PpFieldVisibilityCheckUseCaseImpl()

    /**
     * Member data and the wrapper go in positionally in that order. The result is the third
     * argument to provideDisplayValueUseCase, so it must be built before that method runs.
     */
    fun provideIncomeDisplayValueUseCase(
        iMemberRepository: MemberRepository,
        ixbeNorDaoWrapper: IxbeNorDaoWrapper
    ): PpIncomeDisplayValueUseCase =
        PpIncomeDisplayValueUseCaseImpl(
            iMemberRepository,
            ixbeNorDaoWrapper
        )

    /**
     * SouthAsianCountriesProvider is created inline from the preference helper. Each call makes
     * its own provider, and no other method here receives it.
     */
    fun provideMotherTongueUseCase(
        iPreferenceHelper: IPreferenceHelper
    ): PpMotherTongueUseCase =
        PpMotherTongueUseCaseImpl(SouthAsianCountriesProvider(iPreferenceHelper))

    /**
     * Built the same way as provideIxbeNorApi, with headers read lazily through the Provider, but
     * returns SuggestionApi. provideSuggestionsRepository consumes it.
     */
    fun provideSuggestionsApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessIAccessTokenProvider: AccessTokenSource,
        networkGateWay: ApiGateway
    ): SuggestionApi =
        SuggestionsApiImpl(networkGateWay, { soaHeaders.get() }, apiDomains)

    /**
     * Has no dependencies; only provideMergeRulesRepository consumes the warning use case.
     */
    fun provideWarningUseCase(): PpWarningUseCase =
        PpWarningUseCaseImpl()

    /**
     * SuggestionsLimitProvider, reading from the preference helper, serves as the
     * SuggestionsPreferenceData that becomes SuggestionsRepositoryImpl's first argument.
     */
    fun provideSuggestionsPreferenceData(
        iPreferenceHelper: IPreferenceHelper
    ): SuggestionsPreferenceData =
        SuggestionsLimitProvider(iPreferenceHelper)
}
