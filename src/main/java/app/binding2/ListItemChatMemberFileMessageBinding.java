/*
 * The constructor is the whole class: it forwards the root to PlainViewDataBinding, sets the
 * root's tag to null, and registers the root via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_chat_member_file_message: its root view only. */
public class ListItemChatMemberFileMessageBinding extends PlainViewDataBinding {
    public ListItemChatMemberFileMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
