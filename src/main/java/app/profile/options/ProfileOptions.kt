/*
 * Supplies fixed text labels and three integer values for profile preference options, held in one
 * singleton so every caller reads the same values. Each property uses Kotlin's lazy delegate,
 * which builds the value on first read, caches it, and by default synchronizes that first read
 * across threads.
 */
package app.profile.options

/**
 * Being an object, its properties are read through ProfileOptions directly, with no instance to
 * create.
 */
object ProfileOptions {
    val inrLabel: String by lazy { "INR" }
    val vegLabel: String by lazy { "Veg" }
    val nonVegLabel: String by lazy { "Non-Veg" }
    val veganLabel: String by lazy { "Vegan" }
    val jainLabel: String by lazy { "Jain" }
    val eggetarianLabel: String by lazy { "Eggetarian" }
    val vegetarianLabel: String by lazy { "Vegetarian" }
    /**
     * Holds the same text as eggetarianLabel but is a separate property, so editing one leaves the
     * other unchanged.
     */
    val eggetarianOption: String by lazy { "Eggetarian" }
    val nonVegetarianLabel: String by lazy { "Non Vegetarian" }
    val includesJainVeganLabel: String by lazy { "Includes Jain and Vegan Profiles" }
    val includesEggetarianLabel: String by lazy { "Includes Eggetarian and all Vegetarian Profiles" }
    val okIfNotTogetherLabel: String by lazy { "Ok, if not staying together" }
    val yesIfLiveSeparateLabel: String by lazy { "Yes, if they live separate" }
    val openToAllLabel: String by lazy { "Open to all" }
    val dontKnowLabel: String by lazy { "Dont Know" }
    val allPreferencesLabel: String by lazy { "All Preferences" }
    val incomeRangeLabel: String by lazy { "Specify an Income range" }
    val showHiddenIncomeLabel: String by lazy { "Show profiles who fit in my range and have hidden their income" }
    /**
     * The names repeat the numbers, so a changed value would no longer match its property name.
     */
    val constant71: Int by lazy { 71 }
    val constant53: Int by lazy { 53 }
    val constant84: Int by lazy { 84 }
    val selectedPreferencesLabel: String by lazy { "Selected preferences" }
    val filterEmptyLabel: String by lazy { "FILTER_EMPTY" }
    val allCommunitiesLabel: String by lazy { "All communities" }
    val allMotherTongueLabel: String by lazy { "All mother tongue" }
    val allCitiesLabel: String by lazy { "All cities/districts" }
    val allQualificationsLabel: String by lazy { "All qualifications" }
    val englishLabel: String by lazy { "English" }
    /**
     * The parentheses are part of the stored text, so callers get them without adding their own.
     */
    val recommendedLabel: String by lazy { "(Recommended)" }
    val suggestedCommunitiesLabel: String by lazy { "Suggested communities" }
    val suggestedListingLabel: String by lazy { "Suggested listing" }
    val suggestedCitiesLabel: String by lazy { "Suggested cities/districts" }
    val suggestedQualificationsLabel: String by lazy { "Suggested qualifications" }
    val suggestedMotherTongueLabel: String by lazy { "Suggested mother tongue" }
}
