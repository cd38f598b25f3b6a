/*
 * Assembles one IxbeNorDaoWrapper from thirty-four stores, lookups and DAOs. In get(), every
 * provider is resolved and the values are handed through a static method to
 * DaoModule.provideAllDaos. No instance is cached, so each get() queries all thirty-four providers
 * and calls the module again. Fourteen of the inputs have the same types as the single-database
 * factories in this package produce, such as ClearableStore from AccountFactory and DistrictLookup
 * from SessionFactory, and the resulting wrapper is the type ProfileFactory and SyncFactory take
 * as input.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.horoscope.cache.HoroscopeManglikDao;
import app.locations.sync.CityLookup;
import app.locations.sync.DistrictLookup;
import app.locations.sync.LocationQueriesStore;
import ppstore.IxbeNorDaoWrapper;
import app.ixbenor.cache.NestedValueSource;
import app.ixbenor.cache.ParentListSource;
import app.ixbenor.cache.PreferenceSource;
import app.ixbenor.cache.RecordSyncSource;
import app.ixbenor.cache.ResultListSyncSource;
import app.ixbenor.cache.ResultSyncSource;
import app.ixbenor.cache.ValueListSource;
import app.ixbenor.cache.ValueSyncSource;
import app.privacy.cache.PrivacyOptionsVideoSettingSettingsDao;
import app.privacy.cache.PrivacyOptionsAlbumSettingDao;
import app.privacy.cache.PrivacyOptionsPhotoDao;
import app.privacy.cache.PrivacyOptionsVideoSettingDaysDao;
import app.privacy.cache.PrivacyOptionsVideoSettingSlotsDao;
import app.recordstore.AliasStore;
import app.recordstore.BulkStore;
import app.recordstore.ClearableStore;
import app.recordstore.CommentStore;
import app.recordstore.ImageStore;
import app.recordstore.NoteStore2;
import app.recordstore.RecordStoreA;
import app.recordstore.RecordStoreB;
import app.recordstore.RecordStoreC;
import app.recordstore.RecordStoreD;
import app.recordstore.RecordStoreE;
import app.recordstore.RecordStoreF;
import app.recordstore.RecordStoreG;
import app.recordstore.RecordStoreH;
import app.recordstore.TagStore2;
import app.recordstore.TodoStore;
import app.recordstore.UserStore;

/**
 * Gathers 34 store and lookup providers and combines one instance of each into a single
 * IxbeNorDaoWrapper through DaoModule.provideAllDaos.
 */
