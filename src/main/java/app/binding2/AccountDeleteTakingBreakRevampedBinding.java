/*
 * Binds an already inflated account_delete_taking_break_revamped root; there are no child fields
 * and no inflate method.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/account_delete_taking_break_revamped: its root view only. */
public class AccountDeleteTakingBreakRevampedBinding extends PlainViewDataBinding {
    public AccountDeleteTakingBreakRevampedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's existing tag before setRootTag runs on it.
        root.setTag(null);
        setRootTag(root);
    }
}
