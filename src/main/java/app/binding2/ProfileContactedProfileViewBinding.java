/*
 * Holds no views beyond the root a caller passes in. The constructor nulls the root's tag and then
 * calls setRootTag on it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_contacted_profile_view_2: its root view only. */
public class ProfileContactedProfileViewBinding extends PlainViewDataBinding {
    public ProfileContactedProfileViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
