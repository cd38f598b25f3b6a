/*
 * Supplies the scene for MemberContactedVIPState, a BlankCtaBinding that carries the state and
 * gets no listeners or text from this class.
 */
package cta.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.BlankCtaBinding
import app.relationship.state.MemberContactedVIPState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

public class BlankCtaSceneFinder : BaseRelationshipView.SceneFinder<MemberContactedVIPState> {

    override fun find(
        context: Context,
        viewState: MemberContactedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Not attached to sceneRoot here; sceneRoot only provides layout parameters.
        val binding = BlankCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewState = viewState
        return binding
    }

}
