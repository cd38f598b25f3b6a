/*
 * Holds no child view fields; its constructor gives component and root to PlainViewDataBinding,
 * sets the root's tag to null, then registers the root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_match_pool_income_selection: its root view only. */
public class FragmentRensaToIncomeSelectionBinding extends PlainViewDataBinding {
    public FragmentRensaToIncomeSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
