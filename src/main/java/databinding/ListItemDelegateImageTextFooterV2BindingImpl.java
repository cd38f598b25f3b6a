/*
 * Wraps an inflated list_item_delegate_image_text_footer_v2 root in a binding that declares no
 * view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_image_text_footer_v2: its root view only. */
public class ListItemDelegateImageTextFooterV2BindingImpl extends PlainViewDataBinding {
    public ListItemDelegateImageTextFooterV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's existing tag is removed before setRootTag, which is the constructor's final
        // call.
        root.setTag(null);
        setRootTag(root);
    }
}
