package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AccessFreeBinding2
import app.relationship.state.ProfileContactedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * Scene for a member who contacted the viewer: accept the request, or see their contact.
 */
internal class FreeAccessSceneFinder(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<ProfileContactedState> {
    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding =
        AccessFreeBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            contactButton.setOnClickListener { viewState.onContact() }
            acceptButton.setOnClickListener { viewState.accept() }
        }
}
