/*
 * Restores a count after a failed action and then runs the inherited relationship-status update.
 * execute turns the error's message and short code into strings and increments the repository
 * count when they match a connection or generic failure with no limit code. It logs any exception
 * and calls super.execute in finally, so the parent step runs whether or not the increment throws.
 */
package app.engagement.cta3

import app.logging.Logger2
import com.zalvara.kmm.core.data.network.model.ErrorModel
import ctaports.AlneLixCountRepository
import rollback.RollbackCoordinator
import profile.status.ProfileStatusSync

class AlneLixErrorRollback(
    private val error: ErrorModel?,
    private val isAlneLix: Boolean,
    private val alneLixCountRepository: AlneLixCountRepository,
    profileId: String,
    rollbackCoordinator: RollbackCoordinator,
    updateRelationshipStatus: ProfileStatusSync,
    private val logger: Logger2,
) : RelationshipStatusUpdater(
    profileId = profileId,
    rollbackCoordinator = rollbackCoordinator,
    updateRelationshipStatus = updateRelationshipStatus,
) {
    override suspend fun execute() {
        try {
            // A null error, or null fields, become empty strings that match neither message, so
            // nothing is incremented.
            val message = error?.message.orEmpty()
            val shortCode = error?.messageShortcode.orEmpty()

            // && binds tighter than ||, so isAlneLix only gates the generic message; a
            // connection error counts for any action.
            if (shouldRollback(message, shortCode)) {
                alneLixCountRepository.increment()
            }
        } catch (exception: Exception) {
            logger.reportError(exception)
        } finally {
            super.execute()
        }
    }

    // True for connection errors, or generic errors of a super connect, unless a limit error was returned.
    private fun shouldRollback(
        errorMessage: String,
        messageShortCode: String,
    ): Boolean = (
        errorMessage == "No Internet Connection!" ||
            errorMessage == "Something went wrong! Please try again later." &&
            isAlneLix
        ) &&
        isNotLimitExceeded(messageShortCode)

    /**
     * For example, a connection error with code request_super_connect_limit_exceeded_free gives
     * false here, so no increment happens.
     */
    private fun isNotLimitExceeded(code: String): Boolean =
        code !in setOf(
            "request_super_connect_limit_exceeded_premium",
            "request_super_connect_limit_exceeded_free",
        )
}
