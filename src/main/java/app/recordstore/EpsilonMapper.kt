/*
 * Turns an Entry into IxbeNorWorkingWithDaoModel by putting name in value_ and items, as JSON, in
 * displayValue. Reading turns rows back into id and tags.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorWorkingWithDaoModel
import app.profile.options.JsonCodec

object EpsilonMapper {

    fun toEntity(domain: Entry): IxbeNorWorkingWithDaoModel =
        IxbeNorWorkingWithDaoModel(
            value_ = domain.name,
            displayValue = JsonCodec.encode(domain.items)
        )

    fun toModel(db: IxbeNorWorkingWithDaoModel): Entry =
        Entry(
            id = db.value_,
            tags = JsonCodec.decode(db.displayValue)
        )
}
