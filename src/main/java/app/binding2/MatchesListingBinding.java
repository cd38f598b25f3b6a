/*
 * Inflates the matches listing layout and gathers two RecyclerViews, a floating button, two plain
 * views and two nested bindings for included layouts into one object. The constructor performs
 * every lookup once on the root it is handed, and inflate supplies that root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/matches_listing, which no mapper lists: it inflates and binds the layout itself. */
public class MatchesListingBinding extends PlainViewDataBinding {
    /**
     * Found under the id rvPlacesSuggestions; like every lookup here, it is null if that id is
     * missing from the tree.
     */
    @NonNull
    public final RecyclerView rvPlacesSuggestions;

    @NonNull
    public final NearMeSearchLayoutBinding nearMeSearchLayout;

    @NonNull
    public final SearchQueryLayoutBinding searchQueryLayout;

    @NonNull
    public final RecyclerView rvMatches;

    @NonNull
    public final View blankViewBlueTick;

    @NonNull
    public final FloatingActionButton fabMatchesRefine;

    @NonNull
    public final View searchOverlay;

    public MatchesListingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rvPlacesSuggestions = root.findViewById(R.id.rvPlacesSuggestions);
        // Both included layouts are found by id and then handed to their binding class's bind, so
        // each nested binding wraps a subtree of this root.
        this.nearMeSearchLayout = NearMeSearchLayoutBinding.bind(root.findViewById(R.id.nearMeSearchLayout));
        this.searchQueryLayout = SearchQueryLayoutBinding.bind(root.findViewById(R.id.searchQueryLayout));
        this.rvMatches = root.findViewById(R.id.rvMatches);
        this.blankViewBlueTick = root.findViewById(R.id.blankViewBlueTick);
        // Here the refine button's field and id share the same name.
        this.fabMatchesRefine = root.findViewById(R.id.fabMatchesRefine);
        this.searchOverlay = root.findViewById(R.id.searchOverlay);
        setRootTag(root);
    }

    @NonNull
    public static MatchesListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; parent only supplies layout params and must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.matches_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MatchesListingBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
