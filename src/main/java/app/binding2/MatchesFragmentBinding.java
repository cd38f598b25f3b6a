/*
 * Inflates the matches screen layout and collects its parts in one binding: two RecyclerViews, a
 * refresh container, a floating button, a frame and three nested bindings for included layouts.
 * Two header views are exposed only as ViewBinding objects built from lambdas. All lookups happen
 * once, in the constructor, against the root passed in, and inflate is the only factory here.
 */
package app.binding2;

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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/matches_fragment, which no mapper lists: it inflates and binds the layout itself. */
public class MatchesFragmentBinding extends PlainViewDataBinding {
    /**
     * Bound from the child whose id is layoutMatchesHeader, through that class's own bind.
     */
    @NonNull
    public final LayoutMatchesHeaderBinding layoutMatchesHeader;

    @NonNull
    public final RecyclerView matchesList;

    @NonNull
    public final FloatingActionButton refineFab;

    @NonNull
    public final SearchEmptyStateBinding searchEmptyState;

    @NonNull
    public final RecyclerView placeholderList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final EmptyStateBinding emptyState;

    /**
     * Typed as ViewBinding, so callers reach the header only through getRoot.
     */
    @NonNull
    public final ViewBinding keywordSearchHeader;

    @NonNull
    public final ViewBinding refineHeader;

    public MatchesFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each nested binding receives the child found by id. The order among lookups does not
        // matter, since each reads the same finished tree.
        this.layoutMatchesHeader = LayoutMatchesHeaderBinding.bind(root.findViewById(R.id.layoutMatchesHeader));
        this.matchesList = root.findViewById(R.id.matchesList);
        // The field name and the id differ: refineFab is found under fab_matches_refine.
        this.refineFab = root.findViewById(R.id.fab_matches_refine);
        this.searchEmptyState = SearchEmptyStateBinding.bind(root.findViewById(R.id.searchEmptyState));
        this.placeholderList = root.findViewById(R.id.placeholderList);
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
        this.rootLayout = root.findViewById(R.id.rootLayout);
        this.emptyState = EmptyStateBinding.bind(root.findViewById(R.id.emptyState));
        View keywordSearchHeaderView = root.findViewById(R.id.keywordSearchHeader);
        // ViewBinding declares one abstract method, getRoot, so this lambda implements it by
        // returning the view captured once above; later calls return that same view without a new
        // lookup.
        this.keywordSearchHeader = () -> keywordSearchHeaderView;
        View refineHeaderView = root.findViewById(R.id.refineHeader);
        // Same pattern as the keyword header, on its own captured view.
        this.refineHeader = () -> refineHeaderView;
        // Runs after every field is assigned, as the final step of construction.
        setRootTag(root);
    }

    @NonNull
    public static MatchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; with attachToParent true, parent must be non-null or the addView call
        // below throws, and false returns a detached root.
        View root = inflater.inflate(R.layout.matches_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MatchesFragmentBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
