package app.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the list delegates' view holders: a holder over its item view. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
