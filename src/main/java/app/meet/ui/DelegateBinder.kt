/*
 * Registers a TextBinder as the bind callback of each string view holder, so every bind writes the
 * holder's item into its text view.
 */
package app.meet.ui

import app.binding2.StringItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as DelegateViewHolder

object DelegateBinder : (DelegateViewHolder<String, StringItemBinding>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: DelegateViewHolder<String, StringItemBinding>) {
        adapterDelegateViewBinding.bind(TextBinder(adapterDelegateViewBinding))
    }
}
