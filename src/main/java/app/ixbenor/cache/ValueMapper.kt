package app.ixbenor.cache

import app.ixbenor.dao.IxbeNorIncomeRangeFromNestedDaoModel
import app.ixbenor.model.Entry
import app.profile.options.JsonCodec

object ValueMapper {
    /**
     * parentId is dropped, so the Entry holds only the decoded display values and the value.
     */
    fun toEntry(it: IxbeNorIncomeRangeFromNestedDaoModel): Entry {
        return Entry(
            values = JsonCodec.decode(it.displayValue),
            value = it.value_
        )
    }
}
