/*
 * Binds the astro compatibility item around its root view alone, with no child fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_astro_compatibility: its root view only. */
public class ItemAstroCompatibilityBinding extends PlainViewDataBinding {
    public ItemAstroCompatibilityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops the root's plain tag before setRootTag ties this binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
