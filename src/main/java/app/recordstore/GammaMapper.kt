/*
 * Maps Entry to IxbeNorResidencyStatusDaoModel and back. name goes to value_ and items go as JSON
 * into displayValue; reading fills id and decodes tags.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorResidencyStatusDaoModel
import app.profile.options.JsonCodec

object GammaMapper {

    fun toEntity(domain: Entry): IxbeNorResidencyStatusDaoModel =
        IxbeNorResidencyStatusDaoModel(
            value_ = domain.name,
            displayValue = JsonCodec.encode(domain.items)
        )

    fun toModel(db: IxbeNorResidencyStatusDaoModel): Entry =
        Entry(
            id = db.value_,
            tags = JsonCodec.decode(db.displayValue)
        )
}
