package app.tracking2

/**
 * Turns WorkManager input (or any loosely typed map) into the string map the push handlers read.
 */
object EventMapper {
    /** Null values are left out; every other value becomes its string form. */
    @JvmStatic
    fun toStringMap(data: Map<String, Any?>): Map<String, String> =
        data.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()
}
