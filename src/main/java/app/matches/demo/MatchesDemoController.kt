/*
 * Decides whether the matches demo is shown, reading and saving its GalneRioConfig through the
 * preference helper. The config is loaded lazily on first use, and each change is written straight
 * back. refreshDemoState caches the decision for isDemoActive while bumping the stored count.
 */
package app.matches.demo

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class MatchesDemoController(private val prefs: IPreferenceHelper, private val useCase: AccountEligibilityUseCase, private val experimentBucket: ExperimentBucket) :
    MatchesDemoManager {

    private lateinit var config: GalneRioConfig

    private var demoActive = false

    override fun shouldShowDemo(): Boolean {
        // Bucket B returns before loading, so the demo is never shown there.
        if (experimentBucket == ExperimentBucket.B) return false

        ensureLoaded()
        // The demo is shown until the switcher list demo has been counted three times
        return config.switcherListDemoCount < 3
    }

    private fun ensureLoaded() {
        if (!::config.isInitialized) init()
    }

    override fun isSwitcherPending(): Boolean {
        ensureLoaded()
        return !config.switcher
    }

    override fun markSwitcherShown() {
        ensureLoaded()
        config = config.copy(switcher = true)
        prefs.galneRioConfig = config
    }

    override fun isAccountEligible(): Boolean {
        ensureLoaded()
        val profileActivated = prefs.getMemberInfo().profileActivated
        val accountStatus = prefs.getMemberInfo().accountStatus
        return useCase.isEligible(profileActivated, accountStatus)
    }

    /**
     * The flag is computed before the increment: a stored count of 2 gives true and saves 3, so
     * the next refresh gives false.
     */
    override fun refreshDemoState() {
        demoActive = shouldShowDemo()
        incrementDemoCount()
    }

    override fun isDemoActive(): Boolean {
        return demoActive
    }

    fun incrementDemoCount() {
        ensureLoaded()
        val newCount = config.switcherListDemoCount + 1
        config = config.copy(switcherListDemoCount = newCount)
        prefs.galneRioConfig = config
    }

    /**
     * Replaces any in-memory config with the stored one.
     */
    override fun init() {
        config = prefs.galneRioConfig
    }

    companion object
}
