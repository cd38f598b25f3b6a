/*
 * Converts Entry to and from IxbeNorLinkDaoModel, keeping the id in key and the items as JSON text
 * in value, decoded back into tags.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorLinkDaoModel
import app.profile.options.JsonCodec

fun Entry.toLink(): IxbeNorLinkDaoModel = IxbeNorLinkDaoModel(
    key = id,
    value = JsonCodec.encode(items),
)

fun IxbeNorLinkDaoModel.toDomain(): Entry = Entry(
    tags = JsonCodec.decode(value),
    id = key,
)
