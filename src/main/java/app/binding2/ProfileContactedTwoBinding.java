/*
 * Wraps a root inflated elsewhere. The constructor clears the root tag and calls setRootTag, and
 * the class exposes no child views or factory.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_contacted_2: its root view only. */
public class ProfileContactedTwoBinding extends PlainViewDataBinding {
    public ProfileContactedTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
