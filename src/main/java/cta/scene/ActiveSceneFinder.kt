/*
 * Builds the scene for ProfileAcceptedState: it inflates CtaSceneBinding, binds the state and sets
 * flag to true, where EventCtaSceneFinder sets it to false.
 */
package cta.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CtaSceneBinding
import app.relationship.state.ProfileAcceptedState
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

public class ActiveSceneFinder : BaseRelationshipView.SceneFinder<ProfileAcceptedState> {

    override fun find(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToRoot is false, so sceneRoot only lends layout parameters and the view is not
        // added to it here.
        val binding = CtaSceneBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewState = viewState
        binding.flag = true
        return binding
    }

}