public final class ServiceFactory implements Factory<IxbeNorDaoWrapper> {
    /**
     * AliasStore is the 11th dependency, passed between ImageStore and NoteStore2.
     */
    private final Provider<AliasStore> aliasStoreProvider;
    /**
     * BulkStore is the 8th dependency, directly after RecordStoreG.
     */
    private final Provider<BulkStore> bulkStoreProvider;
    /**
     * Same type ConfigFactory produces through provideHoroscopeManglikDao; passed 29th, right
     * after RecordStoreD.
     */
    private final Provider<HoroscopeManglikDao> horoscopeManglikDaoProvider;
    /**
     * Same type NotifyFactory supplies from providePpWorkingWithDao; it is the 15th dependency and
     * closes the run of store types.
     */
    private final Provider<UserStore> userStoreProvider;
    /**
     * CityLookup is the 27th dependency, between DistrictLookup and RecordStoreD.
     */
    private final Provider<CityLookup> cityLookupProvider;
    /**
     * Same type AccountFactory supplies from providePpAgeDao; it is first in the dependency order,
     * directly after the module.
     */
    private final Provider<ClearableStore> clearableStoreProvider;
    /**
     * Same type BillingFactory supplies from providePpResidencyStatusDao; passed 14th.
     */
    private final Provider<CommentStore> commentStoreProvider;
    /**
     * Same type SessionFactory supplies from providePpStateDao; passed 26th.
     */
    private final Provider<DistrictLookup> districtLookupProvider;
    /**
     * RecordStoreG is the 7th dependency, the last of the first run of record stores.
     */
    private final Provider<RecordStoreG> recordStoreGProvider;
    /**
     * ImageStore is the 10th dependency.
     */
    private final Provider<ImageStore> imageStoreProvider;
    /**
     * Same type CatalogFactory supplies from providePpCountryDao; passed 25th, first of the three
     * location inputs.
     */
    private final Provider<LocationQueriesStore> locationQueriesStoreProvider;
    /**
     * The only constructor argument that is not a Provider; it is used solely as the receiver of
     * provideAllDaos.
     */
    private final DaoModule module;
    /**
     * Same type PaymentFactory supplies; passed 32nd.
     */
    private final Provider<PrivacyOptionsVideoSettingDaysDao> privacyOptionsVideoSettingDaysDaoProvider;
    /**
     * NoteStore2 is the 12th dependency.
     */
    private final Provider<NoteStore2> noteStoreProvider;
    /**
     * PrivacyOptionsVideoSettingSlotsDao is the 33rd dependency, second to last.
     */
    private final Provider<PrivacyOptionsVideoSettingSlotsDao> privacyOptionsVideoSettingSlotsDaoProvider;
    /**
     * PrivacyOptionsVideoSettingSettingsDao is the 34th and last dependency in every call.
     */
    private final Provider<PrivacyOptionsVideoSettingSettingsDao> privacyOptionsVideoSettingSettingsDaoProvider;
    /**
     * Same type AuthFactory supplies; passed 31st, between the photo DAO and the
     * video-setting-days DAO.
     */
    private final Provider<PrivacyOptionsAlbumSettingDao> privacyOptionsAlbumSettingDaoProvider;
    /**
     * ParentListSource is the 24th dependency.
     */
    private final Provider<ParentListSource> parentListSourceProvider;
    /**
     * NestedValueSource is the 19th dependency.
     */
    private final Provider<NestedValueSource> nestedValueSourceProvider;
    /**
     * Same type ZoneFactory supplies from providePpCasteDao; passed 21st.
     */
    private final Provider<PreferenceSource> preferenceSourceProvider;
    /**
     * Same type MediaFactory supplies from providePpCurrencyDao; passed 3rd.
     */
    private final Provider<RecordStoreB> recordStoreBProvider;
    /**
     * RecordStoreH is the 22nd dependency and sits among the source types rather than with the
     * other record stores.
     */
    private final Provider<RecordStoreH> recordStoreHProvider;
    /**
     * Same type HistoryFactory supplies from providePpReligionDao; passed 20th.
     */
    private final Provider<RecordSyncSource> recordSyncSourceProvider;
    /**
     * Holds ResultListSyncSource, the 23rd dependency.
     */
    private final Provider<ResultListSyncSource> resultListSourceProvider;
    /**
     * Holds ResultSyncSource, the 18th dependency.
     */
    private final Provider<ResultSyncSource> resultSourceProvider;
    /**
     * RecordStoreF is the 6th dependency, after RecordStoreE.
     */
    private final Provider<RecordStoreF> recordStoreFProvider;
    /**
     * Same type ChatFactory supplies; passed 30th.
     */
    private final Provider<PrivacyOptionsPhotoDao> privacyOptionsPhotoDaoProvider;
    /**
     * TagStore2 is the 9th dependency.
     */
    private final Provider<TagStore2> tagStoreProvider;
    private final Provider<TodoStore> todoStoreProvider;
    /**
     * Holds ValueSyncSource, the 16th dependency, directly before ValueListSource.
     */
    private final Provider<ValueSyncSource> valueSourceProvider;
    /**
     * Same type StorageFactory supplies from providePpChildrenDao; passed 2nd.
     */
    private final Provider<RecordStoreA> recordStoreAProvider;
    /**
     * Same type LocaleFactory supplies from providePpDietDao; passed 4th.
     */
    private final Provider<RecordStoreC> recordStoreCProvider;
    /**
     * In every call RecordStoreD sits just before HoroscopeManglikDao.
     */
    private final Provider<RecordStoreD> recordStoreDProvider;
    /**
     * RecordStoreE sits between RecordStoreC and RecordStoreF in every call.
     */
    private final Provider<RecordStoreE> recordStoreEProvider;
    /**
     * ValueListSource is the 17th dependency.
     */
    private final Provider<ValueListSource> valueListSourceProvider;

