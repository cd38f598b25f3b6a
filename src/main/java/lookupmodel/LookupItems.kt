/*
 * Plain value holders for lookup options, with no logic beyond data-class equality and copying.
 * Three have their own shapes: a name with a code, or an id with an optional extra or status. The
 * rest repeat the lookup tables' four fields, and defaultMinValue is the only nullable one among
 * those.
 */
package lookupmodel

/** Lookup options as the registration and preference pages pick them. */
data class CountryItem(val name: String, val code: String)

/**
 * extra is nullable, so an option may lack it, and equality compares it too.
 */
data class HobbyItem(val name: String, val id: String, val extra: String?)

/**
 * status may be null when the option carries none.
 */
data class MotherTongueItem(val name: String, val id: String, val status: String?)

/** The options nothing reads yet: the lookup tables' shared fields, as their neighbours keep them. */
data class OccupationItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

/**
 * Two options are equal only when all four fields match, defaultMinValue included.
 */
data class BirthYearItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class CasteItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class CommunityItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class CountryOption(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class DietItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class DistrictItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class EducationItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class HeightItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class LanguageItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class MaritalStatusItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class ReligionItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class StateItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class StateCityItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

/**
 * SearchResultItem and QueryResultItem share these fields, but as distinct data classes they never
 * compare equal to each other or to the options above.
 */
data class SearchResultItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)

data class QueryResultItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)
