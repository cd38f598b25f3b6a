/*
 * Wraps the event card widget's root with no child views or variables; construction clears the
 * root's tag and then calls setRootTag.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_zalvara_live_event_card_widget: its root view only. */
public class ViewLiveEventCardWidgetBinding extends PlainViewDataBinding {
    public ViewLiveEventCardWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no local fields.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