    /**
     * Parameter order is the contract shared by create() and provideIxbeNorDaoWrapper.
     * Note that RecordStoreD is the 28th provider, placed after CityLookup rather than beside the
     * other RecordStore types, and RecordStoreE comes before RecordStoreF as the 5th. The assignments
     * below follow a different order than the parameters. That is harmless because each field
     * takes exactly one parameter, but adding or removing a dependency means editing the parameter
     * list, this block, create(), the static provide method and get() together.
     */
    public ServiceFactory(DaoModule daoModule, Provider<ClearableStore> clearableStoreProvider, Provider<RecordStoreA> recordStoreAProvider, Provider<RecordStoreB> recordStoreBProvider, Provider<RecordStoreC> recordStoreCProvider, Provider<RecordStoreE> recordStoreEProvider, Provider<RecordStoreF> recordStoreFProvider, Provider<RecordStoreG> recordStoreGProvider, Provider<BulkStore> bulkStoreProvider, Provider<TagStore2> tagStoreProvider, Provider<ImageStore> imageStoreProvider, Provider<AliasStore> aliasStoreProvider, Provider<NoteStore2> noteStoreProvider, Provider<TodoStore> todoStoreProvider, Provider<CommentStore> commentStoreProvider, Provider<UserStore> userStoreProvider, Provider<ValueSyncSource> valueSourceProvider, Provider<ValueListSource> valueListSourceProvider, Provider<ResultSyncSource> resultSourceProvider, Provider<NestedValueSource> nestedValueSourceProvider, Provider<RecordSyncSource> recordSyncSourceProvider, Provider<PreferenceSource> preferenceSourceProvider, Provider<RecordStoreH> recordStoreHProvider, Provider<ResultListSyncSource> resultListSourceProvider, Provider<ParentListSource> parentListSourceProvider, Provider<LocationQueriesStore> locationQueriesStoreProvider, Provider<DistrictLookup> districtLookupProvider, Provider<CityLookup> cityLookupProvider, Provider<RecordStoreD> recordStoreDProvider, Provider<HoroscopeManglikDao> horoscopeManglikDaoProvider, Provider<PrivacyOptionsPhotoDao> privacyOptionsPhotoDaoProvider, Provider<PrivacyOptionsAlbumSettingDao> privacyOptionsAlbumSettingDaoProvider, Provider<PrivacyOptionsVideoSettingDaysDao> privacyOptionsVideoSettingDaysDaoProvider, Provider<PrivacyOptionsVideoSettingSlotsDao> privacyOptionsVideoSettingSlotsDaoProvider, Provider<PrivacyOptionsVideoSettingSettingsDao> privacyOptionsVideoSettingSettingsDaoProvider) {
        // Each parameter is stored unchanged and no provider is called here, so building the
        // factory resolves none of the dependencies. A null provider would surface only when get()
        // dereferences it.
        this.module = daoModule;
        this.clearableStoreProvider = clearableStoreProvider;
        this.recordStoreAProvider = recordStoreAProvider;
        this.recordStoreCProvider = recordStoreCProvider;
        this.recordStoreEProvider = recordStoreEProvider;
        this.recordStoreBProvider = recordStoreBProvider;
        this.recordStoreDProvider = recordStoreDProvider;
        this.recordStoreFProvider = recordStoreFProvider;
        this.recordStoreGProvider = recordStoreGProvider;
        this.bulkStoreProvider = bulkStoreProvider;
        this.tagStoreProvider = tagStoreProvider;
        this.imageStoreProvider = imageStoreProvider;
        this.aliasStoreProvider = aliasStoreProvider;
        this.noteStoreProvider = noteStoreProvider;
        this.todoStoreProvider = todoStoreProvider;
        this.commentStoreProvider = commentStoreProvider;
        this.userStoreProvider = userStoreProvider;
        this.valueListSourceProvider = valueListSourceProvider;
        this.valueSourceProvider = valueSourceProvider;
        this.preferenceSourceProvider = preferenceSourceProvider;
        this.recordSyncSourceProvider = recordSyncSourceProvider;
        this.nestedValueSourceProvider = nestedValueSourceProvider;
        this.resultSourceProvider = resultSourceProvider;
        this.horoscopeManglikDaoProvider = horoscopeManglikDaoProvider;
        this.districtLookupProvider = districtLookupProvider;
        this.cityLookupProvider = cityLookupProvider;
        this.locationQueriesStoreProvider = locationQueriesStoreProvider;
        this.privacyOptionsPhotoDaoProvider = privacyOptionsPhotoDaoProvider;
        this.resultListSourceProvider = resultListSourceProvider;
        this.parentListSourceProvider = parentListSourceProvider;
        this.recordStoreHProvider = recordStoreHProvider;
        this.privacyOptionsAlbumSettingDaoProvider = privacyOptionsAlbumSettingDaoProvider;
        this.privacyOptionsVideoSettingDaysDaoProvider = privacyOptionsVideoSettingDaysDaoProvider;
        this.privacyOptionsVideoSettingSlotsDaoProvider = privacyOptionsVideoSettingSlotsDaoProvider;
        this.privacyOptionsVideoSettingSettingsDaoProvider = privacyOptionsVideoSettingSettingsDaoProvider;
    }

