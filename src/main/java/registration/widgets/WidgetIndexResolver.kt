package registration.widgets

import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import fields.FieldValue

/** The position of a selection's value among its options, -1 when it is none of them. */
object WidgetIndexResolver {
    fun resolve(widget: SelectionWidgetData<FieldValue>): Int = widget.options.indexOfFirst { it.value == widget.value.value }

    /** The position of the last pick among the options, -1 when there is none or it is none of them. */
    fun resolve(widget: MultiSelectionWidgetData<FieldValue>): Int = widget.options.indexOfFirst { it.value == widget.value.lastOrNull()?.value }
}
