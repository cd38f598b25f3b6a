/*
 * Wraps the given root view: the constructor passes zero local fields up to the superclass, clears
 * the root's plain tag, then calls setRootTag on it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/zalvara_live_event_new_widget_fragment: its root view only. */
public class ShaadiLiveEventNewWidgetFragmentBindingImpl extends PlainViewDataBinding {
    public ShaadiLiveEventNewWidgetFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
