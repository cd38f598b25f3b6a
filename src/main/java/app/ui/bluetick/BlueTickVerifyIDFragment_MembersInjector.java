/*
 * A single static setter stores a provider of IdVerificationViewModelImpl in the viewModelProvider
 * field of a BlueTickVerifyIDFragment.
 */
package app.ui.bluetick;

import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickVerifyIDFragment;
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IdVerificationViewModelImpl;

import javax.inject.Provider;

import nl1.a_2;

public final class BlueTickVerifyIDFragment_MembersInjector implements a_2<BlueTickVerifyIDFragment> {
    public static void injectIdVerificationViewModel(BlueTickVerifyIDFragment blueTickVerifyIDFragment, Provider<IdVerificationViewModelImpl> idVerificationViewModelProvider) {
        // The provider itself is stored, not a view model, so this call creates no view model; an
        // instance appears only when get() is called on the stored provider.
        blueTickVerifyIDFragment.viewModelProvider = idVerificationViewModelProvider;
    }
}
