package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/ad_banner. */
public final class AdBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView bannerImageView;

    private AdBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.bannerImageView = rootView.findViewById(R.id.bannerImageView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdBannerBinding bind(@NonNull View rootView) {
        return new AdBannerBinding(rootView);
    }
}
