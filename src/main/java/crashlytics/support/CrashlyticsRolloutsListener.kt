package crashlytics.support

import com.google.firebase.crashlytics.internal.Logger as g_2
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment as i_2
import com.google.firebase.crashlytics.internal.metadata.UserMetadata as n_2
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState as e_2
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber as f_2

internal class CrashlyticsRolloutsListener(private val userMetadata: n_2) : f_2 {
    override fun onRolloutsStateChanged(rolloutsState: e_2) {
        // Each rollout assignment is rebuilt field by field into an i_2.
        val list = rolloutsState.rolloutAssignments.map { assignment ->
            i_2.create(
                assignment.rolloutId,
                assignment.parameterKey,
                assignment.parameterValue,
                assignment.variantId,
                assignment.templateVersion
            )
        }
        // An empty assignment list is still handed over and still logged.
        userMetadata.updateRolloutsState(list)
        g_2.getLogger().d("Updated Crashlytics Rollout State")
    }
}
