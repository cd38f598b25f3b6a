/*
 * Builds the stores that sit over MasterDatabase's DAOs and gathers them into one
 * IxbeNorDaoWrapper. Each provide method takes the database, pulls one or two DAOs from it and
 * wraps them in an implementation, which it returns under an interface type. provideAllDaos then
 * takes exactly one instance of each of those 34 interfaces and passes them all to the wrapper.
 * The class keeps no state, and each call constructs a new object, so a caller must run the single
 * providers first to have provideAllDaos' arguments.
 */
package app.di

import database.MasterDatabase
import app.horoscope.cache.HoroscopeManglikDao
import app.horoscope.cache.HoroscopeManglikDaoImpl
import app.locations.sync.CityLookup
import app.locations.sync.CityLookupRepository
import app.locations.sync.DistrictLookup
import app.locations.sync.DistrictLookupRepository
import app.locations.sync.LocationQueriesRepository
import app.locations.sync.LocationQueriesStore
import app.ixbenor.cache.NestedValueRepository
import app.ixbenor.cache.NestedValueSource
import app.ixbenor.cache.ParentListSource
import app.ixbenor.cache.ParentListSourceImpl
import app.ixbenor.cache.PreferenceSource
import app.ixbenor.cache.PreferenceSourceImpl
import app.ixbenor.cache.RecordSyncSource
import app.ixbenor.cache.RecordSyncSourceImpl
import app.ixbenor.cache.ResultListSyncSource
import app.ixbenor.cache.ResultRepository
import app.ixbenor.cache.ResultSyncSource
import app.ixbenor.cache.ResultWithNestedRepository
import app.ixbenor.cache.SubResultRepository
import app.ixbenor.cache.ValueListSource
import app.ixbenor.cache.ValueRepository
import app.ixbenor.cache.ValueSyncSource
import ppstore.IxbeNorDaoWrapper
import app.ixbenor.wrapper.IxbeNorDaoWrapperImpl
import app.privacy.cache.PrivacyOptionsAlbumSettingDao
import app.privacy.cache.PrivacyOptionsAlbumSettingDaoImpl
import app.privacy.cache.PrivacyOptionsPhotoDao
import app.privacy.cache.PrivacyOptionsPhotoDaoImpl
import app.privacy.cache.PrivacyOptionsVideoSettingDaysDao
import app.privacy.cache.PrivacyOptionsVideoSettingDaysDaoImpl
import app.privacy.cache.PrivacyOptionsVideoSettingSettingsDao
import app.privacy.cache.PrivacyOptionsVideoSettingSettingsDaoImpl
import app.privacy.cache.PrivacyOptionsVideoSettingSlotsDao
import app.privacy.cache.PrivacyOptionsVideoSettingSlotsDaoImpl
import app.recordstore.AliasStore
import app.recordstore.AlphaRepository
import app.recordstore.ArchiveStoreImpl
import app.recordstore.BetaRepository
import app.recordstore.BulkStore
import app.recordstore.ClearableStore
import app.recordstore.CommentStore
import app.recordstore.CommentStoreImpl
import app.recordstore.DeltaRepository
import app.recordstore.EpsilonRepository
import app.recordstore.GammaRepository
import app.recordstore.ImageStore
import app.recordstore.ImageStoreImpl
import app.recordstore.ItemStore
import app.recordstore.LinkStore
import app.recordstore.LinkStoreImpl
import app.recordstore.NoteStore
import app.recordstore.NoteStore2
import app.recordstore.RecordStoreA
import app.recordstore.RecordStoreB
import app.recordstore.RecordStoreC
import app.recordstore.RecordStoreD
import app.recordstore.RecordStoreE
import app.recordstore.RecordStoreF
import app.recordstore.RecordStoreG
import app.recordstore.RecordStoreH
import app.recordstore.ReminderStoreImpl
import app.recordstore.TagStore
import app.recordstore.TagStore2
import app.recordstore.TagStoreImpl
import app.recordstore.ThreadStore
import app.recordstore.TodoStore
import app.recordstore.UserStore
import app.recordstore.ZetaRepository

