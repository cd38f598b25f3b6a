/*
 * Maps a stored IxbeNorState row to an Entry, JSON-decoding value_ into tags.
 */
package app.locations.sync

import app.profile.options.JsonCodec
import model.Entry
import ixbenor.IxbeNorState

fun IxbeNorState.toDistrictModel(): Entry =
    Entry(
        tags = JsonCodec.decode(value_),
        id = displayValue
    )
