/*
 * Binds the event_banner layout and exposes nine views: description and live-label texts, two
 * stroke views, a countdown container, an action button, and hours, minutes and seconds texts. The
 * constructor looks every view up by id under the root and then tags the root. inflate creates the
 * tree, attaches it on request and wraps it. No state is held: callers set the texts and
 * visibility directly on the exposed views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/event_banner, which no mapper lists: it inflates and binds the layout itself. */
public class EventBannerBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View leftStroke;

    @NonNull
    public final View rightStroke;

    @NonNull
    public final TextView eventLiveLabel;

    /**
     * Typed as a FrameLayout, so callers can add views to it or change its visibility as a unit.
     */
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

    /**
     * The lookups follow declaration order, and each is independent, so reordering them changes
     * nothing. Any missing id leaves its field null.
     */
    public EventBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.descriptionText = root.findViewById(R.id.descriptionText);
        this.leftStroke = root.findViewById(R.id.leftStroke);
        this.rightStroke = root.findViewById(R.id.rightStroke);
        this.eventLiveLabel = root.findViewById(R.id.eventLiveLabel);
        this.countdownTimerContainer = root.findViewById(R.id.countdownTimerContainer);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.hoursText = root.findViewById(R.id.hoursText);
        this.minutesText = root.findViewById(R.id.minutesText);
        this.secondsText = root.findViewById(R.id.secondsText);
        setRootTag(root);
    }

    @NonNull
    public static EventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent only for layout params, so root is the layout's own root view.
        View root = inflater.inflate(R.layout.event_banner, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return new EventBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
