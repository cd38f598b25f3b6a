/*
 * Binds the vip_free_access tree, holding its cancel, decline and dismiss buttons, which the
 * constructor looks up by id. No state is kept; inflate is the one-call way to create both the
 * tree and the binding.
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

/** Binding for layout/vip_free_access, which no mapper lists: it inflates and binds the layout itself. */
public class VipFreeAccessBinding extends PlainViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button declineButton;

    @NonNull
    public final Button dismissButton;

    public VipFreeAccessBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All three lookups run before setRootTag. Each depends on the layout holding a Button
        // under that id, because findViewById returns null when nothing matches.
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.declineButton = root.findViewById(R.id.declineButton);
        this.dismissButton = root.findViewById(R.id.dismissButton);
        setRootTag(root);
    }

    @NonNull
    public static VipFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_free_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipFreeAccessBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
