package entrypoint

/** The entry-point token of the current session (the push or deep link the app was opened from). */
interface EntryPointHolder {
    fun getToken(): String?

    val entryPoint: String? get() = getToken()
}
