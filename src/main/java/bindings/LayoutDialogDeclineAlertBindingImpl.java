/*
 * Stores no view references: the constructor passes PlainViewDataBinding a field count of 0,
 * clears the root's tag, then calls setRootTag on it.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_dialog_decline_alert: its root view only. */
public class LayoutDialogDeclineAlertBindingImpl extends PlainViewDataBinding {
    public LayoutDialogDeclineAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
