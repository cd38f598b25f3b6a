/*
 * A binding for the chat list item that holds its root and nothing more; construction resets the
 * root's tag and then calls setRootTag.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_profile_chat_list_item: its root view only. */
public class ViewProfileChatListItemBindingImpl extends PlainViewDataBinding {
    public ViewProfileChatListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Placed ahead of setRootTag, so that call works on an untagged root.
        root.setTag(null);
        setRootTag(root);
    }
}
