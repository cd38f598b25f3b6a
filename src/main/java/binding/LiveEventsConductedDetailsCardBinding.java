/*
 * LiveEventsConductedDetailsCardBinding holds no child views or variables; its constructor passes
 * the root to the base class and prepares its tags.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_zalvara_live_events_conducted_details_card: its root view only. */
public class LiveEventsConductedDetailsCardBinding extends PlainViewDataBinding {
    public LiveEventsConductedDetailsCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag receives the view.
        root.setTag(null);
        setRootTag(root);
    }
}
