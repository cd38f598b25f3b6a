/*
 * Keeps no child view fields; construction passes component and root to PlainViewDataBinding,
 * nulls the root's tag, and then registers the root through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_profile_detail_v2: its root view only. */
public class FragmentProfileDetailV2Binding extends PlainViewDataBinding {
    public FragmentProfileDetailV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
