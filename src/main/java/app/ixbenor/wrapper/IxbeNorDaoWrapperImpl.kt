/*
 * Picks a partner-preference key's options from the store kept for that preference. loadEntries
 * turns the raw key into a PpUIObjectKey by case-insensitive name match, then each branch reads
 * its store's rows. The religion and industry groups are flattened into entries without their
 * children, and the caste, mother-tongue and country rows are mapped into Entry. A key that
 * matches no constant, or a constant with no branch, gives an empty list, so a caller cannot tell
 * an unknown key from an empty store. The income and privacy stores have no branch here, so
 * loadEntries never reads them.
 */
package app.ixbenor.wrapper

import app.horoscope.cache.HoroscopeManglikDao
import app.ixbenor.cache.NestedValueSource
import app.ixbenor.cache.ParentListSource
import app.ixbenor.cache.PreferenceSource
import app.ixbenor.cache.RecordSyncSource
import app.ixbenor.cache.ResultListSyncSource
import app.ixbenor.cache.ResultSyncSource
import app.ixbenor.cache.ValueListSource
import app.ixbenor.cache.ValueSyncSource
import app.locations.sync.CityLookup
import app.locations.sync.DistrictLookup
import app.locations.sync.LocationQueriesStore
import app.privacy.cache.PrivacyOptionsAlbumSettingDao
import app.privacy.cache.PrivacyOptionsPhotoDao
import app.privacy.cache.PrivacyOptionsVideoSettingDaysDao
import app.privacy.cache.PrivacyOptionsVideoSettingSettingsDao
import app.privacy.cache.PrivacyOptionsVideoSettingSlotsDao
import app.profile.options.JsonCodec
import app.recordstore.AliasStore
import app.recordstore.BulkStore
import app.recordstore.ClearableStore
import app.recordstore.CommentStore
import app.recordstore.ImageStore
import app.recordstore.NoteStore2
import app.recordstore.RecordStoreA
import app.recordstore.RecordStoreB
import app.recordstore.RecordStoreC
import app.recordstore.RecordStoreD
import app.recordstore.RecordStoreE
import app.recordstore.RecordStoreF
import app.recordstore.RecordStoreG
import app.recordstore.RecordStoreH
import app.recordstore.TagStore2
import app.recordstore.TodoStore
import app.recordstore.UserStore
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import model.Entry
import ppstore.IxbeNorDaoWrapper

/**
 * The partner-preference option stores, in DaoModule.provideAllDaos' order; each preference key
 * reads its options from the store of that preference.
 */
class IxbeNorDaoWrapperImpl(
    private val ppAgeDao: ClearableStore,
    private val ppChildrenDao: RecordStoreA,
    private val ppCurrencyDao: RecordStoreB,
    private val ppDietDao: RecordStoreC,
    private val ppEducationAreaDao: RecordStoreE,
    private val ppEducationDao: RecordStoreF,
    private val ppEthnicityDao: RecordStoreG,
    private val ppHeightDao: BulkStore,
    private val ppManglikDao: TagStore2,
    private val ppMaritalStatusDao: ImageStore,
    private val ppMotherTongueDao: AliasStore,
    private val ppPhotographDao: NoteStore2,
    private val ppRelationshipDao: TodoStore,
    private val ppResidencyStatusDao: CommentStore,
    private val ppWorkingWithDao: UserStore,
    private val ppIncomeRangeFromDao: ValueSyncSource,
    private val ppIncomeRangeFromNestedDao: ValueListSource,
    private val ppIncomeRangeToDao: ResultSyncSource,
    private val ppIncomeRangeToNestedDao: NestedValueSource,
    private val ppReligionDao: RecordSyncSource,
    private val ppCasteDao: PreferenceSource,
    private val ppGotraDao: RecordStoreH,
    private val ppIndustryDao: ResultListSyncSource,
    private val ppIndustryOccupationDao: ParentListSource,
    private val ppCountryDao: LocationQueriesStore,
    private val ppStateDao: DistrictLookup,
    private val ppDistrictDao: CityLookup,
    private val ppDisabilityDao: RecordStoreD,
    private val horoscopeManglikDao: HoroscopeManglikDao,
    private val privacyOptionsPhotoDao: PrivacyOptionsPhotoDao,
    private val privacyOptionsAlbumSettingDao: PrivacyOptionsAlbumSettingDao,
    private val privacyOptionsVideoSettingDaysDao: PrivacyOptionsVideoSettingDaysDao,
    private val privacyOptionsVideoSettingSlotsDao: PrivacyOptionsVideoSettingSlotsDao,
    private val privacyOptionsVideoSettingSettingsDao: PrivacyOptionsVideoSettingSettingsDao,
) : IxbeNorDaoWrapper {

    /** No options for a key that names no stored preference. */
    override suspend fun loadEntries(key: String): List<Entry> =
        when (PpUIObjectKey.entries.firstOrNull { it.name.equals(key, ignoreCase = true) }) {
            // The match ignores case, so "age", "Age" and "AGE" all land on this branch.
            PpUIObjectKey.AGE -> ppAgeDao.getAll()
            PpUIObjectKey.HEIGHT -> ppHeightDao.getAll()
            // Branches that return getAll() pass the store's entries through unchanged.
            PpUIObjectKey.MARITAL_STATUS -> ppMaritalStatusDao.getAll()
            PpUIObjectKey.CHILDREN -> ppChildrenDao.getAll()
            PpUIObjectKey.MANGLIK -> ppManglikDao.getAll()
            PpUIObjectKey.DISABILITY -> ppDisabilityDao.getAll()
            PpUIObjectKey.RESIDENCY_STATUS -> ppResidencyStatusDao.getAll()
            PpUIObjectKey.GOTRA -> ppGotraDao.getAll()
            PpUIObjectKey.DIET -> ppDietDao.getAll()
            // Community options are the religions: each group keeps its value and display values,
            // and its nested castes are left out.
            PpUIObjectKey.COMMUNITY -> ppReligionDao.findAll().map { Entry(it.value, it.values) }
            // Caste rows hold their display values as encoded text, so they are decoded here; a
            // null list from the source counts as no options.
            PpUIObjectKey.CASTE -> ppCasteDao.listDisplayValues().orEmpty().map { Entry(it.value, JsonCodec.decode(it.displayValue)) }
            // The state key reads ppStateDao and the district key reads ppDistrictDao, whatever
            // their lookup types are named.
            PpUIObjectKey.STATE -> ppStateDao.getAll()
            PpUIObjectKey.DISTRICT -> ppDistrictDao.getAll()
            // Mother-tongue rows carry an id and tags, which become the entry's value and display
            // values.
            PpUIObjectKey.MOTHER_TONGUE -> ppMotherTongueDao.getAll().map { Entry(it.id, it.tags) }
            PpUIObjectKey.EDUCATION -> ppEducationDao.getAll()
            PpUIObjectKey.ETHNICITY -> ppEthnicityDao.getAll()
            // Country and grew-up-in share the one country store, so both keys list the same
            // options.
            PpUIObjectKey.COUNTRY, PpUIObjectKey.GREW_UP_IN -> ppCountryDao.getAll().map { Entry(it.id, it.tags) }
            PpUIObjectKey.WORKING_WITH -> ppWorkingWithDao.getAll()
            // Industries are read like religions: each group's occupations are dropped, so only
            // the top level is listed.
            PpUIObjectKey.INDUSTRY -> ppIndustryDao.findAll().map { Entry(it.value, it.values) }
            PpUIObjectKey.RELATIONSHIP -> ppRelationshipDao.getAll()
            else -> emptyList()
        }
}
