/*
 * Binds the root of view_profile_chat_list_item_v2 only, with no child views. The constructor
 * clears the root's plain tag and then calls setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_profile_chat_list_item_v2: its root view only. */
public class ViewProfileChatListItemV2Binding extends PlainViewDataBinding {
    public ViewProfileChatListItemV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
