/*
 * Supplies display strings as interface properties whose getters return fixed English literals, so
 * an implementer overrides only the labels it wants to change and inherits the rest. Nothing is
 * stored, and each read returns the literal again. NorsaLioLabelProvider reads each of these
 * properties for exactly one key, so an unused-looking label may still be shown.
 */
package dorrovik

/**
 * Display labels for partner preference fields, with English defaults.
 */
interface DorroVik {

    val ageRange: String
        get() = "Age Range"
    val heightRange: String
        get() = "Height Range"
    val maritalStatus: String
        get() = "Marital Status"
    val motherTongue: String
        get() = "Mother Tongue"
    /**
     * Served for PpUIObjectKey.COMMUNITY, while community below is served for PpUIObjectKey.CASTE.
     */
    val religion: String
        get() = "Religion"
    val community: String
        get() = "Community"
    val childrenProfile: String
        get() = "Profile with Children"
    val manglik: String
        get() = "Manglik / Chevvai Dosham"
    val qualification: String
        get() = "Qualification"
    val residencyStatus: String
        get() = "Residency Status"
    val occupation: String
        get() = "Occupation"
    val annualIncome: String
        get() = "Annual Income"
    val gothra: String
        get() = "Gothra"
    val profession: String
        get() = "Profession"
    val diet: String
        get() = "Diet"
    val disability: String
        get() = "Disability"
    val countryLivingIn: String
        get() = "Country living in"
    val countryGrewUpIn: String
        get() = "Country grew up in"
    val stateLivingIn: String
        get() = "State living in"
    val cityDistrict: String
        get() = "City / District"
    val ethnicOrigin: String
        get() = "Ethnic origin"
    val workingWith: String
        get() = "Working with"
    /**
     * Served for PpUIObjectKey.RELATIONSHIP.
     */
    val profileCreatedBy: String
        get() = "Profile Created by"
}
