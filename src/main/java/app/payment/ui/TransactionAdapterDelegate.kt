/*
 * Renders TransactionData rows in a ListItem list. isForViewType claims positions holding
 * TransactionData, onCreateViewHolder inflates the transaction layout, and onBindViewHolder hands
 * the item to the holder's bind. bind fills the title, an optional duration, a formatted date, an
 * optional transaction id and an amount colored by credit or debit.
 */
package app.payment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaltedor.data.payment.model.TransactionType
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ui.model.ListItem
import transactions.TransactionData
import databinding.TransactionItemBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TransactionAdapterDelegate : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = TransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is TransactionData
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val item = items[position]
        // Repeats isForViewType's check, so another item type is skipped rather than cast; the
        // holder cast assumes the holder came from this delegate.
        if (item is TransactionData) {
            (holder as TransactionViewHolder).bind(item)
        }
    }

    class TransactionViewHolder(private val binding: TransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        // The timestamp is given in seconds.
        private fun formatTimestamp(timeStamp: Long): String {
            // Builds a new formatter on each call, in the device's default locale, giving day,
            // short month, year and a 12-hour time with AM/PM.
            val sdf = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
            // Date takes milliseconds, so seconds are multiplied by 1000; for example, 90 seconds
            // becomes 90000 ms.
            val date = Date(timeStamp * 1000)
            return sdf.format(date)
        }

        fun bind(transactionData: TransactionData) {
            binding.transactionTitleTextView.text = transactionData.title
            binding.transactionDurationTextView.apply {
                // A null duration hides the view; the text is still set, to null.
                visibility = if (transactionData.duration == null) View.GONE else View.VISIBLE
                text = transactionData.duration
            }
            binding.transactionDateTextView.text = formatTimestamp(transactionData.timestamp)
            binding.transactionIdTextView.apply {
                // An empty id hides the view, while any non-empty id shows it.
                visibility = if (transactionData.transactionId.isNotEmpty()) View.VISIBLE else View.GONE
                text = transactionData.transactionId
            }
            val amountTextView = binding.transactionAmountTextView
            // showAsCredit overrides type, forcing green even for DEBIT. Otherwise DEBIT is red,
            // CREDIT green and UNDEFINED grey. The when has no else, so it must list every
            // TransactionType constant to compile.
            val colorId = if (transactionData.showAsCredit)
                app.style.R.color.green_600
            else
                when (transactionData.type) {
                    TransactionType.DEBIT -> app.style.R.color.red_600
                    TransactionType.CREDIT -> app.style.R.color.green_600
                    TransactionType.UNDEFINED -> app.style.R.color.grey_500
                }
            // ContextCompat.getColor turns the resource id into a color int using the row's
            // context.
            amountTextView.setTextColor(ContextCompat.getColor(binding.root.context, colorId))
            amountTextView.text = transactionData.amount
        }
    }
}
