package app.registration.aboutme

import app.registration.repository.SubmitResult

/**
 * Submits the user's AboutMe info from the registration input.
 */
interface AboutMeSubmitter {
    /**
     * Suspending: must be called from a coroutine or another suspend function.
     */
    suspend fun submit(): SubmitResult
}
