/*
 * Keeps the connect count in preferences rather than a field, so the count outlives this object.
 */
package app.nudge.intrigued

import com.zalvara.android.data.preference.IPreferenceHelper

class PreferenceConnectCounter
constructor(private val preferenceHelper: IPreferenceHelper) : ConnectCounter {

    override fun resetConnectCount() {
        preferenceHelper.connectCount = 0
    }

    override fun incrementConnectCount() {
        // Reads the stored count, then writes it back plus one; for example, 3 becomes 4.
        preferenceHelper.connectCount = getConnectCount() + 1
    }

    override fun getConnectCount(): Int {
        return preferenceHelper.connectCount
    }

}
