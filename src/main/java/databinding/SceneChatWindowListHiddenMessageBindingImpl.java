/*
 * Wraps the root of the hidden-message layout in the chat window list, with no child views stored.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/scene_chat_window_list_hidden_message: its root view only. */
public class SceneChatWindowListHiddenMessageBindingImpl extends PlainViewDataBinding {
    public SceneChatWindowListHiddenMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's tag left from inflation, then calls setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
