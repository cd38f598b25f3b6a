/*
 * Exposes no views beyond the root it is given; the root's plain tag is cleared first, and
 * setRootTag runs on it afterwards.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_blue_tick_terms_and_conditions: its root view only. */
public class LayoutBlueTickTermsAndConditionsBinding extends PlainViewDataBinding {
    public LayoutBlueTickTermsAndConditionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
