/*
 * A minimal binding that holds just the root view of its layout, with no fields of its own.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/power_optimize_layer: its root view only. */
public class PowerOptimizeLayerBindingImpl extends PlainViewDataBinding {
    public PowerOptimizeLayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // After the plain tag is nulled, setRootTag ties the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
