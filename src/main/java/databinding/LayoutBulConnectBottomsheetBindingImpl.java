/*
 * Carries no child view fields; the constructor forwards component and root to the superclass,
 * clears the root's tag, and finally registers it through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bul_connect_bottomsheet: its root view only. */
public class LayoutBulConnectBottomsheetBindingImpl extends PlainViewDataBinding {
    public LayoutBulConnectBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
