/*
 * Exposes no children of the compatibility bottom sheet; its constructor only resets and passes on
 * the root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/astro_compatibility_bottomsheet: its root view only. */
public class AstroCompatibilityBottomsheetBinding extends PlainViewDataBinding {
    public AstroCompatibilityBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing here leaves the root's tag null when setRootTag(root) is called.
        root.setTag(null);
        setRootTag(root);
    }
}
