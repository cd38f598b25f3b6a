/*
 * Inflates a layout with the parent's context and layout params, without attaching it to the
 * parent.
 */
package app.profile.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object ProfileCardViewInflater {

    fun inflate(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
