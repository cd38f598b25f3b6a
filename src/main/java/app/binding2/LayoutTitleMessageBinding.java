/*
 * Binds the title-and-message layout by its root; callers get no child fields, and construction
 * clears the root tag ahead of setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_title_message: its root view only. */
public class LayoutTitleMessageBinding extends PlainViewDataBinding {
    public LayoutTitleMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
