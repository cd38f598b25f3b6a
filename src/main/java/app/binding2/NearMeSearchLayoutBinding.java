/*
 * Gives typed access to the location-search views of matches_listing_near_me_search_layout: the
 * search field, a refine floating action button, a registered-location option, search and
 * switch-back icons, the input container and the nearest-city text. The constructor resolves them
 * by id and tags the root. There are two ways in: inflate creates a new tree and attaches it on
 * request, while bind wraps a tree that already exists. Both use the default binding component.
 */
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/matches_listing_near_me_search_layout, which no mapper lists: it inflates and binds the layout itself. */
public class NearMeSearchLayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final EditText etLocationSearch;

    @NonNull
    public final FloatingActionButton fabMatchesRefineWithLocation;

    /**
     * Held as a plain View, so its concrete type comes from the layout and it needs a cast before
     * use.
     */
    @NonNull
    public final View registeredLocationOption;

    @NonNull
    public final ImageView searchActionIcon;

    @NonNull
    public final FrameLayout searchInputContainer;

    @NonNull
    public final ImageView switchBackLocationImageView;

    @NonNull
    public final TextView tvNearestCity;

    public NearMeSearchLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.etLocationSearch = root.findViewById(R.id.etLocationSearch);
        this.fabMatchesRefineWithLocation = root.findViewById(R.id.fabMatchesRefineWithLocation);
        this.registeredLocationOption = root.findViewById(R.id.registeredLocationOption);
        this.searchActionIcon = root.findViewById(R.id.searchActionIcon);
        this.searchInputContainer = root.findViewById(R.id.searchInputContainer);
        this.switchBackLocationImageView = root.findViewById(R.id.switchBackLocationImageView);
        this.tvNearestCity = root.findViewById(R.id.tvNearestCity);
        setRootTag(root);
    }

    @NonNull
    public static NearMeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.matches_listing_near_me_search_layout, parent, false);
        // addView needs a non-null parent whenever this branch runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return new NearMeSearchLayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static NearMeSearchLayoutBinding bind(@NonNull View view) {
        // No inflation happens here: the given view must already be this layout's root, since each
        // field is looked up beneath it.
        return new NearMeSearchLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
