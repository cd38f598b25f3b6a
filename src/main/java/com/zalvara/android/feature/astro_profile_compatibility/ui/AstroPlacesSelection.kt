/*
 * Collects the place and time of birth, prefilled from the arguments AstroFragment built. It
 * checks them and saves the full birth details through the gateway. After a save the gateway
 * reports true for, it tells the parent AstroContainerBottomsheet, which closes or shows the match
 * again. Arguments must be set, because requireArguments throws without them.
 */
package com.zalvara.android.feature.astro_profile_compatibility.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding2.AstroPlaceOfBirthBinding
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroBirthDetails
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityGateway
import kotlinx.coroutines.launch

/**
 * The birth-place and time picker of the astro compatibility flow: with the rashi, nakshatra and manglik picked
 * before it (its arguments), Save keeps the member's birth details on the astro service. The profile-detail graph
 * injects it.
 */
class AstroPlacesSelection : Fragment() {

    /**
     * Injected in onCreate and used only from the Save click.
     */
    lateinit var gateway: AstroCompatibilityGateway

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<AstroPlaceOfBirthBinding>(inflater, R.layout.astro_place_of_birth, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing place or time argument sets a null text, which leaves the field empty.
        val place = view.findViewById<EditText>(R.id.astro_place_input).apply { setText(args.getString(ARG_PLACE)) }
        val time = view.findViewById<EditText>(R.id.astro_time_input).apply { setText(args.getString(ARG_TIME)) }
        view.findViewById<View>(R.id.astro_save).setOnClickListener {
            val placeOfBirth = place.text.toString().trim()
            val timeOfBirth = time.text.toString().trim()
            // Place must be non-blank and time must be a 24-hour H:MM or HH:MM. For example,
            // "7:05" and "23:59" pass, while "24:00" and "7:5" fail. A failure only shows a toast
            // and nothing is saved.
            if (placeOfBirth.isEmpty() || !timeOfBirth.matches(Regex("([01]?\\d|2[0-3]):[0-5]\\d"))) {
                Toast.makeText(requireContext(), R.string.astro_birth_incomplete, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Rashi, nakshatra and manglik are taken as given in the arguments. Only place and
                // time come from this page.
                val details = AstroBirthDetails(args.getString(ARG_RASHI), args.getString(ARG_NAKSHATRA), args.getString(ARG_MANGLIK),
                    placeOfBirth, timeOfBirth)
                // When the gateway returns false nothing else happens, so the page stays open for
                // another try. The parent must be the container or the cast throws.
                if (gateway.saveBirthDetails(details)) (parentFragment as AstroContainerBottomsheet).onBirthDetailsSaved()
            }
        }
    }

    companion object {
        const val ARG_RASHI = "rashi"
        const val ARG_NAKSHATRA = "nakshatra"
        const val ARG_MANGLIK = "manglik"
        const val ARG_PLACE = "place_of_birth"
        const val ARG_TIME = "time_of_birth"
    }
}
