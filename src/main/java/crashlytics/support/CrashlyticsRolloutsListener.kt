/*
 * Subscribes to Remote Config rollout changes and mirrors them into Crashlytics user metadata. On
 * each change the rebuilt assignment list is passed whole to updateRolloutsState, and a debug line
 * is then logged. An empty rollout state gives an empty list, which is passed on the same way.
 */
package crashlytics.support

import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

internal class CrashlyticsRolloutsListener(private val userMetadata: UserMetadata) : RolloutsStateSubscriber {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        // Each rollout assignment is rebuilt field by field into a RolloutAssignment.
        val list = rolloutsState.rolloutAssignments.map { assignment ->
            RolloutAssignment.create(
                assignment.rolloutId,
                assignment.parameterKey,
                assignment.parameterValue,
                assignment.variantId,
                assignment.templateVersion
            )
        }
        userMetadata.updateRolloutsState(list)
        Logger.getLogger().d("Updated Crashlytics Rollout State")
    }
}
