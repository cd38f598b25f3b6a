/*
 * Builds the adapter delegate for plain strings from the inflater, binding and binder objects. Its
 * on check accepts every position, since each item is a String.
 */
package app.meet.ui

import app.binding2.StringItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as AdapterDelegate2

fun createDelegate(): AdapterDelegate<List<String>> = AdapterDelegate2<String, String, StringItemBinding>(
    viewBinding = BindingInflater,
    on = { item, _, _ -> item is String },
    block = DelegateBinder,
    layoutInflater = InflaterFactory
)
