/*
 * Builds an IxbeNorPhotographDaoModel from an Entry, with id in value_ and JSON-encoded tags in
 * displayValue.
 */
package app.recordstore

import app.ixbenor.db.IxbeNorPhotographDaoModel
import app.profile.options.JsonCodec
import model.Entry

fun Entry.toReminderRecord(): IxbeNorPhotographDaoModel {
    return IxbeNorPhotographDaoModel(
        value_ = id,
        displayValue = JsonCodec.encode(tags),
    )
}
