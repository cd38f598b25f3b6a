package app.di3

import app.dialog.YouAndMeDialog
import app.engagement.module.EngagementCardListener
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView

/**
 * The app graph's part for EngagementCardListener.
 */
class EngagementGraph(private val scope: AppScope) :
    EngagementCardListener {
    override fun onRevampDialogAction(youAndMeRevampDialog: YouAndMeDialog) {
        youAndMeRevampDialog.iMemberRepository = scope.memberRepository
    }
    override fun onProfileCardViewed(profileCardView: ProfileCardView): Unit = notWired("onProfileCardViewed(ProfileCardView)")
}
