/*
 * Binds the profile completion carousel list item through its root view, keeping no child view
 * references.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_profile_completion_carousel: its root view only. */
public class ListItemDelegateProfileCompletionCarouselBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateProfileCompletionCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's plain tag is cleared first, then setRootTag runs on it.
        root.setTag(null);
        setRootTag(root);
    }
}
