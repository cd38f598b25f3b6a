/*
 * Keeps a cached map from field key to chosen values, loaded once from the repository, and draws a
 * fixed list of four rows from it. Tapping a row hides the rows and swaps in the matching
 * selection fragment, tagged with the field key. When that screen finishes, navigate removes the
 * fragment, reads the applied value from the activity-scoped view model for that key, and saves it
 * only if it differs from the cache. The cache changes only after a successful save.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import app.profile.options.ProfileOptions
import com.nairshaadi.android.R
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorMultiSelectionFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorSingleSelectionFragment
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import dialogs.DialogHost
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorIncomeSelectionFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorRangeSelectionFragment
import ixbenor.state.PpDietViewModel
import ixbenor.state.PpIncomeViewModel
import ixbenor.state.PpRangeViewModel
import ixbenor.state.PpMotherTongueViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import navigation.PartnerPreferenceNavigator

/**
 * The member's partner preferences, as the server keeps them: one row a field the selection screens
 * serve (diet, mother tongue, age, income). A row opens its selection screen; an applied choice is saved to the
 * server when the screen goes back, and the row shows it.
 */
class PartnerPreferenceActivity : AppCompatActivity(), PartnerPreferenceNavigator, DialogHost {

    /**
     * inject() in onCreate must set this before load() reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var partnerPreferenceRepository: PartnerPreferenceRepository

    /**
     * This stays empty until load() finishes, and also after a failed load. A key with no entry
     * shows the open-to-all label.
     */
    private var preferences: Map<String, List<String>> = emptyMap()
    /**
     * The order here is the row order. The keys must match the fragment tags that navigate()
     * switches on.
     */
    private val fields = listOf(DIET to "Diet", MOTHER_TONGUE to "Mother tongue", AGE to "Age", INCOME to "Income")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        setContentView(R.layout.activity_partner_preference)
        supportActionBar?.title = getString(R.string.partner_preferences)
        load()
    }

    private fun load() = lifecycleScope.launch {
        // runCatching also catches coroutine cancellation, so it is rethrown here. That lets the
        // scope cancel instead of showing a dialog on a screen that is going away.
        preferences = runCatching { partnerPreferenceRepository.load() }.getOrElse {
            if (it is CancellationException) throw it
            showDialog(getString(R.string.partner_preferences), it.message.orEmpty())
            // After a failed load every row shows the open-to-all label, and saving a field still
            // works.
            emptyMap()
        }
        showRows()
    }

    private fun showRows() {
        val rows = findViewById<LinearLayout>(R.id.pp_rows)
        // Clearing first keeps each redraw after a save from stacking duplicate rows.
        rows.removeAllViews()
        fields.forEach { (key, title) ->
            val row = TextView(this).apply { setPadding(0, 24, 0, 24); textSize = 16f }
            // Example: DIET with [Veg, Jain] shows "Diet: Veg, Jain". With no entry or an empty
            // list, the row shows the open-to-all label.
            row.text = "$title: ${preferences[key].orEmpty().ifEmpty { listOf(ProfileOptions.openToAllLabel) }.joinToString()}"
            row.setOnClickListener { open(key, title) }
            rows.addView(row)
        }
    }

    private fun open(key: String, title: String) {
        // The current values are the screen's starting point; they are null when the field was
        // never loaded.
        val field = PpUiObject(key, title, preferences[key])
        // DIET, AGE and INCOME each get their own screen. Any other key, which here means only
        // MOTHER_TONGUE, goes to the multi-selection screen.
        val fragment: Fragment = if (key == DIET) {
            IxbeNorSingleSelectionFragment().apply { setPpUiObject(field) }
        } else if (key == AGE) {
            IxbeNorRangeSelectionFragment().apply { setPpUiObject(field) }
        } else if (key == INCOME) {
            IxbeNorIncomeSelectionFragment().apply { setPpUiObject(field) }
        } else {
            IxbeNorMultiSelectionFragment().apply {
                setPpUiObject(field)
                // The multi-selection screen also gets every loaded field as a PpUiObject, with
                // the key used as its title. If nothing was loaded, it gets only this field.
                setPpUiObjects(preferences.map { (k, values) -> PpUiObject(k, k, values) }.ifEmpty { listOf(field) })
            }
        }
        // The rows are hidden rather than removed, so navigate() can show them again without
        // reloading.
        findViewById<View>(R.id.pp_rows).visibility = View.GONE
        // The tag is the field key. navigate() reads it back to choose the view model and the key
        // to save.
        supportFragmentManager.beginTransaction().replace(R.id.pp_container, fragment, key).commit()
    }

    /** Back from a selection screen: its applied choice, if it changed, goes to the server. */
    override fun navigate(destination: PartnerPreferenceNavigator.Destination) {
        // If the container holds no fragment, there is nothing to close.
        val fragment = supportFragmentManager.findFragmentById(R.id.pp_container) ?: return
        // ViewModelProvider(this) uses the activity's store, the same scope RangeSelectionFragment
        // uses, so this reads the state that screen changed. The three paired view models hold the
        // values as the second part of the applied pair; the mother-tongue one holds the list
        // directly.
        val applied = when (fragment.tag) {
            DIET -> ViewModelProvider(this)[PpDietViewModel::class.java].applied?.second
            AGE -> ViewModelProvider(this)[PpRangeViewModel::class.java].applied?.second
            INCOME -> ViewModelProvider(this)[PpIncomeViewModel::class.java].applied?.second
            else -> ViewModelProvider(this)[PpMotherTongueViewModel::class.java].applied
        }
        // The fragment is removed before the save starts, so the rows come back at once and are
        // redrawn when the save ends.
        supportFragmentManager.beginTransaction().remove(fragment).commit()
        findViewById<View>(R.id.pp_rows).visibility = View.VISIBLE
        val key = fragment.tag ?: return
        // Nothing is sent if the screen closed without an applied value, or if the choice equals
        // the cached one. List equality checks both contents and order, so the same values in a
        // different order still count as a change.
        if (applied == null || applied == preferences[key]) return
        lifecycleScope.launch {
            // On success the cache gets the new list for this key. On failure the cache keeps the
            // old list and a dialog shows the error. showRows runs in both cases.
            runCatching { partnerPreferenceRepository.save(key, applied) }
                .onSuccess { preferences = preferences + (key to applied) }
                .onFailure {
                    // As in load(), cancellation is passed on rather than shown.
                    if (it is CancellationException) throw it
                    showDialog(getString(R.string.partner_preferences), it.message.orEmpty())
                }
            showRows()
        }
    }

    /**
     * Shows load and save errors, and is also the DialogHost entry point: one plain dialog with an
     * OK button.
     */
    override fun showDialog(title: String, message: String) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    private companion object {
        const val DIET = "DIET"
        const val MOTHER_TONGUE = "MOTHER_TONGUE"
        const val AGE = "AGE"
        const val INCOME = "INCOME"
    }
}
