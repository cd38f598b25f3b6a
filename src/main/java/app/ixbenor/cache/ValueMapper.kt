/*
 * Converts one IxbeNorIncomeRangeFromNestedDaoModel row into an Entry: the display value is
 * decoded with JsonCodec into tags, and value_ becomes id.
 */
package app.ixbenor.cache

import app.ixbenor.dao.IxbeNorIncomeRangeFromNestedDaoModel
import model.Entry
import app.profile.options.JsonCodec

object ValueMapper {
    fun toEntry(it: IxbeNorIncomeRangeFromNestedDaoModel): Entry {
        return Entry(
            tags = JsonCodec.decode(it.displayValue),
            id = it.value_
        )
    }
}
