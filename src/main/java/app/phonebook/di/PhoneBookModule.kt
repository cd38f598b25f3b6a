/*
 * Exposes four instances under wider types, each method returning its argument unchanged, so the
 * caller receives the same object typed as the interface it needs. No method keeps state or
 * depends on call order.
 */
package app.phonebook.di

import contacts.FirstConnectAction
import contacts.InAppDisplayManager
import contacts.ProductSwipeConsumer
import contacts.ThreadFactoryWrapper
import blurredprofile.BlueTickViewModel
import blurredprofile.MalePaStatusUsecase
import inbox.phonebook.ConnectAction
import inbox.phonebook.EventJourney

class PhoneBookModule {
    fun provideContactsUseCase(contactsUseCase: ThreadFactoryWrapper): InAppDisplayManager {
        return contactsUseCase
    }

    fun provideContactsRepo(contactsRepo: FirstConnectAction): ProductSwipeConsumer {
        return contactsRepo
    }

    fun providePhoneBookUseCase(phoneBookUseCase: ConnectAction): EventJourney {
        return phoneBookUseCase
    }

    /**
     * Uses the blurredprofile BlueTickViewModel and MalePaStatusUsecase, not the same-named
     * promobanner types returned by InboxPromoBannerModule.
     */
    fun provideBlurredProfileRepo(blurredProfileRepoImpl: MalePaStatusUsecase): BlueTickViewModel {
        return blurredProfileRepoImpl
    }
}
