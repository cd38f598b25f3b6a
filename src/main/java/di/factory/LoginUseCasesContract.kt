package di.factory

/** The login form's sign-in. */
interface LoginUseCasesContract {
    /** Signs in and starts the member's session; throws with the server's message on refusal. */
    suspend fun login(login: String, password: String)
}
