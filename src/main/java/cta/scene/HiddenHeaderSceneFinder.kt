/*
 * Shows a fixed header for MemberHiddenState titled with cta_header_member_hidden, without binding
 * the state or setting listeners.
 */
package cta.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.HeaderBinding
import app.relationship.state.MemberHiddenState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

public class HiddenHeaderSceneFinder : BaseRelationshipView.SceneFinder<MemberHiddenState> {

    override fun find(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToRoot is false, so the header is returned unattached and sceneRoot only supplies
        // layout parameters.
        val binding = HeaderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.title = context.getString(R.string.cta_header_member_hidden)
        return binding
    }

}
