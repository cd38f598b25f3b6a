/*
 * Inflates the given layout with the parent's context and layout parameters, unattached, because
 * RecyclerView attaches item views to the parent itself.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

internal object QuickRespondNowInflater {
    fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        return layoutInflater.inflate(layoutRes,parent,false)
    }

}
