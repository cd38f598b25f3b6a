/*
 * Keeps no child references, only the root: the constructor reports zero observable fields, clears
 * the root's plain tag and registers the root via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_online_member_scene_empty: its root view only. */
public class OnlineMemberSceneEmptyBinding extends PlainViewDataBinding {
    public OnlineMemberSceneEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
