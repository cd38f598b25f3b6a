/*
 * Wraps a compliment request in a ComplimentAction and dispatches it to the fragment's CTA
 * manager, dropping it when there is none.
 */
package com.zalvara.android.feature.profile_details.presentation.fragments

import app.compliments.ComplimentRequestData
import obvitro.presenter.ObviTroContract

internal class ActionConsumer(private val fragment: ProfileDetailsFragment) {
    fun accept(it: ComplimentRequestData) {
        ProfileDetailsFragment.getCtaManagerOf(fragment)?.dispatchAction(ObviTroContract.CtaAction.ComplimentAction(it))
    }
}
