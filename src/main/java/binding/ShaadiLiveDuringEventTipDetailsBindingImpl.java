/*
 * Wraps the given root view: zero local fields go to the superclass, the root's tag is cleared,
 * then setRootTag runs; the V28 subclass reuses this constructor unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/zalvara_live_during_event_tip_details: its root view only. */
public class ShaadiLiveDuringEventTipDetailsBindingImpl extends PlainViewDataBinding {
    public ShaadiLiveDuringEventTipDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
