package menumodels

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import com.nairshaadi.android.R

/** A row of the My Zalvara tab: a title, an optional badge, and what a tap does. */
abstract class MenuRowModel : EpoxyModel<View>() {

    protected abstract fun title(view: View): CharSequence

    protected open fun badge(view: View): CharSequence? = null

    protected open fun onClick(view: View) = Unit

    override fun getDefaultLayout(): Int = R.layout.item_my_zalvara_row

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.row_title).text = title(view)
        val badge = badge(view)
        view.findViewById<TextView>(R.id.row_badge).apply {
            isVisible = badge != null
            text = badge
        }
        view.setOnClickListener { onClick(it) }
    }
}
