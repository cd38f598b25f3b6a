/*
 * Inflates and binds a listing screen with a recycler view, a swipe refresh layout, a content
 * frame, an app bar layout, three header views and an empty state section. inflate builds the
 * tree, attaches it only on request and calls the constructor. The constructor resolves the views
 * by id and wraps the empty state root in its own view binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/inbox_listing, which no mapper lists: it inflates and binds the layout itself. */
public class InboxListingBinding extends PlainViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final View headerbar;

    @NonNull
    public final View headerbarV2;

    @NonNull
    public final View headerbarForSent;

    @NonNull
    public final InboxListingEmptyStateBinding emptyStateLayout;

    public InboxListingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        this.contentContainer = root.findViewById(R.id.contentContainer);
        this.appBarLayout = root.findViewById(R.id.appBarLayout);
        this.headerbar = root.findViewById(R.id.headerbar);
        this.headerbarV2 = root.findViewById(R.id.headerbarV2);
        this.headerbarForSent = root.findViewById(R.id.headerbarForSent);
        // The empty state is a separate ViewBinding. Its root is found by id here and passed to
        // InboxListingEmptyStateBinding.bind, which looks up the loader and the two empty views
        // inside it, so those ids are searched only under that sub-tree.
        this.emptyStateLayout = InboxListingEmptyStateBinding.bind(root.findViewById(R.id.emptyStateLayout));
        setRootTag(root);
    }

    @NonNull
    public static InboxListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inbox_listing, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new InboxListingBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
