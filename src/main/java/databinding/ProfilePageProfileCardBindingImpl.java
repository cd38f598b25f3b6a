/*
 * Wraps the root of the profile card layout, given by the caller, without finding any child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_profile_card: its root view only. */
public class ProfilePageProfileCardBindingImpl extends PlainViewDataBinding {
    public ProfilePageProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's tag before setRootTag runs on the same view.
        root.setTag(null);
        setRootTag(root);
    }
}
