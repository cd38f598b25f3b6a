/*
 * Converts AliasEntry to and from AliasRecord, storing tags and aliases as JSON text; a null
 * aliases list stays null in both directions.
 */
package app.recordstore

import app.ixbenor.db.AliasRecord
import app.profile.options.JsonCodec
import model.AliasEntry

fun AliasEntry.toAliasRecord(): AliasRecord {
    return AliasRecord(
        value = id,
        tags = JsonCodec.encode(tags),
        aliases = aliases?.let { JsonCodec.encode(it) },
    )
}

fun AliasRecord.fromAliasRecord(): AliasEntry {
    return AliasEntry(
        tags = JsonCodec.decode(tags),
        id = value,
        aliases = aliases?.let { JsonCodec.decode(it) },
    )
}