class DaoModule
{
    // Wraps ageDao() in LinkStoreImpl but returns it as ClearableStore, so callers see only that
    // interface. provideAllDaos takes it as ppAgeDao.
    fun providePpAgeDao(database: MasterDatabase): ClearableStore
    {
        return LinkStoreImpl(database.ageDao())
    }

    // Wraps childrenDao() in ArchiveStoreImpl, typed as RecordStoreA.
    fun providePpChildrenDao(database: MasterDatabase): RecordStoreA
    {
        return ArchiveStoreImpl(database.childrenDao())
    }

    // Combines three DAOs in one store. stateDao() and districtDao() are called again by
    // providePpStateDao and providePpDistrictDao, so a change to either DAO reaches more than one
    // store.
    fun providePpCountryDao(database: MasterDatabase): LocationQueriesStore
    {
        return LocationQueriesRepository(
            database.countryDao(), database.stateDao(), database.districtDao()
        )
    }

    // Each single-DAO provider from here on returns an implementation whose class name differs
    // from its interface. The interface type is what decides which provideAllDaos parameter the
    // object fills.
    fun providePpCurrencyDao(database: MasterDatabase): RecordStoreB
    {
        return BetaRepository(database.currencyDao())
    }

    fun providePpDietDao(database: MasterDatabase): RecordStoreC
    {
        return DeltaRepository(database.dietDao())
    }

    fun providePpDisabilityDao(database: MasterDatabase): RecordStoreD
    {
        // Wraps disabilityDao() in ZetaRepository. As a RecordStoreD it becomes the 28th argument
        // to the wrapper, although it is the sixth provider here.
        return ZetaRepository(database.disabilityDao())
    }

    // Uses only districtDao(), the same accessor that providePpCountryDao also takes.
    fun providePpDistrictDao(database: MasterDatabase): CityLookup
    {
        return CityLookupRepository(database.districtDao())
    }

    fun providePpEducationAreaDao(database: MasterDatabase): RecordStoreE
    {
        return ItemStore(database.educationAreaDao())
    }

    fun providePpEducationDao(database: MasterDatabase): RecordStoreF
    {
        return TagStore(database.educationDao())
    }

    fun providePpEthnicityDao(database: MasterDatabase): RecordStoreG
    {
        return NoteStore(database.ethnicityDao())
    }

    fun providePpGotraDao(database: MasterDatabase): RecordStoreH
    {
        return LinkStore(database.gotraDao())
    }

    // Wraps heightDao() in ThreadStore, returned as BulkStore.
    fun providePpHeightDao(database: MasterDatabase): BulkStore
    {
        return ThreadStore(database.heightDao())
    }

    // Pairs incomeRangeFromDao() with its nested DAO. The nested DAO is also wrapped on its own by
    // providePpIncomeRangeFromNestedDao, so two stores read through it.
    fun providePpIncomeRangeFromDao(database: MasterDatabase): ValueSyncSource
    {
        return ResultRepository(
            database.incomeRangeFromDao(), database.incomeRangeFromNestedDao()
        )
    }

    // Wraps only the nested DAO that providePpIncomeRangeFromDao also uses.
    fun providePpIncomeRangeFromNestedDao(database: MasterDatabase): ValueListSource
    {
        return ValueRepository(database.incomeRangeFromNestedDao())
    }

    // Works the same way as the income-range-from pair: the nested DAO given here is also wrapped
    // alone by providePpIncomeRangeToNestedDao.
    fun providePpIncomeRangeToDao(database: MasterDatabase): ResultSyncSource
    {
        return SubResultRepository(
            database.incomeRangeToDao(), database.incomeRangeToNestedDao()
        )
    }

