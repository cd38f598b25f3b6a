/*
 * Turns an inflated bottom sheet root into a binding that looks up no children; only the untyped
 * tag is cleared, and keyed tags remain.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_account_delete_add_photo_bottomsheet: its root view only. */
public class FragmentAccountDeleteAddPhotoBottomsheetBindingImpl extends PlainViewDataBinding {
    public FragmentAccountDeleteAddPhotoBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
