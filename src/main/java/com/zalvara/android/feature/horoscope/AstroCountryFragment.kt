/*
 * Shows every country as a single-choice list and starts with the country passed in as
 * preselected. It tracks the current pick locally; Apply returns that pick, and Cancel closes the
 * screen without a result. AstroDetailFragment launches it through AstroViewsSelectionActivity and
 * reads the "DATA" extra.
 */
package com.zalvara.android.feature.horoscope

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.nairshaadi.android.R
import com.zalvara.android.data.network.models.MultiSelectModel
import com.zalvara.android.feature.base.BaseFragment
import multiselect.MultiSelectAdapter
import java.util.Locale

/**
 * Lets the user pick the country of birth (the "selected_country" argument is preselected) and returns
 * its name to the hosting activity as the "DATA" extra of the result, as the language and format pickers do.
 */
class AstroCountryFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.astro_country, container, false)
        (activity as AppCompatActivity).setSupportActionBar(view.findViewById<Toolbar>(R.id.topnav_country))
        (activity as AppCompatActivity).supportActionBar?.title = "Country"
        // Each ISO country code maps to its English display name, and the list is sorted
        // alphabetically by that name.
        val items = Locale.getISOCountries().map { Locale("", it).getDisplayCountry(Locale.ENGLISH) }.sorted()
            .map { MultiSelectModel(it, null) }
        // listOfNotNull gives the adapter an empty preselection when the argument is missing.
        val adapter = MultiSelectAdapter(requireContext(), items, listOfNotNull(arguments?.getString("selected_country")))
        // Starts from whichever item is already marked selected, or from an empty string when none
        // is.
        var selected = items.firstOrNull { it.isSelected }?.name.orEmpty()
        view.findViewById<ListView>(R.id.country_list).apply {
            this.adapter = adapter
            setOnItemClickListener { _, _, position, _ ->
                items.forEach { it.isSelected = false }
                items[position].isSelected = true
                selected = items[position].name
                adapter.notifyDataSetChanged()
            }
        }
        // No setResult here, so the launcher receives RESULT_CANCELED and keeps its value.
        view.findViewById<View>(R.id.country_cancel_btn).setOnClickListener { requireActivity().finish() }
        view.findViewById<View>(R.id.country_apply_btn).setOnClickListener {
            // With nothing picked, "DATA" is an empty string, which AstroDetailFragment ignores.
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("DATA", selected))
            requireActivity().finish()
        }
        return view
    }
}
