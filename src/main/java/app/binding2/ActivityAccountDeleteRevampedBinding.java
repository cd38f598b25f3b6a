/*
 * Binds an already inflated activity_account_delete_revamped root, keeping no child views and
 * providing no inflate helper.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_account_delete_revamped: its root view only. */
public class ActivityAccountDeleteRevampedBinding extends PlainViewDataBinding {
    public ActivityAccountDeleteRevampedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any tag on root is cleared ahead of setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
