/*
 * Abstraction for reading a named asset file into a single string.
 */
package app.storage

interface AssetSource {
    fun readAsset(fileName: String): String
}
