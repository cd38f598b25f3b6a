package menumodels

import android.view.View
import com.airbnb.epoxy.EpoxyModel

/** A checklist card of the My Zalvara tab. */
abstract class ChecklistModel : EpoxyModel<View>()
