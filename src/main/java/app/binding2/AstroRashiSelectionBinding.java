/*
 * Exposes only the root of the rashi selection layout, prepared by the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/astro_rashi_selection: its root view only. */
public class AstroRashiSelectionBinding extends PlainViewDataBinding {
    public AstroRashiSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing first leaves the tag null when setRootTag(root) runs.
        root.setTag(null);
        setRootTag(root);
    }
}
