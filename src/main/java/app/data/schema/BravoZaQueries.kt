/*
 * Keeps connected profiles in one table behind BravoZaDao. The count and select queries share the
 * queries list. insert writes its rows inside a transaction and then calls notifyQueries with that
 * list, which makes the Flow from observeCount run the count again.
 */
package app.data.schema

import app.connectedprofilesdao.BravoZaDao
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Queries for the BravoZaDaoModel table (the connected profiles): a write notifies the count and the rows. */
internal class BravoZaQueries(private val driver: SqlDriver) : TransacterImpl(driver), BravoZaDao {

    private val queries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * COUNT(*) always yields one non-null row, so the !! holds; an empty table counts 0.
     */
    private val count: Query<Long> = Query(-1_041_524_801, queries, driver, "BravoZaDaoModel.sq", "count",
        "SELECT COUNT(*) FROM BravoZaDaoModel") { it.getLong(0)!! }

    /**
     * displayPicture is read without !!, so a NULL picture passes through. There is no ORDER BY,
     * so SQLite decides the row order.
     */
    private val all: Query<BravoZaDaoModel> = Query(-1_041_524_802, queries, driver, "BravoZaDaoModel.sq", "selectAll",
        "SELECT profileId, displayPicture FROM BravoZaDaoModel") { BravoZaDaoModel(it.getString(0)!!, it.getString(1)) }

    override fun observeCount(): Flow<Int> = count.asFlow().map { it.executeAsOne().toInt() }

    override fun insertProfile(profile: BravoZaDaoModel) = insert(listOf(profile))

    override fun insert(profiles: List<BravoZaDaoModel>) {
        transaction {
            profiles.forEach { profile ->
                driver.execute(-1_041_524_803, "INSERT OR REPLACE INTO BravoZaDaoModel(profileId, displayPicture) VALUES (?, ?)", 2) {
                    bindString(1, profile.profileId)
                    bindString(2, profile.displayPicture)
                }
            }
        }
        // Runs after the transaction returns, and even for an empty list, so observers re-count
        // once per insert call.
        notifyQueries(-1_041_524_803) { queries }
    }

    override suspend fun getAll(): List<BravoZaDaoModel> = all.executeAsList()
}
