package transactions

import app.ui.model.ListItem
import com.zaltedor.data.payment.model.TransactionType

/** A row of the wallet's transactions: its title, the session's duration if any, when (seconds), its id and amount. */
data class TransactionData(
    val title: String,
    val duration: String?,
    val timestamp: Long,
    val transactionId: String,
    val amount: String,
    val type: TransactionType,
    val showAsCredit: Boolean = false,
) : ListItem
