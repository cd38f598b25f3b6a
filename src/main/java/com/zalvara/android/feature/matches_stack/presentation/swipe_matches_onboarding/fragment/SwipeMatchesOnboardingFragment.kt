/*
 * Inflates the onboarding layout and makes its whole root a tap target. A tap is handed up to the
 * parent fragment through two optional interfaces, so the host decides what happens once the
 * overlay has been seen. The factory stores the profile type in the arguments under
 * "profile_type", as a string.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callbacks.ActionCallback
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import swipecallbacks.ChildLayerListener

/**
 * The swipe stack's first-use overlay: it shows how to swipe, and a tap on it tells the host that
 * the member has seen it.
 */
class SwipeMatchesOnboardingFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so it is done before onCreateView builds any view.
        InjectorHolder.injector.injectSwipeMatchesOnboardingFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_swipe_matches_onboarding, container, false).apply {
            // The listener sits on the inflated root, so a tap anywhere on the overlay counts.
            // Because of the as? casts, a parent that implements neither interface ignores the
            // tap. A parent that implements both gets onUserInteraction first and then onComplete.
            setOnClickListener {
                (parentFragment as? ChildLayerListener)?.onUserInteraction()
                (parentFragment as? ActionCallback)?.onComplete()
            }
        }

    companion object {
        @JvmStatic
        fun newInstance(profileType: ProfileTypeConstants) = SwipeMatchesOnboardingFragment().apply {
            // The value stored is the string from ProfileTypeConstants.toString(), not the object
            // itself.
            arguments = Bundle().apply { putString("profile_type", profileType.toString()) }
        }
    }
}
