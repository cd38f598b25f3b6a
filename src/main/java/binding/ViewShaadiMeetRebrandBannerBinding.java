package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/view_shaadi_meet_rebrand_banner. */
public final class ViewShaadiMeetRebrandBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Button btnActivate;

    @NonNull
    public final View ViewShaadiMeetOptInBannerBinding;

    @NonNull
    public final View ViewShaadiMeetCardBannerBinding;

    @NonNull
    public final View ViewShaadiMeetActivateBannerBinding;

    @NonNull
    public final View ViewShaadiMeetVoiceBannerBinding;

    @NonNull
    public final View ViewShaadiMeetRebrandBannerBinding;

    @NonNull
    public final FrameLayout flContainer;

    private ViewShaadiMeetRebrandBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivCancel = rootView.findViewById(R.id.ivCancel);
        this.cardView = rootView.findViewById(R.id.cardView);
        this.btnActivate = rootView.findViewById(R.id.btnActivate);
        this.ViewShaadiMeetOptInBannerBinding = rootView.findViewById(R.id.ViewShaadiMeetOptInBannerBinding);
        this.ViewShaadiMeetCardBannerBinding = rootView.findViewById(R.id.ViewShaadiMeetCardBannerBinding);
        this.ViewShaadiMeetActivateBannerBinding = rootView.findViewById(R.id.ViewShaadiMeetActivateBannerBinding);
        this.ViewShaadiMeetVoiceBannerBinding = rootView.findViewById(R.id.ViewShaadiMeetVoiceBannerBinding);
        this.ViewShaadiMeetRebrandBannerBinding = rootView.findViewById(R.id.ViewShaadiMeetRebrandBannerBinding);
        this.flContainer = rootView.findViewById(R.id.flContainer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShaadiMeetRebrandBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_shaadi_meet_rebrand_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShaadiMeetRebrandBannerBinding bind(@NonNull View rootView) {
        return new ViewShaadiMeetRebrandBannerBinding(rootView);
    }
}
