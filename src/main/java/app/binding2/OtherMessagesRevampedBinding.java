/*
 * Exposes only the root view; construction passes zero observable fields upward, nulls the root's
 * plain tag and then calls setRootTag on that same root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_other_messages_revamped: its root view only. */
public class OtherMessagesRevampedBinding extends PlainViewDataBinding {
    public OtherMessagesRevampedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
