/*
 * Hosts a single toggle switch whose state comes from injected LiveData and whose changes go to
 * the CampaignSelector view model and, in experiment bucket B, to the matches list view model. The
 * CampaignSelector state stream drives a blocking progress dialog. On back, the activity compares
 * the page-0 search key with the one it was opened with and returns the new key only if they
 * differ.
 */
package com.zalvara.android.feature.search.more_matches

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import bindings.MoreMatchesToggleBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.custom.CustomDimLightProgressDialog
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants as KmmProfileTypeConstants
import app.di3.InjectorHolder
import javax.inject.Inject
import javax.inject.Provider
import app.matches.ui.MatchesListViewModel as EventListingUiState
import app.matches.ui.MatchesUiEvent as UiEvent
import morematches.CampaignSelector
import morematches.ConnectQueue
import morematches.DailyRecommendation
import morematches.Error
import morematches.Loading
import profile.engagement.PageRepository
import viewmodel.ViewModelFactory

class MoreMatchesToggleActivity : BaseActivity(), Observer<DailyRecommendation> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModelProvider: Provider<EventListingUiState>

    /**
     * Built lazily through a factory that wraps the injected Provider, so this view model is only
     * created the first time a bucket-B toggle reaches it.
     */
    private val viewModel: EventListingUiState by lazy { ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() }).get(EventListingUiState::class.java) }

    @Inject
    lateinit var mostPreferredToggle: MutableLiveData<Boolean>
    @Inject
    lateinit var mostPreferredToggleTrigger: MutableLiveData<Boolean>
    @Inject
    lateinit var matchesListingKmmExperiment: ExperimentBucket
    @Inject
    lateinit var pageRepo: PageRepository

    private lateinit var moreMatchesViewModel: CampaignSelector
    lateinit var binding: MoreMatchesToggleBinding
    private var originalSearchKey: String
    /**
     * Stays false until the first mostPreferredToggle emission. Until then the container click has
     * to call onToggleChanged itself, because the switch has no listener yet.
     */
    private var toggleListenerAttached = false
    private lateinit var progressDialog: CustomDimLightProgressDialog

    init {
        originalSearchKey = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before init(), which reads viewModelFactory, and the binding must
        // exist before init() reads binding.toolbar.
        InjectorHolder.getInjector().injectMoreMatchesToggleActivity(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_matches_toggle)
        init()
        observeViewModel()
        bindClickListeners()
    }

    private fun init() {
        moreMatchesViewModel = ViewModelProvider(this, viewModelFactory).get(CampaignSelector::class.java)
        if (intent.hasExtra("original_search_key")) {
            // A missing or null extra leaves the key as "", so on back any non-empty current key
            // counts as a change.
            originalSearchKey = intent.getStringExtra("original_search_key") ?: ""
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        progressDialog = CustomDimLightProgressDialog(this)
        progressDialog.setCancelable(false)
    }

    private fun observeViewModel() {
        mostPreferredToggle.observe(this) {
            ZalvaraUtils.showLog("MoreMatchesToggle", it.toString())
            // The listener is attached only after the initial state is applied
            binding.toggleSwitch.isChecked = it
            toggleListenerAttached = true
            // Each emission replaces the previous listener instead of adding a second one.
            binding.toggleSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
                onToggleChanged()
            }
            binding.setToggleValue(it)
        }
        mostPreferredToggleTrigger.observe(this) {
            binding.setToggleValue(it)
        }
        moreMatchesViewModel.state.observe(this, this)
    }

    private fun bindClickListeners() {
        binding.toggleContainer.setOnClickListener {
            // toggle() fires the checked-change listener when one is attached. The explicit call
            // below covers only the earlier case, so onToggleChanged runs once per click.
            binding.toggleSwitch.toggle()
            if (!toggleListenerAttached) {
                onToggleChanged()
            }
        }
    }

    private fun onToggleChanged() {
        // Receives the state before the flip. For example, a switch that moved from off to on
        // passes false here.
        binding.setUserToggle(!binding.toggleSwitch.isChecked)
        moreMatchesViewModel.updateToggle(binding.toggleSwitch.isChecked)
        // Outside bucket B only CampaignSelector hears about the change.
        if (matchesListingKmmExperiment == ExperimentBucket.B) {
            viewModel.onAction(UiEvent.ToggleFilter(binding.toggleSwitch.isChecked, "more_matches_toggle"))
        }
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    private fun showProgressDialog() {
        // The guard keeps repeated Loading states from showing the dialog again.
        if (progressDialog.isShowing.not()) {
            progressDialog.show()
        }
    }

    /**
     * Loading shows the dialog, while ConnectQueue and Error hide it. Any other state leaves the
     * dialog as it is.
     */
    override fun onChanged(t: DailyRecommendation) {
        when (t) {
            Loading -> showProgressDialog()
            ConnectQueue -> hideProgressDialog()
            is Error -> hideProgressDialog()
            else -> Unit
        }
    }

    override fun onBackPressed() {
        // When the keys match, no result is set, so under Android's standard behaviour the caller
        // receives RESULT_CANCELED with no data. Otherwise it receives code 313 with the new key.
        if (originalSearchKey != getCurrentSearchKey()) {
            val intent = Intent()
            intent.putExtra("updated_search_key", getCurrentSearchKey())
            setResult(313, intent)
        }
        finish()
    }

    private fun getCurrentSearchKey() : String {
        // Falls back to the KMM matches page (the same repository keys both) when the local one has none
        val pagingData = pageRepo.getPagingData(ProfileTypeConstants.matches, 0)
            ?: pageRepo.getPage(KmmProfileTypeConstants.matches, 0)
        // A null page or a null key both yield "", the same default that init() uses for the
        // original key.
        val key = pagingData?.key ?: ""
        ZalvaraUtils.showLog("MoreMatchesSearchKey", key)
        return key
    }

}
