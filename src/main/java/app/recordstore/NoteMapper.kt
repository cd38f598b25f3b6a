/*
 * Converts Entry to and from IxbeNorEthnicityDaoModel, with id in value_ and items stored as JSON
 * in displayValue, decoded back into tags.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorEthnicityDaoModel
import app.profile.options.JsonCodec

fun Entry.toNote(): IxbeNorEthnicityDaoModel = IxbeNorEthnicityDaoModel(
    value_ = id,
    displayValue = JsonCodec.encode(items),
)

fun IxbeNorEthnicityDaoModel.toDomain(): Entry = Entry(
    tags = JsonCodec.decode(displayValue),
    id = value_,
)
