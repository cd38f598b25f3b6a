package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/banner_offer. */
public final class BannerOfferBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView offerImage;

    @NonNull
    public final TextView tvOfferTime;

    @NonNull
    public final View offerBackground;

    private BannerOfferBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.offerImage = rootView.findViewById(R.id.offerImage);
        this.tvOfferTime = rootView.findViewById(R.id.tvOfferTime);
        this.offerBackground = rootView.findViewById(R.id.offerBackground);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerOfferBinding bind(@NonNull View rootView) {
        return new BannerOfferBinding(rootView);
    }
}
