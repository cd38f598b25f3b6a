package registration.viewdata

import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextWidgetData
import fields.FieldValue

/** The career page of registration: highest qualification and annual income, with the mobile and its code given before. */
data class RegistrationViewData(
    val qualification: SelectionWidgetData<FieldValue>,
    val annualIncome: SelectionWidgetData<FieldValue>,
    val mobile: TextWidgetData,
    val countryCode: SelectionWidgetData<FieldValue>,
    val isChanged: Boolean = false,
)

/** Marks the page's view data as changed, so the page draws it again. */
object ChangeTracker {
    fun markChanged(viewData: RegistrationViewData): RegistrationViewData = viewData.copy(isChanged = true)
}
