/*
 * Keeps no view fields: the constructor gives PlainViewDataBinding a field count of 0, clears the
 * root's tag, then calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_draft_list: its root view only. */
public class LayoutDraftListBindingImpl extends PlainViewDataBinding {
    public LayoutDraftListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
