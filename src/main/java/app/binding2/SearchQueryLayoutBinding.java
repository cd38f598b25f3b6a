/*
 * Wraps matches_listing_search_query_layout: a frame container and the text view for the query,
 * both looked up by id when the binding is built. inflate creates the views, and bind wraps a view
 * tree that already exists and must contain both ids.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/matches_listing_search_query_layout, which no mapper lists: it inflates and binds the layout itself. */
public class SearchQueryLayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout searchQueryContainer;

    @NonNull
    public final TextView tvSearchQuery;

    public SearchQueryLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.searchQueryContainer = root.findViewById(R.id.searchQueryContainer);
        this.tvSearchQuery = root.findViewById(R.id.tvSearchQuery);
        setRootTag(root);
    }

    @NonNull
    public static SearchQueryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.matches_listing_search_query_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchQueryLayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static SearchQueryLayoutBinding bind(@NonNull View view) {
        // Neither inflates nor attaches anything, so the given view stays wherever the caller
        // placed it.
        return new SearchQueryLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
