/*
 * Looks up a swipe refresh layout and two recycler views, a skeleton loader list and the main
 * list, by id under the root in the constructor and keeps them as public final fields.
 * Construction requires a root that is already inflated.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_more_matches_listing_container. */
public class FragmentMoreMatchesListingContainerBinding extends PlainViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView rvSkeletonLoader;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMoreMatchesListingContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
        this.rvSkeletonLoader = root.findViewById(R.id.rvSkeletonLoader);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Clears the root's tag before setRootTag receives the root.
        root.setTag(null);
        setRootTag(root);
    }
}
