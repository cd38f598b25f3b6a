/*
 * BaseDao contract over Entry. It adds a suspending, nullable list of
 * ValueDisplayValueParentWrapper items, a children lookup by parent value and a non-suspending
 * lookup of one value under a parent. sync only delegates to BaseDao.
 */
package app.ixbenor.cache

import dao.BaseDao
import model.Entry
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ValueDisplayValueParentWrapper

interface PreferenceSource : BaseDao<Entry, String> {
    override suspend fun sync() {
        super.sync()
    }

    suspend fun listDisplayValues(): List<ValueDisplayValueParentWrapper>?
    suspend fun listChildren(parentValue: String): List<Entry>
    fun findValue(value: String, parentValue: String): Entry?
}
