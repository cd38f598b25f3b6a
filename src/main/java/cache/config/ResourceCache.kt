/*
 * Caches image vector entries by key through weak references, so an entry can be collected once
 * nothing else holds it. prune drops entries that were collected, as well as entries whose
 * recorded config flags need new resources for the given configuration changes; clear empties the
 * whole map.
 */
package cache.config

import android.content.res.Configuration
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

internal class ImageVectorCache {
    data class ImageVectorEntry(
        val imageVector: ImageVector,
        val configFlags: Int
    )

    private val imageVectors = HashMap<Any, WeakReference<ImageVectorEntry>>()

    fun clear() {
        imageVectors.clear()
    }

    fun prune(configChanges: Int) {
        with(imageVectors.iterator()) {
            while (hasNext()) {
                val entry = next().value.get()
                if (entry == null ||
                    Configuration.needNewResources(configChanges, entry.configFlags)
                ) {
                    remove()
                }
            }
        }
    }
}
