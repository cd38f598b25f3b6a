/*
 * Builds the upgrade call-to-action for a profile the member has contacted. The state's
 * isCompliment flag decides between a compact single-button layout and the full upgrade layout.
 */
package app.relationship.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactBinding2
import app.binding2.UpgradeCtaBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import foc.FocUseCase
import app.relationship.state.MemberContactedState

class UpgradeCtaBinder(
    private val isCurrentMemberMale: Boolean,
    private val focUsecase: FocUseCase,
) : BaseRelationshipView.SceneFinder<MemberContactedState> {

    override fun find(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return if (viewState.isCompliment) {
            ContactBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                btnCta.text = context.getString(R.string.btn_upgrade_now)
                btnCta.setOnClickListener { viewState.onUpgradeTapped() }
                // The heading's pronoun depends on the viewer: a male member sees
                // contact_her_directly, and anyone else sees contact_him_directly.
                tvHeading.text = context.getString(
                    if (isCurrentMemberMale) R.string.contact_her_directly else R.string.contact_him_directly
                )
            }
        } else {
            // The full upgrade layout receives the state and the gender flag as binding variables.
            // No listeners or text are set here.
            UpgradeCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
                this.isMale = isCurrentMemberMale
            }
        }
    }
}
