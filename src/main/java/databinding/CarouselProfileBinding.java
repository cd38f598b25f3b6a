package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/carousel_profile. */
public final class CarouselProfileBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final TextView lblName;

    @NonNull
    public final TextView lblDetails1;

    @NonNull
    public final TextView lblDetails2;

    @NonNull
    public final TextView lblDetails3;

    @NonNull
    public final ImageView ivRecentlyJoinedBadge;

    @NonNull
    public final ImageView ivProfilePhoto;

    @NonNull
    public final FrameLayout ctaView;

    @NonNull
    public final FrameLayout paymentBannerContainer;

    @NonNull
    public final FrameLayout photoRequestContainer;

    private CarouselProfileBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.progressLoader = rootView.findViewById(R.id.progressLoader);
        this.lblName = rootView.findViewById(R.id.lblName);
        this.lblDetails1 = rootView.findViewById(R.id.lblDetails1);
        this.lblDetails2 = rootView.findViewById(R.id.lblDetails2);
        this.lblDetails3 = rootView.findViewById(R.id.lblDetails3);
        this.ivRecentlyJoinedBadge = rootView.findViewById(R.id.ivRecentlyJoinedBadge);
        this.ivProfilePhoto = rootView.findViewById(R.id.ivProfilePhoto);
        this.ctaView = rootView.findViewById(R.id.ctaView);
        this.paymentBannerContainer = rootView.findViewById(R.id.paymentBannerContainer);
        this.photoRequestContainer = rootView.findViewById(R.id.photoRequestContainer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.carousel_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselProfileBinding bind(@NonNull View rootView) {
        return new CarouselProfileBinding(rootView);
    }
}
