/*
 * Binds the notification center v2 list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_notification_center_v2: its root view only. */
public class ListItemNotificationCenterV2BindingImpl extends PlainViewDataBinding {
    public ListItemNotificationCenterV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then applies setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
