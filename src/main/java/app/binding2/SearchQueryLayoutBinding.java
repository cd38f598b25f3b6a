package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/matches_listing_search_query_layout. */
public final class SearchQueryLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout searchQueryContainer;

    @NonNull
    public final TextView tvSearchQuery;

    private SearchQueryLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.searchQueryContainer = rootView.findViewById(R.id.searchQueryContainer);
        this.tvSearchQuery = rootView.findViewById(R.id.tvSearchQuery);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchQueryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.matches_listing_search_query_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchQueryLayoutBinding bind(@NonNull View rootView) {
        return new SearchQueryLayoutBinding(rootView);
    }
}
