/*
 * Binds the new view-contact layout by its root alone, nulling the root's tag before handing it to
 * setRootTag; nothing is found by id.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_view_contact_new: its root view only. */
public class LayoutViewContactNewBinding extends PlainViewDataBinding {
    public LayoutViewContactNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
