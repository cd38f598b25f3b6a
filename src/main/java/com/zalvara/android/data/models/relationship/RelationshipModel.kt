/*
 * Holds the relationship between the member and one profile and runs the member's actions on it.
 * Setting profileId posts the id, which getContactStatus switches to that profile's stored status
 * and copies into the private status field. The profile flags look the profile up again each time
 * they are asked. Every action reaches send, which asks the state machine for the next status,
 * stores it before the server answers, tells the dispatch listener and calls the server, restoring
 * the old status on an error answer. A premium member, unless confirmations are skipped, first
 * gets a premium event whose callback calls send, and events go only to a listener already set.
 */
package com.zalvara.android.data.models.relationship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.alnelix.domain.AlneLixUseCase
import app.bravoza.BravoZaRepository
import app.compliments.ComplimentRequestData
import app.di6.AppExecutors
import app.profile.permission.PermissionDecider
import app.profile.state2.MetricValues
import app.relationship.RelationshipRepository
import app.tracking.EventTracker
import app.ui.core.toProfileDetails
import app.ui.core.toSummary
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.setting.draft.IDraftSettings
import com.zalvara.android.feature.view_contact.ViewContactType
import com.zalvara.android.utils.stringloader.IStringLoader
import com.evvitix.helpers.arch.Status
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import malepa.MalePaStatusUsecase
import match.ItsAMatchUseCase
import profile.share.ProfileTypeFilter
import profiledetail.ProfileDetailRepository

/**
 * The relationship between the member and one profile (set through profileId and metaKey): its
 * status as LiveData, the profile's flags the call-to-action buttons depend on, and the actions.
 * An action moves the stored status through the state machine and sends it to the server; a
 * premium member first confirms a message in a sheet, unless confirmations are skipped. What
 * needs the screen (chat, contact details, upgrade, dialogs) goes to the event listener.
 */
