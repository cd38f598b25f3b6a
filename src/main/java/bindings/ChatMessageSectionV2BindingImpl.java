/*
 * Wraps just the chat message section's root; construction forwards it with no local fields,
 * clears the tag and calls setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/chat_message_section_v2: its root view only. */
public class ChatMessageSectionV2BindingImpl extends PlainViewDataBinding {
    public ChatMessageSectionV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Placed before setRootTag, so that call works on an untagged root.
        root.setTag(null);
        setRootTag(root);
    }
}
