/*
 * Binds the notification loading state list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_notification_loading_state: its root view only. */
public class ListItemNotificationLoadingStateBindingImpl extends PlainViewDataBinding {
    public ListItemNotificationLoadingStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then applies setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
