/*
 * Renders ContinueButtonDelegateData rows as a continue button, and a click calls
 * showOrderSummaryBottomSheet with false. The delegate keeps the binding from its latest
 * onCreateViewHolder so that setContinueButtonVisible can toggle that button from outside the
 * adapter. Calls made before any holder exists do nothing.
 */
package app.payments.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContinueButtonBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.faq.model.DisplayableItem

class ContinueButtonDelegate(
    private val showOrderSummaryBottomSheet: (Boolean) -> Unit
) : AdapterDelegate<List<DisplayableItem>>(){

    /**
     * Replaced on each onCreateViewHolder, so only the newest holder's button is affected by
     * setContinueButtonVisible.
     */
    private lateinit var binding: ContinueButtonBinding

    inner class ContinueButtonViewHolder(private val binding: ContinueButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DisplayableItem.ContinueButtonDelegateData) {
            // The listener is attached on every bind; no field of the item is read.
            binding.btnUpgradeContinue.setOnClickListener { onContinueClicked(it) }
        }

        private fun onContinueClicked(view: View) {
            // Always passes false, and the clicked view is not used.
            showOrderSummaryBottomSheet(false)
        }
    }

    fun setContinueButtonVisible(isVisible: Boolean) {
        // Guards against calls made before the first holder has been inflated.
        if (::binding.isInitialized) {
            binding.btnUpgradeContinue.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        binding = ContinueButtonBinding.inflate(layoutInflater, parent, false)
        return ContinueButtonViewHolder(binding)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is DisplayableItem.ContinueButtonDelegateData
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as DisplayableItem.ContinueButtonDelegateData
        (holder as ContinueButtonViewHolder).bind(item)
    }
}
