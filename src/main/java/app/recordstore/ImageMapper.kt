/*
 * Converts Entry to and from ImageRecord, keeping id in value and tags as JSON-encoded text.
 */
package app.recordstore

import app.ixbenor.db.ImageRecord
import app.profile.options.JsonCodec
import model.Entry

fun Entry.toImageRecord(): ImageRecord {
    return ImageRecord(
        value = id,
        tags = JsonCodec.encode(tags),
    )
}

fun ImageRecord.fromImageRecord(): Entry {
    return Entry(
        tags = JsonCodec.decode(tags),
        id = value,
    )
}
