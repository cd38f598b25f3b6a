/*
 * Reads the religion table's nested rows in three ways: all of them with their parent, those under
 * one parent, or one value under a parent. Display values are decoded through JsonCodec wherever
 * entries are built.
 */
package app.ixbenor.cache

import app.ixbenor.dao.IxbeNorReligionNestedDao
import app.profile.options.JsonCodec
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import model.Entry

class PreferenceSourceImpl(
    private val queries: IxbeNorReligionNestedDao
) : PreferenceSource {

    /**
     * displayValue and parentValue are passed on still encoded, so callers decode them.
     */
    override suspend fun listDisplayValues(): List<ValueDisplayValueParentWrapper>? =
        queries.getAll().asList().map { ValueDisplayValueParentWrapper(it.value_, it.displayValue, it.parentValue) }

    override suspend fun listChildren(parentValue: String): List<Entry> =
        queries.findByParentValue(parentValue).asList().map { Entry(it.value_, JsonCodec.decode(it.displayValue)) }

    /**
     * singleOrNull gives null both when no row matches and when two rows under the parent share
     * the value.
     */
    override fun findValue(value: String, parentValue: String): Entry? =
        queries.findByParentValue(parentValue).asList()
            .singleOrNull { it.value_ == value }?.let { Entry(it.value_, JsonCodec.decode(it.displayValue)) }

    override suspend fun deleteAll() {
        queries.deleteAll()
    }
}
