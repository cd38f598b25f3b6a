/*
 * Converts a StateEntry into a stored IxbeNorCountry row and that row into an AliasEntry. Lists
 * are JSON-encoded on write and decoded on read.
 */
package app.locations.sync

import app.profile.options.JsonCodec
import model.AliasEntry
import locationmodel.StateEntry
import ixbenor.IxbeNorCountry

fun StateEntry.toEntity(): IxbeNorCountry =
    IxbeNorCountry(
    value_ = value,
    currency = JsonCodec.encode(parentValues),
    category = categories?.let { JsonCodec.encode(it) },
    displayValue = displayValue
)

/**
 * currency is passed through still JSON-encoded, and a null category gives null aliases.
 */
fun IxbeNorCountry.toModel(): AliasEntry =
    AliasEntry(
        tags = JsonCodec.decode(value_),
        id = displayValue,
        aliases = category?.let { JsonCodec.decode(it) },
        currency = currency
    )
