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

/** View binding for layout/view_shaadi_meet_card_banner. */
public final class ViewShaadiMeetCardBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Button btnActivate;

    @NonNull
    public final FrameLayout flContainer;

    private ViewShaadiMeetCardBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivCancel = rootView.findViewById(R.id.ivCancel);
        this.cardView = rootView.findViewById(R.id.cardView);
        this.btnActivate = rootView.findViewById(R.id.btnActivate);
        this.flContainer = rootView.findViewById(R.id.flContainer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShaadiMeetCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_shaadi_meet_card_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShaadiMeetCardBannerBinding bind(@NonNull View rootView) {
        return new ViewShaadiMeetCardBannerBinding(rootView);
    }
}
