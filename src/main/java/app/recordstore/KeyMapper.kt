/*
 * Maps an Entry to an IxbeNorEducationAreaDaoModel, id into value_ and JSON-encoded items into
 * displayValue.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorEducationAreaDaoModel
import app.profile.options.JsonCodec

fun Entry.toKey(): IxbeNorEducationAreaDaoModel = IxbeNorEducationAreaDaoModel(
    value_ = id,
    displayValue = JsonCodec.encode(items),
)
