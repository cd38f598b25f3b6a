/*
 * Binds the vip_not_contacted tree, holding its tertiaryButton and connectAltButton, which the
 * constructor finds by id; it keeps no view state. inflate is the usual entry point, and the
 * constructor serves a root inflated elsewhere from this layout.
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

/** Binding for layout/vip_not_contacted, which no mapper lists: it inflates and binds the layout itself. */
public class VipNotContactedBinding extends PlainViewDataBinding {
    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final Button connectAltButton;

    public VipNotContactedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tertiaryButton = root.findViewById(R.id.tertiaryButton);
        this.connectAltButton = root.findViewById(R.id.connectAltButton);
        setRootTag(root);
    }

    @NonNull
    public static VipNotContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // For example, inflate(inflater, container, true) builds the tree with container's layout
        // params, adds it as container's last child and returns the binding; with false, the
        // caller attaches the root itself.
        View root = inflater.inflate(R.layout.vip_not_contacted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipNotContactedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
