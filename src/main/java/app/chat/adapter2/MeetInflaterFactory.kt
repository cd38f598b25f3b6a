/*
 * Supplies the delegate's LayoutInflater from the parent's context, so inflated rows use the
 * parent's theme.
 */
package app.chat.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup

internal object MeetInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
