package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/live_event_banner. */
public final class LiveEventBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView firstTimerText;

    @NonNull
    public final TextView secondTimerText;

    @NonNull
    public final TextView thirdTimerText;

    @NonNull
    public final TextView bannerDescription;

    @NonNull
    public final View leftStroke;

    @NonNull
    public final View rightStroke;

    @NonNull
    public final FrameLayout countdownTimerContainer;

    @NonNull
    public final TextView eventLiveLabel;

    private LiveEventBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.firstTimerText = rootView.findViewById(R.id.firstTimerText);
        this.secondTimerText = rootView.findViewById(R.id.secondTimerText);
        this.thirdTimerText = rootView.findViewById(R.id.thirdTimerText);
        this.bannerDescription = rootView.findViewById(R.id.bannerDescription);
        this.leftStroke = rootView.findViewById(R.id.leftStroke);
        this.rightStroke = rootView.findViewById(R.id.rightStroke);
        this.countdownTimerContainer = rootView.findViewById(R.id.countdownTimerContainer);
        this.eventLiveLabel = rootView.findViewById(R.id.eventLiveLabel);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_event_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveEventBannerBinding bind(@NonNull View rootView) {
        return new LiveEventBannerBinding(rootView);
    }
}
