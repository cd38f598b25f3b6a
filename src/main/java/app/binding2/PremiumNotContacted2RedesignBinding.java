/*
 * Wraps an inflated layout root in a PlainViewDataBinding that declares no child view fields,
 * variables or setters.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_premium_not_contacted_2_redesign: its root view only. */
public class PremiumNotContacted2RedesignBinding extends PlainViewDataBinding {
    public PremiumNotContacted2RedesignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing comes before setRootTag, so anything that call places on the root survives
        // construction.
        root.setTag(null);
        setRootTag(root);
    }
}
