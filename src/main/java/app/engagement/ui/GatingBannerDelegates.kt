/*
 * Builds two RecyclerView adapter delegates that draw a banner for RvGatingBannerItem entries in a
 * List<ProfileListItem>. The banner shows up to three visitor photos, a visitor count,
 * gender-dependent wording and an upgrade button. Each factory picks a layout from
 * rvBannerLayoutType. The builder's setup block looks the views up once per view holder, and
 * onBind fills them for each item. A button click passes a source string back through
 * onUpgradeClickListener that tells carousel and listing placement apart.
 */
package app.engagement.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.matches.ui.ProfileListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.RvGatingBannerItem
import delegates.LayoutDelegateBuilder
import delegates.onBind
import spans.span

/**
 * Returns a delegate that claims any RvGatingBannerItem. memberGender picks the pronoun when there
 * is a single visitor, and the listener receives the placement source on each upgrade click.
 */
fun createGatingBannerDelegate(
    memberGender: GenderEnum,
    rvBannerLayoutType: RvBannerLayoutType = RvBannerLayoutType.LISTING,
    onUpgradeClickListener: (String) -> Unit
): AdapterDelegate<List<ProfileListItem>> {

    // CAROUSEL uses the card layout, and every other banner type falls back to the listing layout.
    val layoutResId = if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL)
        R.layout.layout_rv_gating_banner_card
    else
        R.layout.layout_rv_gating_banner_card_listing

    return LayoutDelegateBuilder<RvGatingBannerItem>(
        layoutResId,
        { item, _, _ -> item is RvGatingBannerItem },
        {
            fun onPremiumClick(
                rvBannerLayoutType: RvBannerLayoutType,
                onUpgradeClickListener: (String) -> Unit,
                view: View
            ) {
                // CAROUSEL maps to the widget source and any other type to the list source,
                // matching the layout choice above.
                val source =
                    if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL) "app_rv_premiumpitch_widget" else "app_rv_premiumpitch_list"
                onUpgradeClickListener(source)
            }


            // These lookups run once per view holder rather than per bind, so recycled items reuse
            // the same view references, and the inflated layout must contain these ids.
            val ivPic1 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_1)
            val ivPic2 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_2)
            val ivPic3 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_3)
            val tvTotalVisitors =
                itemView.findViewById<TextView>(R.id.tv_rv_gating_total_visitors)
            val tvInterestedVisitors =
                itemView.findViewById<TextView>(R.id.tv_rv_gating_interested_visitors)
            val btnGoPremium = itemView.findViewById<Button>(R.id.btn_go_premium)

            onBind {
                // Only the first three visitor photos have a slot
                item.imageUrls.forEachIndexed { index, url ->
                    when (index) {
                        // Indexes 0, 1 and 2 fill slots one to three in order. URLs past index 2
                        // match no branch and are ignored.
                        0 -> {
                            ivPic1?.visibility = View.VISIBLE
                            ivPic1.loadCircularImageOfProfile(url)
                        }
                        1 -> {
                            ivPic2?.visibility = View.VISIBLE
                            ivPic2?.loadCircularImageOfProfile(url)
                        }
                        2 -> {
                            ivPic3?.visibility = View.VISIBLE
                            ivPic3?.loadCircularImageOfProfile(url)
                        }
                    }
                }

                // Builds a styled text in which only the number is bold and 1.1 times larger. For
                // example, 12345 gives "You have 12,345", then a line break, then "more Profile
                // Visitors".
                tvTotalVisitors.text = span {
                    add("You have ")
                    relativeSize(1.1f) {
                        bold {
                            // "%,.0f" shows no decimals and inserts the default locale's grouping
                            // separator, so 1500 becomes "1,500" in an English locale.
                            add(String.format("%,.0f", item.visitorCount.toFloat()))
                        }
                    }
                    add("\nmore Profile Visitors")
                }.build()

                // Only exactly one visitor gets a gendered pronoun: a MALE member sees the "she"
                // string and any other gender sees the "he" string. Zero or several visitors get
                // the "they" string.
                tvInterestedVisitors.text = if (item.visitorCount == 1) {
                    if (memberGender == GenderEnum.MALE) {
                        getString(R.string.she_maybe_interested_in_you)
                    } else
                        getString(R.string.he_maybe_interested_in_you)
                } else {
                    getString(R.string.they_maybe_interested_in_you)
                }

                // Setting the listener on each bind replaces the one left by a previous item, so a
                // recycled holder always reports this delegate's placement.
                btnGoPremium?.setOnClickListener { view ->
                    onPremiumClick(rvBannerLayoutType, onUpgradeClickListener, view)
                }
            }
        },
        inflate = { parent, layoutRes ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
    )
}

