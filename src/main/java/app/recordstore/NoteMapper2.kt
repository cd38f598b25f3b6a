/*
 * Converts Entry to and from NoteRecord, storing id as value and tags as JSON text.
 */
package app.recordstore

import app.ixbenor.db.NoteRecord
import app.profile.options.JsonCodec
import model.Entry

fun Entry.toNoteRecord(): NoteRecord {
    return NoteRecord(
        value = id,
        tags = JsonCodec.encode(tags),
    )
}

fun NoteRecord.fromNoteRecord(): Entry {
    return Entry(
        tags = JsonCodec.decode(tags),
        id = value,
    )
}
