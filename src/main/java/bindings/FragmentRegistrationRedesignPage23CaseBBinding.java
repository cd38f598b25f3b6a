/*
 * Holds an inflated layout's root and has no child view fields or lookups.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_registration_redesign_page2_3_case_b: its root view only. */
public class FragmentRegistrationRedesignPage23CaseBBinding extends PlainViewDataBinding {
    public FragmentRegistrationRedesignPage23CaseBBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Runs before setRootTag, so afterwards root.getTag() returns null; root itself must not
        // be null.
        root.setTag(null);
        setRootTag(root);
    }
}
