/*
 * Writes a UI tracking object and a PpDietViewModel provider directly into an
 * IxbeNorSingleSelectionFragment's fields, with one static setter per field and no checks.
 */
package injection.ixbenor;

import ixbenor.state.PpDietViewModel;

import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorSingleSelectionFragment;
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking;

import javax.inject.Provider;

import nl1.a_2;

public final class IxbeNorSingleSelectionFragmentMembersInjector implements a_2<IxbeNorSingleSelectionFragment> {
   public static void injectTracking(IxbeNorSingleSelectionFragment fragment, IxbeNorUiTracking tracking) {
      // Targets ixbeNorUiTracking, unlike the income and range injectors, which write a field
      // named tracking.
      fragment.ixbeNorUiTracking = tracking;
   }

   public static void injectViewModelProvider(IxbeNorSingleSelectionFragment fragment, Provider<PpDietViewModel> viewModelProvider) {
      fragment.viewModelProvider = viewModelProvider;
   }
}
