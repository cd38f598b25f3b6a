/*
 * Inflates the banner row binding, detached from the parent, so the adapter can attach it itself.
 */
package ads.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ItemAdBannerBinding

internal object BannerBindingInflater : Function2<LayoutInflater, ViewGroup, ItemAdBannerBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ItemAdBannerBinding {
        return ItemAdBannerBinding.inflate(layoutInflater, parent, false)
    }

}
