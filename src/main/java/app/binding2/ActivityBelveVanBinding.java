/*
 * Binds an already inflated activity_bulk_accept root; it exposes no child views and has no
 * inflate method.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_bulk_accept: its root view only. */
public class ActivityBelveVanBinding extends PlainViewDataBinding {
    public ActivityBelveVanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears root's tag before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
