/*
 * Shows the installment plans of one bank picked on an earlier screen and opens the card details
 * screen for a chosen plan. onCreate inflates the layout, injects the factory and builds the view
 * model, then reads the intent extras. From those extras it finds the bank whose name matches,
 * gives that bank's options and the booster and care flags to the view model, and asks it to
 * publish the rows. observeStates then renders them through ExpandableRecyclerViewAdapter. Results
 * travel back under the "backTo" extra, with request code 222 linking the launch to its reply.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.nairshaadi.android.R
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.payment.Banks
import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.payment.ShowBankModel
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details.CardDetailsActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

import app.binding2.ListContainerBinding
import app.di3.InjectorHolder

import javax.inject.Inject

/**
 * Its navigateToCardDetails override, required by IEmitPlans.View, opens the card screen for a
 * given ShowBankModel.
 */
class EmiPlansActivity : AppCompatActivity(), IEmitPlans.View {
    /**
     * mode and mopid come from the intent, fall back to "" and are forwarded unchanged to the card
     * screen.
     */
    lateinit var mode: String
    lateinit var mopid: String
    lateinit var binding: ListContainerBinding
    lateinit var recyclerView: RecyclerView
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: EmiPlansViewModel
    private lateinit var emiDetailsModels: EMIDetailsModels
    private lateinit var cartDetails: CartDetails
    /**
     * Nullable extras are forwarded as they are, so the card screen must accept missing values.
     */
    private var boosterAmount: String? = null
    private var zalvaraCareAmount: String? = null
    private var layerColor: String? = null
    private lateinit var totalPayableAmount: String
    private var refundTooltip: String? = null
    private lateinit var selectedBank: String
    /**
     * These are the raw intent flags; isBoosterEnabled and isZalvaraCareEnabled also consult
     * orderSummaryDetails.
     */
    private var _isZalvaraCare: Boolean = false
    private var _isBooster: Boolean = false
    private var orderSummaryDetails: OrderSummaryDetails?= null

