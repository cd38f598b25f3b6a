/*
 * Keeps no view fields: the constructor passes PlainViewDataBinding a field count of 0, clears the
 * root's tag, and only then calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_draft_edit_box: its root view only. */
public class LayoutDraftEditBoxBindingImpl extends PlainViewDataBinding {
    public LayoutDraftEditBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
