/*
 * Holds the authority string that identifies a file provider.
 */
package fileprovider.config

data class FileConfig(val authority: String)
