/*
 * Binds the root view of layout_simple_message_sheet alone and exposes no child views. The
 * constructor clears the root's plain tag and then calls setRootTag on it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout-v24/layout_simple_message_sheet: its root view only. */
public class SimpleMessageSheetBinding extends PlainViewDataBinding {
    public SimpleMessageSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
