package cta.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.HeaderBinding
import app.relationship.state.MemberDeclinedState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * Header-only scene for a member who declined. It shows a title and has no click handling.
 */
public class DeclinedHeaderSceneFinder(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<MemberDeclinedState> {

    override fun find(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = HeaderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The title is a fixed string resource and does not depend on the view state.
        binding.title = context.getString(R.string.cta_header_declined_member)
        return binding
    }

}
