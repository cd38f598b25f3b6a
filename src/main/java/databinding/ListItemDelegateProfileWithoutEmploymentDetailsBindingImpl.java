/*
 * Binds the profile list item shown without employment details, holding only its root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_profile_without_employment_details: its root view only. */
public class ListItemDelegateProfileWithoutEmploymentDetailsBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateProfileWithoutEmploymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's plain tag is set to null before setRootTag is called.
        root.setTag(null);
        setRootTag(root);
    }
}
