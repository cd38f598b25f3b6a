/*
 * Checks an e-mail address in two stages. Trimming turns null or blank input into an empty string,
 * which is reported as EMPTY; any other input must match one regex or it gets INVALID.
 */
package com.zalvara.kmm.members.registration.domain.usecase.email_validator

/** Checks an e-mail address's form; [Response.value] is null for a usable address. */
interface IEmailValidator {
    suspend operator fun invoke(request: Request): Response

    data class Request(val email: String?)
    data class Response(val value: Error?)

    enum class Error { EMPTY, INVALID }
}

class EmailValidator : IEmailValidator {
    private val pattern = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    override suspend fun invoke(request: IEmailValidator.Request): IEmailValidator.Response {
        val email = request.email?.trim().orEmpty()
        return IEmailValidator.Response(
            when {
                // This check runs first, so input of only spaces gives EMPTY, not INVALID.
                email.isEmpty() -> IEmailValidator.Error.EMPTY
                !pattern.matches(email) -> IEmailValidator.Error.INVALID
                else -> null
            }
        )
    }
}
