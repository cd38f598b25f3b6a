package app.matches.effects

import app.relationship.state.ObviTroViewModel

/**
 * Factory for creating [ObviTroViewModel] instances.
 */
interface ScreenFactory {
    /**
     * @return A new [ObviTroViewModel] instance
     */
    fun newInstance(): ObviTroViewModel
}
