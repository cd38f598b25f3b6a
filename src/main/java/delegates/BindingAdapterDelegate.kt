package delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/** A view-binding holder under the names the profile section rows use. */
class BindingViewHolderScope<I, V : ViewBinding>(private val holder: AdapterDelegateViewBindingViewHolder<I, V>) {
    val binding: V get() = holder.binding
    fun getContext(): Context = holder.context
    fun getItem(): I = holder.item
    fun onBind(block: () -> Unit) = holder.bind { block() }
}

/**
 * The view-binding list delegate: [bindingFactory] makes the binding, [predicate] picks the items,
 * [block] sets up each new holder and [layoutInflater] gives the inflater.
 */
inline fun <reified I : T, T, V : ViewBinding> BindingAdapterDelegate(
    noinline bindingFactory: (LayoutInflater, ViewGroup) -> V,
    noinline predicate: (T, List<T>, Int) -> Boolean,
    noinline block: BindingViewHolderScope<I, V>.() -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding<I, T, V>(bindingFactory, predicate, layoutInflater) {
    BindingViewHolderScope(this).block()
}
