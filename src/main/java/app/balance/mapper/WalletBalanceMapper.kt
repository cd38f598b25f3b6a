package app.balance.mapper

import app.data.BalanceRecord
import com.zaltedor.data.wallet_balance.model.WalletBalance

/** The stored balance row as the wallet's model; no row is an empty wallet. */
object WalletBalanceMapper {
    fun toWalletBalance(record: BalanceRecord?): WalletBalance =
        record?.let { WalletBalance(it.balance, it.currency) } ?: WalletBalance()
}
