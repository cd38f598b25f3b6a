/*
 * Binds an already inflated activity_edit_email root with no view fields and no inflate method.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_edit_email: its root view only. */
public class ActivityEditEmailBinding extends PlainViewDataBinding {
    public ActivityEditEmailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops any existing tag before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
