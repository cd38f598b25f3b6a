/*
 * Inflates one bulk profile row through its static inflate and finds its views by id in the
 * constructor. It wraps the included free pitch in its own binding and keeps the premium pitch,
 * free tag and divider as plain Views. Only inflate builds the view tree; the constructor expects
 * a root that is already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

/** Binding for layout/bulk_profile_item, which no mapper lists: it inflates and binds the layout itself. */
public class BulkProfileItemBinding extends PlainViewDataBinding {
    @NonNull
    public final LayoutBulkInterestFreePitchBindingImpl freePitch;

    @NonNull
    public final View premiumPitch;

    @NonNull
    public final app.syvodex.QuickInfoView widgetQuickInfo;

    @NonNull
    public final CustomCTAView ctaWidget;

    @NonNull
    public final TextView displayName;

    @NonNull
    public final app.syvodex.AvatarView avatar;

    @NonNull
    public final View freeTag;

    @NonNull
    public final View divider;

    /**
     * freePitch is a binding made by LayoutBulkInterestFreePitchBindingImpl.bind over the included
     * view, so its children are reached through that binding. Every other field holds the view
     * itself, or null when the layout lacks that id.
     */
    public BulkProfileItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.freePitch = LayoutBulkInterestFreePitchBindingImpl.bind(root.findViewById(R.id.freePitch));
        this.premiumPitch = root.findViewById(R.id.premiumPitch);
        this.widgetQuickInfo = root.findViewById(R.id.widgetQuickInfo);
        this.ctaWidget = root.findViewById(R.id.ctaWidget);
        this.displayName = root.findViewById(R.id.displayName);
        this.avatar = root.findViewById(R.id.avatar);
        this.freeTag = root.findViewById(R.id.freeTag);
        this.divider = root.findViewById(R.id.divider);
        setRootTag(root);
    }

    /**
     * The parent only supplies layout parameters. With attachToParent true, the row is added to
     * parent afterward, which needs a non-null parent.
     */
    @NonNull
    public static BulkProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bulk_profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BulkProfileItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
