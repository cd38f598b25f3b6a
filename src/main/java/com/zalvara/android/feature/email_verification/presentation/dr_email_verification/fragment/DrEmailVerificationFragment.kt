/*
 * A screen where the user types an email address and submits it, either by tapping the embedded
 * confirm-email CTA or with the keyboard's Done key. Injection happens in onCreate. onViewCreated
 * then initializes a fragment-scoped view model, binds the CTA with a completion callback, starts
 * observing and adds a global layout listener. On each layout pass that listener moves the button
 * container and hides a view while the keyboard is open. Form states drive the CTA into edit or
 * refresh mode. When the CTA completes, the hosting activity is notified through
 * onActivityReenter.
 */
package com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.fragment.BaseFragment

import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView
import confirmemailcta.DrParentAction

import app.binding2.DrEmailVerificationBinding

import app.di3.InjectorHolder

import emailverification.DrEmailVerificationActions
import emailverification.DrEmailVerificationBindingState
import emailverification.DrEmailVerificationEvent
import emailverification.DrEmailVerificationFormState
import emailverification.DrEmailVerificationSuccessState
import emailverification.DrEmailVerificationViewModel
import emailverification.DrEmailVerificationViewState

import layoutparams.LayoutParamsHelper

import app.state2.StateEventListener

import observer.EventObserver

import javax.inject.Inject

