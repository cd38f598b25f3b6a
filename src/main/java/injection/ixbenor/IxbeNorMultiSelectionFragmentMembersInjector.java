/*
 * Fills an IxbeNorMultiSelectionFragment's fields directly: ixbeNorUiTracking, trackerManager and
 * viewModelProvider each have one static setter that assigns without checks. Each method touches a
 * separate field, so they can run in any order, and the fragment ends up holding two tracking
 * objects of different types.
 */
package injection.ixbenor;

import ixbenor.state.PpMotherTongueViewModel;

import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorMultiSelectionFragment;
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking;

import javax.inject.Provider;

import nl1.a_2;

import app.tracking.EventTracker;

public final class IxbeNorMultiSelectionFragmentMembersInjector implements a_2<IxbeNorMultiSelectionFragment> {
   public static void injectTracking(IxbeNorMultiSelectionFragment fragment, IxbeNorUiTracking uiTracking) {
      fragment.ixbeNorUiTracking = uiTracking;
   }

   /**
    * Assigns the EventTracker to trackerManager. It is separate from the
    * IxbeNorUiTracking that injectTracking puts in uiTracking.
    */
   public static void injectOptionStore(IxbeNorMultiSelectionFragment fragment, EventTracker trackerManager) {
      fragment.trackerManager = trackerManager;
   }

   public static void injectViewModelProvider(IxbeNorMultiSelectionFragment fragment, Provider<PpMotherTongueViewModel> viewModelProvider) {
      // Keeps the Provider unresolved; no PpMotherTongueViewModel is created here.
      fragment.viewModelProvider = viewModelProvider;
   }
}
