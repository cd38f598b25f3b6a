/*
 * Inflates the premium row's view binding without attaching it, because the RecyclerView attaches
 * item views itself. Passing the parent still gives the row its layout params.
 */
package app.chat.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.PremiumItemBinding

internal object PremiumViewBindingInflater :
    (LayoutInflater, ViewGroup) -> PremiumItemBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): PremiumItemBinding {
        return PremiumItemBinding.inflate(layoutInflater, parent, false)
    }
}
