package ctaview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AlneLixOnboardingBinding
import app.relationship.cta3.AccessSceneFinder
import app.relationship.cta3.AccessTypeViewFinder
import app.relationship.cta3.AccessViewFinder
import app.relationship.cta3.AlneLixCtaViewFinder
import app.relationship.cta3.FreeAccessSceneFinder
import app.relationship.cta3.GenderSceneFinder
import app.relationship.cta3.GenderViewFinder
import app.relationship.cta.ConnectionViewFactory
import app.relationship.state.AlneLixCtaState
import app.relationship.state.ConnectCtaState
import app.relationship.state.MemberAcceptedState
import app.relationship.state.MemberAcceptedVipState
import app.relationship.state.MemberCancelledState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberContactedVIPState
import app.relationship.state.NotContactedState
import app.relationship.state.ProfileAcceptedState
import app.relationship.state.ProfileContactedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import foc.FocUseCase
import app.profile.permission.PermissionDecider

/*
 * The profile card's (ObviTroViewManager's) names for its scene finders: each is the call-to-action
 * finder the app holds for that state (the profile page's cta3 ones, the profile card's cta ones).
 */

/** The super-connect scene of a member not yet contacted; the card shows it only while super connect is on. */
class AlneLixNotContactedViewFactory(isMale: Boolean, isVipCtaEnabled: Boolean) : SceneFinder<NotContactedState>
    by AlneLixCtaViewFinder(AlneLixCtaState(canShowCta = true, isVipCtaEnabled = isVipCtaEnabled), isMale, null)

class MemberContactedViewFactory(isMale: Boolean, animate: Boolean, focUseCase: FocUseCase, allowMalePa: PermissionDecider) :
    SceneFinder<MemberContactedState> by AccessViewFinder(isMale, false, animate, focUseCase, allowMalePa)

/**
 * A cancelled invitation may be sent again: with super connect shown on listings (as for a member not
 * contacted) the onboarding scene offers it beside the connect, else the plain connect scene.
 */
class MemberCancelledViewFactory(
    private val alneLixCtaState: ConnectCtaState,
    private val isSenderSideEnabled: Boolean
) : SceneFinder<MemberCancelledState> {
    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding =
        if (alneLixCtaState.canShowCta && isSenderSideEnabled && !viewState.isRecentlyJoined) {
            AlneLixOnboardingBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                onboardingConnectButton.visibility = if (alneLixCtaState.canShowOnBoardingCta) View.VISIBLE else View.GONE
                onboardingConnectButton.setOnClickListener { viewState.alneLix() }
                alneLixButton.setOnClickListener { viewState.alneLix() }
                secondaryConnectButton.setOnClickListener { viewState.connect() }
            }
        } else {
            ConnectionViewFactory().find(context, viewState, sceneRoot)
        }
}

class ProfileContactedViewFactory(isMale: Boolean) : SceneFinder<ProfileContactedState> by FreeAccessSceneFinder(isMale)

typealias MemberDeclinedViewFactory = app.relationship.cta4.MemberDeclinedCtaFactory

class MemberAcceptedViewFactory(isMale: Boolean, animate: Boolean, allowMalePa: PermissionDecider) :
    SceneFinder<MemberAcceptedState> by AccessSceneFinder(isMale, false, animate, allowMalePa)

class ProfileAcceptedViewFactory(isMale: Boolean, animate: Boolean, allowMalePa: PermissionDecider) :
    SceneFinder<ProfileAcceptedState> by AccessTypeViewFinder(isMale, false, animate, allowMalePa)

typealias MemberHiddenViewFactory = app.relationship.cta3.CtaSceneFinder

typealias AlneLixCtaViewFactory = app.relationship.cta3.AlneLixCtaViewFactory

typealias MemberContactedPremiumViewFactory = app.relationship.cta3.MembershipCtaViewFinder

class MemberContactedVipViewFactory(isMale: Boolean, animate: Boolean) :
    SceneFinder<MemberContactedVIPState> by GenderViewFinder(isMale)

class MemberAcceptedVipViewFactory(isMale: Boolean) : SceneFinder<MemberAcceptedVipState> by GenderSceneFinder(isMale)
