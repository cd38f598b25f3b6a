package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/shaadi_live_event_banner. */
public final class ShaadiLiveEventBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView eventLiveLabel;

    @NonNull
    public final Button btnJoinNow;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvSeconds;

    private ShaadiLiveEventBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvDescription = rootView.findViewById(R.id.tvDescription);
        this.eventLiveLabel = rootView.findViewById(R.id.eventLiveLabel);
        this.btnJoinNow = rootView.findViewById(R.id.btnJoinNow);
        this.tvHours = rootView.findViewById(R.id.tvHours);
        this.tvMinutes = rootView.findViewById(R.id.tvMinutes);
        this.tvSeconds = rootView.findViewById(R.id.tvSeconds);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShaadiLiveEventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shaadi_live_event_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShaadiLiveEventBannerBinding bind(@NonNull View rootView) {
        return new ShaadiLiveEventBannerBinding(rootView);
    }
}
