/*
 * Builds the inbox card model for each profile. createCardModel turns a Profile and its menu
 * options into a ProfileDetail, choosing the invitation message, an upgrade or "more" action, the
 * super-interest flag and the first compliment type. Two pieces of state steer it, currentScreen
 * and the list passed to setProfileTypeConstants, and both should be set before any cards are
 * built. Menus observed from the options use case are filtered by screen. The delete action gets
 * its own label, and every other action falls back to the base class.
 */
package com.zalvara.android.feature.inbox.received.revamp.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import inboxstates.MyMatches
import inboxstates.ProfileDetail
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
import compliments.visibility.ComplimentsFacade
import app.profile.state2.MetricValues
import profile.source.ProfileRepository
import inbox.received.QuareVanHelper
import java.util.Locale
import app.mappers.toEngagementProfileType
import photorequest.MalePaStatusUsecase
import profiledetail.ProfileDetailRepository
import app.alnelix.domain.AlneLixUseCase

class InboxListCardViewModelV2(
    repo: ProfileDetailRepository,
    photoRequestUseCase: MalePaStatusUsecase,
    stringLoader: IStringLoader,
    stringConstants: MetricValues,
    profileOptionsUseCase: IProfileOption.UseCase,
    profileDecorator: ProfileRepository,
    private val preferenceHelper: IPreferenceHelper,
    private val alneLixUseCase: AlneLixUseCase,
    private val complimentUsecase: ComplimentsFacade
) : QuareVanHelper(repo, photoRequestUseCase, stringLoader, stringConstants, profileOptionsUseCase, profileDecorator) {
    /**
     * Only isComplimentEligible and isReceivedSentScreen check isInitialized before reading this.
     * isReceivedOrAccepted reads it directly, so it must be assigned before a delete menu is
     * filtered.
     */
    lateinit var currentScreen: INBOX_SCREEN
    private var profileTypeConstants: List<ProfileTypeConstants> = emptyList()
    /**
     * upgrade is chosen for an "upgrade" message action and more for "viewProfile". The card turns
     * this value into two flags: whether the action is an upgrade, and whether there is any action
     * at all.
     */
    enum class MessageActionType {
        upgrade, more, none,

    }

    fun setProfileTypeConstants(profileTypeConstants: List<ProfileTypeConstants>) {
        this.profileTypeConstants = profileTypeConstants
    }

    private fun isReceivedOrAccepted(): Boolean {
        return currentScreen == INBOX_SCREEN.RECEIVED || currentScreen == INBOX_SCREEN.ACCEPTED
    }

    // The delete option is only offered on the received and accepted screens
    private fun filterMenusByScreen(menus: List<ProfileMenu>): List<ProfileMenu> {
        // The || short-circuits, so menus other than "delete_profile" are kept without reading
        // currentScreen.
        return menus.filter { menu ->
            menu.action != "delete_profile" || isReceivedOrAccepted()
        }
    }

    /**
     * Mother tongue comes first and blanks are skipped, with joinToString adding ", " between
     * entries. Tongue "Tamil" with a null caste gives "Tamil", both set give "Tamil, Iyer", and
     * neither gives "".
     */
    private fun buildCasteAndTongue(data: Profile): String {
        val casteAndTongue = mutableListOf<CharSequence>()
        val caste = data.briefInfo.caste ?: ""
        val tongue = data.briefInfo.motherTongue
        if (tongue.length > 0) {
            casteAndTongue.add(tongue)
        }
        if (caste.length > 0) {
            casteAndTongue.add(caste)
        }
        return casteAndTongue.joinToString()
    }

    private fun isAlneLixEnabled(): Boolean {
        return alneLixUseCase.isReceiverSideExperimentEnabled() ||
                alneLixUseCase.isSenderSideExperimentEnabled()
    }

    private fun isComplimentEligible(): Boolean {
        return if (this::currentScreen.isInitialized) {
            // Only the first profile type is consulted. Once the screen is set, the list must hold
            // at least one entry, because first() throws on an empty list.
            complimentUsecase.isSentOrAccepted(profileTypeConstants.first().toEngagementProfileType())
        } else {
            false
        }
    }

    /**
     * SENT counts here, unlike in the delete-menu filter, which only allows received and accepted.
     */
    private fun isReceivedSentScreen(): Boolean {
        return if (this::currentScreen.isInitialized) {
            when (currentScreen) {
                INBOX_SCREEN.RECEIVED, INBOX_SCREEN.ACCEPTED, INBOX_SCREEN.SENT -> true
                else -> false
            }
        } else {
            false
        }
    }

    override fun createCardModel(data: Profile, option: List<ProfileMenu>): MyMatches {
        // These locals are vals that each branch below assigns exactly once. Kotlin's
        // definite-assignment check enforces this.
        val PROFILE_ACTION_TYPE_MESSAGE: String?
        val PROFILE_ALREADY_ACCEPTED_SYMBOL: String?
        var actionType: MessageActionType = MessageActionType.none
        var complimentType = ComplimentType.NONE
        val contactStatus = data.relationshipActions.contactStatus


        var alneLix = false
        // A hidden account, or any of the listed statuses, leaves both message fields null. The
        // statuses are compared in lowercase form, such as "member_accepted", so a contactStatus
        // in uppercase would not match and would fall into this branch.
        if (!data.account.hidden && contactStatus !=
            "MEMBER_REMINDER_SENT".lowercase(Locale.ROOT)  && contactStatus !=
            "MEMBER_ACCEPTED".lowercase(Locale.ROOT) &&    contactStatus !=
            "PROFILE_ACCEPTED".lowercase(Locale.ROOT)
            && contactStatus !=
            "PROFILE_DECLINED".lowercase(Locale.ROOT)
            && contactStatus !=
            "MEMBER_CONTACTED".lowercase(Locale.ROOT)
            && contactStatus != "MEMBER_CONTACTED_TODAY".lowercase(
                Locale.ROOT
            )
            && contactStatus !=
            "MEMBER_FILTERED_CONTACTED".lowercase(
                Locale.ROOT
            )
            && contactStatus !=
            "MEMBER_CANCELLED".lowercase(Locale.ROOT)
            && contactStatus !=
            "PROFILE_CANCELLED".lowercase(Locale.ROOT)
        ) {
            // The match is case-sensitive. A missing invitation or message makes the left side
            // null, which equals neither literal, so actionType stays none.
            if (data.invitationData?.message?.actionType.equals("viewProfile")) {
                PROFILE_ALREADY_ACCEPTED_SYMBOL = null
                actionType = MessageActionType.more
            } else if (data.invitationData?.message?.actionType.equals("upgrade")) {
                // For an upgrade, the raw message value is kept here unchanged, while the
                // displayed message below is passed through updateMsg.
                PROFILE_ALREADY_ACCEPTED_SYMBOL =
                    data.invitationData?.message?.value
                actionType = MessageActionType.upgrade
            } else {
                PROFILE_ALREADY_ACCEPTED_SYMBOL = null
            }
            // A missing message value is passed to updateMsg as "".
            PROFILE_ACTION_TYPE_MESSAGE =
                ZalvaraUtils.updateMsg(data.invitationData?.message?.value ?: "", data)
        } else {
            PROFILE_ACTION_TYPE_MESSAGE = null
            PROFILE_ALREADY_ACCEPTED_SYMBOL = null
        }

        // The super-interest flag needs three things: either experiment switched on, a received,
        // accepted or sent screen, and the profile marked is_super.
        if (isAlneLixEnabled() &&
            isReceivedSentScreen() &&
            data.relationshipActions.is_super
        ) {
            alneLix = true
        }
        if (isComplimentEligible()) {
            // Only the first compliment is used. A null or empty list leaves the type as NONE.
            complimentType =
                data.compliments?.takeIf { it.isNotEmpty() }?.first()?.complimentTypeEnum ?: ComplimentType.NONE
        }
        val profileLabel = data.account.memberlogin + ": " + data.basic.displayName + " "
        // The subtitle joins age and height with ", ", so age 28 and height "5'6" give "28, 5'6".
        // A missing profession or phone becomes "", and a missing receivedNew becomes false.
        return ProfileDetail(
            data.id,
            data.account.membershipTag,
            data.relationshipActions.just_joined,
            data.photoDetails.displayPicture?.mediumImage,
            data.basic.displayName,
            data.briefInfo.location,
            GenderEnum.getEnum(data.basic.gender),
            data.invitationDetails?.actionstatustext ?: "",
            PROFILE_ACTION_TYPE_MESSAGE, PROFILE_ALREADY_ACCEPTED_SYMBOL,
            actionType === MessageActionType.upgrade,
            getPhotoRequestStatus(data.photoDetails.photoStatus),
            data.photoDetails.photoStatus,
            buildStatusMessage(
                data.relationshipActions.contactStatus,
                data.invitationData?.profileStatusMessage,
                data.account.hidden
            ),
            data.other.borderType, data.invitationDetails?.receivedNew ?: false,
            data.phoneDetails?.phone ?: "",
            option, data.relationshipActions.canCommunicate, actionType !== MessageActionType.none,
            data.briefInfo.age.toString() + ", " + data.briefInfo.height,
            data.briefInfo.profession ?: "",
            buildCasteAndTongue(data),
            alneLix,
            data.blueTickVerificationData,
            complimentType
        )

    }

    /**
     * Every menu list emitted by the use case is filtered again, so the delete rule is applied
     * with the current screen value at each emission.
     */
    override fun observeProfileMenus(profileId: String): LiveData<List<ProfileMenu>> {
        return getProfileOptionsUseCase().getProfileMenu(profileId).map { filterMenusByScreen(it) }
    }

    /**
     * The delete action takes its label from the string constants, and any other action uses the
     * base label.
     */
    override fun getProfileActionLabel(profileAction: String): String {
        return if (profileAction == "delete_profile") {
            getStringLoader().getStringResource(getStringConstants().getDeleteProfileLabel())
        } else {
            super.getProfileActionLabel(profileAction)
        }
    }
    }
