/*
 * Callback interface through which a Reg2Landing value is delivered to its receiver.
 */
package app.registration

import com.zalvara.kmm.members.registration.presentation.page2_viewmodel.Reg2Landing

interface LandingListener {
    fun onLandingReceived(landing: Reg2Landing)
}
