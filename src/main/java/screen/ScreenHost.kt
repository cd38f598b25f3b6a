package screen

/** A screen that tells its host whether what it changed needs the host to reload. */
interface ScreenHost {
    val shouldRefresh: Boolean
}
