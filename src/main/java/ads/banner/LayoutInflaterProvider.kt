/*
 * Supplies the LayoutInflater for the parent view's own context.
 */
package ads.banner

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LayoutInflaterProvider : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

}
