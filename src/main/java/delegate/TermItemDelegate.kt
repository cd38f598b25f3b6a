/*
 * Builds the list delegate for the terms-and-conditions list: each string item becomes one row,
 * inflated through view binding.
 */
package delegate

import app.binding2.BlueTickTermsConditionItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/** One term of the blue tick order's terms and conditions. */
object TermItemDelegate {
    fun regular(): AdapterDelegate<List<String>> =
        adapterDelegateViewBinding<String, String, BlueTickTermsConditionItemBinding>(
            { inflater, parent -> BlueTickTermsConditionItemBinding.inflate(inflater, parent, false) },
        ) {
            // This runs on every bind, so a recycled row shows the new item's string.
            bind { binding.termText.text = item }
        }
}
