/*
 * Converts Entry to and from TagRecord, keeping id as value and encoding tags as JSON.
 */
package app.recordstore

import app.ixbenor.db.TagRecord
import app.profile.options.JsonCodec
import model.Entry

fun Entry.toTagRecord(): TagRecord {
    return TagRecord(
        value = id,
        tags = JsonCodec.encode(tags),
    )
}

fun TagRecord.fromTagRecord(): Entry {
    return Entry(
        tags = JsonCodec.decode(tags),
        id = value,
    )
}
