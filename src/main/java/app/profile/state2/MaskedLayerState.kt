/*
 * Profile state holding a string-to-string map; toString prints it under the ShowMaskedLayer
 * label.
 */
package app.profile.state2

data class MaskedLayerState(val data: Map<String, String>) : ProfileState() {
    override fun toString(): String {
        return "ShowMaskedLayer(data=$data)"
    }
}
