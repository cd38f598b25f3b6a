/*
 * The constructor forwards root with zero to the superclass, removes any plain tag from root, and
 * afterwards records this binding on root with setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_partner_preference_income_selection: its root view only. */
public class FragmentIxbeNorIncomeSelectionBinding extends PlainViewDataBinding {
    public FragmentIxbeNorIncomeSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
