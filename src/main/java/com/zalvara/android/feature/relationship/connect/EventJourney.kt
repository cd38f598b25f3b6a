/*
 * Picks which connect sheet to build from the action that DraftConnectStrategy returns, wires its
 * callbacks, and hands the sheet back to the caller to show. Each listener first passes a message
 * to the caller's onConnectSent. It then launches a coroutine on the networkIO dispatcher in the
 * activity's lifecycleScope to update the count or save the draft, and does not wait for it. For
 * ThirdConnectAction, a second sheet is added to the activity one second after a message is sent.
 * The two public methods take the same branches and differ only in the message type they build.
 */
package com.zalvara.android.feature.relationship.connect

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.connect.BannerProfileGroup
import app.connect.CardAction
import app.connect.DraftConnectStrategy
import app.connect.FirstConnectAction
import app.connect.NoEditConnectAction
import app.connect.ThirdConnectAction
import app.relationship.RelationshipRepository as CtaState
import app.cta.state.Message2 as ConnectMessage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps no state beyond the strategy and dispatchers, and each call asks getConnectAction again,
 * so two calls can produce different sheets.
 */
class EventJourney(
    private val premiumConnectViewModel: DraftConnectStrategy,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
){

    /**
     * Returns null for NoEditConnectAction, which calls onConnectSent at once without a sheet, and
     * for any result that matches no branch. Otherwise it returns a sheet that has not been shown
     * yet. The lint suppression covers the transaction committed inside the delayed coroutine
     * below.
     */
    @SuppressLint("CommitTransaction")
    suspend fun showConnectSheet(mContext: AppCompatActivity,onConnectSent: (CtaState.Message2) -> Unit): BottomSheetDialogFragment? {
        var sheetFragment: BottomSheetDialogFragment? = null
        when (val result = premiumConnectViewModel.getConnectAction("")) {
            is FirstConnectAction -> {
                sheetFragment = ConnectBottomSheetRedesigned.newInstance(result.value)
                sheetFragment.setConnectSentListener { message ->
                    onConnectSent(CtaState.Message2(message, isDefault = true, draftLayer = true))
                    // Launched after onConnectSent returns and not awaited, so the caller's code
                    // runs before the count changes. lifecycleScope cancels this coroutine if the
                    // activity is destroyed first.
                    mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                        premiumConnectViewModel.incrementConnectCount()
                    }
                }
            }

            is BannerProfileGroup -> {
                sheetFragment = ConnectBottomSheet2.newInstance(result.value)
                sheetFragment.setConnectSentListener { message ->
                    onConnectSent(CtaState.Message2(message, isDefault = true, draftLayer = true))
                    mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                        premiumConnectViewModel.incrementConnectCount()
                    }
                }
            }

            is ThirdConnectAction -> {
                sheetFragment = ConnectBottomSheet2.newInstance(result.value)
                sheetFragment.setConnectSentListener { message ->
                    onConnectSent(CtaState.Message2(message, isDefault = true, draftLayer = true))
                    mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                        premiumConnectViewModel.incrementConnectCount()
                    }
                }
                // Only this branch adds a message-sent listener. A new confirmation sheet is built
                // on each send and reuses result.value.
                sheetFragment.setMessageSentListener {
                    val frag = MessageConfirmationBottomSheet.newInstance(result.value)
                    // The connectOnly flag reported when the confirmation sheet is dismissed goes
                    // straight to saveDraftAsDefault.
                    frag.setDismissListener {connectOnly ->
                        mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                            premiumConnectViewModel.saveDraftAsDefault(connectOnly)
                        }
                    }
                    // Show the confirmation sheet after a short delay
                    mContext.lifecycleScope.launch {
                        // Because this runs in lifecycleScope, destroying the activity during the
                        // 1000 ms wait cancels it, and the confirmation sheet is never added.
                        delay(1000L)
                        mContext.supportFragmentManager.beginTransaction()
                            .add(frag, "Premium Connect")
                            .commit()
                    }
                }
            }

            is NoEditConnectAction -> {
                // No sheet is built here. The caller gets the message at once with isDefault true
                // and draftLayer left at its default, and the method returns null.
                onConnectSent(CtaState.Message2(result.value, isDefault = true))
            }

            is CardAction -> {
                sheetFragment = ConnectBottomSheet3.newInstance(result.value)
                sheetFragment.setDraftSavedListener { message, connectOnly ->
                    onConnectSent(CtaState.Message2(message, isDefault = connectOnly, draftLayer = true))
                    mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                        premiumConnectViewModel.saveDraftAsDefault(connectOnly)
                    }
                }
            }
        }
        return sheetFragment
    }

    /**
     * Same branches, listeners and side effects as showConnectSheet, but builds ConnectMessage
     * values, so a change to one method has to be repeated in the other.
     */
    suspend fun showLegacyConnectSheet(mContext: AppCompatActivity,onConnectSent: (ConnectMessage) -> Unit): BottomSheetDialogFragment? {
        var sheetFragment: BottomSheetDialogFragment? = null
        when (val result = premiumConnectViewModel.getConnectAction("")) {
            is FirstConnectAction -> {
                sheetFragment = ConnectBottomSheetRedesigned.newInstance(result.value)
                sheetFragment.setConnectSentListener { message ->
                    onConnectSent(ConnectMessage(message, isDefault = true, draftLayer = true))
                    mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                        premiumConnectViewModel.incrementConnectCount()
                    }
                }
            }

            is BannerProfileGroup -> {
                sheetFragment = ConnectBottomSheet2.newInstance(result.value)
                sheetFragment.setConnectSentListener { message ->
                    onConnectSent(ConnectMessage(message, isDefault = true, draftLayer = true))
                    mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                        premiumConnectViewModel.incrementConnectCount()
                    }
                }
            }

            is ThirdConnectAction -> {
                sheetFragment = ConnectBottomSheet2.newInstance(result.value)
                sheetFragment.setConnectSentListener { message ->
                    onConnectSent(ConnectMessage(message, isDefault = true, draftLayer = true))
                    mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                        premiumConnectViewModel.incrementConnectCount()
                    }
                }
                sheetFragment.setMessageSentListener {
                    val frag = MessageConfirmationBottomSheet.newInstance(result.value)
                    frag.setDismissListener {connectOnly ->
                        mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                            premiumConnectViewModel.saveDraftAsDefault(connectOnly)
                        }
                    }
                    // Show the confirmation sheet after a short delay
                    mContext.lifecycleScope.launch {
                        delay(1000L)
                        mContext.supportFragmentManager.beginTransaction()
                            .add(frag, "Premium Connect")
                            .commit()
                    }
                }
            }

            is NoEditConnectAction -> {
                // Sent immediately with isDefault true and no draftLayer argument, and null is
                // returned, as in showConnectSheet.
                onConnectSent(ConnectMessage(result.value, isDefault = true))
            }

            is CardAction -> {
                sheetFragment = ConnectBottomSheet3.newInstance(result.value)
                sheetFragment.setDraftSavedListener { message, connectOnly ->
                    onConnectSent(ConnectMessage(message, isDefault = connectOnly, draftLayer = true))
                    mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                        premiumConnectViewModel.saveDraftAsDefault(connectOnly)
                    }
                }
            }
        }
        return sheetFragment
    }
}

/** The name the relationship views and the CTA flow give this presenter. */
typealias PremiumConnectSheetPresenter = EventJourney
