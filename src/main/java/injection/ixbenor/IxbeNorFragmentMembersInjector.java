/*
 * Assigns injected dependencies straight into an IxbeNorFragment's fields: a PreferenceStore, a
 * PreferenceCache, a UI tracking object and a view model provider. Each static method sets one
 * field and nothing else. So the calls can run in any order, and calling a method again replaces
 * the earlier value.
 */
package injection.ixbenor;

import ixbenor.state.PpRepositoryViewModel;

import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorFragment;
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking;

import javax.inject.Provider;

import cache.PreferenceCache;

import nl1.a_2;

import store.PreferenceStore;

public final class IxbeNorFragmentMembersInjector implements a_2<IxbeNorFragment> {
   public static void injectPreferenceStore(IxbeNorFragment fragment, PreferenceStore preferenceStore) {
      fragment.preferenceStore = preferenceStore;
   }

   public static void injectPreferenceCache(IxbeNorFragment fragment, PreferenceCache preferenceCache) {
      fragment.preferenceCache = preferenceCache;
   }

   public static void injectTracking(IxbeNorFragment fragment, IxbeNorUiTracking tracking) {
      fragment.tracking = tracking;
   }

   /**
    * The Provider is stored, not resolved; no PpRepositoryViewModel is created here.
    */
   public static void injectViewModelProvider(IxbeNorFragment fragment, Provider<PpRepositoryViewModel> viewModelProvider) {
      fragment.viewModelProvider = viewModelProvider;
   }
}
