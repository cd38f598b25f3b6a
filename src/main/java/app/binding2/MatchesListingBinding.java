package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nairshaadi.android.R;

/** View binding for layout/matches_listing. */
public final class MatchesListingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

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

    private MatchesListingBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.rvPlacesSuggestions = rootView.findViewById(R.id.rvPlacesSuggestions);
        this.nearMeSearchLayout = NearMeSearchLayoutBinding.bind(rootView.findViewById(R.id.nearMeSearchLayout));
        this.searchQueryLayout = SearchQueryLayoutBinding.bind(rootView.findViewById(R.id.searchQueryLayout));
        this.rvMatches = rootView.findViewById(R.id.rvMatches);
        this.blankViewBlueTick = rootView.findViewById(R.id.blankViewBlueTick);
        this.fabMatchesRefine = rootView.findViewById(R.id.fabMatchesRefine);
        this.searchOverlay = rootView.findViewById(R.id.searchOverlay);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchesListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.matches_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchesListingBinding bind(@NonNull View rootView) {
        return new MatchesListingBinding(rootView);
    }
}
