/*
 * Root-only binding with no variables: zero observable fields are declared, and the root loses its
 * plain tag before setRootTag registers it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_other_messages: its root view only. */
public class OtherMessagesBinding extends PlainViewDataBinding {
    public OtherMessagesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
