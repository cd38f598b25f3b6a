package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/matches_fragment. */
public final class MatchesFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LayoutMatchesHeaderBinding layoutMatchesHeader;

    @NonNull
    public final RecyclerView matchesList;

    @NonNull
    public final ImageView refineFab;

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

    @NonNull
    public final TextView keywordSearchHeader;

    @NonNull
    public final TextView refineHeader;

    private MatchesFragmentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.layoutMatchesHeader = LayoutMatchesHeaderBinding.bind(rootView.findViewById(R.id.layoutMatchesHeader));
        this.matchesList = rootView.findViewById(R.id.matchesList);
        this.refineFab = rootView.findViewById(R.id.refineFab);
        this.searchEmptyState = SearchEmptyStateBinding.bind(rootView.findViewById(R.id.searchEmptyState));
        this.placeholderList = rootView.findViewById(R.id.placeholderList);
        this.swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        this.rootLayout = rootView.findViewById(R.id.rootLayout);
        this.emptyState = EmptyStateBinding.bind(rootView.findViewById(R.id.emptyState));
        this.keywordSearchHeader = rootView.findViewById(R.id.keywordSearchHeader);
        this.refineHeader = rootView.findViewById(R.id.refineHeader);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.matches_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchesFragmentBinding bind(@NonNull View rootView) {
        return new MatchesFragmentBinding(rootView);
    }
}
