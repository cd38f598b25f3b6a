/*
 * Keeps only root: the constructor empties root's plain tag first and then uses setRootTag so root
 * carries a reference back to this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_family_details_page1: its root view only. */
public class FragmentFamilyDetailsPage1Binding extends PlainViewDataBinding {
    public FragmentFamilyDetailsPage1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
