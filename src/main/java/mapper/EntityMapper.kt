package mapper

import app.engagement.cache.ProfileTypeDaoModel
import entity.ProfileTypeItem

/**
 * The constructor takes only type, profileId and refined, so id and date are assigned
 * afterwards.
 */
fun ProfileTypeDaoModel.toRecord(): ProfileTypeItem = ProfileTypeItem(type, profileId, refined)
    .apply {
        id = this@toRecord.id
        date = this@toRecord.date
    }

fun ProfileTypeItem.toPayload(): ProfileTypeDaoModel = ProfileTypeDaoModel(
    id,
    type,
    profileId,
    refined,
    date
)
