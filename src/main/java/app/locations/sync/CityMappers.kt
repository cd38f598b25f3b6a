package app.locations.sync

import app.profile.options.JsonCodec
import locationmodel.Entry
import ixbenor.IxbeNorDistrict

/**
 * Keeps only value and displayValue; value is decoded from JSON.
 */
fun IxbeNorDistrict.toCityModel(): Entry =
    Entry(
        values = JsonCodec.decode(value),
        displayValue = displayValue
    )
