/*
 * Wires two searches to one screen. Searching by id checks the trimmed id locally, runs the
 * request on the IO dispatcher and hands the parsed answer to SearchByProfileIdPresenter, which
 * has this activity as its listener, so its outcome arrives through the on… callbacks. Searching
 * by criteria passes the typed heights to FennoMexPresenter, whose view is also this activity. The
 * setHeight… callbacks store the values that searchByCriteria then puts into the result.
 */
package com.zalvara.android.feature.advanced_search.presentationLayer.ui

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import advancedsearch.AdvancedSearchRepo
import app.di3.InjectorHolder
import app.fennomex.FennoMexPresenter
import app.fennomex.FennoMexView
import app.profilesearch.SearchByProfileIdAnswer
import app.profilesearch.SearchByProfileIdApi
import app.profilesearch.SearchByProfileIdListener
import app.profilesearch.SearchByProfileIdPresenter
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profiledetail.ProfileDetailsIntentHandler
import javax.inject.Inject
import javax.inject.Provider

/**
 * The advanced search screen, which the matches tabs' Search tab opens for a result; RESULT_OK
 * takes the tabs back to the tab they were on. A profile id is looked up on the search service
 * (SearchByProfileIdPresenter): a profile found opens its page, otherwise the screen says why. The
 * search by criteria (the height range, FennoMexPresenter) hands the range back with RESULT_OK.
 */
class AdvanceSearchContainerActivity : AppCompatActivity(), SearchByProfileIdListener, FennoMexView {

    /**
     * Set by the inject call in onCreate; reading any of these lateinit fields before that throws.
     */
    @Inject
    lateinit var searchByProfileIdApi: SearchByProfileIdApi

    /**
     * get() is called at each search, so every request carries the headers the provider gives at
     * that moment.
     */
    @Inject
    lateinit var sessionHeaders: Provider<Map<String, String>>

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    /**
     * Created on first click, with this activity as the listener it reports to.
     */
    private val presenter by lazy { SearchByProfileIdPresenter(this) }
    private val criteria by lazy { FennoMexPresenter(this, AdvancedSearchRepo()) }
    /**
     * Looked up on every read, not cached.
     */
    private val message: TextView get() = findViewById(R.id.tvSearchMessage)
    /**
     * These hold the values from setHeightFrom and setHeightTo, not the display text, and stay
     * null until those are called.
     */
    private var heightFrom: String? = null
    private var heightTo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before the click listeners, so no click can reach the fields while they
        // are still unset.
        InjectorHolder.injector.inject(this)
        setContentView(R.layout.activity_advance_search_container_activity)
        findViewById<TextView>(R.id.btnSearchById).setOnClickListener { searchById() }
        findViewById<TextView>(R.id.btnSearchByCriteria).setOnClickListener { searchByCriteria() }
    }

    private fun searchById() {
        val keyword = findViewById<EditText>(R.id.etProfileId).text.toString().trim()
        // Clears the last search's message before a new one.
        message.text = ""
        // If either check returns true, the search stops before any request is sent.
        if (presenter.validateProfileId(keyword) || presenter.checkOwnProfile(preferenceHelper.getMemberId(), keyword)) return
        lifecycleScope.launch {
            // execute() blocks, so it runs on IO. runCatching turns any failure, whether from the
            // network or from parsing, into null.
            val answer = withContext(Dispatchers.IO) {
                runCatching {
                    // The error body is parsed like a normal body, so an error answer's payload
                    // still reaches parse. When there is neither, an empty string is parsed.
                    searchByProfileIdApi.search(preferenceHelper.getMemberId().orEmpty(), keyword, sessionHeaders.get()).execute()
                        .let { response -> SearchByProfileIdAnswer.parse((response.body() ?: response.errorBody())?.string().orEmpty()) }
                }.getOrNull()
            }
            if (answer == null) onGenericError()
            else presenter.handleResponse(answer.code, answer.profileHidden, answer.status, answer.reason)
        }
    }

    private fun searchByCriteria() {
        criteria.applyHeightRange(
            findViewById<EditText>(R.id.etHeightFrom).text.toString(),
            findViewById<EditText>(R.id.etHeightTo).text.toString(),
        )
        // The result carries whatever heightFrom and heightTo hold once applyHeightRange returns;
        // if the setters were not called during it, they keep earlier values, null at first.
        setResult(RESULT_OK, Intent().putExtra("height_from", heightFrom).putExtra("height_to", heightTo))
        finish()
    }

    /**
     * The field shows the display text, while the value is kept for the result.
     */
    override fun setHeightFrom(heightFromDisplay: String?, heightFromValue: String?) {
        heightFrom = heightFromValue
        findViewById<EditText>(R.id.etHeightFrom).setText(heightFromDisplay)
    }

    override fun setHeightTo(heightToDisplay: String?, heightToValue: String?) {
        heightTo = heightToValue
        findViewById<EditText>(R.id.etHeightTo).setText(heightToDisplay)
    }

    override fun onEmptyProfileId() = message.setText(R.string.search_by_profile_id_empty)

    override fun onGenericError() = message.setText(R.string.search_by_profile_id_not_found)

    /**
     * Being hidden by the system and by the member show this same message.
     */
    override fun onProfileHidden() = message.setText(R.string.search_by_profile_id_hidden)

    override fun onLogout() = message.setText(R.string.search_by_profile_id_logout)

    override fun onProfileFound() = presenter.openProfile(null)

    override fun onHiddenBySystem() = message.setText(R.string.search_by_profile_id_hidden)

    override fun onHiddenByMember() = message.setText(R.string.search_by_profile_id_hidden)

    override fun onOwnProfileFound() = message.setText(R.string.search_by_profile_id_own)

    override fun onProfileDeactivatedByMember() = message.setText(R.string.search_by_profile_id_deactivated)

    /**
     * The language is not used; the profile opens the same way as openProfileById.
     */
    override fun openProfileWithLanguage(language: String?, id: String) = openProfileById(id)

    /** The found profile's page, as a search by id. */
    override fun openProfileById(id: String) {
        // The id is also passed as a one-item profiles list.
        startActivity(profileDetailsIntentHandler.createIntent().putExtras(Bundle().apply {
            putString("profile_type", ProfileTypeConstants.search_by_id.toString())
            putString("profile_id", id)
            putStringArrayList("profiles", arrayListOf(id))
            putBoolean("static", true)
        }))
    }
}
