/*
 * Builds a binding over the location banner layout that exposes one child view, redirectView.
 * inflate creates the view tree and then binds it, while bind wraps a tree that already exists, so
 * both end in the same constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/location_banner, which no mapper lists: it inflates and binds the layout itself. */
public class LocationBannerBinding extends PlainViewDataBinding {
    @NonNull
    public final View redirectView;

    public LocationBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looks the id up among root and its descendants; findViewById yields null if the layout
        // lacks it.
        this.redirectView = root.findViewById(R.id.redirectView);
        setRootTag(root);
    }

    @NonNull
    public static LocationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only in the branch below.
        View root = inflater.inflate(R.layout.location_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LocationBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static LocationBannerBinding bind(@NonNull View view) {
        // No inflation happens here, so view must already hold a redirectView child for the field
        // to be set.
        return new LocationBannerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
