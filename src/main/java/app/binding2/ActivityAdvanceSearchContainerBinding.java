/*
 * Binds an already inflated activity_advance_search_container_activity root, with no child view
 * fields and no inflate helper.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_advance_search_container_activity: its root view only. */
public class ActivityAdvanceSearchContainerBinding extends PlainViewDataBinding {
    public ActivityAdvanceSearchContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears whatever tag root held before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
