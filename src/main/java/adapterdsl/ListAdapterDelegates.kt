package adapterdsl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The library's list delegates (whose classes are internal) in the argument order the profile
 * page passes them: a delegate of the items [on] picks, set up per holder by [block].
 */
@Suppress("FunctionName")
inline fun <reified I : T, T> LayoutListAdapterDelegate(
    layout: Int,
    noinline on: (item: T, items: List<T>, position: Int) -> Boolean,
    noinline block: AdapterDelegateViewHolder<I>.() -> Unit,
    noinline layoutInflater: (parent: ViewGroup, layoutRes: Int) -> View,
): AdapterDelegate<List<T>> = adapterDelegate(layout, on, layoutInflater, block)

@Suppress("FunctionName")
inline fun <reified I : T, T, V : ViewBinding> BindingListAdapterDelegate(
    noinline binding: (layoutInflater: LayoutInflater, parent: ViewGroup) -> V,
    noinline on: (item: T, items: List<T>, position: Int) -> Boolean,
    noinline block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
    noinline layoutInflater: (parent: ViewGroup) -> LayoutInflater = { LayoutInflater.from(it.context) },
): AdapterDelegate<List<T>> = adapterDelegateViewBinding(binding, on, layoutInflater, block)
