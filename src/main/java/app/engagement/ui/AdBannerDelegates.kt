/*
 * Builds a list adapter delegate that shows a commerce ad banner in a profile list, matching only
 * SingleCommerceAdBanner items. On bind it loads the banner image with Glide, sets the root
 * padding from the item's screen name, wires the image click to a callback and reports the item as
 * visible. The two private function objects give the delegate builder its layout inflater and
 * inflate AdBannerBinding for each new view holder.
 */
package app.engagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.AdBannerBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as AdapterDelegate2
import app.matches.ui.ProfileListItem
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner

/**
 * Both callbacks receive the bound item itself, and the visibility callback fires on every bind,
 * so a banner that scrolls back into view is reported again.
 */
fun createAdBannerDelegate(
    onAdBannerVisible: (ProfileListBannerType.SingleCommerceAdBanner)->Unit,
    onAdBannerClickListener: (ProfileListBannerType.SingleCommerceAdBanner)->Unit
): AdapterDelegate<List<ProfileListItem>> {
    return AdapterDelegate2<ProfileListBannerType.SingleCommerceAdBanner, ProfileListItem, AdBannerBinding>(
        AdBannerBinder,
        { item, _, _ -> item is ProfileListBannerType.SingleCommerceAdBanner },
        AdBannerInflater
    ) {
            bind {
                Glide.with(context).load(item.advertisementBannerContent.imageUrl)
                    .into(binding.bannerImageView)

                // Screen names not listed here keep whatever padding the root view already had.
                when(item.advertisementBannerContent.screenName){
                    ScreenNameForAdBanner.ACTIVE_CHAT,
                    ScreenNameForAdBanner.RECENT_CHAT,
                    ScreenNameForAdBanner.ACCEPTED_INBOX ->{
                        // On the chat and inbox screens the banner gets 10 units, converted by
                        // toPx, above and below, and none at the sides.
                        binding.root.setPadding(
                            0,
                            10.toPx(context),
                            0,
                            10.toPx(context),
                        )
                    }
                    ScreenNameForAdBanner.MY_MATCHES -> {
                        binding.root.setPadding(0, 0, 0, 10.toPx(context))
                    }

                    // The swipe screen insets the banner on all four sides: 13 at each side, 8 on
                    // top and 10 at the bottom.
                    ScreenNameForAdBanner.MY_MATCHES_SWIPE -> {
                        binding.root.setPadding(
                            13.toPx(context),
                            8.toPx(context),
                            13.toPx(context),
                            10.toPx(context)
                        )
                    }
                    else -> {}
                }




                binding.bannerImageView.setOnClickListener {
                    onAdBannerClickListener.invoke(item)
                }

                onAdBannerVisible.invoke(item)
                }

        }
}

private object AdBannerInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

private object AdBannerBinder : (LayoutInflater, ViewGroup) -> AdBannerBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AdBannerBinding {
        return AdBannerBinding.inflate(layoutInflater, parent, false)
    }
}
