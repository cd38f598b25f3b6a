/*
 * Holds no views beyond the root, and the constructor runs three steps in order: base setup with
 * zero observable fields, clearing the plain tag, then setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_other_messages_stack: its root view only. */
public class OtherMessagesStackBinding extends PlainViewDataBinding {
    public OtherMessagesStackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
