package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nairshaadi.android.R;

/** View binding for layout/matches_listing_near_me_search_layout. */
public final class NearMeSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText etLocationSearch;

    @NonNull
    public final FloatingActionButton fabMatchesRefineWithLocation;

    @NonNull
    public final View registeredLocationOption;

    @NonNull
    public final ImageView searchActionIcon;

    @NonNull
    public final FrameLayout searchInputContainer;

    @NonNull
    public final SwitchCompat switchBackLocationImageView;

    @NonNull
    public final TextView tvNearestCity;

    private NearMeSearchLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.etLocationSearch = rootView.findViewById(R.id.etLocationSearch);
        this.fabMatchesRefineWithLocation = rootView.findViewById(R.id.fabMatchesRefineWithLocation);
        this.registeredLocationOption = rootView.findViewById(R.id.registeredLocationOption);
        this.searchActionIcon = rootView.findViewById(R.id.searchActionIcon);
        this.searchInputContainer = rootView.findViewById(R.id.searchInputContainer);
        this.switchBackLocationImageView = rootView.findViewById(R.id.switchBackLocationImageView);
        this.tvNearestCity = rootView.findViewById(R.id.tvNearestCity);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NearMeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.matches_listing_near_me_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearMeSearchLayoutBinding bind(@NonNull View rootView) {
        return new NearMeSearchLayoutBinding(rootView);
    }
}