    fun providePpIncomeRangeToNestedDao(database: MasterDatabase): NestedValueSource
    {
        return NestedValueRepository(database.incomeRangeToNestedDao())
    }

    // Joins industryDao() with industryOccupationDao(). The second DAO is also wrapped alone by
    // providePpIndustryOccupationDao.
    fun providePpIndustryDao(database: MasterDatabase): ResultListSyncSource
    {
        return ResultWithNestedRepository(
            database.industryDao(), database.industryOccupationDao()
        )
    }

    fun providePpIndustryOccupationDao(database: MasterDatabase): ParentListSource
    {
        return ParentListSourceImpl(database.industryOccupationDao())
    }

    fun providePpManglikDao(database: MasterDatabase): TagStore2
    {
        return TagStoreImpl(database.manglikDao())
    }

    fun providePpMaritalStatusDao(database: MasterDatabase): ImageStore
    {
        return ImageStoreImpl(database.maritalStatusDao())
    }

    fun providePpMotherTongueDao(database: MasterDatabase): AliasStore
    {
        return CommentStoreImpl(database.motherTongueDao())
    }

    fun providePpPhotographDao(database: MasterDatabase): NoteStore2
    {
        return ReminderStoreImpl(database.photographDao())
    }

    fun providePpRelationshipDao(database: MasterDatabase): TodoStore
    {
        return AlphaRepository(database.relationshipDao())
    }

    fun providePpResidencyStatusDao(database: MasterDatabase): CommentStore
    {
        return GammaRepository(database.residencyStatusDao())
    }

    fun providePpWorkingWithDao(database: MasterDatabase): UserStore
    {
        return EpsilonRepository(database.workingWithDao())
    }

    // Joins religionDao() with casteDao(). casteDao() is also wrapped alone by providePpCasteDao,
    // so both stores depend on it.
    fun providePpReligionDao(database: MasterDatabase): RecordSyncSource
    {
        return RecordSyncSourceImpl(
            database.religionDao(), database.casteDao()
        )
    }

    fun providePpCasteDao(database: MasterDatabase): PreferenceSource
    {
        return PreferenceSourceImpl(database.casteDao())
    }

    // Uses stateDao(), which providePpCountryDao also takes alongside countryDao() and
    // districtDao().
    fun providePpStateDao(database: MasterDatabase): DistrictLookup
    {
        return DistrictLookupRepository(database.stateDao())
    }

    // This privacy provider, the four after it and the horoscope provider each wrap one DAO in the
    // Impl class that shares its interface's name.
    fun providePrivacyOptionsAlbumSettingDao(database: MasterDatabase): PrivacyOptionsAlbumSettingDao
    {
        return PrivacyOptionsAlbumSettingDaoImpl(database.privacyOptionsAlbumSettingDao())
    }

    fun providePrivacyOptionsPhotoDao(database: MasterDatabase): PrivacyOptionsPhotoDao
    {
        return PrivacyOptionsPhotoDaoImpl(database.privacyOptionsPhotoDao())
    }

    fun providePrivacyOptionsVideoSettingDaysDao(database: MasterDatabase): PrivacyOptionsVideoSettingDaysDao
    {
        return PrivacyOptionsVideoSettingDaysDaoImpl(database.privacyOptionsVideoSettingDaysDao())
    }

    fun providePrivacyOptionsVideoSettingSettingsDao(database: MasterDatabase): PrivacyOptionsVideoSettingSettingsDao
    {
        return PrivacyOptionsVideoSettingSettingsDaoImpl(database.privacyOptionsVideoSettingSettingsDao())
    }

    fun providePrivacyOptionsVideoSettingSlotsDao(database: MasterDatabase): PrivacyOptionsVideoSettingSlotsDao
    {
        return PrivacyOptionsVideoSettingSlotsDaoImpl(database.privacyOptionsVideoSettingSlotsDao())
    }

