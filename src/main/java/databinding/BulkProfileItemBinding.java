package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/bulk_profile_item. */
public final class BulkProfileItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LayoutBulkInterestFreePitchBindingImpl freePitch;

    @NonNull
    public final View premiumPitch;

    @NonNull
    public final FrameLayout widgetQuickInfo;

    @NonNull
    public final FrameLayout ctaWidget;

    @NonNull
    public final TextView displayName;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final View freeTag;

    @NonNull
    public final View divider;

    private BulkProfileItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.freePitch = LayoutBulkInterestFreePitchBindingImpl.bind(rootView.findViewById(R.id.freePitch));
        this.premiumPitch = rootView.findViewById(R.id.premiumPitch);
        this.widgetQuickInfo = rootView.findViewById(R.id.widgetQuickInfo);
        this.ctaWidget = rootView.findViewById(R.id.ctaWidget);
        this.displayName = rootView.findViewById(R.id.displayName);
        this.avatar = rootView.findViewById(R.id.avatar);
        this.freeTag = rootView.findViewById(R.id.freeTag);
        this.divider = rootView.findViewById(R.id.divider);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BulkProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bulk_profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BulkProfileItemBinding bind(@NonNull View rootView) {
        return new BulkProfileItemBinding(rootView);
    }
}