class RelationshipModel(
    private val repo: RelationshipRepository,
    private val itsMatchUseCase: ItsAMatchUseCase,
    allowMalePa: PermissionDecider,
    malePaStatusUsecase: MalePaStatusUsecase,
    bravoZaRepo: BravoZaRepository,
    private val stateMachine: RelationshipStateMachine,
    private val premiumMessageProvider: IPremiumMessageProvider,
    dateProvider: IDateProvider,
    private val autoConnectMachine: RelationshipAutoConnectMachine,
    private val profileDetailRepo: ProfileDetailRepository,
    preferenceUtil: PreferenceUtil,
    loader: IStringLoader,
    constants: MetricValues,
    tracker: EventTracker,
    draftRepo: IDraftSettings.Repo,
    executors: AppExecutors,
    alneLixUseCase: AlneLixUseCase,
    iPreferenceHelper: IPreferenceHelper
) {
    lateinit var jalsaLinBackPort: ProfileTypeFilter
    lateinit var declineAlertFamilyInc: ExperimentBucket

    /**
     * Drives getContactStatus: each posted id switches the status source to that profile's stored
     * data.
     */
    private val profileIdData = MutableLiveData<String>()
    var profileId: String = ""
        set(value) {
            field = value
            // postValue hands the id to observers on a later main-thread pass, while field is
            // readable at once by the other methods.
            profileIdData.postValue(value)
        }
    /**
     * Must be set before any action that reaches send or compliment, since both pass it to the
     * repository; reading it unset throws.
     */
    lateinit var metaKey: MetaKey

    /**
     * Every state machine query starts from this value; it is written on each getContactStatus
     * emission and by send, compliment and autoConnect, so an action before the first emission
     * starts from NOT_CONTACTED.
     */
    private var status = RelationshipStatus.NOT_CONTACTED
    private var skipConfirmations = false
    private var acceptCelebration = false
    private var eventListener: IRelationshipEventListener? = null
    /**
     * Called by send before the server call, with the action, the profile id and whether
     * confirmations were skipped.
     */
    private var actionDispatchListener: ((ACTIONS?, String, Boolean) -> Unit)? = null
    /**
     * Receives the server answer of send and compliment, error answers included.
     */
    private var actionResponseListener: ((Resource<ActionResponse>) -> Unit)? = null

    /** The status of the current profile; it follows profileId. */
    fun getContactStatus(): LiveData<RelationshipStatus> = profileIdData.switchMap { id ->
        repo.getData(id).map { data -> data.relationshipStatus.also { status = it } }
    }

    /**
     * The cached profile wins, otherwise the repository fetches it; each flag below repeats this
     * lookup, and with no profile every flag is false.
     */
    private fun profile(): Profile? = profileDetailRepo.getCachedProfile(profileId) ?: profileDetailRepo.getProfile(profileId)

    fun isCurrentUserPremium() = repo.isCurrentMemberPremium()
    fun ignored() = profile()?.relationshipActions?.ignored == true
    fun canCommunicate() = profile()?.relationshipActions?.canCommunicate == true
    fun canRemind() = profile()?.relationshipActions?.can_send_reminder == true
    fun isConnectBlocked() = profile()?.relationshipActions?.block_connect == true
    fun isConnectGated() = profile()?.gatedData?.connectGated == true
    /**
     * True when the profile has at least one compliment; a null list counts as none.
     */
    fun isCompliment() = !profile()?.compliments.isNullOrEmpty()
    fun hiddenReason(): String? = profile()?.other?.hidden_reason
    /**
     * Matches the profile's membership tag to the enum names ignoring case, so "VIP" gives vip; no
     * profile, no tag or an unknown tag gives free.
     */
    fun getGlobalMembershipTag(): GlobalMembership =
        GlobalMembership.values().firstOrNull { it.name.equals(profile()?.account?.membershipTag, true) } ?: GlobalMembership.free
    fun isVIPProfile() = getGlobalMembershipTag() == GlobalMembership.vip
    fun isSelectProfile() = getGlobalMembershipTag() == GlobalMembership.select

    /**
     * The two checks below take the direction from the prefix of the status name, so they are only
     * as current as the private status.
     */
    private fun isSuper() = profile()?.relationshipActions?.is_super == true
    /** A super invitation the profile sent to the member. */
    fun isSuperAndReceiverEnabled() = isSuper() && status.name.startsWith("PROFILE_")
    /** A super invitation the member sent to the profile. */
    fun isSuperAndSenderEnabled() = isSuper() && status.name.startsWith("MEMBER_")

    fun setEventListener(listener: IRelationshipEventListener) {
        eventListener = listener
    }

    fun setActionDispatchListener(listener: (ACTIONS?, String, Boolean) -> Unit) {
        actionDispatchListener = listener
    }

    fun setActionResponseListener(listener: (Resource<ActionResponse>) -> Unit) {
        actionResponseListener = listener
    }

    /**
     * Only lets accept try the celebration; itsMatchUseCase must also allow it.
     */
    fun enableAcceptCelebration(enable: Boolean) {
        acceptCelebration = enable
    }

    /**
     * With skip set, premium members act at once without the confirmation sheet, and send reports
     * the flag to the dispatch listener.
     */
    fun skipConfirmations(skip: Boolean) {
        skipConfirmations = skip
    }

    /**
     * An event sent while no listener is set is lost.
     */
    private fun notify(event: RelationshipEvents) {
        eventListener?.onEvent(event)
    }

    /**
     * Free members never confirm; premium members confirm unless skipConfirmations(true) was
     * called.
     */
    private fun confirmFirst() = isCurrentUserPremium() && !skipConfirmations

    /**
     * Moves the status through the state machine, stores it and sends the action; a failed
     * request puts the old status back.
     */
    private fun send(action: ACTIONS, message: RelationshipRepository.Message2 = RelationshipRepository.Message2(),
                     deletedBy: DELETED_BY? = null) {
        // Kept for the rollback in the response callback.
        val oldStatus = status
        // E.g. CONNECT from NOT_CONTACTED gives MEMBER_CONTACTED_TODAY; an action that doesn't
        // apply returns the same status, which is still stored and sent.
        val newStatus = stateMachine.queryForAction(action, oldStatus)
        // The stored status changes before the server answers; the last argument marks a super
        // connect.
        repo.changeStatus(profileId, newStatus, oldStatus, action == ACTIONS.SUPER_CONNECT)
        status = newStatus
        actionDispatchListener?.invoke(action, profileId, skipConfirmations)
        repo.send(action, profileId, metaKey, { response ->
            if (response.status == Status.ERROR || response.status == Status.UNSUCCESSFUL) repo.updateStatus(profileId, oldStatus)
            actionResponseListener?.invoke(response)
        }, message, deletedBy)
    }

    /**
     * Shared by the connect and super-connect sheets; each confirmation sends its own action with
     * the message the member confirmed.
     */
    private val connectCallback = object : IConnectCallback {
        override fun connectConfirmed(message: RelationshipRepository.Message2) = send(ACTIONS.CONNECT, message)
        override fun alneLixConfirmed(message: RelationshipRepository.Message2) = send(ACTIONS.SUPER_CONNECT, message)
    }

    fun connect() {
        if (confirmFirst()) notify(PremiumConnect(premiumMessageProvider.provideConnectMessage(), connectCallback))
        else send(ACTIONS.CONNECT)
    }

    /**
     * NotifyAlneLixSent goes out in both branches, straight after the sheet is shown or the
     * request is sent.
     */
    fun alneLix() {
        if (confirmFirst()) notify(PremiumAlneLix(premiumMessageProvider.provideConnectMessage(), connectCallback))
        else send(ACTIONS.SUPER_CONNECT)
        notify(NotifyAlneLixSent)
    }

    /** A premium member confirms first: with the accept celebration on and due (once a day), on the accepted profile's celebration. */
    fun accept() {
        // Free members, and premium members skipping confirmations, accept at once.
        if (!confirmFirst()) return send(ACTIONS.ACCEPT)
        val callback = object : IAcceptCallback {
            override fun acceptConfirmed(message: RelationshipRepository.Message2) = send(ACTIONS.ACCEPT, message)
        }
        val premiumAccept = PremiumAccept(premiumMessageProvider.provideAcceptMessage(), callback)
        // Without the celebration option, or when the use case says no, the plain confirmation is
        // shown.
        if (!acceptCelebration || !itsMatchUseCase.canShowCelebration()) return notify(premiumAccept)
        // The details are fetched in a coroutine on the main scope; a null result falls back to
        // the plain confirmation, and either confirmation sends ACCEPT through the same callback.
        MainScope().launch {
            notify(itsMatchUseCase.getCelebrationDetails(profileId)
                ?.let { (input, metaData) -> PrimiumAcceptWithCelebration(input.toProfileDetails(), metaData.toSummary(), callback) } ?: premiumAccept)
        }
    }

    fun remind(isFilteredOut: Boolean = false) {
        if (confirmFirst()) {
            // The sheet's callback sends REMIND with the message the member confirmed.
            notify(PremiumRemind(premiumMessageProvider.provideReminderMessage(), object : IRemindCallback {
                override fun remindConfirmed(message: RelationshipRepository.Message2) = send(ACTIONS.REMIND, message)
            }))
        } else send(ACTIONS.REMIND)
    }

    fun cancel() = send(ACTIONS.CANCEL)

    fun decline() {
        // Decline never asks for confirmation, and the Decline event follows the send at once.
        send(ACTIONS.DECLINE)
        notify(Decline(profileId))
    }

    /**
     * The state machine resets DELETE to NOT_CONTACTED from any status; the request is marked as
     * deleted by the member.
     */
    fun delete() = send(ACTIONS.DELETE, deletedBy = DELETED_BY.member)

    /** Connects or accepts without a confirmation, where the status allows it. */
    fun autoConnect(relationshipStatus: RelationshipStatus = status) {
        // The passed status replaces the private one even when no action follows; the default
        // keeps it.
        status = relationshipStatus
        if (autoConnectMachine.canConnect(relationshipStatus)) {
            // The auto-connect machine picks the action, and it is sent with no confirmation
            // sheet.
            send(autoConnectMachine.getAction(relationshipStatus))
        }
    }

    fun compliment(complimentRequestData: ComplimentRequestData) {
        // COMPLIMENT shares CONNECT's transitions, so NOT_CONTACTED becomes MEMBER_CONTACTED_TODAY
        // here too.
        val oldStatus = status
        status = stateMachine.queryForAction(ACTIONS.COMPLIMENT, oldStatus)
        repo.changeStatusWithCompliment(profileId, status, oldStatus, complimentRequestData)
        // Unlike send, this hands the response listener to the repository itself and doesn't call
        // the dispatch listener.
        repo.sendCompliment(profileId, metaKey, complimentRequestData, RelationshipRepository.Message2(), actionResponseListener)
    }

    /** A free member who can't communicate with the profile is offered premium instead. */
    private fun ifCanCommunicate(intent: PremiumIntent, event: () -> RelationshipEvents) {
        // The event lambda is built only when the member is premium or the profile allows
        // communication; otherwise ProposePremium carries the intent of the button that led here.
        notify(if (canCommunicate() || isCurrentUserPremium()) event() else ProposePremium(intent))
    }

    fun viewContact(fromCta: Boolean = false) = ifCanCommunicate(PremiumIntent.app_premiumcta_viewcontact) {
        // isExclusiveUser is always false from here.
        ViewContactDetail(profileId, false, isCurrentUserPremium())
    }

    fun openWhatsappChat() = ifCanCommunicate(PremiumIntent.app_premiumcta_whatsapp) {
        ViewContactDetail(profileId, false, isCurrentUserPremium(), ViewContactType.CHAT_ON_WHATSAPP)
    }

    fun writeMessage() = ifCanCommunicate(PremiumIntent.app_premiumcta_writemessage) { WriteMessage(profileId) }

    fun callConsultant() = notify(CallConsultant(profileId))

    fun upgrade() = notify(Upgrade(profileId))

    fun verifyPhone() = notify(VerifyPhone)

    fun unblock() = notify(Unblock)

    /**
     * A missing hidden reason is sent as an empty string.
     */
    fun unHide() = notify(Unhide(hiddenReason().orEmpty()))
}
