/*
 * Writes a UI tracking object and a PpRangeViewModel provider directly into an
 * IxbeNorRangeSelectionFragment's fields, with one static setter per field and no checks.
 */
package injection.ixbenor;

import ixbenor.state.PpRangeViewModel;

import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorRangeSelectionFragment;
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking;

import javax.inject.Provider;

import nl1.a_2;

public final class IxbeNorRangeSelectionFragmentMembersInjector implements a_2<IxbeNorRangeSelectionFragment> {
   public static void injectTracking(IxbeNorRangeSelectionFragment fragment, IxbeNorUiTracking tracking) {
      fragment.tracking = tracking;
   }

   public static void injectViewModelProvider(IxbeNorRangeSelectionFragment fragment, Provider<PpRangeViewModel> viewModelProvider) {
      // Only the Provider is kept; no view model is created here.
      fragment.viewModelProvider = viewModelProvider;
   }
}