    /**
     * This stays null when no bank name matches selectedBank, and then no plans are submitted.
     */
    private var selectedBankModel: Banks? = null

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }
    /**
     * onActivityResult reads this same "backTo" key from the card screen's reply, so both sides
     * must use the same key and values.
     */
    private fun finishWithResult(resultData: String) {
        Intent().apply {
            putExtra("backTo",resultData)
            setResult(Activity.RESULT_OK,this)
        }
        finish()
    }

    private fun setTitleForBank(selectedBank: String) {
        binding.emptyText.text = "EMI Plans for $selectedBank"
    }

    /**
     * The emiDetailsModels and cartDetails extras must be present, because the non-null casts
     * throw on a missing extra.
     */
    private fun readIntentExtras() {
        this.intent?.apply {
            emiDetailsModels = this.getSerializableExtra("emiDetailsModels") as EMIDetailsModels
            cartDetails = getSerializableExtra("cartDetails") as CartDetails
            totalPayableAmount = getStringExtra("totalPayableAmount")?:""
            selectedBank = getStringExtra("selectedBank")?:""
            mopid = getStringExtra("mopid")?:""
            mode = getStringExtra("mode")?:""
            boosterAmount = getStringExtra("boosterAmount")
            zalvaraCareAmount = getStringExtra("zalvaraCareAmount")
            _isZalvaraCare = getBooleanExtra("isZalvaraCare",false)
            _isBooster = getBooleanExtra("isBooster",false)
            orderSummaryDetails = getParcelableExtra("orderSummaryDetails")
        }

        // The plans and flags must reach the view model before publishEmiPlansList, which builds
        // the rows from them.
        findSelectedBankModel()
        selectedBankModel?.emi_options?.let { viewModel.submitEmiPlans(it) }
        viewModel.setBoosterSelected(isBoosterEnabled())
        viewModel.setZalvaraCareSelected(isZalvaraCareEnabled())

        setTitleForBank(selectedBank)
        viewModel.publishEmiPlansList()
    }

    /**
     * If several banks share the name, the last match wins; if none matches, the field keeps its
     * previous value.
     */
    private fun findSelectedBankModel() {
        emiDetailsModels?.data?.banks?.forEach {
            if (it.bank_name == selectedBank) {
                selectedBankModel = it
            }
        }
    }

    /**
     * Either source is enough: a false flag combined with a summary that has a booster gives true,
     * and a null summary leaves only the flag.
     */
    private fun isBoosterEnabled(): Boolean {
            return _isBooster || orderSummaryDetails?.hasBooster() == true
    }

    private fun isZalvaraCareEnabled(): Boolean {
        return _isZalvaraCare || orderSummaryDetails?.hasZalvaraCare() == true
    }

    /**
     * This observer is added after readIntentExtras has already published, so the list shows only
     * if the held value is delivered on observe.
     */
    private fun observeStates() {
        viewModel.getEmiPlansStates().observe(this) {
            handleState(this, it)
        }
    }

    private fun handleState(activity: EmiPlansActivity, it: EmiPlansStates) {
        when (it) {
            is EmiPlansStates.EmiPlansListFormed -> {
                activity.showEmiPlans(it.listOfBankModelToShow)
            }
            else -> {}
        }
    }

    /**
     * The local totalPayableAmount shadows the field. navigateToCardDetails forwards the field,
     * not this formatted currency. A null list leaves the RecyclerView untouched.
     */
    private fun showEmiPlans(listOfShowBankModel: List<ShowBankModel>?) {
        val totalPayableAmount = ZalvaraUtils.getFormattedCurrency(cartDetails.display_currency)
        listOfShowBankModel?.let {
            val expandableRecyclerViewAdapter = ExpandableRecyclerViewAdapter(totalPayableAmount,
                it, this,this)
            val recyclerView: RecyclerView = binding.recyclerView
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = expandableRecyclerViewAdapter
            // The list height can change as rows expand, so the size is not fixed.
            recyclerView.setHasFixedSize(false)
        }
    }

    /**
     * Only a reply to request 222 whose "backTo" is "paymentMethodsCollapsed" closes this screen
     * too. Any other result keeps it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 222 && resultCode == Activity.RESULT_OK){
            if (data?.getStringExtra("backTo") == "paymentMethodsCollapsed") {
                finishWithResult("paymentMethodsCollapsed")
            }
        }
    }

    /**
     * Back always reports "paymentMethods", whatever happened before.
     */
    override fun onBackPressed() {
        finishWithResult("paymentMethods")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emi_plans)
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[EmiPlansViewModel::class.java]

        setupActionBar()
        readIntentExtras()
        observeStates()
    }

    /**
     * The toolbar up arrow goes through onBackPressed so it yields the same result as the back
     * key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The flags are recomputed through the helpers so the merged values are sent. Request code 222
     * must match the check in onActivityResult.
     */
    override fun navigateToCardDetails(showBankModel: ShowBankModel) {
        FirebaseTracking.trackEvent("emi_card_details_page_visible")
        Intent(this, CardDetailsActivity::class.java).apply {
            putExtra("selectedBankModel",selectedBankModel)
            putExtra("showBankModel",showBankModel)
            putExtra("mopid", mopid)
            putExtra("mode",mode)
            putExtra("isZalvaraCare", isZalvaraCareEnabled())
            putExtra("isBooster",isBoosterEnabled())
            putExtra("refundTooltip",refundTooltip)
            putExtra("layer_color",layerColor)
            putExtra("boosterAmount", boosterAmount)
            putExtra("boosterAmount", boosterAmount)
            putExtra("zalvaraCareAmount", zalvaraCareAmount)
            putExtra("totalPayableAmount",totalPayableAmount)
            putExtra("cartDetails",cartDetails)
            putExtra("orderSummaryDetails",orderSummaryDetails)
        }.also {
            startActivityForResult(it, 222)
        }
    }
}
