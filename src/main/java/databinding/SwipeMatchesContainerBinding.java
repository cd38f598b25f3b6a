package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/swipe_matches_container. */
public final class SwipeMatchesContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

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

    @NonNull
    public final View JustJoinedDialogBinding;

    @NonNull
    public final SwipeRefreshLayout SwipeMatchesContainerBinding;

    private SwipeMatchesContainerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.noResultsView = NoResultsViewBinding.bind(rootView.findViewById(R.id.noResultsView));
        this.filterBar = LayoutMatchesStackFilterBarBindingImpl.bind(rootView.findViewById(R.id.filterBar));
        this.connectedListSheet = ConnectedListSheetBinding.bind(rootView.findViewById(R.id.connectedListSheet));
        this.colSnackbar = rootView.findViewById(R.id.colSnackbar);
        this.stackContainer = rootView.findViewById(R.id.stackContainer);
        this.swipeMatchesOnboardingPlaceholder = rootView.findViewById(R.id.swipeMatchesOnboardingPlaceholder);
        this.JustJoinedDialogBinding = rootView.findViewById(R.id.JustJoinedDialogBinding);
        this.SwipeMatchesContainerBinding = rootView.findViewById(R.id.SwipeMatchesContainerBinding);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeMatchesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.swipe_matches_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeMatchesContainerBinding bind(@NonNull View rootView) {
        return new SwipeMatchesContainerBinding(rootView);
    }
}
