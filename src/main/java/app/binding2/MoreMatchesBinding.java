package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/more_matches. */
public final class MoreMatchesBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView moreMatchesList;

    @NonNull
    public final Button seeAllButton;

    @NonNull
    public final RecyclerView profileIconList;

    @NonNull
    public final ContentSectionBinding contentSection;

    @NonNull
    public final View loadingView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView captionText;

    private MoreMatchesBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.moreMatchesList = rootView.findViewById(R.id.moreMatchesList);
        this.seeAllButton = rootView.findViewById(R.id.seeAllButton);
        this.profileIconList = rootView.findViewById(R.id.profileIconList);
        this.contentSection = ContentSectionBinding.bind(rootView.findViewById(R.id.contentSection));
        this.loadingView = rootView.findViewById(R.id.loadingView);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.captionText = rootView.findViewById(R.id.captionText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_matches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreMatchesBinding bind(@NonNull View rootView) {
        return new MoreMatchesBinding(rootView);
    }
}
