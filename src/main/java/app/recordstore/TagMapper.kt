/*
 * Converts Entry to and from IxbeNorEducationDaoModel, with id in value_ and items stored as JSON
 * in displayValue, decoded back into tags.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorEducationDaoModel
import app.profile.options.JsonCodec

fun Entry.toTag(): IxbeNorEducationDaoModel = IxbeNorEducationDaoModel(
    value_ = id,
    displayValue = JsonCodec.encode(items),
)

fun IxbeNorEducationDaoModel.toDomain(): Entry = Entry(
    tags = JsonCodec.decode(displayValue),
    id = value_,
)
