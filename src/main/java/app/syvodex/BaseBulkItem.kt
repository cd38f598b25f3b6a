package app.syvodex

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the bulk profile list: bound to a profile id, told when it is attached and detached. */
abstract class BaseBulkItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onAttach()
    abstract fun bindData(data: String, position: Int, size: Int)
    abstract fun onDetach()
}
