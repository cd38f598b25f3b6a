package divider

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.nairshaadi.android.R

/** A thin line between the parts of the My Zalvara tab. */
class DividerModel : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.item_my_zalvara_divider
}
