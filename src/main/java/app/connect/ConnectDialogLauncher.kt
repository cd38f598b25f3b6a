/*
 * Turns premium relationship events into a connect bottom sheet. Each function launches in the
 * host activity's lifecycle scope and asks the presenter for a sheet. If one is returned, it is
 * added to the activity's fragment manager under the tag "connect_bottomsheet". The first function
 * is for BaseRelationshipView: it reads mContext and calls showConnectSheet. The second is for
 * CtaFlowView: it reads context and calls showLegacyConnectSheet. Both cast that context to
 * AppCompatActivity, so a view hosted in any other context type fails with a ClassCastException.
 * Events of any other type do nothing.
 */
package app.connect

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.models.relationship.PremiumConnect
import com.zalvara.android.data.models.relationship.PremiumAlneLix
import com.zalvara.android.data.models.relationship.RelationshipEvents
import com.zalvara.android.feature.relationship.connect.PremiumConnectSheetPresenter
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.engagement.state.PremiumAction
import app.engagement.state.PremiumConnect2
import app.engagement.state.PremiumAlneLix2
import kotlinx.coroutines.launch
import ui.cta.CtaFlowView

@SuppressLint("CommitTransaction")
fun <T : BaseRelationshipView> T.showPremiumSheet(
    relationshipEvent: RelationshipEvents,
    premiumConnectViewManager: PremiumConnectSheetPresenter
) {
    // Only PremiumConnect and PremiumAlneLix produce a sheet; every other event falls into the
    // empty else branch.
    when (relationshipEvent) {
        is PremiumConnect -> {
            (mContext as AppCompatActivity).lifecycleScope.launch {
                // The presenter may return null, and then ?.also skips the fragment transaction,
                // so no sheet is shown.
                premiumConnectViewManager.showConnectSheet(mContext as AppCompatActivity) {
                    // The value the sheet hands back on confirmation is passed straight to the
                    // event's own callback.
                    relationshipEvent.callback.connectConfirmed(it)
                }?.also {
                    (mContext as AppCompatActivity).supportFragmentManager.beginTransaction().add(
                        it,
                        "connect_bottomsheet"
                    ).commit()
                }
            }
        }
        is PremiumAlneLix -> {
            (mContext as AppCompatActivity).lifecycleScope.launch {
                // Same flow as the plain connect branch, except the confirmed value goes to
                // alneLixConfirmed.
                premiumConnectViewManager.showConnectSheet(mContext as AppCompatActivity) {
                    relationshipEvent.callback.alneLixConfirmed(it)
                }?.also {
                    (mContext as AppCompatActivity).supportFragmentManager.beginTransaction().add(
                        it,
                        "connect_bottomsheet"
                    ).commit()
                }
            }
        }
        else -> {}
    }
}

/**
 * Works the same way as showPremiumSheet, but takes the newer PremiumAction events and uses the
 * view's context instead of mContext.
 */
@SuppressLint("CommitTransaction")
fun <T : CtaFlowView> T.showProfileSheet(
    relationshipEvent: PremiumAction,
    premiumConnectViewManager: PremiumConnectSheetPresenter
) {
    // Unmatched PremiumAction subtypes are ignored through the empty else branch.
    when (relationshipEvent) {
        is PremiumConnect2 -> {
            (context as AppCompatActivity).lifecycleScope.launch {
                // Uses the legacy sheet and reports the confirmed value through onMessageSent.
                premiumConnectViewManager.showLegacyConnectSheet(context as AppCompatActivity) {
                    relationshipEvent.callback.onMessageSent(it)
                }?.also {
                    (context as AppCompatActivity).supportFragmentManager.beginTransaction().add(
                        it,
                        "connect_bottomsheet"
                    ).commit()
                }
            }
        }
        is PremiumAlneLix2 -> {
            (context as AppCompatActivity).lifecycleScope.launch {
                // Calls the same onMessageSent callback as the PremiumConnect2 branch, so the two
                // branches differ only in which event type they match.
                premiumConnectViewManager.showLegacyConnectSheet(context as AppCompatActivity) {
                    relationshipEvent.callback.onMessageSent(it)
                }?.also {
                    (context as AppCompatActivity).supportFragmentManager.beginTransaction().add(
                        it,
                        "connect_bottomsheet"
                    ).commit()
                }
            }
        }
        else -> {}
    }
}
