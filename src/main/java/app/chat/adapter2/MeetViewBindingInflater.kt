/*
 * Inflates the meet row's view binding without attaching it, because the RecyclerView attaches
 * item views itself. Passing the parent still gives the row its layout params.
 */
package app.chat.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.MeetItemBinding

internal object MeetViewBindingInflater :
    (LayoutInflater, ViewGroup) -> MeetItemBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): MeetItemBinding {
        return MeetItemBinding.inflate(layoutInflater, parent, false)
    }
}
