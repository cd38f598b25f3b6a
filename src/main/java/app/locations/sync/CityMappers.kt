/*
 * Maps a stored IxbeNorDistrict row to an Entry, JSON-decoding value_ into tags.
 */
package app.locations.sync

import app.profile.options.JsonCodec
import model.Entry
import ixbenor.IxbeNorDistrict

fun IxbeNorDistrict.toCityModel(): Entry =
    Entry(
        tags = JsonCodec.decode(value_),
        id = displayValue
    )
