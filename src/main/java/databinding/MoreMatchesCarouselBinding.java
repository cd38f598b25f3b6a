package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nairshaadi.android.R;

/** View binding for layout/more_matches_carousel. */
public final class MoreMatchesCarouselBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView rvItemList;

    @NonNull
    public final Button btnSeeAll;

    @NonNull
    public final ShimmerFrameLayout shimmerContent;

    @NonNull
    public final ConstraintLayout clLoader;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView txtTabTitle;

    @NonNull
    public final TextView txtViewAll;

    private MoreMatchesCarouselBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.rvItemList = rootView.findViewById(R.id.rvItemList);
        this.btnSeeAll = rootView.findViewById(R.id.btnSeeAll);
        this.shimmerContent = rootView.findViewById(R.id.shimmerContent);
        this.clLoader = rootView.findViewById(R.id.clLoader);
        this.clContent = rootView.findViewById(R.id.clContent);
        this.txtTabTitle = rootView.findViewById(R.id.txtTabTitle);
        this.txtViewAll = rootView.findViewById(R.id.txtViewAll);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreMatchesCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.more_matches_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreMatchesCarouselBinding bind(@NonNull View rootView) {
        return new MoreMatchesCarouselBinding(rootView);
    }
}
