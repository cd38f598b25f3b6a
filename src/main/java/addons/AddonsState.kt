/*
 * States for the addons screen: initial, loading, loaded list, or API error.
 */
package addons

import app.addons.AddonList

internal sealed interface AddonsState {
    data object Init : AddonsState
    data object AddonsLoading : AddonsState
    data class UpdateAddons(val list : AddonList) : AddonsState
    data object ApiError : AddonsState
}
