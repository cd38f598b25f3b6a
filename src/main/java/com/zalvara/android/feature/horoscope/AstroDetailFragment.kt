/*
 * Each of the four rows opens its picker page and shows the value that comes back. The values and
 * the row being picked survive recreation through saved state. Save sends all four values to the
 * astro service only when every one is filled, then finishes with RESULT_OK.
 */
package com.zalvara.android.feature.horoscope

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import astro.remote.AstroDetailsApi
import auth.session.MemberLoginSource
import com.nairshaadi.android.R
import com.zalvara.android.feature.astro.AstroViewsSelectionActivity
import com.zalvara.android.feature.astro.AstroViewsSelectionActivity.FragmentsList
import com.zalvara.android.feature.base.BaseFragment
import kotlinx.coroutines.launch
import result.Success

/**
 * The member's horoscope details form: the language and chart format of the horoscope and the country and city of
 * birth, each picked on AstroViewsSelectionActivity's page; Save keeps them on the astro service and hands RESULT_OK
 * back to the profile that opened it.
 */
class AstroDetailFragment : BaseFragment() {

    /**
     * Set by the injector in onCreate; reading it earlier throws.
     */
    lateinit var astroDetailsApi: AstroDetailsApi
    lateinit var memberLogin: MemberLoginSource

    /** Each field: its page, the argument that preselects it, its row and the saved value's key. */
    private class Field(val page: FragmentsList, val argument: String, val row: Int, val key: String, var value: String = "")

    /**
     * The order of this list is the order of the saved map and of the checks below.
     */
    private val fields = listOf(
        Field(FragmentsList.AstroLanguageFragment, "selected_language", R.id.astro_detail_language, "language"),
        Field(FragmentsList.AstroCountryFragment, "selected_country", R.id.astro_detail_country, "country"),
        Field(FragmentsList.AstroFormatFragment, "selected_format", R.id.astro_detail_format, "format"),
        Field(FragmentsList.AstroCityFragment, "selected_city", R.id.astro_detail_city, "city"),
    )
    /**
     * The field whose picker is open, so the shared result callback knows which row to fill.
     */
    private var picking: Field? = null

    /**
     * Registered at construction, because the Activity Result API needs registration before the
     * fragment starts.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val field = picking ?: return@registerForActivityResult
        val value = result.data?.getStringExtra("DATA")
        // A cancelled pick, or an empty value, leaves the field unchanged.
        if (result.resultCode == Activity.RESULT_OK && !value.isNullOrEmpty()) {
            field.value = value
            // When the view does not exist yet, only the value is stored; onViewCreated shows it
            // later.
            view?.findViewById<TextView>(field.row)?.text = value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        // Restores each value by its key; a missing key becomes an empty string.
        savedInstanceState?.let { state ->
            fields.forEach { it.value = state.getString(it.key).orEmpty() }
            // Matches the saved key back to its field, giving null when none was saved.
            picking = fields.find { it.key == state.getString("picking") }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fields.forEach { outState.putString(it.key, it.value) }
        outState.putString("picking", picking?.key)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.astro_detail_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fields.forEach { field ->
            if (field.value.isNotEmpty()) view.findViewById<TextView>(field.row).text = field.value
            view.findViewById<View>(field.row).setOnClickListener {
                // Set before the launch so the callback can find this row.
                picking = field
                // The page is sent as its ordinal, and the current value goes under the page's own
                // argument name, for example "selected_country", which AstroCountryFragment reads
                // to preselect.
                picker.launch(Intent(requireContext(), AstroViewsSelectionActivity::class.java)
                    .putExtra("FRAGMENT_NAME", field.page.ordinal).putExtra(field.argument, field.value))
            }
        }
        view.findViewById<View>(R.id.astro_detail_save).setOnClickListener { save() }
    }

    private fun save() {
        // Keeps only the filled fields, keyed as language, country, format and city.
        val details = fields.filter { it.value.isNotEmpty() }.associate { it.key to it.value }
        // Any empty field makes the map smaller; for example, three filled of four gives 3 < 4, so
        // a toast shows and no request is sent.
        if (details.size < fields.size) {
            Toast.makeText(requireContext(), R.string.astro_detail_incomplete, Toast.LENGTH_SHORT).show()
            return
        }
        // Tied to the view's lifecycle, so the call is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // A missing login is sent as an empty string. Any result other than Success keeps the
            // screen open with a toast.
            if (astroDetailsApi.saveAstroDetails(memberLogin.getMemberLogin().orEmpty(), details) is Success) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                Toast.makeText(requireContext(), R.string.astro_detail_not_saved, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
