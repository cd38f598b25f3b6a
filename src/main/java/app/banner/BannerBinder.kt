package app.banner

/** A banner bound into its host's container; release() stops what it runs once the host drops it. */
interface BannerBinder {
    fun release()
}
