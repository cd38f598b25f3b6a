package app.recordstore

import app.ixbenor.db.IxbeNorEducationAreaDaoModel
import app.profile.options.JsonCodec

/**
 * Stores key plus items as one JsonCodec string, like the other mappers.
 */
fun Entry.toKey(): IxbeNorEducationAreaDaoModel = IxbeNorEducationAreaDaoModel(
    key = key,
    value = JsonCodec.encode(items),
)
