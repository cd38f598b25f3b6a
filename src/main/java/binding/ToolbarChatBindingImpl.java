/*
 * Keeps no views or variables of its own; construction hands the root to the base class and then
 * re-tags it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/toolbar_chat: its root view only. */
public class ToolbarChatBindingImpl extends PlainViewDataBinding {
    public ToolbarChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 0 is the local field count, so there are no fields to track.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
