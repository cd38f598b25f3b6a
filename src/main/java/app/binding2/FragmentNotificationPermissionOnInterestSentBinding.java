/*
 * Construction is all it does: PlainViewDataBinding receives the component and root, the root
 * view's tag is reset to null, and setRootTag then registers the root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_notification_permission_on_interest_sent: its root view only. */
public class FragmentNotificationPermissionOnInterestSentBinding extends PlainViewDataBinding {
    public FragmentNotificationPermissionOnInterestSentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
