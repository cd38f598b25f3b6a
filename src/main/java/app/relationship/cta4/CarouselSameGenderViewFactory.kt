/*
 * Builds a text-only carousel card for the same-gender case. The message is a fixed string
 * resource with no format arguments, so neither the view state nor preferences change it.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import bindings.CarouselTextBinding
import app.relationship.state.SameGenderState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class CarouselSameGenderViewFactory : BaseRelationshipView.SceneFinder<SameGenderState> {


    override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        val root = CarouselTextBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        root.text = context.getString(R.string.carousel_event_same_gender)
        return root
    }

}
