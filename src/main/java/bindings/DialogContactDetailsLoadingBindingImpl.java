/*
 * Binds an inflated loading-state root with no child views, resetting the root's untyped tag and
 * then calling setRootTag on it.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_contact_details_loading: its root view only. */
public class DialogContactDetailsLoadingBindingImpl extends PlainViewDataBinding {
    public DialogContactDetailsLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
