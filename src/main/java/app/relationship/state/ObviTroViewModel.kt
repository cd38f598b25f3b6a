/*
 * Turns the relationship status that RelationshipModel reports for one profile into MemberState
 * objects for the call-to-action UI, and sends user actions back to the model or to the connect
 * queue. Statuses are mapped by createState on the relationship IO executor. They are then merged
 * in a MediatorLiveData with profile-menu option errors, the menu stream and connect-queue
 * updates. The profile id, meta key, last status and queued id list are shared fields that these
 * paths read and write. updateProfile must run before connect, the menu or tracking see a real
 * profile, and setEventListener must run before model events reach a listener or are tracked.
 */
package app.relationship.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.compliments.ComplimentRequestData
import app.di6.AppExecutors
import app.extensions.mapOnExecutor
import app.tracking2.EventJourney
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.IProfileOption.UseCase.ProfileOptionDataHolder
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.Error
import com.zalvara.android.data.models.relationship.IRelationshipEventListener
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent
import com.zalvara.android.data.models.relationship.ProposePremium
import com.zalvara.android.data.models.relationship.RelationshipEvents
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.data.models.relationship.WriteMessage
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.PendingAction
import com.zalvara.android.feature.profile.PendingAction.ProfileInteractionOptions
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.evvitix.helpers.arch.Status
import mapping.StatusMapper
import profileactions.ProfileActionListener
import profiledetail.ProfileDetailRepository
import app.tracking.EventTracker

/**
 * Besides ProfileActionListener, the class is itself a function from Resource.Error to Unit, so it
 * can be passed wherever an error callback is expected; invoke hands the error to reportError.
 */
