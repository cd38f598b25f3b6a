package app.meet.ui

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate as AdapterDelegate2

/**
 * Any String item matches; the list and position arguments are ignored.
 */
fun createDelegate(): AdapterDelegate<List<String>> = AdapterDelegate2(
    inflater = BindingInflater,
    isForViewType = { item, _, _ -> item is String },
    binder = DelegateBinder,
    viewFactory = InflaterFactory
)