class DrEmailVerificationFragment : BaseFragment<DrEmailVerificationBinding>(),
    StateEventListener<DrEmailVerificationViewState, DrEmailVerificationEvent> {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, unlike the CTA's activity-scoped view model. First access creates
     * it through viewModelFactory, so it must not be touched before injection in onCreate.
     */
    val viewModel: DrEmailVerificationViewModel by viewModels({ this },factoryProducer =  { viewModelFactory })

    /** The binding types the CTA as a plain View; the layout holds a DrConfirmEmailCtaView. */
    private val confirmEmailCta get() = binding.confirmEmailCta as DrConfirmEmailCtaView

    override fun getLayoutId(): Int {
        return R.layout.fragment_dr_email_verification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }



    override val TAG: String = "DrEmailVerificationFragment"


    /**
     * The listener is removed before the view goes away because it reads binding on every layout
     * pass.
     */
    override fun onDestroyView() {
        removeLayoutListener()
        super.onDestroyView()
    }



    /**
     * Kept in a field so that the exact instance added in setupViews is the one removed in
     * onDestroyView.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener{ checkKeyboardVisibility(this)}


    /**
     * Runs when the CTA reports completion. It does nothing while the fragment has no activity;
     * otherwise the activity's onActivityReenter gets an intent with is_from_dr set to true.
     */
    private val parentAction = object : DrParentAction {
        override fun onComplete() {
            activity?.let {
                val retrunIntent = Intent()
                retrunIntent.putExtra("is_from_dr", true)
                it.onActivityReenter(259, retrunIntent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeEvents()
        setupListeners()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // The isInitialized check stops the viewModels delegate from reading viewModelFactory
        // before injection, which would throw. After that, the view model gets Resume each time
        // the fragment is made visible.
        if(menuVisible && this::viewModelFactory.isInitialized) {
            viewModel.onAction(DrEmailVerificationActions.Resume)
        }
        super.setMenuVisibility(menuVisible)
    }


    /*
    --------------------------------
    region Setup
    --------------------------------
*/
    private fun setupViews() {
        // The view model is initialized before the CTA is bound, and binding the CTA also sends
        // the CTA's own Refresh.
        viewModel.onAction(DrEmailVerificationActions.Initialize)
        binding.contentContainer.layoutParams = LayoutParamsHelper.createLayoutParams()
        confirmEmailCta.bind(context, parentAction)

        addLayoutListener()
    }

    private fun observeEvents() {
        EventObserver(this, viewModel)
            .observe(viewLifecycleOwner)
    }

    private fun setupListeners() {
        // Tapping the CTA card itself submits whatever text is in the input at that moment.
        binding.confirmEmailCta.setOnClickListener { submitEmail(binding.emailInput.text.toString()) }
        // Only Done is consumed. Returning false for any other action leaves it to the default
        // handling.
        binding.emailInput.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    submitEmail(v.text.toString())
                    true
                }

                else -> false
            }
        }
    }

    private fun setButtonGravity(newGravity: Int) {
        val layoutParams = binding.buttonContainer.layoutParams as FrameLayout.LayoutParams
        // Laid out again only on a change: each layout pass calls this again through the layout listener.
        if (layoutParams.gravity == newGravity) return
        binding.buttonContainer.layoutParams = FrameLayout.LayoutParams(
            layoutParams.width,
            layoutParams.height
        ).apply {
            gravity = newGravity
        }
    }

    /**
     * Example: with a screen height of 2000 and a visible frame bottom of 1400, the difference of
     * 600 exceeds the threshold of 300, so the buttons move to the top and the view is hidden.
     * With a bottom of 1950 the difference is 50, so the centred layout is restored.
     */
    private fun checkKeyboardVisibility(view: DrEmailVerificationFragment) {
        try {
            val rootView = view.binding.root
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.rootView.height
            val heightDiff = screenHeight - r.bottom
            // keyboard is considered open when it covers more than 15% of the screen
            if(heightDiff > screenHeight * 0.15) {
                view.setButtonGravity(Gravity.TOP)
                view.binding.hideOnKeyboardView.visibility = View.GONE
            }else {
                view.setButtonGravity(Gravity.CENTER_VERTICAL)
                view.binding.hideOnKeyboardView.visibility = View.VISIBLE
            }
        }catch (e: Exception){
            // Any failure is recorded and printed rather than thrown, so a bad layout pass cannot
            // crash the screen.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    private fun addLayoutListener(){
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun removeLayoutListener(){
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /*
        --------------------------------
        endregion Setup
        --------------------------------
    */


    /*
        --------------------------------
        region observers
        --------------------------------
    */

    override fun render(state: DrEmailVerificationViewState) {
        log("render: $state")
        // Binding states and form states go to different binding setters; any other state only
        // gets logged.
        if (state is DrEmailVerificationBindingState) {
            binding.setBindingState(state)
        } else if (state is DrEmailVerificationFormState) {
            handleState(state)
        }
    }

    private fun handleState(state: DrEmailVerificationFormState) {
        binding.setFormState(state)


        // Edit mode sends EditEmail through the CTA, and every other form state sends Refresh
        // before the success check below.
        if (state.isEditMode()) {
            confirmEmailCta.editEmail()
        } else {
            confirmEmailCta.refresh()
        }

        // the address is saved: show the mail as sent
        if (state is DrEmailVerificationSuccessState) {
            confirmEmailCta.showVerified()
        }
    }

    override fun onEvent(event: DrEmailVerificationEvent) {
        log("event: $event")
    }

    /*
        --------------------------------
        endregion observers
        --------------------------------
    */



    /*
        --------------------------------
        region actions
        --------------------------------
    */

    private fun submitEmail(email: String) {
        // Does nothing when there is no view. Otherwise the keyboard is hidden first, and then the
        // raw, untrimmed text goes to the view model.
        view?.let {
            ZalvaraUtils.hideKeyboard(it)
            viewModel.onAction(DrEmailVerificationActions.SubmitEmail(email))
        }
    }

    /*
        --------------------------------
        endregion actions
        --------------------------------
    */



    /*
        --------------------------------
        region Injection
        --------------------------------
    */

    private fun injectDependencies() {
        // Called from onCreate, before onViewCreated or setMenuVisibility can reach the view
        // model.
        InjectorHolder.getInjector().injectEmailVerificationFragment(this)
    }
    /*
        --------------------------------
        endregion Injection
        --------------------------------
    */
}
