/*
 * Builds a binding over root alone; the plain tag on root is cleared before setRootTag records
 * this binding on it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_customer_satisfation_free: its root view only. */
public class FragmentCustomerSatisfationFreeBinding extends PlainViewDataBinding {
    public FragmentCustomerSatisfationFreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
