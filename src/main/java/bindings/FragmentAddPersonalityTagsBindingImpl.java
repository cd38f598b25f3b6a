/*
 * Wraps an inflated fragment root as a binding with no child views, resetting its untyped tag
 * before setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_add_personality_tags: its root view only. */
public class FragmentAddPersonalityTagsBindingImpl extends PlainViewDataBinding {
    public FragmentAddPersonalityTagsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
