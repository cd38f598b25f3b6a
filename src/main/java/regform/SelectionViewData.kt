package regform

import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextWidgetData
import fields.FieldValue

/** A registration page of four picks, a typed text and a contact (with its alternate). */
interface SelectionViewData {
    fun firstSelection(): SelectionWidgetData<FieldValue>
    fun secondSelection(): SelectionWidgetData<FieldValue>
    fun thirdSelection(): SelectionWidgetData<FieldValue>
    fun fourthSelection(): SelectionWidgetData<FieldValue>
    fun textInput(): TextWidgetData
    fun contactInput(): TextWidgetData
    fun alternateContactInput(): TextWidgetData
}
