package app.ixbenor.cache

import app.ixbenor.dao.IxbeNorIndustryNestedDaoModel
import app.ixbenor.model.Entry
import app.profile.options.JsonCodec

object ChildValueMapper {
    /**
     * parentId is dropped, so the Entry holds only the decoded display values and the value.
     */
    fun toEntry(it: IxbeNorIndustryNestedDaoModel): Entry {
        return Entry(
            values = JsonCodec.decode(it.displayValue),
            value = it.value_
        )
    }
}
