/*
 * Binds the VIP active-reminder layout, exposing its reminderInfoIcon as an ImageView and holding
 * one caller-supplied view state object. inflate creates the root, optionally adds it to the
 * parent, then builds the binding with the default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_vip_remind_active, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutVipRemindActiveBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView reminderInfoIcon;

    @Nullable
    private Object mViewState;

    public LayoutVipRemindActiveBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The id must resolve to an ImageView in layout_vip_remind_active; a different widget type
        // would fail the implicit generic cast here.
        this.reminderInfoIcon = root.findViewById(R.id.reminderInfoIcon);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static LayoutVipRemindActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the inflated root; parent must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_vip_remind_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutVipRemindActiveBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
