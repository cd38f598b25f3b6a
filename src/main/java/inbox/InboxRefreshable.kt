package inbox

/** An inbox tab that reloads its list on request. */
interface InboxRefreshable {
    fun refresh()
}
