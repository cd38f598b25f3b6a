/*
 * Binding limited to the root view: after the superclass constructor, the root's plain tag is
 * reset to null and setRootTag is called with it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_blue_tick_payment_successful_bottomsheet: its root view only. */
public class LayoutBlueTickPaymentSuccessfulBottomsheetBinding extends PlainViewDataBinding {
    public LayoutBlueTickPaymentSuccessfulBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
