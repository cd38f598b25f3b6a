/*
 * Wraps an inflated settings dialog root as a binding with no child views, resetting its untyped
 * tag first.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_settings_connects: its root view only. */
public class DialogSettingsConnectsBindingImpl extends PlainViewDataBinding {
    public DialogSettingsConnectsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
