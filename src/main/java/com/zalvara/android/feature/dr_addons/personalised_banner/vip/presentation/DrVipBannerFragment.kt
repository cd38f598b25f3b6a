/*
 * Hosts a VIP banner as a fragment. Dependencies are injected in onCreate. Once the view exists,
 * the window's soft input mode is set, the view model gets Init, and the banner gets its layout
 * params. An EventObserver then feeds states and events back into setState and onEvent. States
 * only attach the banner click handler, which sends CtaClick, while events become a browser intent
 * or a dialer intent. When the fragment becomes visible through setMenuVisibility, it reports
 * StackItemShown.
 */
package com.zalvara.android.feature.dr_addons.personalised_banner.vip.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import layoutparams.LayoutParamsHelper
import bindings.FragmentDrVipBannerBinding
import com.nairshaadi.android.R
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import app.di3.InjectorHolder
import javax.inject.Inject
import app.state2.StateEventListener
import observer.EventObserver
import vipbanner.CallEvent
import vipbanner.DrVipAction
import vipbanner.OpenUrlEvent
import vipbanner.VipEvent
import vipbanner.VipState
import vipbannerviewmodel.VipBannerViewModel

class DrVipBannerFragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentDrVipBannerBinding>(),
    StateEventListener<VipState, VipEvent> {


    override fun getLayoutId(): Int = R.layout.fragment_dr_vip_banner

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazily created from the injected factory, so it must not be read before onCreate has run
     * injectDependencies; setMenuVisibility checks this with isInitialized.
     */
    val viewModel: VipBannerViewModel by viewModels { viewModelFactory }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun observeState() {
        // The observer is given viewLifecycleOwner, so it is tied to the lifecycle of the current
        // view rather than to the fragment's own lifecycle.
        EventObserver(
            this,
            viewModel
        ).observe(viewLifecycleOwner)
    }

    private fun onCtaClick(view: View) {
        viewModel.handleAction(DrVipAction.CtaClick)
    }

    private fun setUpView() {
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Init is sent before observeState is called in onViewCreated.
        viewModel.handleAction(DrVipAction.Init)
        // Replaces the banner's layout params with a fresh set each time the view is set up.
        binding.bannerLayout.layoutParams = LayoutParamsHelper.createLayoutParams()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        observeState()
    }

    override fun setState(state: VipState) {
        // Debug message is built but not logged
        "On state $state"
        // A state only rebinds the click listener and none of its content is applied, so repeated
        // states just replace the same listener.
        binding.bannerLayout.setOnClickListener(::onCtaClick)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // setMenuVisibility may arrive before onCreate, while viewModelFactory is still unset;
        // reading the lazy viewModel then would throw, so the action is skipped.
        if (menuVisible && ::viewModelFactory.isInitialized) {
            viewModel.handleAction(DrVipAction.StackItemShown)
        }
        super.setMenuVisibility(menuVisible)
    }

    override fun onEvent(event: VipEvent) {
        // Debug message is built but not logged
        "On event $event"
        when (event) {
            is OpenUrlEvent -> {
                // Uri.parse does not validate the URL, so the intent is started only when an
                // installed activity resolves it and the context is still present; otherwise the
                // event does nothing.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.url))
                context?.let {
                    if (intent.resolveActivity(it.packageManager) != null) {
                        it.startActivity(intent)
                    }
                }
            }
            is CallEvent -> {
                val phoneNumber = event.phoneNumber
                // ACTION_DIAL opens the dialer with the number filled in without placing a call;
                // for example, 12345 becomes the URI tel:12345.
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                startActivity(callIntent)
            }
        }
    }
}