open class ObviTroViewModel constructor(private val relationshipModel: RelationshipModel,
                                   private val profileOptionsUseCase: IProfileOption.UseCase,
                                   private val profileRepo: ProfileDetailRepository,
                                   private val tracker: EventTracker,
                                   private val connectQueue: ConnectDataSource,
                                   private val membershipTagEnum: MembershipTagEnum,
                                   private val pendingAction: PendingAction,
                                   private val executors: AppExecutors) : ProfileActionListener, (Resource.Error)-> Unit {

    /**
     * Read only through eventListenerProxy, which checks isInitialized, so events raised before
     * setEventListener are not forwarded but are still tracked.
     */
    private lateinit var eventListener: IRelationshipEventListener
    /**
     * Last status passed to createState; the connect-queue source reuses it to rebuild the state
     * without waiting for a new status, and it stays null until the first status arrives.
     */
    var relationshipStatus: RelationshipStatus? = null
    /**
     * Ids queued in the connect queue; createNotContactedState checks the current profileId
     * against it.
     */
    private var profileIdList: List<String>? = null
    /**
     * Tracking is skipped while this is unset, but dispatchAction reads it directly, so
     * setEventJourney must come before an unblock action is dispatched.
     */
    private lateinit var eventJourney: EventJourney
    /**
     * When true, free members' connect goes to the queue and queued profiles are shown in the undo
     * state.
     */
    private var listEnabled = false
    /**
     * Set only by updateProfile; connect and queueConnect read it, so they need a profile loaded
     * first.
     */
    lateinit var metaKey: MetaKey
    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getProfileId() below; the private setter leaves updateProfile as the only writer.
     */
    @get:JvmName("profileIdValue")
    protected var profileId: String = ""
        private set
    protected fun getProfileId() = profileId
    /**
     * Holds the state the view last reported through onMemberStateChanged.
     */
    private var ctaState: MemberState = NotContactedState(this, profileId = "")

    /**
     * Accept celebration starts on; enableCelebration can switch it off later.
     */
    init {
        relationshipModel.enableAcceptCelebration(true)
    }

    /**
     * Built on the first getCtaStates call, so the status mapping and the other sources are wired
     * only once someone asks for states; as a MediatorLiveData it observes its sources only while
     * it is itself observed.
     */
    private val ctaStateLiveData by lazy {
        MediatorLiveData<MemberState>().apply {
            // Each mapped state is posted before the pending action is checked, so an action
            // queued for this profile runs once, against the first state that arrives.
            addSource(createContactStatusLiveData()) {
                this.postValue(it)
                //try to handle pending action
                handlePendingAction(it)
            }
            // Successful option results add nothing here; only error and unsuccessful results with
            // a non-blank message become an Error event.
            addSource(optionResultLiveData){ response ->
                val status = response?.status
                if (status ==Status.ERROR || status==Status.UNSUCCESSFUL) {
                    // The error goes through eventListenerProxy, which forwards it only once
                    // setEventListener has set a listener. The !! relies on the
                    // isNullOrBlank check on the same line.
                    response?.errorModel?.let { errorModel ->
                        if(!errorModel.message.isNullOrBlank()) eventListenerProxy.onEvent(Error(errorModel.header, errorModel.message!!))
                    }
                }
            }
            // Adding the menu as a source keeps the switchMap behind it active while the states
            // are observed, so getProfileMenu is queried for each new profile id.
            addSource(menuLiveData){
                // Menu updates are observed without further action
            }
            // When the queue changes, the list is stored and the state is rebuilt from the last
            // status, so a profile that joins or leaves the queue switches into or out of
            // MemberConnectUndoState.
            addSource(connectQueue.connectLiveData){ profileIdList ->
                if(isListEnabled()) {
                    setProfileIdList(profileIdList)
                    relationshipStatus?.let { postValue(createState(it)) }
                }
            }
        }
    }

    /**
     * Given to the model in setEventListener and used directly for option and reported errors; it
     * forwards to the outer listener when one is set and then always runs tracking.
     */
    private val eventListenerProxy = object : IRelationshipEventListener{

        override fun onEvent(relationshipEvent: RelationshipEvents) {
            if (::eventListener.isInitialized) {
                eventListener.onEvent(relationshipEvent)
            }
            handleRelationshipEvent(relationshipEvent)
        }

    }

    /**
     * Maps events to tracking: ProposePremium with the write-message intent and WriteMessage both
     * track "write_message"; the view-contact intent and ViewContactDetail track "view_contact";
     * any other event tracks nothing.
     */
    private fun handleRelationshipEvent(relationshipEvent: RelationshipEvents) {
        if(relationshipEvent is ProposePremium) {
                when (relationshipEvent.premiumIntent) {
                    PremiumIntent.app_premiumcta_writemessage->
                        trackWriteMessage()
                    PremiumIntent.app_premiumcta_viewcontact->
                        trackViewContact()
                    else -> {
                    }
                }
        }else if(relationshipEvent is WriteMessage){
            trackWriteMessage()
        }else if(relationshipEvent is ViewContactDetail){
            trackViewContact()
        }
    }

    /**
     * Map plus lets the journey data override the two keys here; if getTrackingData also holds
     * "event_type", its value is the one sent.
     */
    private fun trackViewContact(){
        if(::eventJourney.isInitialized) {
            val values = mapOf("profile_id" to profileId, "event_type" to "view_contact")
            tracker.trackEvent(values + eventJourney.getTrackingData())
        }
    }

    private fun trackWriteMessage(){
        if(::eventJourney.isInitialized) {
            val values = mapOf("profile_id" to profileId, "event_type" to  "write_message")
            tracker.trackEvent(values + eventJourney.getTrackingData())
        }
    }

    /**
     * Order of checks: the queued-undo case first, then premium, then the free-member access
     * types; isMemberFilteredOut is true only for MEMBER_FILTERED.
     */
    private fun createNotContactedState(isMemberFilteredOut: Boolean = false) : MemberState{
        when {
            // Wins even for premium users: with the list enabled and profileId "p1" in
            // ["p1","p2"], the undo state is returned whatever the membership.
            listEnabled && profileIdList?.contains(profileId)==true -> {
                return MemberConnectUndoState(this,profileId)
            }
            relationshipModel.isCurrentUserPremium() -> {
                return NotContactedPremiumState(this, relationshipModel.ignored(),relationshipModel.isVIPProfile(),relationshipModel.isSelectProfile(),profileId,isMemberFilteredOut)
            }
            else -> {
                // The first match sets the access type, so a gated profile stays CONNECT_GATED
                // even when canCommunicate is true; if none match, the state is built without an
                // access type and takes its own default.
                val accessType:AccessType = when {
                    relationshipModel.isConnectGated() && !relationshipModel.isCurrentUserPremium() -> AccessType.CONNECT_GATED
                    relationshipModel.canCommunicate() -> AccessType.FREE_ACCESS
                    relationshipModel.isConnectBlocked() && !relationshipModel.isCurrentUserPremium() -> AccessType.RECENTLY_JOINED
                    else -> return NotContactedState(this,relationshipModel.ignored(),isVIPProfile = relationshipModel.isVIPProfile(),isSelectProfile = relationshipModel.isSelectProfile(),profileId = profileId,isMemberFilteredOut = isMemberFilteredOut)
                }
                return NotContactedState(this,relationshipModel.ignored(),accessType,relationshipModel.isVIPProfile(),relationshipModel.isSelectProfile(),profileId,isMemberFilteredOut)
            }
        }
    }

    /**
     * A VIP profile gets the VIP state whatever the filter flag; other profiles get FREE_ACCESS
     * only when the model says they can communicate, otherwise DEFAULT.
     */
    private fun createContactedState(canRemind: Boolean = false, isRemindActive : Boolean = false, isFilteredOut : Boolean = false): MemberState {
        if(relationshipModel.isVIPProfile()){
            return MemberContactedVIPState(this,profileId,relationshipModel.isCurrentUserPremium(),canRemind,isRemindActive, isFilteredOut,isSuperEnabled())
        }
        val accessType =if(relationshipModel.canCommunicate()) AccessType.FREE_ACCESS else AccessType.DEFAULT
        // The filtered-out states are built without the compliment flag, so only unfiltered states
        // carry isCompliment.
        if(isFilteredOut){
            return when {
                relationshipModel.isCurrentUserPremium() -> {
                    MemberContactedPremiumState(this, canRemind,isRemindActive,relationshipModel.getGlobalMembershipTag(),profileId, isFilteredOut,isSuperEnabled())
                }
                else -> {
                    MemberContactedState(this,canRemind,isRemindActive,isFilteredOut, accessType,relationshipModel.getGlobalMembershipTag(),profileId,isSuperEnabled())
                }
            }
        }else {
            return when {
                relationshipModel.isCurrentUserPremium() -> {
                    MemberContactedPremiumState(this, canRemind,isRemindActive,relationshipModel.getGlobalMembershipTag(),profileId, isFilteredOut,isSuperEnabled(),relationshipModel.isCompliment())
                }
                else -> {
                    MemberContactedState(this,canRemind,isRemindActive,isFilteredOut,accessType, relationshipModel.getGlobalMembershipTag(),profileId,isSuperEnabled(),relationshipModel.isCompliment())
                }
            }
        }
    }

    private fun createMemberAcceptedState(): MemberState {
        // Unlike createContactedState, premium alone is enough for FREE_ACCESS here.
        val accessType = if(relationshipModel.canCommunicate() || relationshipModel.isCurrentUserPremium()) AccessType.FREE_ACCESS else AccessType.DEFAULT
        if(relationshipModel.isVIPProfile()) {
            return MemberAcceptedVipState(this, accessType,profileId,relationshipModel.isCurrentUserPremium())
        }
        return MemberAcceptedState(this, accessType, profileId,relationshipModel.isSuperAndReceiverEnabled())
    }

    /**
     * FREE_ACCESS is passed when the user can communicate or is premium; otherwise the state keeps
     * its default access type.
     */
    private fun createProfileContactedState() : MemberState {
        return if (!relationshipModel.canCommunicate() && !relationshipModel.isCurrentUserPremium()) {

            ProfileContactedState(this, isVIPProfile = relationshipModel.isVIPProfile(), profileId = profileId, isSuperAndReceiverEnabled = relationshipModel.isSuperAndReceiverEnabled())
        } else {
            ProfileContactedState(this, AccessType.FREE_ACCESS,relationshipModel.isVIPProfile(),profileId,relationshipModel.isSuperAndReceiverEnabled())
        }

    }

    /**
     * Same access rule as for a contacted profile, but it takes isSuperEnabled (sender or
     * receiver) instead of the receiver flag alone.
     */
    protected fun createProfileAcceptedState(): MemberState {
        return if (!relationshipModel.canCommunicate() && !relationshipModel.isCurrentUserPremium()) {
            ProfileAcceptedState(this, isVIPProfile = relationshipModel.isVIPProfile(), profileId = profileId, isSuperEnabled = isSuperEnabled())
        } else {
            ProfileAcceptedState(this, AccessType.FREE_ACCESS,relationshipModel.isVIPProfile(),profileId,isSuperEnabled())
        }

    }

    /**
     * True when either the receiver or the sender super flag is set.
     */
    private fun isSuperEnabled() = relationshipModel.isSuperAndReceiverEnabled() || relationshipModel.isSuperAndSenderEnabled()

    /**
     * Open so a subclass can expose another stream; the default also triggers the lazy wiring of
     * ctaStateLiveData.
     */
    open fun getCtaStates(): LiveData<MemberState> = ctaStateLiveData

    fun isListEnabled() =  listEnabled

    fun setEventJourney(eventJourney: EventJourney){
        this.eventJourney = eventJourney
    }

    // The profile is read on the relationship IO executor and posted once it is found.
    fun getProfile(): LiveData<Profile> = MutableLiveData<Profile>().also { profile ->
        executors.getRelationshipIO().execute { profileRepo.getProfile(profileId)?.let(profile::postValue) }
    }

    /** Fetches the profile again from the server, so its relationship status and actions are current. */
    fun refresh() {
        executors.getRelationshipIO().execute { profileRepo.fetchProfile(profileId) }
    }

    /** Posts the profile id again, so the menu and what depends on the id are queried anew. */
    fun reload() {
        // MutableLiveData dispatches a posted value even when it equals the current one, so the
        // switchMap calls getProfileMenu again for the same id.
        profileIdLiveData.postValue(profileId)
    }

    open fun openWhatsapp() {
        relationshipModel.openWhatsappChat()
    }

    fun remind(isFilteredOut: Boolean = false) {
        relationshipModel.remind(isFilteredOut = isFilteredOut)
    }

    open fun accept() {
        relationshipModel.accept()
    }

    fun enableCelebration(isEnable: Boolean) {
        relationshipModel.enableAcceptCelebration(isEnable)
    }

    fun setActionCallback(actionCallback : (ACTIONS?, String, Boolean) -> Unit) {
        relationshipModel.setActionDispatchListener(actionCallback)
    }

    fun setActionResponseListener(actionResponse : (Resource<ActionResponse>) -> Unit) {
        relationshipModel.setActionResponseListener(actionResponse)
    }

    /**
     * Only "unblock" acts: the holder goes to optionDataLiveData, whose switchMap calls
     * onProfileMenuOptionClick. Any error in the result shows up only while ctaStateLiveData is
     * observed; fileData, isButton and viewText are not read.
     */
    override fun dispatchAction(actionType: String, bundle: MutableMap<String, String>?, fileData:List<String>?, isButton: Boolean, viewText: String) {
        if(actionType == "unblock"){
            val holder = ProfileOptionDataHolder(profileId,actionType,bundle,eventJourney = eventJourney)
            optionDataLiveData.postValue(holder)
        }
    }

    /**
     * With no bundle and no view text, only "unblock" has an effect, as in dispatchAction.
     */
    override fun dispatchSimpleAction(actionType: String) {
        dispatchAction(actionType,null,null,false,"")
    }

    override fun invoke(p1: Resource.Error) {
        reportError(p1)
    }

    /**
     * A null message becomes an empty string; unlike option results, blank messages are not
     * filtered out here.
     */
    open fun reportError(error: Resource.Error) {
        eventListenerProxy.onEvent(Error(error.header, error.message ?: ""))
    }

    /**
     * Registering the proxy here means model events are forwarded and tracked only after this
     * call.
     */
    fun setEventListener(eventListener: IRelationshipEventListener){
        this.eventListener = eventListener
        relationshipModel.setEventListener(eventListenerProxy)
    }

    open fun viewContact() {
        relationshipModel.viewContact(true)
    }

    open fun viewContactDetail() {
        relationshipModel.viewContact()
    }

    open fun writeMessageAction() {
        relationshipModel.writeMessage()
    }

    /** The chat a profile page opens on its "CHAT" action is the write-message one. */
    fun openChat() = writeMessageAction()

    /** The member state that the relationship view last played. */
    fun onMemberStateChanged(state: MemberState) {
        ctaState = state
    }

    /**
     * With the list enabled, free members enqueue (second argument true) instead of connecting at
     * once; everyone else connects through the model.
     */
    open fun connect(){
        if(listEnabled && membershipTagEnum ==MembershipTagEnum.FREE) {
            connectQueue.enqueueConnect(ConnectDataSource.ConnectData(profileId, metaKey), true)
        }else{
            relationshipModel.connect()
        }
    }

    fun autoConnect() {
        relationshipModel.autoConnect()
    }

    open fun callConsultant(){
        relationshipModel.callConsultant()
    }

    fun cancel() {
       relationshipModel.cancel()
    }

    fun decline() {
       relationshipModel.decline()
    }

    fun delete() {
       relationshipModel.delete()
    }

    fun alneLix() {
       relationshipModel.alneLix()
    }

    fun unblock() {
       relationshipModel.unblock()
    }

    /**
     * Enqueues whatever the membership or listEnabled, and passes false where connect passes true.
     */
    fun queueConnect() {
        connectQueue.enqueueConnect(ConnectDataSource.ConnectData(profileId, metaKey),false)
    }

    open fun verifyPhone() {
       relationshipModel.verifyPhone()
    }

    open fun upgrade() {
      relationshipModel.upgrade()
    }

    fun unhide() {
      relationshipModel.unHide()
    }

    open fun compliment(complimentRequestData: ComplimentRequestData) {
        relationshipModel.compliment(complimentRequestData)
    }

    fun setSkipConfirmations(skip : Boolean) {
        relationshipModel.skipConfirmations(skip)
    }

    /**
     * Only stores the list; a new state is posted just from the connect-queue source in
     * ctaStateLiveData.
     */
    fun setProfileIdList(profileIdList: List<String>?) {
        this.profileIdList = profileIdList
    }

    /**
     * createState runs on the relationship IO executor, so relationshipStatus is written from
     * there; the !! makes a null status passed to the lambda throw.
     */
    protected open fun createContactStatusLiveData() : LiveData<MemberState>{
        val ld = relationshipModel.getContactStatus()
        val executor = executors.getRelationshipIO()
        return StatusMapper<RelationshipStatus, MemberState>({
            return@StatusMapper createState(it!!)
        }).run {
            ld.mapOnExecutor(this,executor)
        }
    }

    /**
     * The when has no else, so each new RelationshipStatus value needs its own branch before this
     * compiles. Pairs differ only in flags: MEMBER_FILTERED adds the filtered flag that
     * PROFILE_FILTERED lacks; PROFILE_BLOCKED and PROFILE_DECLINED share ProfileDeclinedState with
     * true and false.
     */
    protected open fun createState(relationshipStatus: RelationshipStatus): MemberState {
        this.relationshipStatus = relationshipStatus
        return when (relationshipStatus) {
            RelationshipStatus.NOT_CONTACTED -> {
                createNotContactedState()
            }
            RelationshipStatus.MEMBER_FILTERED -> {
                createNotContactedState(true)
            }
            RelationshipStatus.PROFILE_CONTACTED -> {
                createProfileContactedState()
            }
            RelationshipStatus.PROFILE_FILTERED_CONTACTED -> {
                createProfileContactedState()
            }
            RelationshipStatus.PROFILE_FILTERED -> {
                createNotContactedState()
            }
            // Contacted today passes neither canRemind nor isRemindActive, while MEMBER_CONTACTED
            // asks the model and MEMBER_REMINDER_SENT marks the reminder active.
            RelationshipStatus.MEMBER_CONTACTED_TODAY -> {
                createContactedState()
            }
            RelationshipStatus.MEMBER_CONTACTED -> {
                createContactedState(relationshipModel.canRemind())
            }
            RelationshipStatus.MEMBER_REMINDER_SENT -> {
                createContactedState(false,true)
            }
            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> {
                createContactedState(relationshipModel.canRemind(),isFilteredOut = true)
            }
            RelationshipStatus.MEMBER_ACCEPTED -> {
                createMemberAcceptedState()
            }
            RelationshipStatus.MEMBER_DECLINED -> {
                MemberDeclinedState(this,profileId,relationshipModel.isSuperAndReceiverEnabled())
            }
            RelationshipStatus.MEMBER_CANCELLED -> {
                MemberCancelledState(this,profileId,relationshipModel.isSuperAndReceiverEnabled(),
                    relationshipModel.isConnectBlocked() && !relationshipModel.isCurrentUserPremium(),
                    relationshipModel.isVIPProfile(),
                    relationshipModel.isSelectProfile(),
                    relationshipModel.isConnectGated() && !relationshipModel.isCurrentUserPremium())
            }
            RelationshipStatus.PROFILE_ACCEPTED -> {
                createProfileAcceptedState()
            }
            RelationshipStatus.MEMBER_BLOCKED -> {
                MemberBlockedState(this,profileId,relationshipModel.isSuperAndReceiverEnabled())
            }
            RelationshipStatus.MEMBER_HIDDEN -> {
                MemberHiddenState(this,profileId)
            }
            RelationshipStatus.PROFILE_DECLINED -> {
                ProfileDeclinedState(this,false,profileId,relationshipModel.isSuperAndReceiverEnabled())
            }
            RelationshipStatus.PROFILE_BLOCKED -> {
                ProfileDeclinedState(this,true,profileId,relationshipModel.isSuperAndReceiverEnabled())
            }
            RelationshipStatus.PROFILE_HIDDEN -> {
                ProfileHiddenState(this,relationshipModel.hiddenReason(),profileId,relationshipModel.isSuperAndReceiverEnabled())
            }
            RelationshipStatus.PROFILE_CANCELLED -> {
                ProfileCancelledState(this,profileId,relationshipModel.isSuperAndReceiverEnabled())
            }
            RelationshipStatus.SAME_GENDER -> {
                SameGenderState(this,profileId)
            }
            RelationshipStatus.SELF_PROFILE -> {
                SelfProfileState(profileId)
            }
        }
    }

    /**
     * Posted by updateProfile and reload; postValue lets either be called from any thread.
     */
    private val profileIdLiveData: MutableLiveData<String> by lazy {
         MutableLiveData<String>()
    }

    private val menuLiveData: LiveData<List<ProfileMenu>> by lazy {
        profileIdLiveData.switchMap(profileOptionsUseCase::getProfileMenu)
    }

    private val optionDataLiveData: MutableLiveData<ProfileOptionDataHolder> by lazy{
        MutableLiveData<ProfileOptionDataHolder>()
    }

    /**
     * Each posted holder triggers a new onProfileMenuOptionClick, whose result ctaStateLiveData
     * inspects for errors.
     */
    private val optionResultLiveData: LiveData<Resource<String>> by lazy{
        optionDataLiveData.switchMap(profileOptionsUseCase::onProfileMenuOptionClick)
    }

    // The names the swipe stacks use: the contact states, the action-response listener and the profile to load.
    val state: LiveData<MemberState> get() = getCtaStates()
    /**
     * Aliases that let the swipe stacks use this view model under their own method names.
     */
    fun setOnActionResponse(actionResponse: (Resource<ActionResponse>) -> Unit) = setActionResponseListener(actionResponse)
    fun load(profileId: String, metaKey: MetaKey) = updateProfile(profileId, metaKey)

    /**
     * Acts only when the id changes: load("A", k1) then load("A", k2) keeps k1. The meta key is
     * copied with the new id, the model gets id and key first, and the id is posted last, which
     * re-queries the menu.
     */
    fun updateProfile(profileId: String, metaKey: MetaKey) {
        if(this.profileId!=profileId) {
            this.metaKey = metaKey.copy(profileId = profileId)
            relationshipModel.profileId = profileId
            relationshipModel.metaKey = this.metaKey
            this.profileId = profileId
            profileIdLiveData.postValue(profileId)
        }
    }

    /**
     * The pending action is cleared before it runs, so it fires at most once even though every new
     * contact status passes through here. A hidden profile still consumes the action but runs
     * nothing.
     */
    // The name the cta2 view model uses: a new state runs the pending action.
    protected fun updateViewState(ctaViewState: MemberState) = handlePendingAction(ctaViewState)

    /**
     * The option is looked up by the current profileId, so one stored for another profile is left
     * alone. REMIND runs remind without the filtered flag, and options other than the six listed
     * are cleared without running anything.
     */
    protected fun handlePendingAction(ctaViewState: MemberState) {
        pendingAction.getInteractionOption(profileId)?.let {
            pendingAction.setInteractionOption(profileId, null)
            when {
                ctaViewState is MemberHiddenState -> {
                    // No pending action is run for a hidden profile
                }
                else -> {
                    when (it) {
                        ProfileInteractionOptions.CONNECT -> {
                            connect()
                        }
                        ProfileInteractionOptions.CANCEL -> {
                            cancel()
                        }
                        ProfileInteractionOptions.REMIND -> {
                            remind()
                        }
                        ProfileInteractionOptions.ACCEPT -> {
                            accept()
                        }
                        ProfileInteractionOptions.DECLINE -> {
                            decline()
                        }
                        ProfileInteractionOptions.MSG -> {
                            writeMessageAction()
                        }
                        else -> {
                        }
                    }
                }
            }

        }
    }

}
