/*
 * Builds the call-to-action view for a cancelled profile: it inflates the cancelled layout, binds
 * the state, and then chooses the title and message strings from the gender flag passed to the
 * constructor.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CancelledCtaBinding
import app.relationship.state.ProfileCancelledState
import com.nairshaadi.android.R

class CancelledCtaViewFactory(private val isMale: Boolean) : BaseRelationshipView.SceneFinder<ProfileCancelledState> {
    override fun find(context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        // The binding is inflated with attachToParent set to false, so the caller decides when to
        // add its root to sceneRoot.
        val itemBinding = CancelledCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        itemBinding.viewState = viewState
        // When isMale is true, the she/female string resources are used for both title and
        // message; when false, the he/male ones are used.
        val title = context.getString(if (isMale) R.string.she_cancelled_her_invitation else R.string.he_cancelled_his_invitation)
        val message = context.getString(if (isMale) R.string.cta_message_profile_cancelled_female else R.string.cta_message_profile_cancelled_male)
        itemBinding.title.text = title
        itemBinding.message.text = message
        return itemBinding
    }
}
