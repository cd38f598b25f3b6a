package registration.validation

/**
 * Null input gives null without parsing.
 */
fun parsePhoneNumber(value: String?): Long? {
    return value?.let {
        parseNumberPart(it)
    }
}

// Drops the part up to "+" and reads the number before the first "|".
private fun parseNumberPart(value: String): Long? {
    val numberPart = if (value.contains("+")) {
        value.substringAfter("+")
    } else {
        value
    }

    // For example "IN+91|India" gives 91, and "placeholder" in any letter case gives null.
    if (numberPart.lowercase() == "placeholder") return null

    return try {
        numberPart.split("|")
            .first()
            .toLong()
    } catch (e: NumberFormatException) {
        // Empty or non-numeric parts are logged and return null rather than throwing.
        e.printStackTrace()
        null
    }
}
