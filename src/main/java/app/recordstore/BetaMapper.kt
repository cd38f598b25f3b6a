/*
 * Maps Entry to IxbeNorChildrenDaoModel and back. Going in, name is stored in value_ and the
 * JSON-encoded items in displayValue; coming out, value_ becomes id and the decoded JSON becomes
 * tags.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorChildrenDaoModel
import app.profile.options.JsonCodec

object BetaMapper {

    fun toEntity(domain: Entry): IxbeNorChildrenDaoModel =
        IxbeNorChildrenDaoModel(
            value_ = domain.name,
            displayValue = JsonCodec.encode(domain.items)
        )

    fun toModel(db: IxbeNorChildrenDaoModel): Entry =
        Entry(
            id = db.value_,
            tags = JsonCodec.decode(db.displayValue)
        )
}
