/*
 * Wraps an already inflated widget_avatar_bulk_interest root; callers inflate the layout
 * themselves and pass that root in.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/widget_avatar_bulk_interest: its root view only. */
public class WidgetAvatarBulkInterestBinding extends PlainViewDataBinding {
    public WidgetAvatarBulkInterestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops the root's existing tag first.
        root.setTag(null);
        setRootTag(root);
    }
}
