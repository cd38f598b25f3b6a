/*
 * Checks the partner-preference option database the app builds, together with the stores DaoModule
 * and its factory objects hand out. Each test writes through single stores and reads back through
 * the stores themselves or through the wrapper that bundles them all. The wrapper chooses a store
 * by a key string and returns plain entries. Group stores keep their children in a nested store,
 * keyed by the JSON-encoded list of the parent's values. The location stores form a tree from
 * country to state to district that is cleared as a whole.
 */
package app.di

import app.database.DatabaseFactory
import app.database.SqlDriverFactory
import app.ixbenor.cache.ValueRepository
import app.ixbenor.model.ValueGroup
import app.profile.options.JsonCodec
import database.MasterDatabase
import kotlinx.coroutines.runBlocking
import locationmodel.StateEntry
import model.AliasEntry
import model.Entry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

/**
 * The partner-preference option database ("master.db") as the app builds it (DatabaseFactory),
 * with the stores DaoModule's factories hand out: what is written to a store comes back from it
 * and from the stores' one access point (IxbeNorDaoWrapper).
 */
@RunWith(RobolectricTestRunner::class)
class DaoModuleTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets the database made
     * here.
     */
    private val database = DatabaseFactory(SqlDriverFactory(RuntimeEnvironment.getApplication())).createDatabase()
    private val module = DaoModule()

    /**
     * The wrapper takes every store the module makes, in this order, all over the same database.
     */
    private fun wrapper(db: MasterDatabase) = with(module) {
        ServiceFactory.provideIxbeNorDaoWrapper(
            this, providePpAgeDao(db), providePpChildrenDao(db), providePpCurrencyDao(db), providePpDietDao(db),
            providePpEducationAreaDao(db), providePpEducationDao(db), providePpEthnicityDao(db), providePpHeightDao(db),
            providePpManglikDao(db), providePpMaritalStatusDao(db), providePpMotherTongueDao(db), providePpPhotographDao(db),
            providePpRelationshipDao(db), providePpResidencyStatusDao(db), providePpWorkingWithDao(db),
            providePpIncomeRangeFromDao(db), providePpIncomeRangeFromNestedDao(db), providePpIncomeRangeToDao(db),
            providePpIncomeRangeToNestedDao(db), providePpReligionDao(db), providePpCasteDao(db), providePpGotraDao(db),
            providePpIndustryDao(db), providePpIndustryOccupationDao(db), providePpCountryDao(db), providePpStateDao(db),
            providePpDistrictDao(db), providePpDisabilityDao(db), provideHoroscopeManglikDao(db), providePrivacyOptionsPhotoDao(db),
            providePrivacyOptionsAlbumSettingDao(db), providePrivacyOptionsVideoSettingDaysDao(db),
            providePrivacyOptionsVideoSettingSlotsDao(db), providePrivacyOptionsVideoSettingSettingsDao(db),
        )
    }

    @Test
    fun optionsWrittenToTheStoresAreReadBackByPreference() = runBlocking {
        // The locale factory hands out the diet store through the Provider, which yields the
        // shared database.
        val diet = LocaleFactory.create(module, Provider { database }).get()
        diet.replaceAll(listOf(Entry("Veg", listOf("Vegetarian")), Entry("Jain", emptyList())))
        module.providePpMotherTongueDao(database).replaceAll(listOf(AliasEntry("Malayalam", listOf("ml"), listOf("Malayali"))))
        HistoryFactory.provideRecordSyncSource(module, database).replaceAll(
            listOf(ValueGroup("Hindu", listOf("Hindu"), listOf(Entry("Nair", listOf("Nair")))))
        )

        val wrapper = wrapper(database)
        // The wrapper finds the diet store under the key "DIET" and returns its entries in the
        // order written.
        assertEquals(listOf(Entry("Veg", listOf("Vegetarian")), Entry("Jain", emptyList())), wrapper.loadEntries("DIET"))
        // An alias entry comes back as a plain entry holding only its first list; the alias list
        // is dropped.
        assertEquals(listOf(Entry("Malayalam", listOf("ml"))), wrapper.loadEntries("mother_tongue"))
        // A community group reads back as its own name and values, without its children.
        assertEquals(listOf(Entry("Hindu", listOf("Hindu"))), wrapper.loadEntries("COMMUNITY"))
        // The caste key reads the children of the group written above.
        assertEquals(listOf(Entry("Nair", listOf("Nair"))), wrapper.loadEntries("CASTE"))
        // An unknown key gives an empty list rather than an error.
        assertEquals(emptyList<Entry>(), wrapper.loadEntries("PLACEHOLDER"))
    }

    @Test
    fun locationTreeIsFoundByParentAndClearedAsOne() = runBlocking {
        val countries = CatalogFactory.provideLocationQueriesStore(module, database)
        val kerala = StateEntry.StateGroup("Kerala", listOf("KL"), listOf(Entry("Kochi", listOf("Ernakulam"))))
        // A country's ID is the JSON-encoded list of its codes, and its state groups carry their
        // districts.
        countries.replaceStatesTree(listOf(StateEntry(JsonCodec.encode(listOf("IN")), "India", listOf("INR"), groups = listOf(kerala))))

        // The country's currency list is stored JSON-encoded in the fourth field, and the third is
        // null.
        assertEquals(AliasEntry("India", listOf("IN"), null, JsonCodec.encode(listOf("INR"))), countries.findById("India"))
        val states = SessionFactory.provideDistrictLookup(module, database)
        // This lookup, keyed by the country's encoded currency list, returns the state written
        // under it.
        assertEquals(listOf(Entry("Kerala", listOf("KL"))), states.findDistrictsByCity(JsonCodec.encode(listOf("INR"))))
        val districts = module.providePpDistrictDao(database)
        // Districts are found by the state's encoded value list.
        assertEquals(listOf(Entry("Kochi", listOf("Ernakulam"))), districts.findCitiesByState(JsonCodec.encode(listOf("KL"))))

        // Deleting the countries also empties the district and state stores.
        countries.deleteAll()
        assertEquals(emptyList<Entry>(), districts.getAll())
        assertNull(states.findById("Kerala"))
    }

    @Test
    fun nestedRangesBelongToTheirParentAndReplacingDropsTheOldOnes() = runBlocking {
        val ranges = module.providePpIncomeRangeFromDao(database)
        // The cast gives access to the child lookups of the nested store.
        val nested = module.providePpIncomeRangeFromNestedDao(database) as ValueRepository
        val lakhs = ValueGroup("INR", listOf("Rupees"), listOf(Entry("1L", listOf("1 Lakh")), Entry("5L", listOf("5 Lakhs"))))
        ranges.replaceAll(listOf(lakhs))

        // Children are keyed by the JSON of the parent group's value list, not by its name.
        val parent = JsonCodec.encode(listOf("Rupees"))
        assertEquals(lakhs.children, nested.listChildren(parent))
        assertEquals(Entry("5L", listOf("5 Lakhs")), nested.findValue("5L", parent))
        // A known value under another parent key is not found.
        assertNull(nested.findValue("5L", JsonCodec.encode(listOf("Dollars"))))

        // Replacing the groups with one that has no children leaves the old parent with no
        // children.
        ranges.replaceAll(listOf(ValueGroup("USD", listOf("Dollars"))))
        assertEquals(emptyList<Entry>(), nested.listChildren(parent))
    }
}
