package app.locations.sync

import app.profile.options.JsonCodec
import locationmodel.Entry
import ixbenor.IxbeNorState

/**
 * Keeps only value and displayValue; value is decoded from JSON.
 */
fun IxbeNorState.toDistrictModel(): Entry =
    Entry(
        values = JsonCodec.decode(value),
        displayValue = displayValue
    )
