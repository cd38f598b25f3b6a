/*
 * Wraps the given root view: the constructor passes zero local fields up to the superclass, clears
 * the root's plain tag, then calls setRootTag on it afterwards.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/zalvara_live_help_bottom_out_of_hours_view_stub: its root view only. */
public class ShaadiLiveHelpBottomOutOfHoursViewStubBindingImpl extends PlainViewDataBinding {
    public ShaadiLiveHelpBottomOutOfHoursViewStubBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
