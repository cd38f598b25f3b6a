/*
 * Sole action type; brand may be null and is tracked as given.
 */
package dorveno

sealed class FormAction{
    data class UpdateFormSubmission(val brand:String?):FormAction()
}
