/*
 * Builds, over one SqlDriver, an object for each option table of the partner preference, privacy
 * and horoscope lists. Each object is an OptionTable given three things: the table's TableSpec, a
 * function that turns a row's cells (in the spec's column order) into the model, and one that
 * turns the model back into cells in that same order. Each object implements the DAO interface the
 * app asks for, and the accessor methods hand it out. The companion holds the specs, the Schema
 * that creates every table in TABLES, and fill, which loads shipped rows from JSON into the tables
 * it names.
 */
package database

import app.ixbenor.db.AliasRecord
import app.ixbenor.db.CommentQueries
import app.ixbenor.db.ImageRecord
import app.ixbenor.db.IxbeNorAgeDao
import app.ixbenor.db.IxbeNorAgeDaoModel
import app.ixbenor.db.IxbeNorChildrenDao
import app.ixbenor.db.IxbeNorChildrenDaoModel
import app.ixbenor.db.IxbeNorCurrencyDao
import app.ixbenor.db.IxbeNorCurrencyDaoModel
import app.ixbenor.db.IxbeNorDietDao
import app.ixbenor.db.IxbeNorDietDaoModel
import app.ixbenor.db.IxbeNorDisabilityDao
import app.ixbenor.db.IxbeNorDisabilityDaoModel
import app.ixbenor.db.IxbeNorEducationAreaDao
import app.ixbenor.db.IxbeNorEducationAreaDaoModel
import app.ixbenor.db.IxbeNorEducationDao
import app.ixbenor.db.IxbeNorEducationDaoModel
import app.ixbenor.db.IxbeNorEthnicityDao
import app.ixbenor.db.IxbeNorEthnicityDaoModel
import app.ixbenor.db.IxbeNorLinkDao
import app.ixbenor.db.IxbeNorLinkDaoModel
import app.ixbenor.db.IxbeNorPhotographDao
import app.ixbenor.db.IxbeNorPhotographDaoModel
import app.ixbenor.db.IxbeNorRelationshipDao
import app.ixbenor.db.IxbeNorRelationshipDaoModel
import app.ixbenor.db.IxbeNorResidencyStatusDao
import app.ixbenor.db.IxbeNorResidencyStatusDaoModel
import app.ixbenor.db.IxbeNorThreadDao
import app.ixbenor.db.IxbeNorWorkingWithDao
import app.ixbenor.db.IxbeNorWorkingWithDaoModel
import app.ixbenor.db.NoteQueries
import app.ixbenor.db.NoteRecord
import app.ixbenor.db.TagQueries
import app.ixbenor.db.TagRecord
import app.ixbenor.dao.IxbeNorIncomeRangeFromDao
import app.ixbenor.dao.IxbeNorIncomeRangeFromDaoModel
import app.ixbenor.dao.IxbeNorIncomeRangeFromNestedDao
import app.ixbenor.dao.IxbeNorIncomeRangeFromNestedDaoModel
import app.ixbenor.dao.IxbeNorIncomeRangeToDao
import app.ixbenor.dao.IxbeNorIncomeRangeToDaoModel
import app.ixbenor.dao.IxbeNorIncomeRangeToNestedDao
import app.ixbenor.dao.IxbeNorIncomeRangeToNestedDaoModel
import app.ixbenor.dao.IxbeNorIndustryDao
import app.ixbenor.dao.IxbeNorIndustryDaoModel
import app.ixbenor.dao.IxbeNorIndustryNestedDao
import app.ixbenor.dao.IxbeNorIndustryNestedDaoModel
import app.ixbenor.dao.IxbeNorReligionDao
import app.ixbenor.dao.IxbeNorReligionDaoModel
import app.ixbenor.dao.IxbeNorReligionNestedDao
import app.ixbenor.dao.IxbeNorReligionNestedDaoModel
import com.squareup.sqldelight.db.SqlDriver
import ixbenor.IxbeNorCountry
import ixbenor.IxbeNorCountryDao
import ixbenor.IxbeNorDistrict
import ixbenor.IxbeNorDistrictDao
import ixbenor.IxbeNorState
import ixbenor.IxbeNorStateDao
import app.profile.options.JsonCodec
import model.Entry
import tables.EntryRecord

