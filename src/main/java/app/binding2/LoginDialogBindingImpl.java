/*
 * Wraps the inflated login dialog root in a binding that has nothing to observe.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/login_dialog: its root view only. */
public class LoginDialogBindingImpl extends PlainViewDataBinding {
    public LoginDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout tag is dropped, then the root is tagged with this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
