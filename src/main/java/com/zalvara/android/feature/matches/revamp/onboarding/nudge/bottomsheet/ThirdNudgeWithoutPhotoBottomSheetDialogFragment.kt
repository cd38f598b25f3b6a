/*
 * A NudgeSheet whose primary button runs the continue callback, after which the base class
 * dismisses it and the dismiss callback runs. It has its own layout and injection call, and is
 * created through getInstance with the nudge data in its arguments.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge.bottomsheet

import android.content.Context
import app.di3.InjectorHolder
import app.feature.nudge.sheet.NudgeBottomSheetData
import com.nairshaadi.android.R

/** The third nudge of the onboarding, for a profile without a photo: Continue goes on to connect. */
class ThirdNudgeWithoutPhotoBottomSheetDialogFragment : NudgeSheet(R.layout.fragment_third_nudge_without_photo_bottom_sheet) {

    /**
     * Set through onContinue; with no callback, the primary tap just closes the sheet.
     */
    private var continueCallback: (() -> Unit)? = null

    fun onContinue(callback: () -> Unit) {
        continueCallback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectThirdNudgeWithoutPhotoFragment(this)
    }

    override fun onPrimary() {
        // The base class dismisses right after this returns, so the callback runs while the sheet
        // is still attached.
        continueCallback?.invoke()
    }

    companion object {
        @JvmStatic
        fun getInstance(data: NudgeBottomSheetData) = ThirdNudgeWithoutPhotoBottomSheetDialogFragment().withData(data)
    }
}
