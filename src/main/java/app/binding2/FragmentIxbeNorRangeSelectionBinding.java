/*
 * No child views are stored; after the superclass call the constructor clears root's plain tag,
 * then setRootTag links root to this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_partner_preference_range_selection: its root view only. */
public class FragmentIxbeNorRangeSelectionBinding extends PlainViewDataBinding {
    public FragmentIxbeNorRangeSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
