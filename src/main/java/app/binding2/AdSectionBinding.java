package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/ad_section. */
public final class AdSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar loaderView;

    @NonNull
    public final ImageView ivAd;

    private AdSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.loaderView = rootView.findViewById(R.id.loaderView);
        this.ivAd = rootView.findViewById(R.id.ivAd);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdSectionBinding bind(@NonNull View rootView) {
        return new AdSectionBinding(rootView);
    }
}
