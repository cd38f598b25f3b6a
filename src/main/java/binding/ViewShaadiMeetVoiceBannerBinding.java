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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/view_shaadi_meet_voice_banner. */
public final class ViewShaadiMeetVoiceBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivCloseDialog;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Button btnActivate;

    @NonNull
    public final Group groupActivate;

    @NonNull
    public final FrameLayout flContainer;

    private ViewShaadiMeetVoiceBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivCloseDialog = rootView.findViewById(R.id.ivCloseDialog);
        this.cardView = rootView.findViewById(R.id.cardView);
        this.btnActivate = rootView.findViewById(R.id.btnActivate);
        this.groupActivate = rootView.findViewById(R.id.groupActivate);
        this.flContainer = rootView.findViewById(R.id.flContainer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShaadiMeetVoiceBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_shaadi_meet_voice_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShaadiMeetVoiceBannerBinding bind(@NonNull View rootView) {
        return new ViewShaadiMeetVoiceBannerBinding(rootView);
    }
}
