/*
 * Exposes no children of the auto-renewal switch dialog; only the root is prepared.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/auto_renewal_switch_dialog_layout: its root view only. */
public class AutoRenewalSwitchDialogLayoutBinding extends PlainViewDataBinding {
    public AutoRenewalSwitchDialogLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing before setRootTag(root) leaves the root's tag null at that call.
        root.setTag(null);
        setRootTag(root);
    }
}
