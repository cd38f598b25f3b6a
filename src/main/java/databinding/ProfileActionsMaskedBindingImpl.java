/*
 * Wraps a root already inflated for layout/profile_actions_masked, with no child fields or values;
 * the constructor clears the root's tag before calling setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_actions_masked: its root view only. */
public class ProfileActionsMaskedBindingImpl extends PlainViewDataBinding {
    public ProfileActionsMaskedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
