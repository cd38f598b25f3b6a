package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.nairshaadi.android.R;

/** View binding for layout/stack_inbox_fragment. */
public final class StackInboxFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CardStackView cardStackView;

    @NonNull
    public final FrameLayout emptyState;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final ProgressBar loaderBetweenPages;

    @NonNull
    public final ShimmerFrameLayout shimmerGroup3Filter;

    @NonNull
    public final StackShimmerBinding stackShimmer;

    @NonNull
    public final FrameLayout stackAlternateContainer;

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final View stackBackground;

    @NonNull
    public final FrameLayout stackContainer;

    private StackInboxFragmentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.cardStackView = rootView.findViewById(R.id.cardStackView);
        this.emptyState = rootView.findViewById(R.id.emptyState);
        this.headerContainer = rootView.findViewById(R.id.headerContainer);
        this.loaderBetweenPages = rootView.findViewById(R.id.loaderBetweenPages);
        this.shimmerGroup3Filter = rootView.findViewById(R.id.shimmerGroup3Filter);
        this.stackShimmer = StackShimmerBinding.bind(rootView.findViewById(R.id.stackShimmer));
        this.stackAlternateContainer = rootView.findViewById(R.id.stackAlternateContainer);
        this.shimmerContainer = rootView.findViewById(R.id.shimmerContainer);
        this.stackBackground = rootView.findViewById(R.id.stackBackground);
        this.stackContainer = rootView.findViewById(R.id.stackContainer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StackInboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stack_inbox_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StackInboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StackInboxFragmentBinding bind(@NonNull View rootView) {
        return new StackInboxFragmentBinding(rootView);
    }
}
