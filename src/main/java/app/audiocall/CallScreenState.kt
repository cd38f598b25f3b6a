/*
 * Defines the screen states that the presenter emits: Loading, and audio and video variants with
 * the same teldetra fields plus an endCall callback.
 */
package app.audiocall

internal sealed interface CallScreenState {
    data object Loading : CallScreenState

    /**
     * Data class equality includes endCall, and lambdas compare by reference, so two states built
     * separately are unequal.
     */
    data class AudioCallScreenState(
        val teldetraId: String,
        val teldetraName: String,
        val teldetraDisplayPhoto: String,
        val endCall: () -> Unit
    ) : CallScreenState

    data class VideoCallScreenState(
        val teldetraId: String,
        val teldetraName: String,
        val teldetraDisplayPhoto: String,
        val endCall: () -> Unit
    ) : CallScreenState

}
