package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/matches_fragment_search_empty_state. */
public final class SearchEmptyStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button changeCriteriaButton;

    @NonNull
    public final Button myMatchesButton;

    private SearchEmptyStateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.changeCriteriaButton = rootView.findViewById(R.id.changeCriteriaButton);
        this.myMatchesButton = rootView.findViewById(R.id.myMatchesButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.matches_fragment_search_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchEmptyStateBinding bind(@NonNull View rootView) {
        return new SearchEmptyStateBinding(rootView);
    }
}
