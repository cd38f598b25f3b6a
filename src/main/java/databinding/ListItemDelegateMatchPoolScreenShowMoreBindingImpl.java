/*
 * Wraps an inflated list_item_delegate_match_pool_screen_show_more root in a binding that declares
 * no fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_match_pool_screen_show_more: its root view only. */
public class ListItemDelegateMatchPoolScreenShowMoreBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateMatchPoolScreenShowMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root comes in already inflated. Its tag is set to null before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
