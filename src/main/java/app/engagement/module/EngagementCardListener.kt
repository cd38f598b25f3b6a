/*
 * Declares callbacks for an action on a YouAndMeDialog and for a ProfileCardView having been
 * viewed.
 */
package app.engagement.module

import app.dialog.YouAndMeDialog
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView

interface EngagementCardListener {
  fun onRevampDialogAction(youAndMeRevampDialog: YouAndMeDialog)
  fun onProfileCardViewed(profileCardView: ProfileCardView)
}
