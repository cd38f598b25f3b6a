package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/location_banner. */
public final class LocationBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View redirectView;

    private LocationBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.redirectView = rootView.findViewById(R.id.redirectView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.location_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationBannerBinding bind(@NonNull View rootView) {
        return new LocationBannerBinding(rootView);
    }
}
