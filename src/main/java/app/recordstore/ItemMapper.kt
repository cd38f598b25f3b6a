package app.recordstore

import app.ixbenor.db.IxbeNorDisabilityDaoModel
import app.profile.options.JsonCodec

fun Entry.toRecord(): IxbeNorDisabilityDaoModel = IxbeNorDisabilityDaoModel(
    key = key,
    value = JsonCodec.encode(items),
)

fun IxbeNorDisabilityDaoModel.toDomain(): Entry = Entry(
    items = JsonCodec.decode(value),
    key = key,
)
