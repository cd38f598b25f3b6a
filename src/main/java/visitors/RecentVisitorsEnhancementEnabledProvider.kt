package visitors

/** Whether the recent-visitors listing shows its enhanced form (an experiment). */
fun interface RecentVisitorsEnhancementEnabledProvider {
    fun isEnabled(): Boolean
}