    /**
     * Passes its arguments straight to the constructor in the same positions and adds no checks.
     */
    public static ServiceFactory create(DaoModule daoModule, Provider<ClearableStore> clearableStoreProvider, Provider<RecordStoreA> recordStoreAProvider, Provider<RecordStoreB> recordStoreBProvider, Provider<RecordStoreC> recordStoreCProvider, Provider<RecordStoreE> recordStoreEProvider, Provider<RecordStoreF> recordStoreFProvider, Provider<RecordStoreG> recordStoreGProvider, Provider<BulkStore> bulkStoreProvider, Provider<TagStore2> tagStoreProvider, Provider<ImageStore> imageStoreProvider, Provider<AliasStore> aliasStoreProvider, Provider<NoteStore2> noteStoreProvider, Provider<TodoStore> todoStoreProvider, Provider<CommentStore> commentStoreProvider, Provider<UserStore> userStoreProvider, Provider<ValueSyncSource> valueSourceProvider, Provider<ValueListSource> valueListSourceProvider, Provider<ResultSyncSource> resultSourceProvider, Provider<NestedValueSource> nestedValueSourceProvider, Provider<RecordSyncSource> recordSyncSourceProvider, Provider<PreferenceSource> preferenceSourceProvider, Provider<RecordStoreH> recordStoreHProvider, Provider<ResultListSyncSource> resultListSourceProvider, Provider<ParentListSource> parentListSourceProvider, Provider<LocationQueriesStore> locationQueriesStoreProvider, Provider<DistrictLookup> districtLookupProvider, Provider<CityLookup> cityLookupProvider, Provider<RecordStoreD> recordStoreDProvider, Provider<HoroscopeManglikDao> horoscopeManglikDaoProvider, Provider<PrivacyOptionsPhotoDao> privacyOptionsPhotoDaoProvider, Provider<PrivacyOptionsAlbumSettingDao> privacyOptionsAlbumSettingDaoProvider, Provider<PrivacyOptionsVideoSettingDaysDao> privacyOptionsVideoSettingDaysDaoProvider, Provider<PrivacyOptionsVideoSettingSlotsDao> privacyOptionsVideoSettingSlotsDaoProvider, Provider<PrivacyOptionsVideoSettingSettingsDao> privacyOptionsVideoSettingSettingsDaoProvider) {
        return new ServiceFactory(daoModule, clearableStoreProvider, recordStoreAProvider, recordStoreBProvider, recordStoreCProvider, recordStoreEProvider, recordStoreFProvider, recordStoreGProvider, bulkStoreProvider, tagStoreProvider, imageStoreProvider, aliasStoreProvider, noteStoreProvider, todoStoreProvider, commentStoreProvider, userStoreProvider, valueSourceProvider, valueListSourceProvider, resultSourceProvider, nestedValueSourceProvider, recordSyncSourceProvider, preferenceSourceProvider, recordStoreHProvider, resultListSourceProvider, parentListSourceProvider, locationQueriesStoreProvider, districtLookupProvider, cityLookupProvider, recordStoreDProvider, horoscopeManglikDaoProvider, privacyOptionsPhotoDaoProvider, privacyOptionsAlbumSettingDaoProvider, privacyOptionsVideoSettingDaysDaoProvider, privacyOptionsVideoSettingSlotsDaoProvider, privacyOptionsVideoSettingSettingsDaoProvider);
    }

