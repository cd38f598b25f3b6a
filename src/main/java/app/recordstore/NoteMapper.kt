package app.recordstore

import app.ixbenor.db.IxbeNorEthnicityDaoModel
import app.profile.options.JsonCodec

fun Entry.toNote(): IxbeNorEthnicityDaoModel = IxbeNorEthnicityDaoModel(
    key = key,
    value = JsonCodec.encode(items),
)

fun IxbeNorEthnicityDaoModel.toDomain(): Entry = Entry(
    items = JsonCodec.decode(value),
    key = key,
)
