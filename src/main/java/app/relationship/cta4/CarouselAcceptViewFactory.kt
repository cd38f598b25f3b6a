/*
 * Builds the carousel accept call-to-action for a contacted profile. It inflates the layout
 * detached from sceneRoot, sets its label from a string resource, and binds the state so the
 * layout can reach it.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.CarouselAcceptBinding
import app.relationship.state.ProfileContactedState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class CarouselAcceptViewFactory : BaseRelationshipView.SceneFinder<ProfileContactedState> {
    /**
     * The narrower return type is allowed because Kotlin overrides may return a subtype.
     */
    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): CarouselAcceptBinding {
        val root = CarouselAcceptBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        root.text = context.getString(R.string.carousel_cta_event_accept)
        root.viewState = viewState
        return root
    }

}
