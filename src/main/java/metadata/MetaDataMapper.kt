package metadata

import com.zalvara.android.data.models.relationship.MetaKey

/**
 * Turns the MetaKey an action carries into the "metadata" block the profile and request APIs
 * send with it.
 */
interface MetaDataMapper {
    fun map(metaKey: MetaKey): Map<String, String>
}
