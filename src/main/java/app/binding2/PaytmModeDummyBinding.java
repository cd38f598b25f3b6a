/*
 * Constructing it sets up the base with zero observable fields, clears the root's plain tag and
 * registers the root; no views or variables are exposed.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_paytm_mode_dummy: its root view only. */
public class PaytmModeDummyBinding extends PlainViewDataBinding {
    public PaytmModeDummyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
