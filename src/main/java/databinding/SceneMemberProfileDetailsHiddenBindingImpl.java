/*
 * Wraps the root of the hidden profile details scene, keeping no references to its child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/scene_member_profile_details_hidden: its root view only. */
public class SceneMemberProfileDetailsHiddenBindingImpl extends PlainViewDataBinding {
    public SceneMemberProfileDetailsHiddenBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's existing tag, and only then calls setRootTag on it.
        root.setTag(null);
        setRootTag(root);
    }
}
