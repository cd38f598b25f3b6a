/*
 * Binds an already inflated activity_consumption_help_and_support root, keeping no child views and
 * offering no inflate method.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_consumption_help_and_support: its root view only. */
public class ActivityConsumptionHelpAndSupportBinding extends PlainViewDataBinding {
    public ActivityConsumptionHelpAndSupportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Root's existing tag is removed before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
