/*
 * Shows a screen whose rate button sends the user to the store rating page and whose optional back
 * button finishes the host activity. It records a viewed event each time its view is created.
 * Callers build it through newInstance, whose flag decides whether the back button shows.
 * Injection in onCreate must run before onViewCreated, which reads the lateinit tracker.
 */
package com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.nairshaadi.android.R
import com.zalvara.android.utils.StoreUtils
import com.evvitix.helpers.fragment.BaseFragment
import app.binding2.ChatUpgradeStoppageBinding
import app.di3.InjectorHolder
import javax.inject.Inject
import tracking.ChatStoppageViewedTracking

class ChatUpgradeStoppageFragment : BaseFragment<ChatUpgradeStoppageBinding>() {
    companion object {
        /**
         * Stores the flag under the same key that the lazy property reads, so the choice stays in
         * the fragment's arguments.
         */
        fun newInstance(shouldShowBackButton: Boolean): ChatUpgradeStoppageFragment {
            val fragment = ChatUpgradeStoppageFragment()
            val bundle = Bundle()
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var chatStoppageViewedTracking: ChatStoppageViewedTracking

    /**
     * This is null when there are no arguments, and setupViews treats null like false, so the back
     * button is hidden.
     */
    private val shouldShowBackButton by lazy {
        arguments?.getBoolean("should_show_back_button")
    }

    override fun getLayoutId() = R.layout.fragment_chat_upgrade_stoppage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // This runs on every view creation, so a recreated view records another viewed event.
        trackViewed()
    }

    private fun initDependencies() {
        InjectorHolder.getInjector().attach(this)
    }

    private fun setupViews() {
        getBinding().acivBack.visibility = if (shouldShowBackButton == true) View.VISIBLE else View.GONE
        getBinding().rateButton.setOnClickListener(::openRatingPage)
        getBinding().acivBack.setOnClickListener(::closeOnBack)
    }

    private fun openRatingPage(view: View) {
        StoreUtils.redirectToPlayStoreRatingPage(context)
    }

    private fun closeOnBack(view: View) {
        (context as Activity).finish()
    }

    private fun trackViewed() {
        chatStoppageViewedTracking.track()
    }
}
