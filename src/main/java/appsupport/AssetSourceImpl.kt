package appsupport

import android.content.Context
import app.storage.AssetSource

/** Reads the app's bundled asset files through the context's AssetManager. */
class AssetSourceImpl(private val context: Context) : AssetSource {
    override fun readAsset(fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
