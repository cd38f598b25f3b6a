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
     * Field names do not follow the store types they hold: for example, chatMessageDaoProvider
     * holds Provider<UserStore> and galleryDaoProvider holds Provider<RecordStoreG>. When wiring,
     * match by the declared Provider type, not by the name.
     */
    private final Provider<AliasStore> aliasStoreProvider;
    private final Provider<BulkStore> bulkStoreProvider;
    private final Provider<HoroscopeManglikDao> cacheStoreProvider;
    private final Provider<UserStore> chatMessageDaoProvider;
    private final Provider<CityLookup> cityLookupProvider;
    private final Provider<ClearableStore> clearableStoreProvider;
    private final Provider<CommentStore> commentStoreProvider;
    private final Provider<DistrictLookup> districtLookupProvider;
    private final Provider<RecordStoreG> galleryDaoProvider;
    private final Provider<ImageStore> imageStoreProvider;
    private final Provider<LocationQueriesStore> locationQueriesStoreProvider;
    private final DaoModule module;
    private final Provider<PrivacyOptionsVideoSettingDaysDao> newFeatureSettingsDaoProvider;
    private final Provider<NoteStore2> noteStoreProvider;
    private final Provider<PrivacyOptionsVideoSettingSlotsDao> notificationStatusDaoProvider;
    private final Provider<PrivacyOptionsVideoSettingSettingsDao> offlineMediaMessageDaoProvider;
    private final Provider<PrivacyOptionsAlbumSettingDao> offlineMessageDaoProvider;
    private final Provider<ParentListSource> parentListSourceProvider;
    private final Provider<NestedValueSource> parentValueSourceProvider;
    private final Provider<PreferenceSource> preferenceSourceProvider;
    private final Provider<RecordStoreB> preferencesDaoProvider;
    private final Provider<RecordStoreH> ppPlacePreferenceDaoProvider;
    private final Provider<RecordSyncSource> recordSyncSourceProvider;
    private final Provider<ResultListSyncSource> resultListSourceProvider;
    private final Provider<ResultSyncSource> resultSourceProvider;
    private final Provider<RecordStoreF> searchCacheDaoProvider;
    private final Provider<PrivacyOptionsPhotoDao> searchHistoryStoreProvider;
    private final Provider<TagStore2> tagStoreProvider;
    private final Provider<TodoStore> todoStoreProvider;
    private final Provider<ValueSyncSource> valueSourceProvider;
    private final Provider<RecordStoreA> zhActivityChatDaoProvider;
    private final Provider<RecordStoreC> zhActivityClearDaoProvider;
    private final Provider<RecordStoreD> zhActivityNewsDaoProvider;
    private final Provider<RecordStoreE> zhActivityPrivacySettingsDaoProvider;
    private final Provider<ValueListSource> zhActivitySearchHistoryDaoProvider;

    /**
     * Parameter order is the contract shared by create() and provideIxbeNorDaoWrapper.
     * Note that RecordStoreD is provider28, placed after CityLookup rather than beside the other
     * RecordStore types, and RecordStoreE comes before RecordStoreF as provider5. The assignments
     * below follow a different order than the parameters. That is harmless because each field
     * takes exactly one parameter, but adding or removing a dependency means editing the parameter
     * list, this block, create(), the static provide method and get() together.
     */
    public ServiceFactory(DaoModule daoModule, Provider<ClearableStore> provider, Provider<RecordStoreA> provider2, Provider<RecordStoreB> provider3, Provider<RecordStoreC> provider4, Provider<RecordStoreE> provider5, Provider<RecordStoreF> provider6, Provider<RecordStoreG> provider7, Provider<BulkStore> provider8, Provider<TagStore2> provider9, Provider<ImageStore> provider10, Provider<AliasStore> provider11, Provider<NoteStore2> provider12, Provider<TodoStore> provider13, Provider<CommentStore> provider14, Provider<UserStore> provider15, Provider<ValueSyncSource> provider16, Provider<ValueListSource> provider17, Provider<ResultSyncSource> provider18, Provider<NestedValueSource> provider19, Provider<RecordSyncSource> provider20, Provider<PreferenceSource> provider21, Provider<RecordStoreH> provider22, Provider<ResultListSyncSource> provider23, Provider<ParentListSource> provider24, Provider<LocationQueriesStore> provider25, Provider<DistrictLookup> provider26, Provider<CityLookup> provider27, Provider<RecordStoreD> provider28, Provider<HoroscopeManglikDao> provider29, Provider<PrivacyOptionsPhotoDao> provider30, Provider<PrivacyOptionsAlbumSettingDao> provider31, Provider<PrivacyOptionsVideoSettingDaysDao> provider32, Provider<PrivacyOptionsVideoSettingSlotsDao> provider33, Provider<PrivacyOptionsVideoSettingSettingsDao> provider34) {
        this.module = daoModule;
        this.clearableStoreProvider = provider;
        this.zhActivityChatDaoProvider = provider2;
        this.zhActivityClearDaoProvider = provider4;
        this.zhActivityPrivacySettingsDaoProvider = provider5;
        this.preferencesDaoProvider = provider3;
        this.zhActivityNewsDaoProvider = provider28;
        this.searchCacheDaoProvider = provider6;
        this.galleryDaoProvider = provider7;
        this.bulkStoreProvider = provider8;
        this.tagStoreProvider = provider9;
        this.imageStoreProvider = provider10;
        this.aliasStoreProvider = provider11;
        this.noteStoreProvider = provider12;
        this.todoStoreProvider = provider13;
        this.commentStoreProvider = provider14;
        this.chatMessageDaoProvider = provider15;
        this.zhActivitySearchHistoryDaoProvider = provider17;
        this.valueSourceProvider = provider16;
        this.preferenceSourceProvider = provider21;
        this.recordSyncSourceProvider = provider20;
        this.parentValueSourceProvider = provider19;
        this.resultSourceProvider = provider18;
        this.cacheStoreProvider = provider29;
        this.districtLookupProvider = provider26;
        this.cityLookupProvider = provider27;
        this.locationQueriesStoreProvider = provider25;
        this.searchHistoryStoreProvider = provider30;
        this.resultListSourceProvider = provider23;
        this.parentListSourceProvider = provider24;
        this.ppPlacePreferenceDaoProvider = provider22;
        this.offlineMessageDaoProvider = provider31;
        this.newFeatureSettingsDaoProvider = provider32;
        this.notificationStatusDaoProvider = provider33;
        this.offlineMediaMessageDaoProvider = provider34;
    }

    public static ServiceFactory create(DaoModule daoModule, Provider<ClearableStore> provider, Provider<RecordStoreA> provider2, Provider<RecordStoreB> provider3, Provider<RecordStoreC> provider4, Provider<RecordStoreE> provider5, Provider<RecordStoreF> provider6, Provider<RecordStoreG> provider7, Provider<BulkStore> provider8, Provider<TagStore2> provider9, Provider<ImageStore> provider10, Provider<AliasStore> provider11, Provider<NoteStore2> provider12, Provider<TodoStore> provider13, Provider<CommentStore> provider14, Provider<UserStore> provider15, Provider<ValueSyncSource> provider16, Provider<ValueListSource> provider17, Provider<ResultSyncSource> provider18, Provider<NestedValueSource> provider19, Provider<RecordSyncSource> provider20, Provider<PreferenceSource> provider21, Provider<RecordStoreH> provider22, Provider<ResultListSyncSource> provider23, Provider<ParentListSource> provider24, Provider<LocationQueriesStore> provider25, Provider<DistrictLookup> provider26, Provider<CityLookup> provider27, Provider<RecordStoreD> provider28, Provider<HoroscopeManglikDao> provider29, Provider<PrivacyOptionsPhotoDao> provider30, Provider<PrivacyOptionsAlbumSettingDao> provider31, Provider<PrivacyOptionsVideoSettingDaysDao> provider32, Provider<PrivacyOptionsVideoSettingSlotsDao> provider33, Provider<PrivacyOptionsVideoSettingSettingsDao> provider34) {
        // Forwards all 35 arguments unchanged and in constructor order. A shifted argument lands
        // in a field of a different Provider type.
        return new ServiceFactory(daoModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33, provider34);
    }

    /**
     * The parameters follow the same sequence as the constructor and are passed straight through
     * to provideAllDaos. That method defines the order, so it must stay in step with the module
     * signature.
     */
    public static IxbeNorDaoWrapper provideIxbeNorDaoWrapper(DaoModule daoModule, ClearableStore clearableStore, RecordStoreA recordStoreA, RecordStoreB recordStoreB, RecordStoreC recordStoreC, RecordStoreE recordStoreE, RecordStoreF recordStoreF, RecordStoreG recordStoreG, BulkStore bulkStore, TagStore2 tagStore2, ImageStore imageStore, AliasStore aliasStore, NoteStore2 noteStore2, TodoStore todoStore, CommentStore commentStore, UserStore userStore, ValueSyncSource valueSyncSource, ValueListSource valueListSource, ResultSyncSource resultSyncSource, NestedValueSource nestedValueSource, RecordSyncSource recordSyncSource, PreferenceSource preferenceSource, RecordStoreH recordStoreH, ResultListSyncSource resultListSyncSource, ParentListSource parentListSource, LocationQueriesStore locationQueriesStore, DistrictLookup districtLookup, CityLookup cityLookup, RecordStoreD recordStoreD, HoroscopeManglikDao cacheStore, PrivacyOptionsPhotoDao searchHistoryStore, PrivacyOptionsAlbumSettingDao offlineStore, PrivacyOptionsVideoSettingDaysDao settingsStore, PrivacyOptionsVideoSettingSlotsDao syncStore, PrivacyOptionsVideoSettingSettingsDao mediaStore) {
        // If provideAllDaos returns null, this throws NullPointerException and no wrapper is
        // handed out.
        return Preconditions.checkNotNullFromProvides(daoModule.provideAllDaos(clearableStore, recordStoreA, recordStoreB, recordStoreC, recordStoreE, recordStoreF, recordStoreG, bulkStore, tagStore2, imageStore, aliasStore, noteStore2, todoStore, commentStore, userStore, valueSyncSource, valueListSource, resultSyncSource, nestedValueSource, recordSyncSource, preferenceSource, recordStoreH, resultListSyncSource, parentListSource, locationQueriesStore, districtLookup, cityLookup, recordStoreD, cacheStore, searchHistoryStore, offlineStore, settingsStore, syncStore, mediaStore));
    }

    @Override
    public IxbeNorDaoWrapper get() {
        // Arguments are evaluated left to right, so the 34 providers are resolved in the
        // constructor's parameter order on every get(), each one a fresh request to its provider.
        // If any provider throws, the call ends there, before provideAllDaos runs. Keep this
        // argument list aligned with the static method's parameter order rather than with the
        // field declaration order.
        return provideIxbeNorDaoWrapper(this.module, this.clearableStoreProvider.get(), this.zhActivityChatDaoProvider.get(), this.preferencesDaoProvider.get(), this.zhActivityClearDaoProvider.get(), this.zhActivityPrivacySettingsDaoProvider.get(), this.searchCacheDaoProvider.get(), this.galleryDaoProvider.get(), this.bulkStoreProvider.get(), this.tagStoreProvider.get(), this.imageStoreProvider.get(), this.aliasStoreProvider.get(), this.noteStoreProvider.get(), this.todoStoreProvider.get(), this.commentStoreProvider.get(), this.chatMessageDaoProvider.get(), this.valueSourceProvider.get(), this.zhActivitySearchHistoryDaoProvider.get(), this.resultSourceProvider.get(), this.parentValueSourceProvider.get(), this.recordSyncSourceProvider.get(), this.preferenceSourceProvider.get(), this.ppPlacePreferenceDaoProvider.get(), this.resultListSourceProvider.get(), this.parentListSourceProvider.get(), this.locationQueriesStoreProvider.get(), this.districtLookupProvider.get(), this.cityLookupProvider.get(), this.zhActivityNewsDaoProvider.get(), this.cacheStoreProvider.get(), this.searchHistoryStoreProvider.get(), this.offlineMessageDaoProvider.get(), this.newFeatureSettingsDaoProvider.get(), this.notificationStatusDaoProvider.get(), this.offlineMediaMessageDaoProvider.get());
    }
}
