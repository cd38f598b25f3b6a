/*
 * Shows a Balloon tooltip that lists up to four verification proofs. Each proof's index picks one
 * of four TextViews in the balloon's content, which receives the proof text and is made visible.
 * showVerificationProofsPopup fills both a top and a bottom balloon and then shows only one,
 * chosen by where another view sits on screen. showVerificationProofsPopupWithAnchor fills a
 * single balloon and always shows it below the given view.
 */
package com.zalvara.android.feature.inbox.stack

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.nairshaadi.android.R
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon

class VerificationPopHelper {

    /**
     * Writes one proof into the TextView for its index. Only indices 0 to 3 match, so a fifth or
     * later proof changes nothing. TextViews for indices not passed in are not touched here.
     */
    private fun handleToolTipUi(
        layoutTipToolVerification: Balloon,
        indices: Int,
        proofs: List<String>) {
        val view = layoutTipToolVerification.getContentView()
        val tvVerification1 = view.findViewById<TextView>(R.id.tv_verification1)
        val tvVerification2 = view.findViewById<TextView>(R.id.tv_verification2)
        val tvVerification3 = view.findViewById<TextView>(R.id.tv_verification3)
        val tvVerification4 = view.findViewById<TextView>(R.id.tv_verification4)
        when (indices) {
            0 -> tvVerification1.apply {
                text = proofs[indices]
                visibility = View.VISIBLE
            }
            1 -> tvVerification2.apply {
                text = proofs[indices]
                visibility = View.VISIBLE
            }
            2 -> tvVerification3.apply {
                text = proofs[indices]
                visibility = View.VISIBLE
            }
            3 -> tvVerification4.apply {
                text = proofs[indices]
                visibility = View.VISIBLE
            }
        }
    }

    fun showVerificationProofsPopup(context: Context, proofs: MutableList<String>, viewNotToOverlap: View, viewClicked: View) {
        val layoutTipToolVerificationTop = BalloonUtils.getCustomListBalloonForVerificationTop(context)
        val layoutTipToolVerificationBottom = BalloonUtils.getCustomListBalloonForVerificationBottom(context)
        // Both balloons are filled before placement is decided, so either one is ready to show.
        for (indices in proofs.indices) {
            handleToolTipUi(layoutTipToolVerificationTop, indices, proofs)
            handleToolTipUi(layoutTipToolVerificationBottom, indices, proofs)
        }

        val location = BalloonUtils.getViewLocationCoordinates(viewNotToOverlap)
        Utils.showLog("ProfileCardView2 X ${location[0]} Y ${location[1]}")
        // Show below the clicked view when the other view sits within the app bar height
        if (location[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            layoutTipToolVerificationBottom.showAlignBottom(viewClicked)
            BalloonUtils.handleToolTipDismiss(context, layoutTipToolVerificationBottom)
        } else {
            layoutTipToolVerificationTop.showAlignTop(viewClicked)
            BalloonUtils.handleToolTipDismiss(context, layoutTipToolVerificationTop)
        }
    }

    fun showVerificationProofsPopupWithAnchor(view: View, proofs: MutableList<String>) {
        val context = view.context
        val layoutTipToolVerification = BalloonUtils.getCustomListBalloonForVerificationBottomWithAnchor(context) {
        }
        for (indices in proofs.indices)
            handleToolTipUi(layoutTipToolVerification, indices, proofs)
        // No placement check is made here, unlike showVerificationProofsPopup.
        layoutTipToolVerification.showAlignBottom(view)
        BalloonUtils.handleToolTipDismiss(view.context, layoutTipToolVerification)
    }
}
