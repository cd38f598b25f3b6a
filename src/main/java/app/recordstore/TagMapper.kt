package app.recordstore

import app.ixbenor.db.IxbeNorEducationDaoModel
import app.profile.options.JsonCodec

fun Entry.toTag(): IxbeNorEducationDaoModel = IxbeNorEducationDaoModel(
    key = key,
    value = JsonCodec.encode(items),
)

fun IxbeNorEducationDaoModel.toDomain(): Entry = Entry(
    items = JsonCodec.decode(value),
    key = key,
)
