/*
 * A binding with only a constructor, which passes the root upward, nulls the root's tag and lastly
 * hands the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_chat_profile_divider: its root view only. */
public class ListItemChatProfileDividerBinding extends PlainViewDataBinding {
    public ListItemChatProfileDividerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
