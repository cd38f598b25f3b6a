/*
 * Wraps the root of layout_row_tips_details with no child views, clearing the root's tag before
 * setRootTag is called on it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_row_tips_details: its root view only. */
public class RowTipsDetailsBinding extends PlainViewDataBinding {
    public RowTipsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
