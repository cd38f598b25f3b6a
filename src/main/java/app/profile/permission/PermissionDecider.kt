package app.profile.permission

/**
 * Decides whether a gated action (the male PA layouts and prompts) is allowed for a request.
 */
fun interface PermissionDecider {
    fun decide(request: PermissionRequest): PermissionDecision
}

sealed class PermissionRequest

/** An ordinary check, made whenever a gated layout is chosen. */
object GenericRequest : PermissionRequest()

/** The check made before the first prompt is shown. */
object FirstPromptRequest : PermissionRequest()

sealed class PermissionDecision

object Allowed : PermissionDecision()

object Denied : PermissionDecision()
