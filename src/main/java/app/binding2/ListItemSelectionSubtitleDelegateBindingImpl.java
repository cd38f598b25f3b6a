/*
 * Exposes no views or variables; the constructor passes the root to PlainViewDataBinding, clears
 * the root's tag, and then registers the root with setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_selection_subtitle_delegate: its root view only. */
public class ListItemSelectionSubtitleDelegateBindingImpl extends PlainViewDataBinding {
    public ListItemSelectionSubtitleDelegateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
