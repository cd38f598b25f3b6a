/*
 * Shows one of two things inside the AstroContainerBottomsheet that hosts it: the member's
 * horoscope matched against a profile, or a form for the member's own rashi, nakshatra and
 * manglik. On view creation it reads the container's profile id. With no id it loads the member's
 * stored birth details into the form. With an id it loads the compatibility and shows the form if
 * the member's part is missing, else the match. The form's Next hands the picks, with the stored
 * place and time, to the container, which pushes AstroPlacesSelection. The parent fragment must be
 * the container.
 */
package com.zalvara.android.feature.astro_profile_compatibility.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding2.AstroCompatibilityMainBinding
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroBirthDetails
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibility
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityGateway
import kotlinx.coroutines.launch

/**
 * The astro compatibility page of a profile: both horoscopes and the parts of the match with their points, and
 * Connect. While the member's own rashi, nakshatra and manglik are not given (or when the member edits them) it asks
 * for them, then hands on to the birth place and time. The profile-detail graph injects it.
 */
class AstroFragment : Fragment() {

    /**
     * Set by the injector in onCreate, so it is ready before onViewCreated reads it.
     */
    lateinit var gateway: AstroCompatibilityGateway

    /**
     * Evaluated on each use. It only works while attached inside AstroContainerBottomsheet, and
     * any other parent throws ClassCastException.
     */
    private val container get() = parentFragment as AstroContainerBottomsheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<AstroCompatibilityMainBinding>(inflater, R.layout.astro_compatibility_main, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profileId = container.profileId
        // Tied to the view's lifecycle, so the coroutine is cancelled with the view and never
        // fills a destroyed layout.
        viewLifecycleOwner.lifecycleScope.launch {
            if (profileId == null) {
                // With no stored details, a default AstroBirthDetails is used so the form still
                // opens.
                showSelection(view, gateway.birthDetails() ?: AstroBirthDetails())
            } else {
                // A null compatibility ends the coroutine, and the page keeps its inflated layout
                // with nothing filled in.
                val match = gateway.compatibility(profileId) ?: return@launch
                // When the member's own details are missing, the form is shown first, prefilled
                // from match.member, instead of the match.
                if (match.missing) showSelection(view, match.member) else showMatch(view, profileId, match)
            }
        }
    }

    private fun showMatch(view: View, profileId: String, match: AstroCompatibility) {
        // The profile's name is used for the title and its row label, or the raw id when the name
        // is null.
        val name = match.profileName ?: profileId
        view.findViewById<TextView>(R.id.astro_title).text = getString(R.string.astro_compatibility_title, name)
        val members = view.findViewById<LinearLayout>(R.id.astro_members)
        // Old rows are cleared so that a second render does not duplicate them. The same is done
        // for the items below.
        members.removeAllViews()
        // Exactly two rows, in order: the member under the "your details" label, then the profile
        // under its name.
        listOf(getString(R.string.astro_your_details) to match.member, name to match.profile).forEach { (who, details) ->
            val row = layoutInflater.inflate(R.layout.item_astro_member_details, members, false)
            row.findViewById<TextView>(R.id.astro_member_name).text = who
            // A null rashi shows the "missing" text with that row's label. Otherwise the chart
            // string is formatted from rashi and nakshatra.
            row.findViewById<TextView>(R.id.astro_member_chart).text =
                if (details.rashi == null) getString(R.string.astro_profile_missing, who)
                else getString(R.string.astro_chart, details.rashi, details.nakshatra)
            members.addView(row)
        }
        // The score is only written when the profile's details are present. Otherwise the score
        // view keeps whatever the layout gives it.
        if (!match.profileMissing) {
            view.findViewById<TextView>(R.id.astro_score).text = getString(R.string.astro_score, match.score, match.max)
        }
        val items = view.findViewById<LinearLayout>(R.id.astro_items)
        items.removeAllViews()
        // One row per compatibility part. For example, points 6 and max 8 are both passed to the
        // astro_item_points format.
        match.items.forEach { item ->
            val row = layoutInflater.inflate(R.layout.item_astro_compatibility, items, false)
            row.findViewById<TextView>(R.id.astro_item_name).text = item.name
            row.findViewById<TextView>(R.id.astro_item_points).text = getString(R.string.astro_item_points, item.points, item.max)
            items.addView(row)
        }
        view.findViewById<View>(R.id.astro_connect).apply {
            visibility = View.VISIBLE
            // The listener hears CONNECT with this profile id, then the whole sheet closes. With
            // no listener set, the sheet only closes.
            setOnClickListener {
                container.ctaActionListener?.onAstroCtaAction(ACTIONS.CONNECT, profileId)
                container.dismiss()
            }
        }
    }

    private fun showSelection(view: View, details: AstroBirthDetails) {
        view.findViewById<TextView>(R.id.astro_title).setText(R.string.astro_your_details)
        val rashi = view.findViewById<Spinner>(R.id.astro_rashi)
        val nakshatra = view.findViewById<Spinner>(R.id.astro_nakshatra)
        val manglik = view.findViewById<CheckBox>(R.id.astro_manglik)
        // indexOf gives -1 when the stored value is null or not in the resource array. takeIf
        // drops that, so the spinner keeps its current position. Nakshatra follows the same rule.
        resources.getStringArray(R.array.astro_rashis).indexOf(details.rashi).takeIf { it >= 0 }?.let(rashi::setSelection)
        resources.getStringArray(R.array.astro_nakshatras).indexOf(details.nakshatra).takeIf { it >= 0 }?.let(nakshatra::setSelection)
        // Only the exact string "yes" checks the box. Null or any other value leaves it unchecked.
        manglik.isChecked = details.manglik == "yes"
        view.findViewById<View>(R.id.astro_selection).visibility = View.VISIBLE
        // The spinners' current text and "yes"/"no" are bundled with the stored place and time
        // unchanged, so the next page can prefill them.
        view.findViewById<View>(R.id.astro_next).setOnClickListener {
            container.showPlaces(bundleOf(
                AstroPlacesSelection.ARG_RASHI to rashi.selectedItem.toString(),
                AstroPlacesSelection.ARG_NAKSHATRA to nakshatra.selectedItem.toString(),
                AstroPlacesSelection.ARG_MANGLIK to if (manglik.isChecked) "yes" else "no",
                AstroPlacesSelection.ARG_PLACE to details.placeOfBirth,
                AstroPlacesSelection.ARG_TIME to details.timeOfBirth))
        }
    }
}
