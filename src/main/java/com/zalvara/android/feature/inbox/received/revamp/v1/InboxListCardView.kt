/*
 * A list card that inflates layout_inbox_list_card_v1, looks its views up once into Views, and
 * gets its dependencies injected unless it is in the layout editor. The host sets listeners,
 * journey and screen, then binds a profile through setProfile, which shows the raw id in the name
 * field. Taps on the profile row go to the listener given to setOnProfileOpenListener. resetCard
 * runs the host's reset function, then clears the id and the name, so a reused card shows no
 * earlier profile.
 */
package com.zalvara.android.feature.inbox.received.revamp.v1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.di3.InjectorHolder
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.relationship.state.ObviTroViewModel
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import foc.FocUseCase
import inbox.received.QuareVanHelper
import javax.inject.Inject
import payment.launch.PaymentLauncher

/**
 * The first inbox list card: a profile row of the inbox listing, opened by tapping it. A banner may
 * take the profile row's place; resetting the card puts the row back.
 */
class InboxListCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * These injected fields stay unset in the layout editor, where reading one throws because they
     * are lateinit.
     */
    @Inject
    lateinit var focUseCase: FocUseCase

    @Inject
    lateinit var paymentLauncher: PaymentLauncher

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var obviTroViewModel: ObviTroViewModel

    @Inject
    lateinit var quareVanHelper: QuareVanHelper

    /** The card's views. */
    class Views(root: View) {
        /**
         * The tap target that setOnProfileOpenListener wires up.
         */
        val itemInboxProfileRlParent: RelativeLayout = root.findViewById(R.id.item_inbox_profile_rl_parent)
        /**
         * Shows the raw profile id.
         */
        val name: TextView = root.findViewById(R.id.item_inbox_profile_tv_name)
    }

    /**
     * Built in init, before injection, so it exists even in the layout editor.
     */
    val binding: Views

    private var profileCardActionListener: ActionStateListener<ProfileState>? = null
    private var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null
    private var eventJourney: EventJourney? = null
    private var screen: INBOX_SCREEN? = null
    private var profileId: String? = null
    private var layoutResetFunction: (() -> Unit)? = null
    private var startAnimationListener: (() -> Unit)? = null
    private var endAnimationListener: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.layout_inbox_list_card_v1, this)
        // Must follow the inflate call, since Views looks its children up in the inflated layout.
        binding = Views(this)
        if (!isInEditMode) InjectorHolder.getInjector().inject(this)
    }

    fun setProfileCardActionListener(listener: ActionStateListener<ProfileState>) {
        profileCardActionListener = listener
    }

    fun setRelationshipActionListener(listener: ActionStateListener<Resource<ActionResponse>>) {
        relationshipActionListener = listener
    }

    fun initJourney(eventJourney: EventJourney, screen: INBOX_SCREEN) {
        this.eventJourney = eventJourney
        this.screen = screen
    }

    /**
     * The raw id stands in as the name text.
     */
    fun setProfile(profile: ProfileOrBannerId) {
        profileId = profile.id
        binding.name.text = profile.id
    }

    /**
     * Run by resetCard before it clears the card.
     */
    fun setLayoutResetFunction(reset: () -> Unit) {
        layoutResetFunction = reset
    }

    fun setStartAnimationListener(listener: () -> Unit) {
        startAnimationListener = listener
    }

    fun setEndAnimationListener(listener: () -> Unit) {
        endAnimationListener = listener
    }

    /**
     * Set on the profile row only, not on the whole card.
     */
    fun setOnProfileOpenListener(listener: () -> Unit) {
        binding.itemInboxProfileRlParent.setOnClickListener { listener() }
    }

    /**
     * The reset function runs first, then the id and name are cleared, so no stale profile shows.
     */
    fun resetCard() {
        layoutResetFunction?.invoke()
        profileId = null
        binding.name.text = ""
    }
}
