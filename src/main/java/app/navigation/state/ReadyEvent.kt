/*
 * Either OnReady carrying a Reg2Landing, or Pending carrying no data.
 */
package app.navigation.state

import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing

sealed class ReadyEvent {
    data class OnReady(val landing: Reg2Landing) : ReadyEvent()

    object Pending : ReadyEvent()
}
