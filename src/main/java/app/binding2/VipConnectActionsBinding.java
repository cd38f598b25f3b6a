/*
 * Exposes five buttons of the vip_connect_actions layout, each found by id in the constructor, and
 * calls setRootTag after the last lookup. inflate is the one factory: it inflates the layout
 * against the parent, attaches the root only when asked, and returns a binding over the new root.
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

/** Binding for layout/vip_connect_actions, which no mapper lists: it inflates and binds the layout itself. */
public class VipConnectActionsBinding extends PlainViewDataBinding {
    @NonNull
    public final Button alneLixButton;

    @NonNull
    public final Button dismissButton;

    @NonNull
    public final Button connectButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button closeButton;

    public VipConnectActionsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.alneLixButton = root.findViewById(R.id.alneLixButton);
        this.dismissButton = root.findViewById(R.id.dismissButton);
        this.connectButton = root.findViewById(R.id.connectButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        setRootTag(root);
    }

    @NonNull
    public static VipConnectActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves here only to shape the root's layout params, and it may be null when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.vip_connect_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each call builds a new binding, so every inflate yields a separate view tree with its
        // own binding.
        return new VipConnectActionsBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
