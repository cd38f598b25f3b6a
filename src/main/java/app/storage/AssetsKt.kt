/*
 * Reads a whole asset file as text; use closes the reader even when reading throws.
 */
package app.storage

import android.content.res.AssetManager

fun AssetManager.readAssetText(fileName: String): String =
    open(fileName).bufferedReader().use { it.readText() }
