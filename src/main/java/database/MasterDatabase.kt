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
import com.squareup.sqldelight.db.SqlDriver
import tables.EntryRecord

/**
 * The partner-preference option tables ("master.db"), one DAO a table, over one driver.
 */
class MasterDatabase(driver: SqlDriver) {

    /** The database as DatabaseFactory builds it, with the adapter of its entry-list column. */
    constructor(driver: SqlDriver, entryRecordAdapter: EntryRecord.MasterDatabaseAdapter) : this(driver) {
        this.entryRecordAdapter = entryRecordAdapter
    }

    var entryRecordAdapter: EntryRecord.MasterDatabaseAdapter? = null
        private set

    private val age = object : OptionTable<IxbeNorAgeDaoModel>(driver, AGE, { IxbeNorAgeDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorAgeDao {
        override fun observeByValues(value_: String, displayValue: String) = lookup(value_, displayValue)
    }
    private val children = object : OptionTable<IxbeNorChildrenDaoModel>(driver, CHILDREN, { IxbeNorChildrenDaoModel(it[1]!!, it[0]!!) }, { listOf(it.value_, it.displayValue) }), IxbeNorChildrenDao {
        override fun observeByValues(value_: String, displayValue: String) = lookup(value_, displayValue)
        override fun observeAll() = all()
    }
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
    private val gotra = object : OptionTable<IxbeNorLinkDaoModel>(driver, GOTRA, { IxbeNorLinkDaoModel(it[0]!!, it[1]!!) }, { listOf(it.key, it.value) }), IxbeNorLinkDao {
        override fun observeByValues(key: String, value: String) = lookup(key, value)
        override fun selectAll() = all()
    }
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
    private val motherTongue = object : OptionTable<AliasRecord>(driver, MOTHER_TONGUE, { AliasRecord(it[0]!!, it[1]!!, it[2]) }, { listOf(it.value, it.tags, it.aliases) }), CommentQueries {
        override fun findByValues(value: String, tags: String) = lookup(value, tags)
        override fun selectAll() = all()
    }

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

    companion object {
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
        private val GOTRA = TableSpec("pp_gotra", "key", "value")
        private val HEIGHT = TableSpec("pp_height", "value", "tags")
        private val MANGLIK = TableSpec("pp_manglik", "value", "tags")
        private val MARITAL_STATUS = TableSpec("pp_marital_status", "value", "tags")
        private val MOTHER_TONGUE = TableSpec("pp_mother_tongue", "value", "tags", "aliases")

        private val TABLES = listOf(
            AGE, CHILDREN, CURRENCY, DIET, DISABILITY, EDUCATION_AREA, EDUCATION, ETHNICITY, PHOTOGRAPH,
            RELATIONSHIP, RESIDENCY_STATUS, WORKING_WITH, GOTRA, HEIGHT, MANGLIK, MARITAL_STATUS, MOTHER_TONGUE,
        )

        val Schema: SqlDriver.Schema = object : SqlDriver.Schema {
            override val version: Int = 1

            override fun create(driver: SqlDriver) {
                TABLES.forEach { driver.execute(null, it.createSql, 0) }
            }

            override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) {
                create(driver)
            }
        }
    }
}
