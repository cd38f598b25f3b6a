/*
 * Nothing below the root is bound; construction declares zero observable fields, nulls the root's
 * plain tag and then registers the root via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_photo_state_visible_on_upgrade: its root view only. */
public class PhotoStateVisibleOnUpgradeBinding extends PlainViewDataBinding {
    public PhotoStateVisibleOnUpgradeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
