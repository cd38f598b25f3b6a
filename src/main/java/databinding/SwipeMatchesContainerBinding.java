/*
 * Base class for bindings of the fragment_swipe_matches_container layout. It holds child bindings
 * for the no-results view, filter bar and connected-list sheet, plus colSnackbar, the stack
 * container and a SwipeRefreshLayout. It finds no views itself: a subclass resolves them and
 * passes them to the protected constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_swipe_matches_container. */
public abstract class SwipeMatchesContainerBinding extends PlainViewDataBinding {
    @NonNull
    public final NoResultsViewBinding noResultsView;

    @NonNull
    public final LayoutMatchesStackFilterBarBindingImpl filterBar;

    @NonNull
    public final ConnectedListSheetBinding connectedListSheet;

    @NonNull
    public final View colSnackbar;

    @NonNull
    public final FrameLayout stackContainer;

    @NonNull
    public final SwipeRefreshLayout swipeMatchesOnboardingPlaceholder;

    /**
     * Forwards the component, root and count to the superclass unchanged and only stores the given
     * views; it does not call setRootTag.
     */
    protected SwipeMatchesContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NoResultsViewBinding noResultsView,
            LayoutMatchesStackFilterBarBindingImpl filterBar,
            ConnectedListSheetBinding connectedListSheet,
            View colSnackbar,
            FrameLayout stackContainer,
            SwipeRefreshLayout swipeMatchesOnboardingPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noResultsView = noResultsView;
        this.filterBar = filterBar;
        this.connectedListSheet = connectedListSheet;
        this.colSnackbar = colSnackbar;
        this.stackContainer = stackContainer;
        this.swipeMatchesOnboardingPlaceholder = swipeMatchesOnboardingPlaceholder;
    }
}
