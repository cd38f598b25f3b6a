/*
 * Bind callback that copies the holder's current string into its text view; payloads are ignored,
 * so partial updates redraw the full text.
 */
package app.meet.ui

import app.binding2.StringItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as DelegateViewHolder

class TextBinder(
    private val holder: DelegateViewHolder<String, StringItemBinding>
) : (List<@JvmSuppressWildcards Any>) -> Unit {
    override fun invoke(payloads: List<@JvmSuppressWildcards Any>) {
        holder.binding.textView.text = holder.item
    }
}
