/*
 * Builds the partner-preference part of the object graph by hand, turning IxbeNorModule's provide
 * methods and its factory classes into chains of javax.inject Provider objects. Inputs come from
 * the AppScope (application, dispatchers, session, headers, API gateway, member repository), from
 * the given IxbeNorDaoWrapper, and from one option database opened on first use. Each field passes
 * only providers declared above it, so the declaration order has to keep every provider above its
 * first user. displayValueUseCase feeds most later providers, and the repository provider pulls
 * the rest together for the three public view-model providers.
 */
package app.di3

import app.database.DatabaseFactory
import app.database.SqlDriverFactory
import app.di.DaoModule
import app.di.HeaderFactory
import app.di.IxbeNorModule
import app.di.NetworkFactory
import app.di.PreferenceFactory
import app.di.ProfileFactory
import app.di.RouterFactory
import app.di.SearchFactory
import app.di.SyncFactory
import app.di.ThemeFactory
import appsupport.DefaultApiDomains
import di.IxbeNorModule_ProvideDisplayLabelSourceFactory
import di.IxbeNorModule_ProvideIncomeSelectionUseCaseFactory
import di.IxbeNorModule_ProvideIncomeViewModelFactory
import di.IxbeNorModule_ProvideIxbeNorApiFactory
import di.IxbeNorModule_ProvideMergeRulesRepositoryFactory
import di.IxbeNorModule_ProvideMotherTongueViewModelFactory
import di.IxbeNorModule_ProvideRangeSelectionUseCaseFactory
import di.IxbeNorModule_ProvideRangeViewModelFactory
import di.IxbeNorModule_ProvideSingleSelectionUseCaseFactory
import di.IxbeNorModule_ProvideSuggestionsRepositoryFactory
import ixbenor.diet.PpDisplayValueUseCase
import ppstore.IxbeNorDaoWrapper
import javax.inject.Provider

/** The partner-preference bindings of the graph: IxbeNorModule's factories over the option database. */
class IxbeNorProviders(scope: AppScope, daoWrapper: IxbeNorDaoWrapper) {
    /**
     * One module instance is shared by every factory below, so any state the module keeps is
     * shared across all these providers.
     */
    val module = IxbeNorModule()
    /**
     * Lazy, so the SQL driver and database are created only when a provider below first reaches db
     * during get(), and every later caller reuses that same database.
     */
    private val db by lazy { DatabaseFactory(SqlDriverFactory(scope.application)).createDatabase() }
    private val dao = DaoModule()
    private val wrapper = Provider { daoWrapper }
    /**
     * Reads scope.coroutineDispatchers at each get() rather than once at construction.
     */
    private val dispatchers = Provider { scope.coroutineDispatchers }

    /**
     * Each get() of the diet-selection lambda calls provideDietSelectionUseCase on the module
     * again with the same wrapper.
     */
    val displayValueUseCase: Provider<PpDisplayValueUseCase> = ProfileFactory.create(module, wrapper,
        Provider { module.provideDietSelectionUseCase(daoWrapper) },
        SyncFactory.create(module, Provider { scope.memberRepository }, wrapper))
    val singleSelectionUseCase = IxbeNorModule_ProvideSingleSelectionUseCaseFactory.create(module, wrapper)
    /**
     * The header lambdas read soaHeaders, authSession and apiGateway from the scope only when the
     * header factory asks for them, and the preference source's get() opens the database if
     * nothing has yet.
     */
    private val suggestionsRepository = IxbeNorModule_ProvideSuggestionsRepositoryFactory.create(module, wrapper,
        ThemeFactory.create(module, Provider { scope.preferenceHelper }),
        HeaderFactory.create(module, { scope.soaHeaders }, { DefaultApiDomains }, { scope.authSession }, { scope.apiGateway }),
        Provider { app.di.ZoneFactory.providePreferenceSource(dao, db) })
    /**
     * All four stores come from dao over the same lazily opened database.
     */
    private val incomeSelectionUseCase = IxbeNorModule_ProvideIncomeSelectionUseCaseFactory.create(module,
        Provider { app.di.MediaFactory.provideRecordStoreB(dao, db) }, Provider { app.di.CatalogFactory.provideLocationQueriesStore(dao, db) },
        Provider { di.DaoModule_ProvidePpIncomeRangeFromNestedDaoFactory.provideInstance(dao, db) },
        Provider { di.DaoModule_ProvidePpIncomeRangeToNestedDaoFactory.provideInstance(dao, db) })
    /**
     * Reuses displayValueUseCase and singleSelectionUseCase from above instead of building new
     * ones for the merge rules.
     */
    private val mergeRulesRepository = IxbeNorModule_ProvideMergeRulesRepositoryFactory.create(module,
        SearchFactory.create(module, IxbeNorModule_ProvideDisplayLabelSourceFactory.create(module)),
        displayValueUseCase, Provider { scope.memberRepository }, RouterFactory.create(module),
        NetworkFactory.create(module), singleSelectionUseCase)
    /**
     * A plain Provider, so every get() builds a fresh repository: it creates a new API factory and
     * a new NetworkFactory provider, and calls get() on each dependency at that moment.
     */
    private val ixbeNorRepository = Provider {
        module.provideIxbeNorRepository(scope.coroutineDispatchers,
            IxbeNorModule_ProvideIxbeNorApiFactory.create(module, { scope.soaHeaders }, { DefaultApiDomains }, { scope.authSession }, { scope.apiGateway }).get(),
            displayValueUseCase.get(), NetworkFactory.create(module).get(), suggestionsRepository.get(), scope.authSession, daoWrapper,
            app.di.CatalogFactory.provideLocationQueriesStore(dao, db), incomeSelectionUseCase.get(), mergeRulesRepository.get())
    }

    /**
     * Takes ixbeNorRepository as a Provider, so the repository is built only when this view
     * model's factory asks for it.
     */
    val motherTongueViewModel = IxbeNorModule_ProvideMotherTongueViewModelFactory.create(module, dispatchers, wrapper, displayValueUseCase,
        suggestionsRepository, Provider { scope.authSession }, PreferenceFactory.create(module, Provider { scope.preferenceHelper }),
        Provider { dao.providePpMotherTongueDao(db) }, ixbeNorRepository)
    /**
     * The range selection use case factory is made inline here and used by no other field.
     */
    val rangeViewModel = IxbeNorModule_ProvideRangeViewModelFactory.create(module, dispatchers,
        IxbeNorModule_ProvideRangeSelectionUseCaseFactory.create(module, wrapper, displayValueUseCase))
    val incomeViewModel = IxbeNorModule_ProvideIncomeViewModelFactory.create(module, dispatchers, incomeSelectionUseCase, displayValueUseCase)
}
