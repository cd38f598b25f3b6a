/*
 * Loads the Aadhaar provider's page in a WebView and watches its redirects. Each URL the page
 * tries to load goes to AddIdDetailsViewModel.onAadhaarResult, along with the success and fail
 * URLs, the name and the number from the arguments. When the view model takes the URL, loading
 * turns on and the WebView does not follow it. View model state drives the spinner, and each
 * outcome event turns loading off and notifies the host or a BecomeVerifiedView activity. The
 * host, cast from the attaching context, supplies the ID option and source for initialization.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.common.base.AddIdDetailsViewModel
import app.common.base.AlreadyVerifiedEvent
import app.common.base.Loadable
import app.common.base.NonInstantiableBase
import app.common.base.VerificationFailedEvent
import app.common.base.VerificationSuccessEvent
import app.common.base.ViewAction
import app.di3.InjectorHolder
import app.digitalid.AadhaarVerificationView
import app.digitalid.BecomeVerifiedView
import app.state2.StateEventListener
import com.nairshaadi.android.R
import observer.EventObserver
import javax.inject.Inject

/**
 * The Aadhaar provider's page, opened by AddIdDetailsActivity with the page, the member's name and
 * the transaction as arguments. When the page redirects to the success URL the ID is verified with
 * the vendor; the fail URL ends the check. The outcome goes to the host activity.
 */
class AadhaarVerificationFragment : Fragment(), StateEventListener<Loadable, NonInstantiableBase> {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AddIdDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Null when the attaching context is not an AadhaarVerificationView; then initialization is
     * skipped, and success or already-verified events show nothing.
     */
    private var host: AadhaarVerificationView? = null

    private lateinit var progress: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? AadhaarVerificationView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated first reads the viewModels delegate, which needs
        // viewModelFactory.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_aadhaar_verification, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = view.findViewById(R.id.progress)
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed and setState
        // never touches a progress view from a gone layout.
        EventObserver(this, viewModel).observe(viewLifecycleOwner)
        val args = requireArguments()
        val successUrl = args.getString("success_url_extra").orEmpty()
        val failUrl = args.getString("fail_url_extra").orEmpty()
        val name = args.getString("name_extra").orEmpty()
        val number = args.getString("number_extra").orEmpty()
        host?.let { viewModel.onAction(ViewAction.Initialize(it.selectedIdOption, it.source)) }
        view.findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // Returning true stops the WebView from loading the redirect. For example, a
                    // redirect to successUrl that the view model reports as handled shows the
                    // spinner and waits for its event instead of rendering that page.
                    val handled = viewModel.onAadhaarResult(request.url.toString(), successUrl, failUrl, name, number)
                    if (handled) viewModel.onAction(ViewAction.UpdateLoading(true))
                    return handled
                }
            }
            loadUrl(args.getString("vendor_url_extra").orEmpty())
        }
    }

    override fun setState(state: Loadable) {
        progress.visibility = if (state.loading) View.VISIBLE else View.GONE
    }

    override fun onEvent(event: NonInstantiableBase) {
        // Loading is cleared before any branch, so the spinner hides whatever the outcome.
        viewModel.onAction(ViewAction.UpdateLoading(false))
        when (event) {
            VerificationSuccessEvent -> host?.showVerificationSuccess()
            VerificationFailedEvent -> (activity as? BecomeVerifiedView)?.showBecomeVerifiedLayer()
            AlreadyVerifiedEvent -> host?.showSelectIdLayer()
        }
    }
}
