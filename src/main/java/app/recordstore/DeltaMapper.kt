/*
 * Maps Entry to IxbeNorCurrencyDaoModel and back. Items are stored as one JSON string in
 * displayValue, and value_ holds name when writing and supplies id when reading.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorCurrencyDaoModel
import app.profile.options.JsonCodec

object DeltaMapper {

    fun toEntity(domain: Entry): IxbeNorCurrencyDaoModel =
        IxbeNorCurrencyDaoModel(
            value_ = domain.name,
            displayValue = JsonCodec.encode(domain.items)
        )

    fun toModel(db: IxbeNorCurrencyDaoModel): Entry =
        Entry(
            id = db.value_,
            tags = JsonCodec.decode(db.displayValue)
        )
}
