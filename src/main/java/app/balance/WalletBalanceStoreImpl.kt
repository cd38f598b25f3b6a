/*
 * Keeps the wallet balance as a BalanceRecord under one fixed profileId. Each update stores the
 * raw amount next to a string built by BalanceFormatter, and observeBalance turns the matching
 * query into a Flow resolved on the IO dispatcher.
 */
package app.balance

import app.data.BalanceQueries
import app.data.BalanceRecord
import core.dispatchers.CoroutineDispatchers as AppCoroutineDispatchers2
import kotlinx.coroutines.flow.Flow as Flow2
import format.BalanceFormatter
import sqlflow.QueryFlows

class WalletBalanceStoreImpl(
    private val queries: BalanceQueries,
    private val dispatchers: AppCoroutineDispatchers2
) : WalletBalanceStore {
    /**
     * Both the insert and the select use this constant key, so this class only ever reads and
     * writes a single profile's row.
     */
    private val profileId = "0"

    override suspend fun clear() {
        queries.deleteAll()
    }

    override fun updateBalance(balanceAmount: Double, currency: String) {
        queries.insert(
            BalanceRecord(
                profileId = profileId,
                balance = balanceAmount,
                balanceFormat = BalanceFormatter.format(balanceAmount, currency),
                currency = currency
            )
        )
    }

    override fun observeBalance(): Flow2<BalanceRecord?> {
        // When the query finds no row, the flow falls back to a record with balance 0.0 and format
        // "0.0" instead of emitting nothing.
        return QueryFlows.mapToOneOrDefault(
            QueryFlows.asFlow(queries.selectById(profileId)),
            BalanceRecord(
                profileId = profileId,
                balance = 0.0,
                balanceFormat = "0.0",
                currency = ""
            ),
            dispatchers.io()
        )
    }
}
