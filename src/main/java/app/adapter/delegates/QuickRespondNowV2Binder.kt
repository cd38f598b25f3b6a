/*
 * On each bind, looks up the quick-response button and sets its click listener to run
 * clickListener; payloads and the clicked view are ignored.
 */
package app.adapter.delegates

import android.view.View
import android.widget.Button
import com.nairshaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as DelegateLayoutScope

internal class QuickRespondNowV2Binder(
    val scope: DelegateLayoutScope<*>,
    val clickListener: () -> Unit
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        scope.findViewById<Button>(R.id.btn_quick_response).setOnClickListener {
            bindClick(clickListener,it)
        }
    }

    private fun bindClick(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }
}
