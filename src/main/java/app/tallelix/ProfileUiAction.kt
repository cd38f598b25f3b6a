/*
 * UI actions: update with a carousel profile card and its message action, or reload.
 */
package app.tallelix

import com.zalvara.kmm.engagement.profile.data.repository.network.model.PremiumCarouselProfileCardData

sealed class ProfileUiAction {
    data class UpdateUI(
        val profile: PremiumCarouselProfileCardData,
        val type: MessageAction
    ) : ProfileUiAction()

    object Reload: ProfileUiAction()
}
