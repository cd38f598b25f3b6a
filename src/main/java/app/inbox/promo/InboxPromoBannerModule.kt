/*
 * Hands back the given MalePaStatusUsecase unchanged, typed as promobanner.BlueTickViewModel, so
 * callers share that same instance.
 */
package app.inbox.promo

import promobanner.BlueTickViewModel
import promobanner.MalePaStatusUsecase

class InboxPromoBannerModule {
    fun provideInboxPromoBannerUseCase(inboxPromoBannerUseCase: MalePaStatusUsecase): promobanner.BlueTickViewModel {
        return inboxPromoBannerUseCase
    }
}
