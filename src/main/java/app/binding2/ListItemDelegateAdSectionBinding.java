/*
 * Only the root view is handled: it is forwarded to PlainViewDataBinding, its tag cleared, and
 * then supplied to setRootTag; no other state exists.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_ad_section: its root view only. */
public class ListItemDelegateAdSectionBinding extends PlainViewDataBinding {
    public ListItemDelegateAdSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
