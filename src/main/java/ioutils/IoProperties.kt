/*
 * Reads an integer system property and falls back to the default.
 */
package ioutils

internal fun readIntProperty(name: String, default: Int): Int =
    try {
        System.getProperty("io.ktor.utils.io.$name")?.toIntOrNull() ?: default
    } catch (e: SecurityException) {
        default
    }
