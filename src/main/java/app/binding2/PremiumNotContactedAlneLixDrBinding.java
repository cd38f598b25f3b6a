/*
 * Gives this layout's root a PlainViewDataBinding wrapper with no child view fields, variables or
 * setters of its own.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_premium_not_contacted_super_connect_dr: its root view only. */
public class PremiumNotContactedAlneLixDrBinding extends PlainViewDataBinding {
    public PremiumNotContactedAlneLixDrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The tag is cleared before setRootTag runs, so whatever that call stores is not wiped
        // afterwards.
        root.setTag(null);
        setRootTag(root);
    }
}
