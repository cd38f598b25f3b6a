/*
 * Declares one injection entry point per compliments view: the premium proposal, onboarding and
 * personal note bottom sheets and the react button each receive their dependencies through the
 * matching method.
 */
package app.compliments.di

import com.zalvara.android.feature.compliments.presentation.ComplimentsOnboardingBottomSheet
import com.zalvara.android.feature.compliments.presentation.ComplimentsPersonalNoteBottomsheet
import com.zalvara.android.feature.compliments.presentation.ComplimentsPremiumProposalBottomSheet
import com.zalvara.android.feature.compliments.ui.reactbutton.ReactButton

interface ComplimentsViewInjector {
    fun injectPremiumProposalSheet(sheet: ComplimentsPremiumProposalBottomSheet)
    fun injectOnboardingSheet(sheet: ComplimentsOnboardingBottomSheet)
    fun injectPersonalNoteSheet(sheet: ComplimentsPersonalNoteBottomsheet)
    fun injectReactButton(button: ReactButton)
}
