/*
 * Profile state with an optional string map, null by default; toString uses
 * ShowProfileUpgradeState.
 */
package app.profile.state2

data class ProfileUpgradeState(val data: Map<String, String>? = null): ProfileState() {
    override fun toString(): String {
        return "ShowProfileUpgradeState(data=$data)"
    }
}
