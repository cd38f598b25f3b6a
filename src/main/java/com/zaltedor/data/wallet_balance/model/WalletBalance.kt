package com.zaltedor.data.wallet_balance.model

/** The member's consultation wallet: its balance and the balance's currency. */
data class WalletBalance(val amount: Double = 0.0, val currency: String = "")
