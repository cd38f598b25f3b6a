/*
 * Binds only the root view of dorvania_viewed_items. The constructor resets the root's plain tag
 * to null before calling setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dorvania_viewed_items: its root view only. */
public class ViewedItemsBindingImpl extends PlainViewDataBinding {
    public ViewedItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
