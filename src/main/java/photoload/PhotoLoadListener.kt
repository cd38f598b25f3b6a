package photoload

/** Told when a profile photo starts loading, has loaded, or failed to load. */
interface PhotoLoadListener {
    fun onStarted() {}
    fun onSuccess() {}
    fun onError() {}
}
