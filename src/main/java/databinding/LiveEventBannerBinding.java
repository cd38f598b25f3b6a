/*
 * Binds the live event banner layout. The constructor looks up eight views under the root by id
 * and keeps them in final fields. inflate builds the root unattached, adds it to the parent only
 * on request, and hands DataBindingUtil's default component to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/live_event_banner, which no mapper lists: it inflates and binds the layout itself. */
public class LiveEventBannerBinding extends PlainViewDataBinding {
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

    public LiveEventBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.firstTimerText = root.findViewById(R.id.firstTimerText);
        this.secondTimerText = root.findViewById(R.id.secondTimerText);
        this.thirdTimerText = root.findViewById(R.id.thirdTimerText);
        this.bannerDescription = root.findViewById(R.id.bannerDescription);
        this.leftStroke = root.findViewById(R.id.leftStroke);
        this.rightStroke = root.findViewById(R.id.rightStroke);
        this.countdownTimerContainer = root.findViewById(R.id.countdownTimerContainer);
        this.eventLiveLabel = root.findViewById(R.id.eventLiveLabel);
        setRootTag(root);
    }

    @NonNull
    public static LiveEventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is the view the binding needs.
        View root = inflater.inflate(R.layout.live_event_banner, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        // getDefaultComponent returns whatever component was last set on DataBindingUtil, which
        // may be null.
        return new LiveEventBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
