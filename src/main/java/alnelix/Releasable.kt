package alnelix

/**
 * A call-to-action scene that can show the replenish tooltip on its visible super-connect
 * (alneLix) button; onFinished runs once it has been shown.
 */
interface Releasable {
    fun showReplenishTooltip(alneLixDailyLimit: Int, onFinished: () -> Unit)
}
