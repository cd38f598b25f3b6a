/*
 * Declares how the wallet balance is written, observed as a flow, and cleared.
 */
package app.balance

import app.data.BalanceRecord
import kotlinx.coroutines.flow.Flow as Flow2
import store.Clearable

interface WalletBalanceStore : Clearable {
    fun updateBalance(balanceAmount: Double, currency: String)
    fun observeBalance(): Flow2<BalanceRecord?>
}
