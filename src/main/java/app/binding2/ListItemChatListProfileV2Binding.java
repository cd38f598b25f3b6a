/*
 * Carries no view fields or variables; its constructor hands the root to the superclass, empties
 * the root's tag and then calls setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_chat_list_profile_v2: its root view only. */
public class ListItemChatListProfileV2Binding extends PlainViewDataBinding {
    public ListItemChatListProfileV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