    /**
     * Can be called with ready values to bypass the providers. daoModule is the receiver, and the
     * remaining 34 arguments go to provideAllDaos in exactly their parameter order.
     */
    public static IxbeNorDaoWrapper provideIxbeNorDaoWrapper(DaoModule daoModule, ClearableStore clearableStore, RecordStoreA recordStoreA, RecordStoreB recordStoreB, RecordStoreC recordStoreC, RecordStoreE recordStoreE, RecordStoreF recordStoreF, RecordStoreG recordStoreG, BulkStore bulkStore, TagStore2 tagStore2, ImageStore imageStore, AliasStore aliasStore, NoteStore2 noteStore2, TodoStore todoStore, CommentStore commentStore, UserStore userStore, ValueSyncSource valueSyncSource, ValueListSource valueListSource, ResultSyncSource resultSyncSource, NestedValueSource nestedValueSource, RecordSyncSource recordSyncSource, PreferenceSource preferenceSource, RecordStoreH recordStoreH, ResultListSyncSource resultListSyncSource, ParentListSource parentListSource, LocationQueriesStore locationQueriesStore, DistrictLookup districtLookup, CityLookup cityLookup, RecordStoreD recordStoreD, HoroscopeManglikDao horoscopeManglikDao, PrivacyOptionsPhotoDao privacyOptionsPhotoDao, PrivacyOptionsAlbumSettingDao privacyOptionsAlbumSettingDao, PrivacyOptionsVideoSettingDaysDao privacyOptionsVideoSettingDaysDao, PrivacyOptionsVideoSettingSlotsDao privacyOptionsVideoSettingSlotsDao, PrivacyOptionsVideoSettingSettingsDao privacyOptionsVideoSettingSettingsDao) {
        // If provideAllDaos returns null, checkNotNullFromProvides throws a NullPointerException,
        // so a wrapper returned from here is never null. A misplaced argument is caught by the
        // compiler only when its type does not fit the slot it lands in.
        return Preconditions.checkNotNullFromProvides(daoModule.provideAllDaos(clearableStore, recordStoreA, recordStoreB, recordStoreC, recordStoreE, recordStoreF, recordStoreG, bulkStore, tagStore2, imageStore, aliasStore, noteStore2, todoStore, commentStore, userStore, valueSyncSource, valueListSource, resultSyncSource, nestedValueSource, recordSyncSource, preferenceSource, recordStoreH, resultListSyncSource, parentListSource, locationQueriesStore, districtLookup, cityLookup, recordStoreD, horoscopeManglikDao, privacyOptionsPhotoDao, privacyOptionsAlbumSettingDao, privacyOptionsVideoSettingDaysDao, privacyOptionsVideoSettingSlotsDao, privacyOptionsVideoSettingSettingsDao));
    }

    /**
     * Every call rebuilds the wrapper from fresh provider results.
     */
    @Override
    public IxbeNorDaoWrapper get() {
        // Java evaluates the arguments left to right, so the providers are queried in parameter
        // order, clearableStoreProvider first and privacyOptionsVideoSettingSettingsDaoProvider
        // last. If one of them throws, the ones after it are not queried and provideAllDaos is
        // never called. For example, a failure in the 28th, recordStoreDProvider, leaves the six
        // providers after it untouched.
        return provideIxbeNorDaoWrapper(this.module, this.clearableStoreProvider.get(), this.recordStoreAProvider.get(), this.recordStoreBProvider.get(), this.recordStoreCProvider.get(), this.recordStoreEProvider.get(), this.recordStoreFProvider.get(), this.recordStoreGProvider.get(), this.bulkStoreProvider.get(), this.tagStoreProvider.get(), this.imageStoreProvider.get(), this.aliasStoreProvider.get(), this.noteStoreProvider.get(), this.todoStoreProvider.get(), this.commentStoreProvider.get(), this.userStoreProvider.get(), this.valueSourceProvider.get(), this.valueListSourceProvider.get(), this.resultSourceProvider.get(), this.nestedValueSourceProvider.get(), this.recordSyncSourceProvider.get(), this.preferenceSourceProvider.get(), this.recordStoreHProvider.get(), this.resultListSourceProvider.get(), this.parentListSourceProvider.get(), this.locationQueriesStoreProvider.get(), this.districtLookupProvider.get(), this.cityLookupProvider.get(), this.recordStoreDProvider.get(), this.horoscopeManglikDaoProvider.get(), this.privacyOptionsPhotoDaoProvider.get(), this.privacyOptionsAlbumSettingDaoProvider.get(), this.privacyOptionsVideoSettingDaysDaoProvider.get(), this.privacyOptionsVideoSettingSlotsDaoProvider.get(), this.privacyOptionsVideoSettingSettingsDaoProvider.get());
    }
}
