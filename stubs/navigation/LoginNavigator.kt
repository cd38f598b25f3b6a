// Stand-in for the app's check, through the MoEngage push SDK (not served here), of whether a push came
// from MoEngage's platform. With no MoEngage account behind this app, no push does.
package navigation

class LoginNavigator private constructor() {

    fun canHandle(payload: Map<String, String>): Boolean = false

    companion object {
        private val instance = LoginNavigator()

        @JvmStatic
        fun getInstance(): LoginNavigator = instance
    }
}
