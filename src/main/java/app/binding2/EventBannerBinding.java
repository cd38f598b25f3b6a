package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/event_banner. */
public final class EventBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View leftStroke;

    @NonNull
    public final View rightStroke;

    @NonNull
    public final TextView eventLiveLabel;

    @NonNull
    public final FrameLayout countdownTimerContainer;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView hoursText;

    @NonNull
    public final TextView minutesText;

    @NonNull
    public final TextView secondsText;

    private EventBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.descriptionText = rootView.findViewById(R.id.descriptionText);
        this.leftStroke = rootView.findViewById(R.id.leftStroke);
        this.rightStroke = rootView.findViewById(R.id.rightStroke);
        this.eventLiveLabel = rootView.findViewById(R.id.eventLiveLabel);
        this.countdownTimerContainer = rootView.findViewById(R.id.countdownTimerContainer);
        this.actionButton = rootView.findViewById(R.id.actionButton);
        this.hoursText = rootView.findViewById(R.id.hoursText);
        this.minutesText = rootView.findViewById(R.id.minutesText);
        this.secondsText = rootView.findViewById(R.id.secondsText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventBannerBinding bind(@NonNull View rootView) {
        return new EventBannerBinding(rootView);
    }
}
