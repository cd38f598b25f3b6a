/*
 * Holds only the root view of its layout, with no child fields or state; the constructor clears
 * the view's plain tag, then hands the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_accept_gating_profile_details_fragment: its root view only. */
public class LayoutAcceptGatingProfileDetailsFragmentBinding extends PlainViewDataBinding {
    public LayoutAcceptGatingProfileDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
