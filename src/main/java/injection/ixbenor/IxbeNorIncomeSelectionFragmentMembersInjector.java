/*
 * Writes a UI tracking object and a PpIncomeViewModel provider directly into an
 * IxbeNorIncomeSelectionFragment's fields, with one static setter per field and no checks.
 */
package injection.ixbenor;

import ixbenor.state.PpIncomeViewModel;

import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorIncomeSelectionFragment;
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking;

import javax.inject.Provider;

import nl1.a_2;

public final class IxbeNorIncomeSelectionFragmentMembersInjector implements a_2<IxbeNorIncomeSelectionFragment> {
   public static void injectTracking(IxbeNorIncomeSelectionFragment fragment, IxbeNorUiTracking tracking) {
      fragment.tracking = tracking;
   }

   public static void injectViewModelProvider(IxbeNorIncomeSelectionFragment fragment, Provider<PpIncomeViewModel> viewModelProvider) {
      // Only the Provider is kept; no view model is created here.
      fragment.viewModelProvider = viewModelProvider;
   }
}