    fun provideHoroscopeManglikDao(database: MasterDatabase): HoroscopeManglikDao
    {
        return HoroscopeManglikDaoImpl(database.horoscopeManglikDao())
    }

    // Takes one store per interface and forwards them by position. The argument order in the call
    // below must therefore match IxbeNorDaoWrapperImpl's constructor order. Adding a store means
    // adding a provider above, a parameter here and an argument at the same position in the call.
    fun provideAllDaos(
        ppAgeDao: ClearableStore,
        ppChildrenDao: RecordStoreA,
        ppCurrencyDao: RecordStoreB,
        ppDietDao: RecordStoreC,
        ppEducationAreaDao: RecordStoreE,
        ppEducationDao: RecordStoreF,
        ppEthnicityDao: RecordStoreG,
        ppHeightDao: BulkStore,
        ppManglikDao: TagStore2,
        ppMaritalStatusDao: ImageStore,
        ppMotherTongueDao: AliasStore,
        ppPhotographDao: NoteStore2,
        ppRelationshipDao: TodoStore,
        ppResidencyStatusDao: CommentStore,
        ppWorkingWithDao: UserStore,
        ppIncomeRangeFromDao: ValueSyncSource,
        ppIncomeRangeFromNestedDao: ValueListSource,
        ppIncomeRangeToDao: ResultSyncSource,
        ppIncomeRangeToNestedDao: NestedValueSource,
        ppReligionDao: RecordSyncSource,
        ppCasteDao: PreferenceSource,
        ppGotraDao: RecordStoreH,
        ppIndustryDao: ResultListSyncSource,
        ppIndustryOccupationDao: ParentListSource,
        ppCountryDao: LocationQueriesStore,
        ppStateDao: DistrictLookup,
        ppDistrictDao: CityLookup,
        ppDisabilityDao: RecordStoreD,
        horoscopeManglikDao: HoroscopeManglikDao,
        privacyOptionsPhotoDao: PrivacyOptionsPhotoDao,
        privacyOptionsAlbumSettingDao: PrivacyOptionsAlbumSettingDao,
        privacyOptionsVideoSettingDaysDao: PrivacyOptionsVideoSettingDaysDao,
        privacyOptionsVideoSettingSlotsDao: PrivacyOptionsVideoSettingSlotsDao,
        privacyOptionsVideoSettingSettingsDao: PrivacyOptionsVideoSettingSettingsDao
    ): IxbeNorDaoWrapper
    {
        // The order follows this method's parameter list, not the order of the providers. For
        // example, privacyOptionsPhotoDao is passed before privacyOptionsAlbumSettingDao, and the
        // slots DAO is passed before the settings DAO, the reverse of how they are declared above.
        return IxbeNorDaoWrapperImpl(
            ppAgeDao,
            ppChildrenDao,
            ppCurrencyDao,
            ppDietDao,
            ppEducationAreaDao,
            ppEducationDao,
            ppEthnicityDao,
            ppHeightDao,
            ppManglikDao,
            ppMaritalStatusDao,
            ppMotherTongueDao,
            ppPhotographDao,
            ppRelationshipDao,
            ppResidencyStatusDao,
            ppWorkingWithDao,
            ppIncomeRangeFromDao,
            ppIncomeRangeFromNestedDao,
            ppIncomeRangeToDao,
            ppIncomeRangeToNestedDao,
            ppReligionDao,
            ppCasteDao,
            ppGotraDao,
            ppIndustryDao,
            ppIndustryOccupationDao,
            ppCountryDao,
            ppStateDao,
            ppDistrictDao,
            ppDisabilityDao,
            horoscopeManglikDao,
            privacyOptionsPhotoDao,
            privacyOptionsAlbumSettingDao,
            privacyOptionsVideoSettingDaysDao,
            privacyOptionsVideoSettingSlotsDao,
            privacyOptionsVideoSettingSettingsDao
        )
    }
}
