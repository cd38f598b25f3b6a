/*
 * Passes the component and the root to a two-argument base constructor and clears the root's tag;
 * unlike the root-only bindings here, it makes no setRootTag call.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.NotificationPermissionNudgeBinding;

/** Binding for layout/view_notification_permission_nudge. */
public class ViewNotificationPermissionNudgeBindingImpl extends NotificationPermissionNudgeBinding {
    public ViewNotificationPermissionNudgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Clears the tag the inflated layout put on the root.
        root.setTag(null);
    }
}
