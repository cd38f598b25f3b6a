/*
 * Wraps the root of the member-deleted scene, and this binding holds no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/scene_member_deleted: its root view only. */
public class SceneMemberDeletedBindingImpl extends PlainViewDataBinding {
    public SceneMemberDeletedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resets any tag on the root before setRootTag is applied.
        root.setTag(null);
        setRootTag(root);
    }
}
