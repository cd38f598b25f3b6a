/*
 * Wraps the root of the hidden-profile layout and keeps no references to its child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_profile_hidden: its root view only. */
public class ProfilePageProfileHiddenBindingImpl extends PlainViewDataBinding {
    public ProfilePageProfileHiddenBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any tag from inflation is cleared on the root before setRootTag is called.
        root.setTag(null);
        setRootTag(root);
    }
}
