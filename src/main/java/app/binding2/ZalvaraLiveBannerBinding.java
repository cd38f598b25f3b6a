/*
 * Binds the zalvara_live_banner tree: the eventLiveLabel, tvHours, tvMinutes and tvSeconds text
 * views and a FrameLayout container, which the constructor finds by id once. No state is kept, so
 * any text these views show is set by callers through these fields. inflate builds the tree and
 * the binding together.
 */
package app.binding2;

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

/** Binding for layout/zalvara_live_banner, which no mapper lists: it inflates and binds the layout itself. */
public class ZalvaraLiveBannerBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView eventLiveLabel;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvSeconds;

    /** Holds the listing's live banner fragment. */
    @NonNull
    public final FrameLayout container;

    public ZalvaraLiveBannerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.eventLiveLabel = root.findViewById(R.id.eventLiveLabel);
        // Each text field needs a TextView under its id, and the container lookup needs a
        // FrameLayout. A view of another class throws ClassCastException on assignment, and an
        // absent id leaves the field null.
        this.tvHours = root.findViewById(R.id.tvHours);
        this.tvMinutes = root.findViewById(R.id.tvMinutes);
        this.tvSeconds = root.findViewById(R.id.tvSeconds);
        this.container = root.findViewById(R.id.container);
        setRootTag(root);
    }

    @NonNull
    public static ZalvaraLiveBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zalvara_live_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ZalvaraLiveBannerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
