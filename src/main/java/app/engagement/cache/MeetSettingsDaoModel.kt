/*
 * Holds one profile's meeting settings as two parallel groups, video and audio. Each group has an
 * optional status, an optional preferred time, a flag for whether meeting is allowed, and a second
 * flag for the gamified variant.
 */
package app.engagement.cache

public data class MeetSettingsDaoModel(
  public val profileId: String,
  public val video_status: String?,
  public val video_preferred_time: String?,
  public val video_can_meet: Boolean,
  public val video_can_meet_gamified: Boolean,
  public val audio_status: String?,
  public val audio_preferred_time: String?,
  public val audio_can_meet: Boolean,
  public val audio_can_meet_gamified: Boolean
) {
  /**
   * Lists the video group before the audio group, one field per line, mirroring the constructor
   * order.
   */
  public override fun toString(): String = """
  |MeetSettingsDaoModel [
  |  profileId: $profileId
  |  video_status: $video_status
  |  video_preferred_time: $video_preferred_time
  |  video_can_meet: $video_can_meet
  |  video_can_meet_gamified: $video_can_meet_gamified
  |  audio_status: $audio_status
  |  audio_preferred_time: $audio_preferred_time
  |  audio_can_meet: $audio_can_meet
  |  audio_can_meet_gamified: $audio_can_meet_gamified
  |]
  """.trimMargin()
}
