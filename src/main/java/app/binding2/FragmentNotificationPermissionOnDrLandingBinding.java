/*
 * Keeps no references below the root; the constructor forwards the component and root to
 * PlainViewDataBinding, clears the root's tag, and afterwards passes the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_notification_permission_on_dr_landing: its root view only. */
public class FragmentNotificationPermissionOnDrLandingBinding extends PlainViewDataBinding {
    public FragmentNotificationPermissionOnDrLandingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
