package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_notification_permission_nudge: its root view only. */
public class ViewNotificationPermissionNudgeBindingImpl extends PlainViewDataBinding {
    public ViewNotificationPermissionNudgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
