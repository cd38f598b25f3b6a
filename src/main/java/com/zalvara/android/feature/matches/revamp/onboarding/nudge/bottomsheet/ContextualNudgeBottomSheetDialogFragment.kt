/*
 * A NudgeSheet whose primary button hands the nudged profile's id to the connect callback. The
 * base class then dismisses the sheet, which also runs any dismiss callback. Instances come from
 * getInstance, which stores the data in the arguments.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet

import android.content.Context
import app.di3.InjectorHolder
import app.feature.nudge.sheet.NudgeBottomSheetData
import com.nairshaadi.android.R

/** The nudge to connect with the profile the member just looked at. */
class ContextualNudgeBottomSheetDialogFragment : NudgeSheet(R.layout.fragment_contextual_nudge_bottom_sheet) {

    /**
     * Set through onConnect before the primary tap; if it is null, the tap only dismisses.
     */
    private var connectCallback: ((profileId: String) -> Unit)? = null

    fun onConnect(callback: (profileId: String) -> Unit) {
        connectCallback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectContextualNudgeFragment(this)
    }

    override fun onPrimary() {
        // data is rebuilt from the arguments on each read, so the id is the one withData stored.
        connectCallback?.invoke(data.profileId)
    }

    companion object {
        @JvmStatic
        fun getInstance(data: NudgeBottomSheetData) = ContextualNudgeBottomSheetDialogFragment().withData(data)
    }
}
