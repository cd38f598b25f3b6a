/*
 * Finds no views by id and keeps no fields: the constructor passes a field count of 0 to
 * PlainViewDataBinding, clears the root's tag, then calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_edit_draft_for_auto_send: its root view only. */
public class LayoutEditDraftForAutoSendBindingImpl extends PlainViewDataBinding {
    public LayoutEditDraftForAutoSendBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
