/*
 * Wraps the v2 similar profiles item, keeping only its root view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_similar_profiles_v2: its root view only. */
public class ItemSimilarProfilesV2Binding extends PlainViewDataBinding {
    public ItemSimilarProfilesV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Removes the root's plain tag before this binding is stored on it.
        root.setTag(null);
        setRootTag(root);
    }
}