/**
 * The partner-preference option tables ("master.db"), one DAO a table, over one driver.
 */
class MasterDatabase(driver: SqlDriver) {

    /** The database as DatabaseFactory builds it, with the adapter of its entry-list column. */
    constructor(driver: SqlDriver, entryRecordAdapter: EntryRecord.MasterDatabaseAdapter) : this(driver) {
        // Only this constructor sets the adapter; built through the primary constructor, the field
        // stays null.
        this.entryRecordAdapter = entryRecordAdapter
    }

    /**
     * Readable from outside, but only the secondary constructor sets it.
     */
    var entryRecordAdapter: EntryRecord.MasterDatabaseAdapter? = null
        private set

    /**
     * Cell 0 is value and cell 1 is display_value, as in AGE's columns. The model's constructor
     * takes the display value first, so the row function swaps the cells while the cell function
     * lists value first. A null in either column throws at the !! when the row is read. Both
     * lookup arguments follow the column order.
     */
    private val age = object : OptionTable<IxbeNorAgeDaoModel>(driver, AGE, { IxbeNorAgeDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorAgeDao {
        override fun observeByValues(value_: String, displayValue: String) = lookup(value_, displayValue)
        override fun observeAll() = all()
    }
    private val children = object : OptionTable<IxbeNorChildrenDaoModel>(driver, CHILDREN, { IxbeNorChildrenDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorChildrenDao {
        override fun observeByValues(value_: String, displayValue: String) = lookup(value_, displayValue)
        override fun observeAll() = all()
    }
    /**
     * The currency object overrides only observeAll; no by-values lookup is wired here.
     */
    private val currency = object : OptionTable<IxbeNorCurrencyDaoModel>(driver, CURRENCY, { IxbeNorCurrencyDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorCurrencyDao {
        override fun observeAll() = all()
    }
    private val diet = object : OptionTable<IxbeNorDietDaoModel>(driver, DIET, { IxbeNorDietDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorDietDao {
        override fun observeByValues(value_: String, displayValue: String) = lookup(value_, displayValue)
        override fun observeAll() = all()
    }
    private val disability = object : OptionTable<IxbeNorDisabilityDaoModel>(driver, DISABILITY, { IxbeNorDisabilityDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorDisabilityDao {
        override fun observeByValues(value_: String, displayValue: String) = lookup(value_, displayValue)
        override fun observeAll() = all()
    }
    /**
     * Education area, like photograph and the two plain income range tables, overrides nothing, so
     * it has only what OptionTable and its interface supply.
     */
    private val educationArea = object : OptionTable<IxbeNorEducationAreaDaoModel>(driver, EDUCATION_AREA, { IxbeNorEducationAreaDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorEducationAreaDao {}
    private val education = object : OptionTable<IxbeNorEducationDaoModel>(driver, EDUCATION, { IxbeNorEducationDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorEducationDao {
        override fun observeByValues(value_: String, displayValue: String) = lookup(value_, displayValue)
        override fun observeAll() = all()
    }
    private val ethnicity = object : OptionTable<IxbeNorEthnicityDaoModel>(driver, ETHNICITY, { IxbeNorEthnicityDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorEthnicityDao {
        override fun observeByValues(value_: String, displayValue: String) = lookup(value_, displayValue)
        override fun observeAll() = all()
    }
    private val photograph = object : OptionTable<IxbeNorPhotographDaoModel>(driver, PHOTOGRAPH, { IxbeNorPhotographDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorPhotographDao {}
    private val relationship = object : OptionTable<IxbeNorRelationshipDaoModel>(driver, RELATIONSHIP, { IxbeNorRelationshipDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorRelationshipDao {
        override fun observeByValues(value_: String, displayValue: String) = lookup(value_, displayValue)
        override fun observeAll() = all()
    }
    private val residencyStatus = object : OptionTable<IxbeNorResidencyStatusDaoModel>(driver, RESIDENCY_STATUS, { IxbeNorResidencyStatusDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorResidencyStatusDao {
        override fun observeByValues(value_: String, displayValue: String) = lookup(value_, displayValue)
        override fun observeAll() = all()
    }
    private val workingWith = object : OptionTable<IxbeNorWorkingWithDaoModel>(driver, WORKING_WITH, { IxbeNorWorkingWithDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorWorkingWithDao {
        override fun observeByValues(value_: String, displayValue: String) = lookup(value_, displayValue)
        override fun observeAll() = all()
    }
    /**
     * Gotra's columns are key then value, and its model takes them in that order, so no swap is
     * needed here.
     */
    private val gotra = object : OptionTable<IxbeNorLinkDaoModel>(driver, GOTRA, { IxbeNorLinkDaoModel(it[0]!!, it[1]!!) }, { listOf(it.key, it.value) }), IxbeNorLinkDao {
        override fun observeByValues(key: String, value: String) = lookup(key, value)
        override fun selectAll() = all()
    }
    /**
     * Height, manglik and marital status rows are a value and its tags. Both cells are required
     * and go to their records in column order.
     */
    private val height = object : OptionTable<TagRecord>(driver, HEIGHT, { TagRecord(it[0]!!, it[1]!!) }, { listOf(it.value, it.tags) }), IxbeNorThreadDao {
        override fun observeByValues(value: String, tags: String) = lookup(value, tags)
    }
    private val manglik = object : OptionTable<ImageRecord>(driver, MANGLIK, { ImageRecord(it[0]!!, it[1]!!) }, { listOf(it.value, it.tags) }), TagQueries {
        override fun findByValues(value: String, tags: String) = lookup(value, tags)
        override fun selectAll() = all()
    }
    private val maritalStatus = object : OptionTable<NoteRecord>(driver, MARITAL_STATUS, { NoteRecord(it[0]!!, it[1]!!) }, { listOf(it.value, it.tags) }), NoteQueries {
        override fun findByValues(value: String, tags: String) = lookup(value, tags)
        override fun selectAll() = all()
    }
    /**
     * Aliases is the third column and the only cell read without !!, so a row may leave it null.
     */
    private val motherTongue = object : OptionTable<AliasRecord>(driver, MOTHER_TONGUE, { AliasRecord(it[0]!!, it[1]!!, it[2]) }, { listOf(it.value, it.tags, it.aliases) }), CommentQueries {
        override fun findByValues(value: String, tags: String) = lookup(value, tags)
        override fun selectAll() = all()
    }

    // The location tree: countries, their states and the states' districts (parent_value: the parent's values).
    private val country = object : OptionTable<IxbeNorCountry>(driver, COUNTRY, { IxbeNorCountry(it[1]!!, it[0]!!, it[2], it[3]) }, { listOf(it.value_, it.displayValue, it.category, it.currency) }), IxbeNorCountryDao {
        // Country rows require value and display_value but read category and currency (cells 2 and
        // 3) as nullable.
        override fun getAll() = all()
        override fun searchByValue(value_: String, displayValue: String) = lookup(value_, displayValue)
    }
    private val state = object : OptionTable<IxbeNorState>(driver, STATE, { IxbeNorState(it[1]!!, it[0]!!, it[2]!!) }, { listOf(it.value_, it.displayValue, it.parentValue) }), IxbeNorStateDao {
        override fun getAll() = all()
        override fun searchByValue(value_: String, displayValue: String) = lookup(value_, displayValue)
        // matching pairs each column index with the value at the same position. Index 2 is
        // parent_value in STATE's columns, so this asks for the states whose parent_value equals
        // the given country's value.
        override fun getByParentValue(parentValue: String) = matching(listOf(2), listOf(parentValue))
    }
    private val district = object : OptionTable<IxbeNorDistrict>(driver, DISTRICT, { IxbeNorDistrict(it[1]!!, it[0]!!, it[2]!!) }, { listOf(it.value_, it.displayValue, it.parentValue) }), IxbeNorDistrictDao {
        override fun getAll() = all()
        override fun searchByValue(value_: String, displayValue: String) = lookup(value_, displayValue)
        // Same as for states, one level down: the districts whose parent_value equals the state's
        // value.
        override fun getByParentValue(parentValue: String) = matching(listOf(2), listOf(parentValue))
    }
    // Options with nested options: income ranges, industries with their occupations, religions with their castes.
    private val incomeRangeFrom = object : OptionTable<IxbeNorIncomeRangeFromDaoModel>(driver, INCOME_RANGE_FROM, { IxbeNorIncomeRangeFromDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorIncomeRangeFromDao {}
    /**
     * Nested income rows point to their parent through parent_value, cell 2. All three cells are
     * required on read.
     */
    private val incomeRangeFromNested = object : OptionTable<IxbeNorIncomeRangeFromNestedDaoModel>(driver, INCOME_RANGE_FROM_NESTED, { IxbeNorIncomeRangeFromNestedDaoModel(it[1]!!, it[0]!!, it[2]!!) }, { listOf(it.value_, it.displayValue, it.parentValue) }), IxbeNorIncomeRangeFromNestedDao {
        override fun findByParentValue(parentValue: String) = matching(listOf(2), listOf(parentValue))
        // The index list and the value list must stay in step: 2 goes with parentValue, 0 with
        // value_ and 1 with displayValue. Reordering only one list would compare the parent value
        // against the value column.
        override fun findByAllValues(parentValue: String, value_: String, displayValue: String) = matching(listOf(2, 0, 1), listOf(parentValue, value_, displayValue))
    }
    private val incomeRangeTo = object : OptionTable<IxbeNorIncomeRangeToDaoModel>(driver, INCOME_RANGE_TO, { IxbeNorIncomeRangeToDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorIncomeRangeToDao {}
    private val incomeRangeToNested = object : OptionTable<IxbeNorIncomeRangeToNestedDaoModel>(driver, INCOME_RANGE_TO_NESTED, { IxbeNorIncomeRangeToNestedDaoModel(it[1]!!, it[0]!!, it[2]!!) }, { listOf(it.value_, it.displayValue, it.parentValue) }), IxbeNorIncomeRangeToNestedDao {
        override fun findByParentValue(parentValue: String) = matching(listOf(2), listOf(parentValue))
        override fun findByAllValues(parentValue: String, value_: String, displayValue: String) = matching(listOf(2, 0, 1), listOf(parentValue, value_, displayValue))
    }
    /**
     * Industry offers getAll and a lookup by value and display value; its occupations sit in
     * industryOccupation.
     */
    private val industry = object : OptionTable<IxbeNorIndustryDaoModel>(driver, INDUSTRY, { IxbeNorIndustryDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorIndustryDao {
        override fun getAll() = all()
        override fun findByValue(value_: String, displayValue: String) = lookup(value_, displayValue)
    }
    /**
     * Occupations point to their industry by parent_value, which matching reads at index 2.
     */
    private val industryOccupation = object : OptionTable<IxbeNorIndustryNestedDaoModel>(driver, INDUSTRY_OCCUPATION, { IxbeNorIndustryNestedDaoModel(it[1]!!, it[0]!!, it[2]!!) }, { listOf(it.value_, it.displayValue, it.parentValue) }), IxbeNorIndustryNestedDao {
        override fun getAll() = all()
        override fun findByValue(value_: String, displayValue: String) = lookup(value_, displayValue)
        override fun findByParentValue(parentValue: String) = matching(listOf(2), listOf(parentValue))
    }
    private val religion = object : OptionTable<IxbeNorReligionDaoModel>(driver, RELIGION, { IxbeNorReligionDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorReligionDao {
        override fun getAll() = all()
    }
    /**
     * Castes carry their religion's value in parent_value; findByAllValues narrows by parent,
     * value and display value together.
     */
    private val caste = object : OptionTable<IxbeNorReligionNestedDaoModel>(driver, CASTE, { IxbeNorReligionNestedDaoModel(it[1]!!, it[0]!!, it[2]!!) }, { listOf(it.value_, it.displayValue, it.parentValue) }), IxbeNorReligionNestedDao {
        override fun getAll() = all()
        override fun findByValue(value_: String, displayValue: String) = lookup(value_, displayValue)
        override fun findByParentValue(parentValue: String) = matching(listOf(2), listOf(parentValue))
        override fun findByAllValues(parentValue: String, value_: String, displayValue: String) = matching(listOf(2, 0, 1), listOf(parentValue, value_, displayValue))
    }
    // Privacy and horoscope option lists: an option and its tags.
    private fun entryTable(driver: SqlDriver, spec: TableSpec) = object : OptionTable<Entry>(driver, spec, { Entry(it[0]!!, JsonCodec.decode(it[1]!!)) }, { listOf(it.id, JsonCodec.encode(it.tags)) }), EntryQueries {
        override fun selectAll() = all()
    }
    /**
     * entryTable builds a new table object on each call, so each of these six fields has its own.
     * Cell 0 is the entry's id. Cell 1 is JSON text: JsonCodec.decode turns it into Entry.tags on
     * read, and encode turns the tags back into text on write.
     */
    private val privacyOptionsPhoto = entryTable(driver, PRIVACY_OPTIONS_PHOTO)
    private val privacyOptionsAlbumSetting = entryTable(driver, PRIVACY_OPTIONS_ALBUM_SETTING)
    private val privacyOptionsVideoSettingDays = entryTable(driver, PRIVACY_OPTIONS_VIDEO_SETTING_DAYS)
    private val privacyOptionsVideoSettingSlots = entryTable(driver, PRIVACY_OPTIONS_VIDEO_SETTING_SLOTS)
    private val privacyOptionsVideoSettingSettings = entryTable(driver, PRIVACY_OPTIONS_VIDEO_SETTING_SETTINGS)
    /**
     * This is separate from pp_manglik: it reads horoscope_manglik through the entry layout, with
     * tags as JSON.
     */
    private val horoscopeManglik = entryTable(driver, HOROSCOPE_MANGLIK)

    /**
     * Each accessor returns the object built at construction, so every call for a table hands back
     * the same DAO.
     */
    fun ageDao(): IxbeNorAgeDao = age
    fun childrenDao(): IxbeNorChildrenDao = children
    fun currencyDao(): IxbeNorCurrencyDao = currency
    fun dietDao(): IxbeNorDietDao = diet
    fun disabilityDao(): IxbeNorDisabilityDao = disability
    fun educationAreaDao(): IxbeNorEducationAreaDao = educationArea
    fun educationDao(): IxbeNorEducationDao = education
    fun ethnicityDao(): IxbeNorEthnicityDao = ethnicity
    fun photographDao(): IxbeNorPhotographDao = photograph
    fun relationshipDao(): IxbeNorRelationshipDao = relationship
    fun residencyStatusDao(): IxbeNorResidencyStatusDao = residencyStatus
    fun workingWithDao(): IxbeNorWorkingWithDao = workingWith
    fun gotraDao(): IxbeNorLinkDao = gotra
    fun heightDao(): IxbeNorThreadDao = height
    fun manglikDao(): TagQueries = manglik
    fun maritalStatusDao(): NoteQueries = maritalStatus
    fun motherTongueDao(): CommentQueries = motherTongue
    fun countryDao(): IxbeNorCountryDao = country
    fun stateDao(): IxbeNorStateDao = state
    fun districtDao(): IxbeNorDistrictDao = district
    fun incomeRangeFromDao(): IxbeNorIncomeRangeFromDao = incomeRangeFrom
    fun incomeRangeFromNestedDao(): IxbeNorIncomeRangeFromNestedDao = incomeRangeFromNested
    fun incomeRangeToDao(): IxbeNorIncomeRangeToDao = incomeRangeTo
    fun incomeRangeToNestedDao(): IxbeNorIncomeRangeToNestedDao = incomeRangeToNested
    fun industryDao(): IxbeNorIndustryDao = industry
    fun industryOccupationDao(): IxbeNorIndustryNestedDao = industryOccupation
    fun religionDao(): IxbeNorReligionDao = religion
    fun casteDao(): IxbeNorReligionNestedDao = caste
    fun privacyOptionsPhotoDao(): EntryQueries = privacyOptionsPhoto
    fun privacyOptionsAlbumSettingDao(): EntryQueries = privacyOptionsAlbumSetting
    fun privacyOptionsVideoSettingDaysDao(): EntryQueries = privacyOptionsVideoSettingDays
    fun privacyOptionsVideoSettingSlotsDao(): EntryQueries = privacyOptionsVideoSettingSlots
    fun privacyOptionsVideoSettingSettingsDao(): EntryQueries = privacyOptionsVideoSettingSettings
    fun horoscopeManglikDao(): EntryQueries = horoscopeManglik

    companion object {
        /**
         * A spec is the table name followed by its columns. The column order fixes the cell
         * indices the row functions above read, and the order in which fill binds a row's cells.
         */
        private val AGE = TableSpec("pp_age", "value", "display_value")
        private val CHILDREN = TableSpec("pp_children", "value", "display_value")
        private val CURRENCY = TableSpec("pp_currency", "value", "display_value")
        private val DIET = TableSpec("pp_diet", "value", "display_value")
        private val DISABILITY = TableSpec("pp_disability", "value", "display_value")
        private val EDUCATION_AREA = TableSpec("pp_education_area", "value", "display_value")
        private val EDUCATION = TableSpec("pp_education", "value", "display_value")
        private val ETHNICITY = TableSpec("pp_ethnicity", "value", "display_value")
        private val PHOTOGRAPH = TableSpec("pp_photograph", "value", "display_value")
        private val RELATIONSHIP = TableSpec("pp_relationship", "value", "display_value")
        private val RESIDENCY_STATUS = TableSpec("pp_residency_status", "value", "display_value")
        private val WORKING_WITH = TableSpec("pp_working_with", "value", "display_value")
        /**
         * Gotra is the only table whose columns are named key and value.
         */
        private val GOTRA = TableSpec("pp_gotra", "key", "value")
        private val HEIGHT = TableSpec("pp_height", "value", "tags")
        private val MANGLIK = TableSpec("pp_manglik", "value", "tags")
        private val MARITAL_STATUS = TableSpec("pp_marital_status", "value", "tags")
        /**
         * Mother tongue has a third column, aliases, read as cell 2.
         */
        private val MOTHER_TONGUE = TableSpec("pp_mother_tongue", "value", "tags", "aliases")

        /**
         * Country is the only four-column table: category is cell 2 and currency is cell 3.
         */
        private val COUNTRY = TableSpec("pp_country", "value", "display_value", "category", "currency")
        /**
         * In the three-column tree and nested tables, parent_value is always cell 2, and the
         * matching calls rely on that.
         */
        private val STATE = TableSpec("pp_state", "value", "display_value", "parent_value")
        private val DISTRICT = TableSpec("pp_district", "value", "display_value", "parent_value")
        private val INCOME_RANGE_FROM = TableSpec("pp_income_range_from", "value", "display_value")
        private val INCOME_RANGE_FROM_NESTED = TableSpec("pp_income_range_from_nested", "value", "display_value", "parent_value")
        private val INCOME_RANGE_TO = TableSpec("pp_income_range_to", "value", "display_value")
        private val INCOME_RANGE_TO_NESTED = TableSpec("pp_income_range_to_nested", "value", "display_value", "parent_value")
        private val INDUSTRY = TableSpec("pp_industry", "value", "display_value")
        private val INDUSTRY_OCCUPATION = TableSpec("pp_industry_occupation", "value", "display_value", "parent_value")
        private val RELIGION = TableSpec("pp_religion", "value", "display_value")
        private val CASTE = TableSpec("pp_caste", "value", "display_value", "parent_value")
        /**
         * The entry tables keep tags as JSON text in a single column.
         */
        private val PRIVACY_OPTIONS_PHOTO = TableSpec("privacy_options_photo", "value", "tags")
        private val PRIVACY_OPTIONS_ALBUM_SETTING = TableSpec("privacy_options_album_setting", "value", "tags")
        private val PRIVACY_OPTIONS_VIDEO_SETTING_DAYS = TableSpec("privacy_options_video_setting_days", "value", "tags")
        private val PRIVACY_OPTIONS_VIDEO_SETTING_SLOTS = TableSpec("privacy_options_video_setting_slots", "value", "tags")
        private val PRIVACY_OPTIONS_VIDEO_SETTING_SETTINGS = TableSpec("privacy_options_video_setting_settings", "value", "tags")
        private val HOROSCOPE_MANGLIK = TableSpec("horoscope_manglik", "value", "tags")

        /**
         * Schema.create and fill go through this list only, in this order; a spec left out gets no
         * table and no rows.
         */
        private val TABLES = listOf(
            AGE, CHILDREN, CURRENCY, DIET, DISABILITY, EDUCATION_AREA, EDUCATION, ETHNICITY, PHOTOGRAPH,
            RELATIONSHIP, RESIDENCY_STATUS, WORKING_WITH, GOTRA, HEIGHT, MANGLIK, MARITAL_STATUS, MOTHER_TONGUE,
            COUNTRY, STATE, DISTRICT, INCOME_RANGE_FROM, INCOME_RANGE_FROM_NESTED, INCOME_RANGE_TO, INCOME_RANGE_TO_NESTED,
            INDUSTRY, INDUSTRY_OCCUPATION, RELIGION, CASTE, PRIVACY_OPTIONS_PHOTO, PRIVACY_OPTIONS_ALBUM_SETTING,
            PRIVACY_OPTIONS_VIDEO_SETTING_DAYS, PRIVACY_OPTIONS_VIDEO_SETTING_SLOTS, PRIVACY_OPTIONS_VIDEO_SETTING_SETTINGS, HOROSCOPE_MANGLIK,
        )

        /**
         * The SQLDelight driver compares version 2 with the version stored in the database to
         * choose between create and migrate.
         */
        val Schema: SqlDriver.Schema = object : SqlDriver.Schema {
            override val version: Int = 2

            override fun create(driver: SqlDriver) {
                // Runs each spec's createSql with no bound parameters, hence the count of 0.
                TABLES.forEach { driver.execute(null, it.createSql, 0) }
            }

            override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) {
                // Any version change runs the same create statements again; no rows are moved or
                // converted here.
                create(driver)
            }
        }

        /**
         * Writes the shipped options ([json]: each table's rows, a row's cells in the table's column order,
         * a list cell as its JSON text) into the tables it names.
         */
        fun fill(driver: SqlDriver, json: String) {
            // The top level is an object keyed by table name; each value is an array of rows, and
            // each row is an array of cells.
            val tables = org.json.JSONObject(json)
            // Tables the JSON does not name keep their rows, and keys that match no spec are
            // ignored. Rows are only added; nothing is cleared first.
            TABLES.filter { tables.has(it.name) }.forEach { spec ->
                val rows = tables.getJSONArray(spec.name)
                for (r in 0 until rows.length()) {
                    val row = rows.getJSONArray(r)
                    // For STATE this builds INSERT INTO pp_state(value, display_value,
                    // parent_value) VALUES (?, ?, ?) with three parameters. Each row runs as its
                    // own statement.
                    driver.execute(null, "INSERT INTO ${spec.name}(${spec.columns.joinToString()}) VALUES (${spec.columns.joinToString { "?" }})", spec.columns.size) {
                        // Parameters are 1-based, hence it + 1. A JSON null binds SQL NULL, and
                        // any other cell binds as its text, so the number 5 binds "5" and a nested
                        // array binds its JSON text. JSONArray.isNull is true past the end of the
                        // row, so a row shorter than the columns binds NULL for the rest; cells
                        // beyond the last column are ignored.
                        spec.columns.indices.forEach { bindString(it + 1, if (row.isNull(it)) null else row.get(it).toString()) }
                    }
                }
            }
        }
    }
}
