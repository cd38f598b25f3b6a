/*
 * A root-only binding for the new event card widget: the root goes to the base class, its tag is
 * cleared and setRootTag follows.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/view_zalvara_live_event_card_new_widget: its root view only. */
public class ViewLiveEventCardNewWidgetBinding extends PlainViewDataBinding {
    public ViewLiveEventCardNewWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Placed ahead of setRootTag rather than after it.
        root.setTag(null);
        setRootTag(root);
    }
}
