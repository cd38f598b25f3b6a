/*
 * Has no bound views or variables; the constructor gives the root to the superclass, resets its
 * tag to null and passes it to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_chat_profile_message_v2: its root view only. */
public class ListItemChatProfileMessageV2Binding extends PlainViewDataBinding {
    public ListItemChatProfileMessageV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
