/*
 * Maps Entry to and from IxbeNorAgeDaoModel: id goes to value_, and tags are JSON-encoded into
 * displayValue and decoded back.
 */
package app.recordstore

import app.ixbenor.db.IxbeNorAgeDaoModel
import app.profile.options.JsonCodec
import model.Entry

fun Entry.toLinkRecord(): IxbeNorAgeDaoModel {
    return IxbeNorAgeDaoModel(
        value_ = id,
        displayValue = JsonCodec.encode(tags),
    )
}

fun IxbeNorAgeDaoModel.fromLinkRecord(): Entry {
    return Entry(
        tags = JsonCodec.decode(displayValue),
        id = value_,
    )
}
