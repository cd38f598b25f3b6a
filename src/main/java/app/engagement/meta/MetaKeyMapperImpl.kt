package app.engagement.meta

import app.renvania.data.ProfileDetailsDao
import com.zalvara.android.data.models.relationship.MetaKey
import entrypoint.EntryPointHolder
import metadata.MetaDataMapper
import profile.engagement.PageRepository

/**
 * The metadata an action sends: its journey's tracking fields, the action it came from and the entry point (the
 * holder's when the key has none). Empty values are left out.
 */
class MetaKeyMapperImpl(
    private val pageRepo: PageRepository,
    private val profileDataDao: ProfileDetailsDao,
    private val entryPointHolder: EntryPointHolder,
) : MetaDataMapper {
    override fun map(metaKey: MetaKey): Map<String, String> = map(metaKey, entryPointHolder)

    companion object {
        fun map(metaKey: MetaKey, entryPointHolder: EntryPointHolder): Map<String, String> =
            metaKey.eventJourney.trackingData + listOf(
                "from_action" to metaKey.from_action,
                "entry_point" to metaKey.entryPoint.ifEmpty { entryPointHolder.getToken().orEmpty() },
            ).filter { it.second.isNotEmpty() }
    }
}
