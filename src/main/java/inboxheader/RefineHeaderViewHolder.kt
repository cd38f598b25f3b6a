package inboxheader

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nairshaadi.android.R

/** The sticky header of an inbox list (layout/refine_layout): its title, its refine and its action icon. */
class RefineHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val titleView: TextView = itemView.findViewById(R.id.refine_header_text)
    @JvmField val refineView: View = itemView.findViewById(R.id.refine_header_refine)
    @JvmField val actionIcon: ImageView = itemView.findViewById(R.id.refine_header_icon)
}
