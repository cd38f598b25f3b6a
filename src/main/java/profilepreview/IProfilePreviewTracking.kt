package profilepreview

/** Tracks what the member does on the preview of their own profile, by event name. */
interface IProfilePreviewTracking {
    fun track(event: String)
}
