/*
 * Wraps the contact-detail view layout's root with no child fields; the root's tag is cleared,
 * then the root is passed to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_view_contact_detail: its root view only. */
public class LayoutViewContactDetailBinding extends PlainViewDataBinding {
    public LayoutViewContactDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
