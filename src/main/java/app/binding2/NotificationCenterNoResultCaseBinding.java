/*
 * Creates a binding around an inflated root that stores no child views. The root's plain tag is
 * cleared before the binding is registered.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_notification_center_no_result_case: its root view only. */
public class NotificationCenterNoResultCaseBinding extends PlainViewDataBinding {
    public NotificationCenterNoResultCaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
