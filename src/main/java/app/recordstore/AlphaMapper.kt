/*
 * Converts Entry to and from IxbeNorRelationshipDaoModel: name becomes value_, and items are
 * JSON-encoded into displayValue.
 */
package app.recordstore

import model.Entry
import app.ixbenor.db.IxbeNorRelationshipDaoModel
import app.profile.options.JsonCodec

object AlphaMapper {

    fun toEntity(domain: Entry): IxbeNorRelationshipDaoModel =
        IxbeNorRelationshipDaoModel(
            value_ = domain.name,
            displayValue = JsonCodec.encode(domain.items)
        )


    /**
     * Reading back fills id from value_ and decodes displayValue into tags.
     */
    fun toModel(db: IxbeNorRelationshipDaoModel): Entry =
        Entry(
            id = db.value_,
            tags = JsonCodec.decode(db.displayValue)
        )
}
