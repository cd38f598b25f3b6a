/*
 * Builds a file provider config whose authority is the package name plus ".fileProvider".
 */
package fileprovider.config

fun forPackage(packageName: String): FileConfig =
    FileConfig(authority = "$packageName.fileProvider")
