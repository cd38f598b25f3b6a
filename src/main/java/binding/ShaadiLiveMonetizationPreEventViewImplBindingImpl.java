/*
 * Wraps the given root view: the constructor passes zero local fields up to the superclass, clears
 * the root's plain tag, then calls setRootTag on it afterwards.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/zalvara_live_monetization_pre_event_view_impl: its root view only. */
public class ShaadiLiveMonetizationPreEventViewImplBindingImpl extends PlainViewDataBinding {
    public ShaadiLiveMonetizationPreEventViewImplBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
