package app.recordstore

import app.ixbenor.db.IxbeNorLinkDaoModel
import app.profile.options.JsonCodec

fun Entry.toLink(): IxbeNorLinkDaoModel = IxbeNorLinkDaoModel(
    key = key,
    value = JsonCodec.encode(items),
)

fun IxbeNorLinkDaoModel.toDomain(): Entry = Entry(
    items = JsonCodec.decode(value),
    key = key,
)
