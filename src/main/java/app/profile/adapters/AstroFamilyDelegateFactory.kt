/*
 * Builds a list adapter delegate that shows gamified astro and family profile sections. The `on`
 * predicate accepts only ProfileSection items whose section is "astroDetails", "familyDetails" or
 * "familyDetailsV2" and that have isGamified set. The inflate lambda creates one
 * AstroFamilyBinding per view holder. bind then fills the icon, title and footer for the current
 * item. A tap on the footer button reaches parentActionListener as a SectionAction.
 */
package app.profile.adapters

import androidx.annotation.DrawableRes
import app.binding2.AstroFamilyBinding
import app.matches.ui.ProfileListItem
import app.profile.state2.ActionStateListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

fun createAstroFamilyDelegate(parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>): AdapterDelegate<List<ProfileListItem>> {
    return adapterDelegateViewBinding<ProfileSection, ProfileListItem, AstroFamilyBinding>(
        { layoutInflater, parent -> AstroFamilyBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ ->
            item is ProfileSection && listOf(
                "astroDetails",
                "familyDetails",
                "familyDetailsV2"
            ).contains(item.section)
                    && item.isGamified
        }
    ) {
        bind {

            // Both family keys map to the same drawable. Because the predicate admits only these
            // three keys, the null branch is not reached for items this delegate binds.
            @DrawableRes val icon: Int? = when (item.section) {
                "astroDetails" -> R.drawable.ic_astro_gamified_v2
                "familyDetails" -> R.drawable.ic_family_gamified_v2
                "familyDetailsV2" -> R.drawable.ic_family_gamified_v2
                else -> null
            }

            icon?.let {
                binding.icon.setImageResource(it)
            }

            binding.title.text = item.title
            binding.footerText.text = item.footer?.text
            binding.footerButton.text = item.footer?.viewText

            // The listener is set again on every bind, so the click works on the item currently
            // shown. The footer is read when the click happens, and a null footer makes the tap do
            // nothing.
            binding.footerButton.setOnClickListener {
                if (item.footer != null) {
                    val type = item.footer!!.actionType
                    val bundle = item.footer!!.bundle
                    // A null viewText is passed on as an empty string, because SectionAction is
                    // given a plain string here.
                    val source = item.footer!!.viewText ?: ""

                    parentActionListener.onActionStateReceived(
                        ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
                            actionType = type,
                            bundle = bundle,
                            isButton = true,
                            viewText = source
                        )
                    )
                }
            }
        }
    }
}
