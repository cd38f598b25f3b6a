/*
 * Contract for moving registration to the next page, given string parameters and one boolean flag.
 */
package app.registration

interface RegistrationNavigator {

    fun navigateToNextPage(
        isROG:String,
        nextPage:String,
        status:String,
        regLogger:String,
        memberlogin:String,
        improveFamilyDetails:Boolean
    )
}
