/*
 * Passes SwipeMatchesContainerBinding's constructor the stack screen's views, found under root.
 * The three included layouts (no-results view, filter bar and connected list sheet) are first
 * wrapped by their own bind methods, and the other three go in as plain views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.ConnectedListSheetBinding;
import databinding.LayoutMatchesStackFilterBarBindingImpl;
import databinding.NoResultsViewBinding;
import databinding.SwipeMatchesContainerBinding;

/** Binding for layout/fragment_swipe_matches_container. */
public class FragmentSwipeMatchesContainerBinding extends SwipeMatchesContainerBinding {
    public FragmentSwipeMatchesContainerBinding(DataBindingComponent bindingComponent, View root) {
        // The order must follow the superclass constructor's parameters, since findViewById infers
        // each view type from the parameter it fills.
        super(bindingComponent, root, 0,
                NoResultsViewBinding.bind(root.findViewById(R.id.noResultsView)),
                LayoutMatchesStackFilterBarBindingImpl.bind(root.findViewById(R.id.filterBar)),
                ConnectedListSheetBinding.bind(root.findViewById(R.id.connectedListSheet)),
                root.findViewById(R.id.colSnackbar),
                root.findViewById(R.id.stackContainer),
                root.findViewById(R.id.swipeMatchesOnboardingPlaceholder));
        root.setTag(null);
        setRootTag(root);
    }
}
