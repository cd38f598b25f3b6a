/*
 * Wraps a caller-supplied root and nothing else. The root's earlier tag is dropped before
 * setRootTag runs, and no view fields or factory exist.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_contacted_free_access: its root view only. */
public class ProfileContactedFreeAccessBinding extends PlainViewDataBinding {
    public ProfileContactedFreeAccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
