package crashlytics.support

import co.i_2
import co.n_2
import pp.e_2
import pp.f_2
import crashlytics.support.g_2

internal class CrashlyticsRolloutsListener(private val userMetadata: n_2) : f_2 {
    override fun a(rolloutsState: e_2) {
        // Each rollout assignment is rebuilt field by field into an i_2.
        val list = rolloutsState.b().map { assignment ->
            i_2.b(
                assignment.d(),
                assignment.b(),
                assignment.c(),
                assignment.f(),
                assignment.e()
            )
        }
        // An empty assignment list is still handed over and still logged.
        userMetadata.s(list)
        g_2.f().b("Updated Crashlytics Rollout State")
    }
}
