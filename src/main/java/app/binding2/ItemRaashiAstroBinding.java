/*
 * Wraps the raashi astro item around its root view alone.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_raashi_astro: its root view only. */
public class ItemRaashiAstroBinding extends PlainViewDataBinding {
    public ItemRaashiAstroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag; setRootTag then stores this binding on the view.
        root.setTag(null);
        setRootTag(root);
    }
}
