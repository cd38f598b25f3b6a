/*
 * Wraps the root of a live tip row, holding no references to its child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/row_zalvara_live_tip: its root view only. */
public class RowShaadiLiveTipBindingImpl extends PlainViewDataBinding {
    public RowShaadiLiveTipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Removes the tag from the inflated root before setRootTag is applied.
        root.setTag(null);
        setRootTag(root);
    }
}
