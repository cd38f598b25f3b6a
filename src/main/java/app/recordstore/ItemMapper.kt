/*
 * Converts Entry to and from IxbeNorDisabilityDaoModel: id maps to value_, and items are
 * JSON-encoded into displayValue, which decodes back into tags.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorDisabilityDaoModel
import app.profile.options.JsonCodec

fun Entry.toRecord(): IxbeNorDisabilityDaoModel = IxbeNorDisabilityDaoModel(
    value_ = id,
    displayValue = JsonCodec.encode(items),
)

fun IxbeNorDisabilityDaoModel.toDomain(): Entry = Entry(
    tags = JsonCodec.decode(displayValue),
    id = value_,
)
