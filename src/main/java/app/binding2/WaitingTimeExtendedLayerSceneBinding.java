/*
 * Wraps a root view already inflated from waiting_time_extended_layer_scene; there is no inflate
 * method here.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/waiting_time_extended_layer_scene: its root view only. */
public class WaitingTimeExtendedLayerSceneBinding extends PlainViewDataBinding {
    public WaitingTimeExtendedLayerSceneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears any tag the inflated root carried before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
