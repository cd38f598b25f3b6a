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

/** View binding for layout/view_shaadi_meet_activate_banner. */
public final class ViewShaadiMeetActivateBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Button btnSettings;

    @NonNull
    public final FrameLayout flContainer;

    private ViewShaadiMeetActivateBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivCloseDialog = rootView.findViewById(R.id.ivCloseDialog);
        this.cardView = rootView.findViewById(R.id.cardView);
        this.btnSettings = rootView.findViewById(R.id.btnSettings);
        this.flContainer = rootView.findViewById(R.id.flContainer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShaadiMeetActivateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_shaadi_meet_activate_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShaadiMeetActivateBannerBinding bind(@NonNull View rootView) {
        return new ViewShaadiMeetActivateBannerBinding(rootView);
    }
}
