package obvitro.presenter

import app.engagement.state.PremiumAction

/**
 * Each PremiumAction given here is emitted as a UIEvent by the presenter.
 */
interface UiEventHandler {

    //add all ui events here
    fun onUiEvent(event: PremiumAction)
}
