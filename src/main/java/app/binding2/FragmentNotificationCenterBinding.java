/*
 * Binds only the root: the constructor runs PlainViewDataBinding with component and root, sets the
 * root's tag to null, then registers that root through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_notification_center: its root view only. */
public class FragmentNotificationCenterBinding extends PlainViewDataBinding {
    public FragmentNotificationCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
