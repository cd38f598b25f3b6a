/*
 * Inflates a row layout with the parent's context and layout params, and leaves attaching the view
 * to the RecyclerView.
 */
package listing.headers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object SectionHeaderViewCreator {

  fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
  }
}
