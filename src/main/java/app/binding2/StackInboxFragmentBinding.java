/*
 * Collects the views of the stack_inbox_fragment screen: a card stack, empty-state, header and
 * alternate containers, a loader and shimmer placeholders. The constructor resolves each by id and
 * turns the included shimmer view into its own StackShimmerBinding before tagging the root. Two
 * inflate overloads build the tree. One takes a parent and an attach flag, and the other inflates
 * with no parent and leaves the root detached for the caller to add.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/stack_inbox_fragment, which no mapper lists: it inflates and binds the layout itself. */
public class StackInboxFragmentBinding extends PlainViewDataBinding {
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

    public StackInboxFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cardStackView = root.findViewById(R.id.cardStackView);
        this.emptyState = root.findViewById(R.id.emptyState);
        this.headerContainer = root.findViewById(R.id.headerContainer);
        this.loaderBetweenPages = root.findViewById(R.id.loaderBetweenPages);
        this.shimmerGroup3Filter = root.findViewById(R.id.shimmerGroup3Filter);
        // The view found under stackShimmer is wrapped by StackShimmerBinding.bind, so the nested
        // binding is created inside this constructor over part of the same tree rather than from a
        // new inflation.
        this.stackShimmer = StackShimmerBinding.bind(root.findViewById(R.id.stackShimmer));
        this.stackAlternateContainer = root.findViewById(R.id.stackAlternateContainer);
        this.shimmerContainer = root.findViewById(R.id.shimmerContainer);
        this.stackBackground = root.findViewById(R.id.stackBackground);
        this.stackContainer = root.findViewById(R.id.stackContainer);
        // setRootTag comes after every lookup, including the nested binding.
        setRootTag(root);
    }

    @NonNull
    public static StackInboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stack_inbox_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new StackInboxFragmentBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static StackInboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent, and the
        // addView branch is skipped.
        return inflate(inflater, null, false);
    }
}
