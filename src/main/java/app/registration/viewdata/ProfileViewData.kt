package app.registration.viewdata

import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import fields.FieldValue

/** The location and community page of registration: where the member lives, grew up, and their community. */
data class ProfileViewData(
    val state: SelectionWidgetData<FieldValue>,
    val city: SelectionWidgetData<FieldValue>,
    val district: SelectionWidgetData<FieldValue>,
    val livingSince: SelectionWidgetData<FieldValue>,
    val grewUpIn: MultiSelectionWidgetData<FieldValue>,
    val ethnicity: SelectionWidgetData<FieldValue>,
    val residencyStatus: SelectionWidgetData<FieldValue>,
    val community: SelectionWidgetData<FieldValue>,
    val isChanged: Boolean = false,
    val casteNoBarSelection: BooleanWidgetData = BooleanWidgetData.create("Caste no bar", false),
) {
    /** Whether the member marked caste no bar (the matches' profile view filter reads it). */
    fun casteNoBar() = casteNoBarSelection
}

/** Marks the page's view data as changed, so the page draws it again. */
object RegistrationViewDataMapper {
    fun map(viewData: ProfileViewData): ProfileViewData = viewData.copy(isChanged = true)
}
