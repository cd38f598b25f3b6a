/*
 * Binds the vip_not_contacted_layout tree, exposing six buttons as final fields that the
 * constructor fills by id, with no view state. inflate creates the tree and the binding together,
 * while the constructor alone wraps a root already inflated from this layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/vip_not_contacted_layout, which no mapper lists: it inflates and binds the layout itself. */
public class VipNotContactedLayoutBinding extends PlainViewDataBinding {
    @NonNull
    public final Button talleLixButton;

    @NonNull
    public final Button sendConnectButton;

    @NonNull
    public final Button setReminderButton;

    @NonNull
    public final Button dismissButton;

    @NonNull
    public final Button laterButton;

    @NonNull
    public final Button upgradeButton;

    public VipNotContactedLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The six lookups run in field order and before setRootTag. Each returns null when the
        // layout has no view with that id, and a view of another class under one of these ids
        // throws ClassCastException on assignment.
        this.talleLixButton = root.findViewById(R.id.talleLixButton);
        this.sendConnectButton = root.findViewById(R.id.sendConnectButton);
        this.setReminderButton = root.findViewById(R.id.setReminderButton);
        this.dismissButton = root.findViewById(R.id.dismissButton);
        this.laterButton = root.findViewById(R.id.laterButton);
        this.upgradeButton = root.findViewById(R.id.upgradeButton);
        setRootTag(root);
    }

    @NonNull
    public static VipNotContactedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so parent only lends its layout params at this point.
        View root = inflater.inflate(R.layout.vip_not_contacted_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipNotContactedLayoutBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
