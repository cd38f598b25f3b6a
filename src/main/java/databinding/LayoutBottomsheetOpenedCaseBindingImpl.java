/*
 * Holds no child views; construction hands the root to PlainViewDataBinding, clears the root
 * view's tag and then calls setRootTag with that same root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bottomsheet_opened_case: its root view only. */
public class LayoutBottomsheetOpenedCaseBindingImpl extends PlainViewDataBinding {
    public LayoutBottomsheetOpenedCaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
