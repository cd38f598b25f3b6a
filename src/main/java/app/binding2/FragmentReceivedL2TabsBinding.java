/*
 * Exposes no child views; its constructor forwards the component and root upward, sets the root's
 * tag to null, and afterwards passes the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_received_l2_tabs: its root view only. */
public class FragmentReceivedL2TabsBinding extends PlainViewDataBinding {
    public FragmentReceivedL2TabsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
