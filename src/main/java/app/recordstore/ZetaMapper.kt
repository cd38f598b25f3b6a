/*
 * Maps Entry to IxbeNorDietDaoModel and back, encoding items as JSON in displayValue when writing
 * and decoding it into tags when reading.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorDietDaoModel
import app.profile.options.JsonCodec

object ZetaMapper {

    fun toEntity(domain: Entry): IxbeNorDietDaoModel =
        IxbeNorDietDaoModel(
            value_ = domain.name,
            displayValue = JsonCodec.encode(domain.items)
        )

    fun toModel(db: IxbeNorDietDaoModel): Entry =
        Entry(
            id = db.value_,
            tags = JsonCodec.decode(db.displayValue)
        )
}
