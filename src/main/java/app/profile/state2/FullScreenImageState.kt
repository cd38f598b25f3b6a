/*
 * Profile state holding an image list; toString prints it under the ShowFullScreenImageState
 * label.
 */
package app.profile.state2

data class FullScreenImageState(val images: List<String>) : ProfileState() {
    override fun toString(): String {
        return "ShowFullScreenImageState(images=$images)"
    }
}