/**
 * Same contract as createGatingBannerDelegate, but it inflates the "_new" layouts, words the count
 * as a sentence and also fills an upgrade prompt.
 */
fun createNewGatingBannerDelegate(
    memberGender: GenderEnum,
    rvBannerLayoutType: RvBannerLayoutType = RvBannerLayoutType.LISTING,
    onUpgradeClickListener: (String) -> Unit
): AdapterDelegate<List<ProfileListItem>> {

    val layoutResId = if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL) {
        R.layout.layout_rv_gating_banner_card_new
    } else {
        R.layout.layout_rv_gating_banner_card_listing_new
    }

    val delegate = LayoutDelegateBuilder<RvGatingBannerItem>(
        layoutResId,
        { item, _, _ -> item is RvGatingBannerItem },
        {
            fun onPremiumClick(
                rvBannerLayoutType: RvBannerLayoutType,
                onUpgradeClickListener: (String) -> Unit,
                view: View
            ) {
                val source = if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL) {
                    "app_rv_premiumpitch_widget"
                } else {
                    "app_rv_premiumpitch_list"
                }
                onUpgradeClickListener(source)
            }

            val ivPic1 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_1)
            val ivPic2 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_2)
            val ivPic3 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_3)
            val tvTotalVisitors = itemView.findViewById<TextView>(R.id.tv_rv_gating_total_visitors)
            val tvInterestedVisitors = itemView.findViewById<TextView>(R.id.tv_rv_gating_interested_visitors)
            // This layout must also contain tv_rv_gating_to_premium, because every bind writes to
            // it.
            val tvToPremium = itemView.findViewById<TextView>(R.id.tv_rv_gating_to_premium)
            val btnGoPremium = itemView.findViewById<Button>(R.id.btn_go_premium)

            onBind {
                // Only the first three visitor photos have a slot
                item.imageUrls.forEachIndexed { index, url ->
                    when (index) {
                        0 -> {
                            ivPic1?.visibility = View.VISIBLE
                            ivPic1.loadCircularImageOfProfile(url)
                        }
                        1 -> {
                            ivPic2?.visibility = View.VISIBLE
                            ivPic2?.loadCircularImageOfProfile(url)
                        }
                        2 -> {
                            ivPic3?.visibility = View.VISIBLE
                            ivPic3?.loadCircularImageOfProfile(url)
                        }
                    }
                }

                // The count drives both the sentence and the pronoun choice below. For example, 1
                // gives "1 Member has visited your profile" and 5 gives the plural sentence, each
                // split over two lines.
                val visitors = item.visitorCount
                tvTotalVisitors.text = span {
                    if (visitors == 1) {
                        add("$visitors Member has visited your\nprofile")
                    } else {
                        add("$visitors Members has visited \nyour profile")
                    }
                }.build()

                // Both texts switch together. One visitor with a MALE member gives the "she"/"her"
                // strings, and one visitor with any other gender gives "he"/"his". Any other
                // count, zero included, gives the plural strings.
                if (visitors == 1) {
                    if (memberGender == GenderEnum.MALE) {
                        tvInterestedVisitors.text = getString(R.string.she_seems_interested_in_you)
                        tvToPremium.text = getString(R.string.upgrade_to_premium_to_view_her_profile)
                    } else {
                        tvInterestedVisitors.text = getString(R.string.he_seems_interested_in_you)
                        tvToPremium.text = getString(R.string.upgrade_to_premium_to_view_his_profile)
                    }
                } else {
                    tvInterestedVisitors.text = getString(R.string.they_seems_interested_in_you)
                    tvToPremium.text = getString(R.string.upgrade_to_premium_to_view_all_profile)
                }

                // The listener is reassigned on each bind, like in the first delegate, so the
                // reported source follows this factory's rvBannerLayoutType.
                btnGoPremium?.setOnClickListener { view ->
                    onPremiumClick(rvBannerLayoutType, onUpgradeClickListener, view)
                }
            }
        },
        inflate = { parent, layoutRes ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
    )

    // The built delegate is returned unchanged, and the caller registers it with its adapter.
    return delegate
}
