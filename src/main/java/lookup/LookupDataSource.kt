/*
 * Defines the suspend contract for reading lookup reference data. This covers option lists for
 * profile fields, country-to-state-to-city-or-district location lookups, caste and community lists
 * filtered by religion and mother tongue, free-text search and a name-match check. Most methods
 * return a one-time list, while the observe methods return Flows, so callers collect values over
 * time rather than reading one snapshot.
 */
package lookup

import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.FamilyCategory
import kotlinx.coroutines.flow.Flow
import lookupmodel.BirthYearItem
import lookupmodel.CasteItem
import lookupmodel.CommunityItem
import lookupmodel.CountryItem
import lookupmodel.CountryOption
import lookupmodel.DietItem
import lookupmodel.DistrictItem
import lookupmodel.EducationItem
import lookupmodel.HeightItem
import lookupmodel.HobbyItem
import lookupmodel.IncomeItem
import lookupmodel.IncomeRangeItem
import lookupmodel.LanguageItem
import lookupmodel.MaritalStatusItem
import lookupmodel.MembershipModel
import lookupmodel.MotherTongueItem
import lookupmodel.OccupationItem
import lookupmodel.QueryResultItem
import lookupmodel.ReligionItem
import lookupmodel.SearchResultItem
import lookupmodel.StateCityItem
import lookupmodel.StateItem
import religiongroup.ReligionGroupItem

interface LookupDataSource {
    /**
     * Reports whether lookup data is present, so callers can check this before relying on the list
     * getters.
     */
    suspend fun hasLookupData(): Boolean
    suspend fun getCasteByReligion(religion: String, motherTongue: String): List<CasteItem>
    /**
     * Two query searches return different item types: SearchResultItem from searchOptions and
     * QueryResultItem from searchEntries.
     */
    suspend fun searchOptions(query: String) : List<SearchResultItem>
    suspend fun searchEntries(query: String) : List<QueryResultItem>

    /**
     * Categories come in two forms: a Flow for ongoing observation and a one-time list from
     * getCategories.
     */
    suspend fun observeCategories(): Flow<List<MembershipModel>>
    suspend fun getCategories(): List<MembershipModel>

    suspend fun observeIncomes(): Flow<List<IncomeItem>>

    suspend fun observeIncomeRanges(): Flow<List<IncomeRangeItem>>

    /**
     * The element type here is ReligionGroupItem, from the religiongroup package.
     */
    suspend fun observeRelations(): Flow<List<ReligionGroupItem>>

    suspend fun observeOccupations(): Flow<List<OccupationItem>>

    suspend fun getStatesByCountry(country: String): List<StateItem>

    suspend fun getCitiesByCountry(country: String): List<CountryItem>

    /**
     * Lookups below country level take the country as well as the state, both for cities and for
     * districts.
     */
    suspend fun getCitiesByState(country: String, state: String): List<StateCityItem>

    suspend fun getDistrictsByState(country: String, state: String): List<DistrictItem>

    /**
     * Community lookup narrows by country, religion and mother tongue together, while caste lookup
     * uses only religion and mother tongue.
     */
    suspend fun getCommunities(country: String, religion: String, motherTongue: String): List<CommunityItem>

    suspend fun getHeights(): List<HeightItem>
    /**
     * Takes a year of birth as an Int and returns a list of BirthYearItem options.
     */
    suspend fun getBirthYearOptions(yearOfBirth: Int): List<BirthYearItem>
    suspend fun getMaritalStatuses(): List<MaritalStatusItem>
    suspend fun getReligions(): List<ReligionItem>
    suspend fun getMotherTongues(): List<MotherTongueItem>
    suspend fun getCountries(): List<CountryOption>
    suspend fun getDiets(): List<DietItem>
    suspend fun getLanguages(): List<LanguageItem>
    suspend fun getHobbies(): List<HobbyItem>
    suspend fun checkNameMatch(firstName: String, secondName: String): Boolean
    suspend fun getEducations(): List<EducationItem>
    suspend fun getFamilyCategory(): FamilyCategory
    /**
     * Takes a lookup version string and returns a String result.
     */
    suspend fun getLookupDataVersion(lookupVersion: String): String

}
